/*
 * Grouped list adapter for HRV records: each group header shows a date string, and each child
 * shows the HRV value, its unit, the HRV colour and a relative time. Tapping a child opens the
 * statistics screen for that record's id. Groups have no footer content.
 */
package com.dravelio.ring.health.hrv;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.health.BandDataStatisticsActivity;
import com.dravelio.ring.health.HealthGroupInfo;
import com.dravelio.ring.health.RecordsAdapter;

import java.util.ArrayList;

import format.RelativeDateFormatter;

public class HrvMeasureRecordsAdapter extends RecordsAdapter {
    /**
     * Null until setGroups is called; getGroupCount reports 0 in that state.
     */
    protected ArrayList<HealthGroupInfo<HrvEntity>> groups;

    public HrvMeasureRecordsAdapter(Context context) {
        super(context);
    }

    public void setGroups(ArrayList<HealthGroupInfo<HrvEntity>> groups) {
        this.groups = groups;
        // Replaces the whole data set and refreshes every group.
        notifyDataChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes groups is set, since it is only asked about positions below getGroupCount.
        ArrayList<HrvEntity> healthInfo = groups.get(groupPosition).getHealthInfo();
        return healthInfo == null ? 0 : healthInfo.size();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder viewHolder, int groupPosition) {
        viewHolder.setText(R.id.tv_measure_date, groups.get(groupPosition).getDate());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder viewHolder, int groupPosition, int childPosition) {
        super.onBindChildViewHolder(viewHolder, groupPosition, childPosition);
        HealthGroupInfo<HrvEntity> group = groups.get(groupPosition);
        ArrayList<HrvEntity> healthInfo = group.getHealthInfo();
        HrvEntity hrvEntity = healthInfo.get(childPosition);
        viewHolder.setText(R.id.tv_item_measure_data, String.valueOf(hrvEntity.getHrv()));
        viewHolder.setText(R.id.tv_item_data_unit, R.string.unit_hrv);
        viewHolder.setTextColor(R.id.tv_item_measure_data, ContextCompat.getColor(mContext, R.color.function_hrv));
        viewHolder.setText(R.id.tv_item_measure_time, RelativeDateFormatter.format(mContext, hrvEntity.getDate()));
        // The listener is set on each bind, so a recycled row always opens the record it currently
        // shows.
        viewHolder.itemView.setOnClickListener(v -> {
            openStatistics(hrvEntity, v);
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder footerHolder, int groupPosition) {

    }
    private void openStatistics(HrvEntity healthInfo, View v) {
        // The Long id is narrowed to int to build the intent.
        int id = healthInfo.getId().intValue();
        // Passes the record id with two fixed arguments to build the statistics intent, then
        // starts it from the adapter's context.
        Intent intent = BandDataStatisticsActivity.createIntentWithId(mContext, id, 10, true);
        mContext.startActivity(intent);
    }
}
