package navigation;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dravelio.ring.amovan.R;

/**
 * Shows the app's reminders to the user.
 */
public final class ReminderNavigator {

    private ReminderNavigator() {
    }

    /** Tells the user that Bluetooth is off, so the ring can't sync. */
    public static void navigate(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.bluetooth_off_title)
                .setMessage(R.string.bluetooth_off_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
