/*
 * Starts NotificationCollectorMonitorService only when SystemUiHelper reports notification
 * listener access for the context. Without that access the call does nothing, so it can simply be
 * repeated once access is granted.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;

import com.dravelio.ring.user.indicatorlight.service.NotificationCollectorMonitorService;

import app.system.SystemUiHelper;

public class NotificationCollectorStarter {
    public void startCollectorIfPermitted(Context context) {
        if (SystemUiHelper.isNotificationListenerEnabled(context)) {
            Intent notificationCollectorMonitorServiceIntent = new Intent(context, NotificationCollectorMonitorService.class);
            context.startService(notificationCollectorMonitorServiceIntent);
        }
    }
}
