/*
 * Renders each WorkoutItem in the workout selection list as its name text and icon image, using
 * the item_workout row layout.
 */
package com.dravelio.ring.health.workout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;

public class WorkoutListSelectAdapter extends BaseQuickAdapter<WorkoutItem, BaseViewHolder> {

    public WorkoutListSelectAdapter() {
        super(R.layout.item_workout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WorkoutItem workoutItem) {
        holder.setText(R.id.tv_workout_name,workoutItem.getName());
        holder.setImageResource(R.id.iv_workout,workoutItem.getIconRes());
    }
}
