/*
 * Shows the grouped training records from WorkOutRecordsActivity as date headers, each followed by
 * its workouts. The grouped-adapter overrides read from groups: the group count, the child count
 * per group, the header date, and each child's name, duration, calories, heart rate, start time
 * and icon. Tapping a child opens the GPS statistics screen for non-detected GPS workouts and the
 * popular workout details screen for everything else.
 */
package com.dravelio.ring.health.workout;

import android.content.Context;
import android.view.View;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.HealthGroupInfo;
import com.dravelio.ring.health.RecordsAdapter;
import com.dravelio.ring.health.workout.gps.GpsBaseWorkOutStatisticsActivity;
import com.dravelio.ring.health.workout.popular.PopularWorkOutDetailsActivity;

import java.util.ArrayList;
import java.util.Date;

import util.DateUtils2;

import preferences.TimeFormatUtils;

public class WorkOutRecordsAdapter extends RecordsAdapter {

    /**
     * Null until setGroups is called; the group count override returns 0 meanwhile.
     */
    protected ArrayList<HealthGroupInfo<WorkoutRecord>> groups;

    public WorkOutRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_workout_records;
    }


    private String getTimeFormat() {
        String timeFormat = mContext.getString(R.string.home_item_time_format);
        // The 12-hour pattern replaces the default when the device setting asks for it. It is
        // chosen on each bind, so a settings change shows on the next rebind.
        if (TimeFormatUtils.is12HourFormat(mContext)) {
            timeFormat = mContext.getString(R.string.home_item_time_a_format);
        }
        return timeFormat;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null list counts as having no children.
        ArrayList<WorkoutRecord> healthInfo = groups.get(groupPosition).getHealthInfo();
        return healthInfo == null ? 0 : healthInfo.size();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_measure_date, groups.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition);
        WorkoutRecord data = groups.get(groupPosition)
                .getHealthInfo().get(childPosition);
        holder.setText(R.id.tv_workout_name, data.getName());
        holder.setText(R.id.tv_workout_duration,data.getDuration()+ mContext.getString(R.string.unit_minute));
        holder.setText(R.id.tv_workout_calories,data.getCalories()+ mContext.getString(R.string.unit_calorie));
        // Heart rate is always written, but the detected branch below hides this view.
        holder.setText(R.id.tv_workout_hr,data.getHeartRate()+ mContext.getString(R.string.heart_rate_bpm));
        holder.setText(R.id.tv_workout_date, DateUtils2.formatDate(data.getStartDate(), getTimeFormat()));
        holder.setImageResource(R.id.iv_workout, data.getIconRes());
        // Detected records show the detected sign and hide the heart rate; other rows reverse
        // both, so a recycled view does not keep the previous row's state.
        if(data.isDetected()){
            holder.setVisible(R.id.tv_detected_sign, true);
            holder.setVisibility(R.id.tv_workout_hr, View.GONE);
        }else {
            holder.setVisible(R.id.tv_detected_sign, false);
            holder.setVisible(R.id.tv_workout_hr, true);
        }
        // The record and its start date are captured at each bind, so a click opens the row last
        // bound to this holder.
        Date date = data.getStartDate();
        holder.get(R.id.rl_records).setOnClickListener(view -> openRecordDetails(data, date, view));
    }

    private void openRecordDetails(WorkoutRecord record, Date startDate, View view) {
        // Only non-detected GPS workouts go to GPS statistics; detected GPS workouts and all other
        // types open the popular workout details screen.
        if (WorkOutTrainingType.isGpsWorkOut(record.getTrainingType()) && !record.isDetected()) {
            mContext.startActivity(GpsBaseWorkOutStatisticsActivity.newIntent(mContext, startDate, record.getId(), record.getType(), true));
        } else {
            // popular workout
            mContext.startActivity(PopularWorkOutDetailsActivity.newIntent(mContext, record.getId(), record.getTrainingType(), 12, true));
        }
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Replaces the grouped data as a whole rather than merging it with the previous groups.
     */
    public void setGroups(ArrayList<HealthGroupInfo<WorkoutRecord>> groups) {
        this.groups = groups;
        notifyDataChanged();
    }


}
