/*
 * Binds each ActivityRecordsInfo to an item_activity_records row. Steps, calories and duration
 * each become a percentage of their goal and feed the three rings of a concentric progress view,
 * and the check mark shows only for a checked item.
 */
package com.dravelio.ring.health.activity;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.progressview.ConcentricCircleProgressView;

import progress.GoalProgressBinder;

/**
 * The last-seven goal strip: small goal rings per day, the checked day marked.
 */
public class ActivityRecordsAdapter extends BaseQuickAdapter<ActivityRecordsInfo, BaseViewHolder> {

    public ActivityRecordsAdapter() {
        super(R.layout.item_activity_records);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActivityRecordsInfo info) {
        ConcentricCircleProgressView view = holder.getView(R.id.goal_records_progress);
        GoalProgressBinder.bind(view, percent(info.getSteps(), info.getGoalSteps()),
                percent(info.getCalories(), info.getGoalCalories()),
                percent(info.getDuration(), info.getGoalDuration()), false);
        holder.setVisible(R.id.iv_records_checked, info.isChecked());
    }

    /**
     * A goal of null or 0 gives 0 instead of a division by zero. Otherwise the result is value
     * over goal times 100, e.g. 4500 steps against 6000 gives 75. Values past the goal give more
     * than 100, with no clamp here.
     */
    private static float percent(Number value, Integer goal) {
        return goal == null || goal == 0 ? 0 : value.floatValue() / goal * 100;
    }
}
