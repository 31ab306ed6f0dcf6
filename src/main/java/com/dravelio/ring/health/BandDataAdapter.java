/*
 * Drives the Today card list. Each item's type picks a layout, and some types get a card object
 * for each view holder. onItemViewHolderCreated stores that card in the cards map, and convert
 * binds it; types without one only get the shared item_home_card title and buttons set.
 * Detected-workout items replace the holder's card with one tied to their timestamp, which
 * markSaved later finds through the same map. The map is also walked whenever the measurement
 * state changes.
 */
package com.dravelio.ring.health;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.dravelio.ring.health.Insights.InsightsReminderViewHolder;
import com.dravelio.ring.health.Insights.InsightsViewHolder;
import com.dravelio.ring.health.sleep.SleepViewHolder;

import app.home.HrvCard;
import app.workout.TimestampedItem;
import app.workout.WorkoutViewHolder;
import app.homecard.ActivityCard;
import app.homecard.BloodPressureCard;
import app.homecard.ReadingCard;
import heartrate.HeartRateCard;

/**
 * The Today card list. Each view holder gets its card object when it is created (the cards
 * subscribe to their events then) and the card is bound each time the list shows it.
 */
public class BandDataAdapter extends BaseMultiItemQuickAdapter<BandDataItem, BaseViewHolder> {
    private final FragmentActivity activity;
    /**
     * Entries are put when a holder is created and replaced for workout items; nothing here
     * removes them, so a recycled holder keeps its card.
     */
    private final Map<BaseViewHolder, BaseInsightViewHolder> cards = new HashMap<>();

    public BandDataAdapter(FragmentActivity activity, List<BandDataItem> data) {
        super(data);
        this.activity = activity;
        // These types share item_home_card; of them only 2, 6 and 11 get a card object below, and
        // the rest are filled directly by convert.
        int[] types = {1, 2, 6, 11, 12, 13, 14, 15, 17};
        for (int type : types) {
            addItemType(type, R.layout.item_home_card);
        }
        addItemType(3, R.layout.item_home_sleep);
        addItemType(8, R.layout.item_home_heart_rate);
        addItemType(9, R.layout.item_home_hrv);
        addItemType(22, R.layout.item_home_blood_pressure);
        addItemType(21, R.layout.item_home_workout_detected);
        addItemType(19, R.layout.item_home_insight);
        addItemType(20, R.layout.item_home_insight_reminder);
        // Registers these ids so their clicks reach the adapter's child-click listener; they cover
        // the measure, close, confirm, reminder, start-workout and add-device buttons across the
        // layouts.
        addChildClickViewIds(R.id.fl_measure, R.id.ic_close_anim, R.id.ic_close_workout_detected, R.id.tv_edit,
                R.id.tv_confirm, R.id.ic_close_sleep_clock, R.id.tv_reminder_ok, R.id.iv_insight_close,
                R.id.ll_start_workout, R.id.btn_add_band);
        // A measurement started or stopped from the list resets every card's measure button.
        RingApplication.eventViewModel.measureStateChanged.observe(activity, state -> {
            // Only HealthCard subclasses have a measure button, so other cards are skipped; the
            // observer is tied to the activity's lifecycle.
            for (BaseInsightViewHolder card : cards.values()) {
                if (card instanceof HealthCard) {
                    ((HealthCard) card).refreshState();
                }
            }
        });
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Other types, including 21, get no card at creation; a detected workout's card is made in
        // convert from its item.
        switch (viewType) {
            case 3:
                cards.put(viewHolder, new SleepViewHolder(activity, viewHolder));
                break;
            case 19:
                cards.put(viewHolder, new InsightsViewHolder(activity, viewHolder));
                break;
            case 20:
                cards.put(viewHolder, new InsightsReminderViewHolder(activity, viewHolder));
                break;
            case 8:
                cards.put(viewHolder, new HeartRateCard(activity, viewHolder));
                break;
            case 9:
                cards.put(viewHolder, new HrvCard(activity, viewHolder));
                break;
            case 22:
                cards.put(viewHolder, new BloodPressureCard(activity, viewHolder));
                break;
            case 2:
                cards.put(viewHolder, new ActivityCard(activity, viewHolder));
                break;
            case 6:
            case 11:
                // Blood oxygen (6) and stress (11) share one card class, told apart by the view
                // type passed in.
                cards.put(viewHolder, new ReadingCard(activity, viewHolder, viewType));
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BandDataItem item) {
        if (item instanceof TimestampedItem) {
            // A detected-workout card is bound to its record, so it gets a new card per item.
            cards.put(holder, new WorkoutViewHolder(activity, holder, ((TimestampedItem) item).getTimestamp()));
        }
        // Any holder with a card returns here, so the title and button setup below only runs for
        // types without a card.
        BaseInsightViewHolder card = cards.get(holder);
        if (card != null) {
            card.bindViewHolder();
            // Refreshing after the bind makes a recycled holder's measure button match the current
            // measurement state.
            if (card instanceof HealthCard) {
                ((HealthCard) card).refreshState();
            }
            return;
        }
        // Example: type 12 gets the home_workout_records title, hides btn_add_band and fl_measure
        // and shows ll_start_workout; type 1 shows only btn_add_band.
        holder.setText(R.id.tv_type_name, getTitleRes(item.getType()));
        holder.setGone(R.id.btn_add_band, item.getType() != 1);
        holder.setGone(R.id.ll_start_workout, item.getType() != 12);
        holder.setGone(R.id.fl_measure, item.getType() != 6 && item.getType() != 11);
    }

    /**
     * Types without a case here, such as 14, fall back to data_blank.
     */
    private static int getTitleRes(int type) {
        switch (type) {
            case 1:
                return R.string.home_add_device;
            case 2:
                return R.string.activity_title;
            case 3:
                return R.string.sleep_title;
            case 6:
                return R.string.blood_oxygen_title;
            case 11:
                return R.string.stress_title;
            case 12:
                return R.string.home_workout_records;
            case 13:
                return R.string.home_cycle_title;
            case 15:
                return R.string.recovery_title;
            case 17:
                return R.string.daily_tag_title;
            default:
                return R.string.data_blank;
        }
    }

    /**
     * Plays the confirm animation on the detected-workout card of this record.
     */
    public void markSaved(long timestamp) {
        // Every item is checked, since more than one record may match; a matching record that
        // isn't laid out has no holder and is skipped.
        for (int i = 0; i < getData().size(); i++) {
            BandDataItem item = getData().get(i);
            if (item instanceof TimestampedItem && ((TimestampedItem) item).getTimestamp() == timestamp) {
                // Adds the header count because adapter positions include header views while
                // getData indices do not; with one header, item 0 is at position 1.
                BaseViewHolder holder = (BaseViewHolder) getRecyclerView().findViewHolderForAdapterPosition(i + getHeaderLayoutCount());
                if (holder != null && cards.get(holder) instanceof WorkoutViewHolder) {
                    ((WorkoutViewHolder) cards.get(holder)).playConfirmAnimation();
                }
            }
        }
    }
}
