/*
 * Adapts grouped blood-oxygen records to a grouped RecyclerView: one header per date group showing
 * its date string, one child row per record, and empty footers. Tapping a row opens the statistics
 * screen for that record's id. Data arrives only through setGroups; before that, getGroupCount
 * reports 0, so no header or child is bound.
 */
package com.dravelio.ring.health.bloodoxygen;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.health.BandDataStatisticsActivity;
import com.dravelio.ring.health.HealthGroupInfo;
import com.dravelio.ring.health.RecordsAdapter;

import java.util.ArrayList;

import format.RelativeDateFormatter;

public class BloodOxygenRecordsAdapter extends RecordsAdapter {

    /**
     * This field is null until setGroups is called. The other methods index it without a null
     * check and rely on getGroupCount returning 0 until then.
     */
    protected ArrayList<HealthGroupInfo<BloodOxygenEntity>> groups;

    public BloodOxygenRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<BloodOxygenEntity> childs = groups.get(groupPosition).getHealthInfo();
        return childs == null ? 0 : childs.size();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_measure_date,
                groups.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The base child binding runs first, and then the value, its colour, the percent unit and
        // the relative time are set for this record.
        super.onBindChildViewHolder(holder, groupPosition, childPosition);
        BloodOxygenEntity entity = groups.get(groupPosition)
                .getHealthInfo().get(childPosition);
        holder.setText(R.id.tv_item_measure_data, String.valueOf(entity.getBloodOxygen()));
        holder.setTextColor(R.id.tv_item_measure_data, ContextCompat.getColor(mContext, R.color.function_blood_oxygen));
        holder.setText(R.id.tv_item_data_unit, R.string.percent_unit);
        holder.setText(R.id.tv_item_measure_time, RelativeDateFormatter.formatTime(mContext, entity.getDate()));
        // The listener captures this row's entity, so a rebound holder replaces it with the new
        // record.
        holder.itemView.setOnClickListener(view -> openStatistics(entity, view));
    }

    /**
     * Keeps the caller's list by reference and replaces any previous groups as a whole.
     */
    public void setGroups(ArrayList<HealthGroupInfo<BloodOxygenEntity>> groups) {
        this.groups = groups;
        notifyDataChanged();
    }

    private void openStatistics(BloodOxygenEntity entity, View view) {
        // Passes the record's id narrowed to int, with 6 and true as given.
        mContext.startActivity(BandDataStatisticsActivity.createIntentWithId(mContext, entity.getId().intValue(), 6, true));
    }
}
