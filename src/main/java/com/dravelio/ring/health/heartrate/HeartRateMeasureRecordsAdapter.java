/*
 * Feeds date-grouped heart-rate measurements to a grouped list. Each group header shows its
 * formatted date. Each child row shows the bpm value, its unit and a relative time, and tapping it
 * opens the statistics screen for that record. The data is replaced as a whole through setGroups.
 */
package com.dravelio.ring.health.heartrate;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.health.BandDataStatisticsActivity;
import com.dravelio.ring.health.HealthGroupInfo;
import com.dravelio.ring.health.RecordsAdapter;

import format.RelativeDateFormatter;

import java.util.ArrayList;

public class HeartRateMeasureRecordsAdapter extends RecordsAdapter {
    /**
     * Null until setGroups is called; getGroupCount reports 0 in that state.
     */
    protected ArrayList<HealthGroupInfo<HeartRateEntity>> groups;
    public HeartRateMeasureRecordsAdapter(Context context) {
        super(context);
    }

    /**
     * Footers get no data bound.
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder baseViewHolder, int i) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder baseViewHolder, int groupPosition) {
        baseViewHolder.setText(R.id.tv_measure_date,
                groups.get(groupPosition).getDate());
    }

    /**
     * Replaces the list and refreshes the whole grouped view.
     */
    public void setGroups(ArrayList<HealthGroupInfo<HeartRateEntity>> groups) {
        this.groups = groups;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no measurement list counts as having no children.
        ArrayList<HeartRateEntity> heartRateEntities = groups.get(groupPosition).getHealthInfo();
        return heartRateEntities == null ? 0 : heartRateEntities.size();
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder baseViewHolder, int groupPosition, int childPosition) {
        // Base binding runs first; the text and color set here overwrite what it set for the same
        // views.
        super.onBindChildViewHolder(baseViewHolder, groupPosition, childPosition);
        HeartRateEntity heartRateEntity = groups.get(groupPosition).getHealthInfo().get(childPosition);
        baseViewHolder.setText(R.id.tv_item_measure_data, String.valueOf(heartRateEntity.getHeartRate()));
        baseViewHolder.setText(R.id.tv_item_data_unit, R.string.heart_rate_bpm);
        baseViewHolder.setTextColor(R.id.tv_item_measure_data, ContextCompat.getColor(mContext, R.color.function_heart));
        baseViewHolder.setText(R.id.tv_item_measure_time,
                RelativeDateFormatter.formatRelative(mContext, heartRateEntity.getDate()));

        baseViewHolder.itemView.setOnClickListener(view -> openStatistics(heartRateEntity, view));
    }

    /**
     * The record id is narrowed to int with intValue before it is passed to
     * BandDataStatisticsActivity.
     */
    private void openStatistics(HeartRateEntity heartRateEntity, View view) {
        Context context = mContext;
        context.startActivity(BandDataStatisticsActivity.createIntentWithId(context,
                heartRateEntity.getId().intValue(),
                7, true));
    }
}
