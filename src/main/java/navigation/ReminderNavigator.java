package navigation;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dravelio.ring.amovan.R;

/**
 * Shows the app's reminders to the user.
 */
public final class ReminderNavigator {

    private static final String WORKOUT_CHANNEL = "workout";
    public static final int TRAINING_NOTIFICATION_ID = 1001;
    private static final int HEART_RATE_ALERT_NOTIFICATION_ID = 1002;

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

    /** Tells the user, outside the app, that the heart rate went over the limit during a workout. */
    public static void showHeartRateAlertNotification(Context context, int limit) {
        notify(context, HEART_RATE_ALERT_NOTIFICATION_ID, new NotificationCompat.Builder(context, WORKOUT_CHANNEL)
                .setContentTitle(context.getString(R.string.workout_heart_rate_alert_title))
                .setContentText(context.getString(R.string.workout_heart_rate_alert_content, limit))
                .setAutoCancel(true));
    }

    /** Keeps a notification up while a workout of the given training type runs, and returns it. */
    public static Notification showTrainingNotification(Context context, int trainingType) {
        String[] names = context.getResources().getStringArray(R.array.training_names128);
        return notify(context, TRAINING_NOTIFICATION_ID, new NotificationCompat.Builder(context, WORKOUT_CHANNEL)
                .setContentTitle(trainingType >= 0 && trainingType < names.length ? names[trainingType] : "")
                .setContentText(context.getString(R.string.workout_in_progress))
                .setOngoing(true));
    }

    public static void cancelTrainingNotification(Context context) {
        NotificationManagerCompat.from(context).cancel(TRAINING_NOTIFICATION_ID);
    }

    private static Notification notify(Context context, int id, NotificationCompat.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    WORKOUT_CHANNEL, context.getString(R.string.workout_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        builder.setSmallIcon(R.drawable.ic_training_02_running);
        Notification notification = builder.build();
        NotificationManagerCompat.from(context).notify(id, notification);
        return notification;
    }
}
