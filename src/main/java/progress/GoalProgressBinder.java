/*
 * Builds three fresh GoalProgress entries on each call and passes them to the view in one call.
 * None of them shows an icon, and each has its own colour resource.
 */
package progress;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.progressview.ConcentricCircleProgressView;

import java.util.ArrayList;
import java.util.List;

/** Binds the three activity goal rings: steps outside, then calories, then duration (percent of goal). */
public class GoalProgressBinder {

    public static void bind(ConcentricCircleProgressView view, float stepsPercent, float caloriesPercent,
                            float durationPercent, boolean animate) {
        List<GoalProgress> list = new ArrayList<>();
        // Level 0 is the outermost ring, so steps (0) lie outside calories (1), and calories lie
        // outside duration (2).
        list.add(new GoalProgress(0, stepsPercent, R.color.goal_progress_steps, false, 0));
        list.add(new GoalProgress(1, caloriesPercent, R.color.goal_progress_calories, false, 0));
        list.add(new GoalProgress(2, durationPercent, R.color.goal_progress_duration, false, 0));
        // The animate argument is passed through unchanged.
        view.setGoalProgressList(list, animate, false);
    }
}
