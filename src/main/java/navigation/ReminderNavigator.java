package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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

    /** With no screen open, opens one that tells the user the ring's battery is almost empty. */
    public static void navigateToLowBattery(Context context) {
        open(context, ReminderActivity.LOW_BATTERY);
    }

    /** With no screen open, opens one that reminds the user to move. */
    public static void navigateToActivityReminder(Context context) {
        open(context, ReminderActivity.ACTIVITY_REMINDER);
    }

    private static void open(Context context, String reminder) {
        context.startActivity(new Intent(context, ReminderActivity.class)
                .putExtra(ReminderActivity.EXTRA_REMINDER, reminder)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
