/*
 * Drives one home-screen card for either blood oxygen (type 6) or stress (any other type). The
 * constructor fixes the card's title, icon, colour and unit once and subscribes to the matching
 * live reading. bindViewHolder then fills the value from the newest database row. Live and stored
 * readings both pass through showReading, so whichever arrives last is what the card shows. The
 * resource getters give the measure button's icon, text and colour for its start and stop states.
 */
package app.homecard;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.health.HealthCard;

import java.util.Date;

import dao.BloodOxygenDao;
import repository.StressRepository;

/**
 * 血氧 / 压力 卡 (type 6 blood oxygen, 11 stress): the latest stored reading with its time, each
 * new reading as it comes, and the measure button of the type.
 */
public class ReadingCard extends HealthCard {
    /**
     * The value 6 selects blood oxygen; every other value is treated as stress in each branch
     * below.
     */
    private final int type;

    public ReadingCard(Context context, BaseViewHolder holder, int type) {
        super(context, holder);
        this.type = type;
        // This must come after type is set, because getStartTextColor reads it.
        this.holder.setTextColor(R.id.tv_data_part_two_value, ContextCompat.getColor(context, getStartTextColor()));
        this.holder.setText(R.id.tv_type_name, type == 6 ? R.string.blood_oxygen_title : R.string.stress_title);
        this.holder.setImageResource(R.id.iv_type_img, getStartIconRes());
        this.holder.setGone(R.id.btn_add_band, true);
        this.holder.setGone(R.id.ll_start_workout, true);
        this.holder.setVisible(R.id.tv_data_part_two_value, true);
        // The placeholder stays until loadData or a live reading supplies a number.
        this.holder.setText(R.id.tv_data_part_two_value, R.string.data_blank);
        // Stress has no unit, so the percent unit is shown only for blood oxygen.
        this.holder.setVisible(R.id.tv_data_part_two_unit, type == 6);
        this.holder.setText(R.id.tv_data_part_two_unit, R.string.percent_unit);

        // A reading without a value (an invalid measurement) only ends the measurement.
        if (type == 6) {
            // The cast requires the context to be an AppCompatActivity; observing with it ties the
            // subscription to that activity's lifecycle, so destroy does not remove it.
            RingApplication.eventViewModel.bloodOxygenLive.observe((AppCompatActivity) context,
                    entity -> onReading(entity.getBloodOxygen(), entity.getDate()));
        } else {
            RingApplication.eventViewModel.stressLiveData.observe((AppCompatActivity) context,
                    entity -> onReading(entity.getStress(), entity.getDate()));
        }
    }

    /**
     * onMeasureResult runs for every reading, valid or not, before the display is touched.
     */
    private void onReading(Integer value, Date date) {
        onMeasureResult(type);
        showReading(value, date);
    }

    /**
     * A null value changes nothing, neither the number nor the time.
     */
    private void showReading(Integer value, Date date) {
        if (value != null) {
            this.holder.setText(R.id.tv_data_part_two_value, String.valueOf(value));
            updateTime(date);
        }
    }

    @Override
    public void bindViewHolder() {
        // Each bind reads the newest stored row again.
        loadData();
    }

    @Override
    public void destroy() {

    }

    @Override
    protected int getStartIconRes() {
        return type == 6 ? R.drawable.ic_home_today_bo : R.drawable.ic_home_today_stress;
    }

    @Override
    protected int getStartBackgroundRes() {
        return R.drawable.shape_btn_measure_reading;
    }

    @Override
    protected int getStopIconRes() {
        return getStartIconRes();
    }

    @Override
    protected int getStopTextRes() {
        return R.string.reading_measure_end_btn_title;
    }

    @Override
    protected int getStartTextRes() {
        return type == 6 ? R.string.blood_oxygen_measure_btn_title : R.string.stress_measure_btn_title;
    }

    @Override
    protected int getStartTextColor() {
        return type == 6 ? R.color.function_blood_oxygen : R.color.function_stress;
    }

    @Override
    protected int getStopTextColor() {
        return getStartTextColor();
    }

    @Override
    protected void loadData() {
        // Queries run on the calling thread; with no stored row the card keeps its current text.
        if (type == 6) {
            BloodOxygenEntity entity = new BloodOxygenDao().queryLatest();
            if (entity != null) {
                showReading(entity.getBloodOxygen(), entity.getDate());
            }
        } else {
            StressEntity entity = new StressRepository().queryLatest();
            if (entity != null) {
                showReading(entity.getStress(), entity.getDate());
            }
        }
    }

    @Override
    protected void refreshState() {
        // Hands this card's type to the base class's refreshState.
        refreshState(type);
    }
}
