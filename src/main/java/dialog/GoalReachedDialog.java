package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dravelio.ring.amovan.R;

/**
 * Congratulates the user on a reached workout goal; type is the workout kind (2 popular, else GPS),
 * and the dialog reads the same for both.
 */
public class GoalReachedDialog extends AlertDialog {

    public GoalReachedDialog(Activity activity, int type) {
        super(activity);
        setTitle(R.string.workout_goal_reached_title);
        setMessage(activity.getString(R.string.workout_goal_reached_content));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.dialog_ok), (dialog, which) -> dismiss());
    }
}
