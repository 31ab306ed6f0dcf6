package notification;

import android.app.Activity;

import app.notify.NotificationCollectorStarter;
import app.system.SystemUiHelper;

/**
 * Follows up the SMS permissions of the notification light: SMS reach the ring through the
 * notification collector, so it is started when notification access is granted, and the access
 * settings are opened when it is not.
 */
public class NotificationSettingsHelper {

    public static void onSmsPermissionGranted(Activity activity) {
        if (SystemUiHelper.isNotificationListenerEnabled(activity)) {
            new NotificationCollectorStarter().startCollectorIfPermitted(activity);
        } else {
            SystemUiHelper.openSettings(activity);
        }
    }
}
