package com.dravelio.ring.user.indicatorlight.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;

import androidx.annotation.Nullable;

import com.dravelio.ring.user.indicatorlight.PhoneStateReceiver;

import log.Logger;

/**
 * Keeps the notification push running while listener access is granted: asks the system to
 * (re)bind the notification collector and listens for incoming calls.
 */
public class NotificationCollectorMonitorService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.info("NotificationCollectorMonitorService onCreate");
        NotificationListenerService.requestRebind(new ComponentName(this, NotificationCollectorService.class));
        PhoneStateReceiver.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        PhoneStateReceiver.unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
