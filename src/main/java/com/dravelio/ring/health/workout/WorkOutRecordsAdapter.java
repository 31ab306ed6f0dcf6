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
    public int e(int viewType) {
        return R.layout.item_workout_records;
    }


    private String getTimeFormat() {
        String timeFormat = a.getString(R.string.home_item_time_format);
        // The 12-hour pattern replaces the default when the device setting asks for it. It is
        // chosen on each bind, so a settings change shows on the next rebind.
        if (TimeFormatUtils.is12HourFormat(a)) {
            timeFormat = a.getString(R.string.home_item_time_a_format);
        }
        return timeFormat;
    }


    @Override
    public int h(int groupPosition) {
        // A group with a null list counts as having no children.
        ArrayList<WorkoutRecord> healthInfo = groups.get(groupPosition).getHealthInfo();
        return healthInfo == null ? 0 : healthInfo.size();
    }

    @Override
    public void A(BaseViewHolder holder, int groupPosition) {
        holder.e(R.id.tv_measure_date, groups.get(groupPosition).getDate());
    }

    @Override
    public void z(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void y(BaseViewHolder holder, int groupPosition, int childPosition) {
        super.y(holder, groupPosition, childPosition);
        WorkoutRecord data = groups.get(groupPosition)
                .getHealthInfo().get(childPosition);
        holder.e(R.id.tv_workout_name, data.getName());
        holder.e(R.id.tv_workout_duration,data.getDuration()+ a.getString(R.string.unit_minute));
        holder.e(R.id.tv_workout_calories,data.getCalories()+ a.getString(R.string.unit_calorie));
        // Heart rate is always written, but the detected branch below hides this view.
        holder.e(R.id.tv_workout_hr,data.getHeartRate()+ a.getString(R.string.heart_rate_bpm));
        holder.e(R.id.tv_workout_date, DateUtils2.formatDate(data.getStartDate(), getTimeFormat()));
        holder.c(R.id.iv_workout, data.getIconRes());
        // Detected records show the detected sign and hide the heart rate; other rows reverse
        // both, so a recycled view does not keep the previous row's state.
        if(data.isDetected()){
            holder.h(R.id.tv_detected_sign, true);
            holder.g(R.id.tv_workout_hr, View.GONE);
        }else {
            holder.h(R.id.tv_detected_sign, false);
            holder.h(R.id.tv_workout_hr, true);
        }
        // The record and its start date are captured at each bind, so a click opens the row last
        // bound to this holder.
        Date date = data.getStartDate();
        holder.a(R.id.rl_records).setOnClickListener(view -> openRecordDetails(data, date, view));
    }

    private void openRecordDetails(WorkoutRecord record, Date startDate, View view) {
        // Only non-detected GPS workouts go to GPS statistics; detected GPS workouts and all other
        // types open the popular workout details screen.
        if (WorkOutTrainingType.isGpsWorkOut(record.getTrainingType()) && !record.isDetected()) {
            a.startActivity(GpsBaseWorkOutStatisticsActivity.newIntent(a, startDate, record.getId(), record.getType(), true));
        } else {
            // popular workout
            a.startActivity(PopularWorkOutDetailsActivity.newIntent(a, record.getId(), record.getTrainingType(), 12, true));
        }
    }

    @Override
    public int l() {
        return groups == null ? 0 : groups.size();
    }

    /**
     * Replaces the grouped data as a whole rather than merging it with the previous groups.
     */
    public void setGroups(ArrayList<HealthGroupInfo<WorkoutRecord>> groups) {
        this.groups = groups;
        x();
    }


}
