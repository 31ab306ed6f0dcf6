/*
 * Builds an activity record from one steps reading, stamped with the current time, and scores
 * steps, calories and activity minutes against the goals held by GoalConfig. Each completion ratio
 * is capped at 1. When markGoalsReached is true, each goal that is met or exceeded is also marked
 * reached in GoalConfig, so a call with the flag set changes shared goal state.
 */
package app.health.convert;

import com.crrepa.ble.conn.bean.CRPStepsInfo;
import com.crrepa.ble.conn.type.CRPGoalsType;
import com.dravelio.ring.common.db.entity.ActivityEntity;

import java.util.Date;

import app.config.GoalConfig;
import app.health.common.HealthThresholds;

public class ActivityEntityMapper {
    public static ActivityEntity toActivityEntity(CRPStepsInfo crpStepsInfo, boolean isMetric, boolean markGoalsReached) {
        int steps = crpStepsInfo.getSteps();
        float distance = crpStepsInfo.getDistance();
        float calories = crpStepsInfo.getCalories();
        // When isMetric is false, distance is divided by 100 and calories by 10000, and these
        // scaled values are stored and used in the goal comparisons below.
        if (!isMetric) {
            distance = 1.0f * crpStepsInfo.getDistance() / 100f;
            calories = 1.0f * crpStepsInfo.getCalories() / 10000f;
        }
        // Minutes come from the step count, not from the device. The untruncated float is used for
        // the time goal, while the entity keeps only the truncated int.
        float time = HealthThresholds.stepsToMinutes(steps);

        ActivityEntity entity = new ActivityEntity();
        entity.setDate(new Date());
        entity.setUpdateDate(new Date());

        entity.setSteps(steps);
        entity.setCalories(calories);
        entity.setDistance((int) distance);
        entity.setTime((int) time);

        // 步数目标
        int stepGoal = GoalConfig.getStepsGoal();
        // e.g. 6000 steps against a goal of 8000 give 0.75, while 12000 steps give 1.5, which the
        // next line caps to 1.
        double stepCompletedValue = steps * 1.0f / stepGoal;
        stepCompletedValue = stepCompletedValue >= 1f ? 1f : stepCompletedValue;
        entity.setGoalSteps(stepGoal);
        entity.setStepCompletion((float) stepCompletedValue);

        // 卡路里目标
        int caloriesGoal = GoalConfig.getCaloriesGoal();
        double caloriesCompletedValue = calories / caloriesGoal;
        caloriesCompletedValue = caloriesCompletedValue >= 1f ? 1f : caloriesCompletedValue;
        entity.setGoalCalories(caloriesGoal);
        entity.setCaloriesCompletion((float) caloriesCompletedValue);

        // 活动时间目标
        int durationGoal = GoalConfig.getTrainingTimeGoal();
        double durationCompletedValue = time / durationGoal;
        durationCompletedValue = durationCompletedValue >= 1f ? 1f : durationCompletedValue;
        entity.setGoalDuration(durationGoal);
        entity.setTimeCompletion((float) durationCompletedValue);

        if (markGoalsReached && steps >= stepGoal) {
            GoalConfig.markReached(CRPGoalsType.STEPS);
        }

        if (markGoalsReached && calories >= caloriesGoal) {
            GoalConfig.markReached(CRPGoalsType.CALORIES);
        }

        if (markGoalsReached && time >= durationGoal) {
            GoalConfig.markReached(CRPGoalsType.TIME);
        }

        return entity;
    }
}
