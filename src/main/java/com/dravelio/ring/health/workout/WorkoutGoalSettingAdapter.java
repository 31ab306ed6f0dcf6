/*
 * Binds each workout goal row in a RecyclerView list. The goal number text is built by goal type,
 * the description is hidden when it is null, and the selection flag switches the row background
 * and both text colours. Selected rows pick one of two backgrounds depending on the goal's workout
 * type.
 */
package com.dravelio.ring.health.workout;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crrepa.ble.conn.type.CRPGoalsType;
import com.dravelio.ring.amovan.R;

import util.FormatUtil;

public class WorkoutGoalSettingAdapter  extends BaseQuickAdapter<WorkoutGoal, BaseViewHolder> {
    public WorkoutGoalSettingAdapter() {
        super(R.layout.item_workout_goal_setting);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WorkoutGoal workoutGoal) {
        // PACE shows getValueText with no unit. DISTANCE appends a space and the unit to the value
        // text. Every other type formats the numeric goal value through FormatUtil with pattern
        // "0" and then appends the unit.
        if (workoutGoal.getGoalsType() == CRPGoalsType.PACE) {
            holder.setText(R.id.tv_goals_num,workoutGoal.getValueText());
        } else if (workoutGoal.getGoalsType() == CRPGoalsType.DISTANCE) {
            holder.setText(R.id.tv_goals_num,workoutGoal.getValueText() + " " + workoutGoal.getUnit());
        } else {
            holder.setText(R.id.tv_goals_num, FormatUtil.formatNumber(workoutGoal.getGoalValue(), "0") + " " + workoutGoal.getUnit());
        }
        holder.setText(R.id.tv_goals_description,workoutGoal.getDescription());
        // Only null hides the description; an empty string keeps the view visible.
        holder.setGone(R.id.tv_goals_description,workoutGoal.getDescription() == null);
        LinearLayout layoutWorkoutGoal = holder.getView(R.id.layout_workout_goal);
        if (workoutGoal.isSelected()){
            // Workout type 2 gets the general selected background, and any other type gets the GPS
            // one.
            if (workoutGoal.getWorkoutType() == 2) {
                //do not support gps
                layoutWorkoutGoal.setBackgroundResource(R.drawable.shape_general_workout_goals_item_selected);
            } else {
                layoutWorkoutGoal.setBackgroundResource(R.drawable.shape_gps_workout_goals_item_selected);
            }
            holder.setTextColorRes(R.id.tv_goals_num,R.color.assist_assist_5_ff);
            holder.setTextColorRes(R.id.tv_goals_description,R.color.assist_assist_5_ff);
        } else {
            // The unselected branch resets the colours and background explicitly, because a
            // recycled view may still carry the selected styling.
            holder.setTextColorRes(R.id.tv_goals_num,R.color.assist_assist_1_22);
            holder.setTextColorRes(R.id.tv_goals_description,R.color.assist_assist_2_a9);
            layoutWorkoutGoal.setBackgroundResource(R.drawable.shape_workout_goals_item_unselected);
        }
    }
}
