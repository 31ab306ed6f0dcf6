/*
 * Home-screen card for today's steps and calories. The constructor sets the labels, icon and
 * colours and hides the add-band, workout and measure controls. It then subscribes showActivity to
 * the shared activityLiveData, with the hosting activity as lifecycle owner. bindViewHolder fills
 * the card from today's stored record. Both paths go through showActivity, which shows the blank
 * placeholder when there is no data.
 */
package app.homecard;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.health.BaseHealthViewHolder;

import java.util.Date;

import repository.ActivityRepository;

/**
 * 活动 卡: today's stored steps and calories, followed as the ring reports them.
 */
public class ActivityCard extends BaseHealthViewHolder {

    public ActivityCard(Context context, BaseViewHolder holder) {
        super(context, holder);
        int color = ContextCompat.getColor(context, R.color.function_steps);
        this.holder.setTextColor(R.id.tv_data_part_one_value, color);
        this.holder.setTextColor(R.id.tv_data_part_two_value, color);
        this.holder.setText(R.id.tv_type_name, R.string.activity_title);
        this.holder.setImageResource(R.id.iv_type_img, R.drawable.ic_home_today_activity);
        this.holder.setGone(R.id.btn_add_band, true);
        this.holder.setGone(R.id.ll_start_workout, true);
        this.holder.setGone(R.id.fl_measure, true);
        this.holder.setVisible(R.id.tv_data_part_one_value, true);
        this.holder.setVisible(R.id.tv_data_part_one_unit, true);
        this.holder.setVisible(R.id.tv_data_part_two_value, true);
        this.holder.setVisible(R.id.tv_data_part_two_unit, true);
        this.holder.setText(R.id.tv_data_part_one_unit, R.string.unit_step);
        this.holder.setText(R.id.tv_data_part_two_unit, R.string.unit_calorie);

        // The context must be an AppCompatActivity, or the cast throws; LiveData drops the
        // observer when that activity is destroyed.
        RingApplication.eventViewModel.activityLiveData.observe((AppCompatActivity) context, this::showActivity);
    }

    /**
     * No record for today shows the blank placeholders.
     */
    private void showActivity(ActivityEntity entity) {
        boolean empty = entity == null || entity.getSteps() == null;
        // A record with null steps counts as empty, blanking both values.
        this.holder.setText(R.id.tv_data_part_one_value, empty ? context.getString(R.string.data_blank) : String.valueOf(entity.getSteps()));
        // Calories show as a truncated integer (123.8 shows 123); null calories blanks only this
        // field.
        this.holder.setText(R.id.tv_data_part_two_value, empty || entity.getCalories() == null
                ? context.getString(R.string.data_blank) : String.valueOf(entity.getCalories().intValue()));
        // With no record, updateTime gets null.
        updateTime(empty ? null : entity.getUpdateDate());
    }

    @Override
    public void bindViewHolder() {
        // Each bind queries the repository for today, so the card shows stored data before the
        // LiveData emits anything.
        showActivity(ActivityRepository.getInstance().queryByDate(new Date()));
    }

    @Override
    public void destroy() {

    }
}
