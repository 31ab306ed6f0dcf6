/*
 * Renders date-grouped blood-pressure records for a grouped list. Each header shows its group's
 * date string. Each child shows "systolic/diastolic" with a unit and a formatted time. Tapping a
 * child opens the statistics screen for that record's id. The group list is swapped as a whole by
 * setGroups, and footers stay blank.
 */
package com.dravelio.ring.health.bloodpressure;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.health.BandDataStatisticsActivity;
import com.dravelio.ring.health.HealthGroupInfo;
import com.dravelio.ring.health.RecordsAdapter;

import format.RelativeDateFormatter;

import java.util.ArrayList;

public class BloodPressureRecordsAdapter extends RecordsAdapter {
    protected ArrayList<HealthGroupInfo<BloodPressureEntity>> groups;

    public BloodPressureRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        // Until setGroups has run the field is null, and the count is 0.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<BloodPressureEntity> healthInfo = groups.get(groupPosition).getHealthInfo();
        // A group whose record list is null counts as having no children.
        return healthInfo == null ? 0 : healthInfo.size();
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_measure_date, groups.get(groupPosition).getDate());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        super.onBindChildViewHolder(holder, groupPosition, childPosition);
        BloodPressureEntity bloodPressureEntity = groups.get(groupPosition).getHealthInfo().get(childPosition);
        // The systolic value comes first, so a record with 120 and 80 shows "120/80".
        holder.setText(R.id.tv_item_measure_data, bloodPressureEntity.getSbp() + "/" + bloodPressureEntity.getDbp());
        holder.setTextColor(R.id.tv_item_measure_data, ContextCompat.getColor(mContext, R.color.function_bp));
        holder.setText(R.id.tv_item_data_unit, R.string.unit_blood_pressure);
        holder.setText(R.id.tv_item_measure_time, RelativeDateFormatter.formatTime(mContext, bloodPressureEntity.getDate()));
        // The listener captures this child's record, so a recycled view gets a new listener on
        // each bind.
        holder.itemView.setOnClickListener((v) -> openStatistics(bloodPressureEntity, v));
    }

    private void openStatistics(BloodPressureEntity entity, View view) {
        // The record id is narrowed with intValue, so ids must fit in an int; the other two
        // arguments are passed as fixed values.
        mContext.startActivity(BandDataStatisticsActivity.createIntentWithId(mContext,
                entity.getId().intValue(), 22, true)
        );
    }

    public void setGroups(ArrayList<HealthGroupInfo<BloodPressureEntity>> groups) {
        // Keeps the caller's list reference rather than copying it, then asks the base adapter to
        // redraw.
        this.groups = groups;
        notifyDataChanged();
    }
}
