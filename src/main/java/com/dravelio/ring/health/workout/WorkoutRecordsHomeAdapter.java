/*
 * Binds each workout record row. It shows name, duration, calories and heart rate with localized
 * unit suffixes, plus the icon and the start date. The date uses the default pattern, or the AM/PM
 * pattern when the device uses 12-hour time. Detected records show a marker and drop the
 * heart-rate text.
 */
package com.dravelio.ring.health.workout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;

import preferences.TimeFormatUtils;

import util.DateUtils2;

public class WorkoutRecordsHomeAdapter extends BaseQuickAdapter<WorkoutRecord, BaseViewHolder> {

    public WorkoutRecordsHomeAdapter() {
        super(R.layout.item_workout_records);
    }

    /**
     * Reads the pattern on every bind, so a change to the device clock setting shows up on the
     * next bind.
     */
    private String getTimeFormat(){
        String timeFormat = getContext().getString(R.string.home_item_time_format);
        if (TimeFormatUtils.isTwelveHourFormat(getContext())) {
            timeFormat = getContext().getString(R.string.home_item_time_a_format);
        }
        return  timeFormat;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WorkoutRecord workoutRecord) {
        holder.setText(R.id.tv_workout_name,workoutRecord.getName());
        // The number is concatenated directly with the unit string, so any spacing must come from
        // the resource.
        holder.setText(R.id.tv_workout_duration,workoutRecord.getDuration() + getContext().getString(R.string.unit_minute));
        holder.setText(R.id.tv_workout_calories,workoutRecord.getCalories() + getContext().getString(R.string.unit_calorie));
        holder.setText(R.id.tv_workout_hr,workoutRecord.getHeartRate() + getContext().getString(R.string.heart_rate_bpm));
        holder.setImageResource(R.id.iv_workout,workoutRecord.getIconRes());
        holder.setText(R.id.tv_workout_date, DateUtils2.formatDate(workoutRecord.getStartDate(), getTimeFormat()));
        if (workoutRecord.isDetected()) {
            // setGone removes the heart-rate view from the layout instead of just hiding it, so
            // its space collapses.
            holder.setVisible(R.id.tv_detected_sign, true);
            holder.setGone(R.id.tv_workout_hr, true);
        } else {
            // Reset recycled views that showed a detected record
            holder.setVisible(R.id.tv_detected_sign, false);
            holder.setGone(R.id.tv_workout_hr, false);
        }
    }
}
