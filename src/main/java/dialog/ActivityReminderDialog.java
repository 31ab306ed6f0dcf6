package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dravelio.ring.amovan.R;

/**
 * Tells the user the ring noticed they have been sitting too long.
 */
public class ActivityReminderDialog extends AlertDialog {

    public ActivityReminderDialog(Activity activity) {
        super(activity);
        setTitle(R.string.activity_reminder_title);
        setMessage(activity.getString(R.string.activity_reminder_message));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), (dialog, which) -> dismiss());
    }
}
