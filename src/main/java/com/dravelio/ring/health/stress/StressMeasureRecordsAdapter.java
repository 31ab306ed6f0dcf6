/*
 * Feeds the grouped stress records list. Each group is one day with a date header, and each child
 * row shows one measurement's stress value in the stress colour and its relative time. Tapping a
 * row opens the statistics screen for that record. Data arrives only through setGroupInfoList,
 * which replaces the whole list.
 */
package com.dravelio.ring.health.stress;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.health.BandDataStatisticsActivity;
import com.dravelio.ring.health.HealthGroupInfo;
import com.dravelio.ring.health.RecordsAdapter;

import format.RelativeDateFormatter;

import java.util.ArrayList;

public class StressMeasureRecordsAdapter extends RecordsAdapter {

    protected ArrayList<HealthGroupInfo<StressEntity>> groupInfoList;

    public StressMeasureRecordsAdapter(Context context) {
        super(context);
    }

    public void setGroupInfoList(ArrayList<HealthGroupInfo<StressEntity>> groupInfoList) {
        this.groupInfoList = groupInfoList;
        notifyDataChanged();
    }

    /**
     * Returns the number of groups, or 0 until a list has been set.
     */
    @Override
    public int getGroupCount() {
        return groupInfoList == null ? 0 : groupInfoList.size();
    }

    /**
     * Returns how many records one group holds; a null record list counts as zero.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<StressEntity> stressEntities = groupInfoList.get(groupPosition).getHealthInfo();
        return stressEntities == null ? 0 : stressEntities.size();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_measure_date, groupInfoList.get(groupPosition).getDate());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int child) {

    }

    /**
     * The base binding runs first, then this row's own fields; the unit view is hidden because the
     * stress value is shown without a unit.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int group, int child) {
        super.onBindChildViewHolder(holder, group, child);
        StressEntity dataBean = groupInfoList.get(group).getHealthInfo().get(child);
        holder.setText(R.id.tv_item_measure_data, String.valueOf(dataBean.getStress()));
        holder.setTextColor(R.id.tv_item_measure_data, ContextCompat.getColor(mContext, R.color.function_stress));
        holder.get(R.id.tv_item_data_unit).setVisibility(View.GONE);
        holder.setText(R.id.tv_item_measure_time, RelativeDateFormatter.formatTime(mContext, dataBean.getDate()));
        holder.itemView.setOnClickListener(v -> openStatistics(dataBean, v));
    }

    /**
     * Starts BandDataStatisticsActivity from the adapter's context with this record's id, the
     * constant 11 and true.
     */
    private void openStatistics(StressEntity dataBean, View view) {
        Context context = this.mContext;
        context.startActivity(BandDataStatisticsActivity.createIntentWithId(context, dataBean.getId().intValue(), 11, true));
    }

}
