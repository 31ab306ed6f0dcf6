/*
 * For each notification posted on the phone, picks a type from the posting package. If that type's
 * switch is on in the stored push settings, it sends the type to the ring. The settings are read
 * again for every notification, so a change on the settings screen applies to the next one.
 */
package com.dravelio.ring.user.indicatorlight.service;

import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.dravelio.ring.common.db.entity.MessagePushEntity;

import app.band.BleCommander;
import app.dao.MessagePushRepository;
import log.Logger;

/**
 * Collects the phone's notifications and pushes the notification type of each enabled app to the
 * ring (the type ids of the notification light screen: 1 SMS, 2 WeChat, 3 QQ, 5 Twitter, 128 other).
 */
public class NotificationCollectorService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String packageName = sbn.getPackageName();
        // Skips the app's own notifications so they are never pushed to the ring.
        if (packageName.equals(getPackageName())) {
            return;
        }
        MessagePushEntity entity = new MessagePushRepository().query();
        // With no stored settings row, nothing is sent.
        if (entity == null) {
            return;
        }
        int type;
        Boolean enabled;
        if (packageName.equals(Telephony.Sms.getDefaultSmsPackage(this))) {
            type = 1;
            enabled = entity.getMessageEnable();
        } else if (packageName.equals("com.tencent.mm")) {
            type = 2;
            enabled = entity.getWechatEnable();
        } else if (packageName.equals("com.tencent.mobileqq")) {
            type = 3;
            enabled = entity.getQqEnable();
        } else if (packageName.equals("com.twitter.android")) {
            type = 5;
            enabled = entity.getTwitterEnable();
        } else {
            type = 128;
            enabled = entity.getOthersEnable();
        }
        Logger.info("notification from " + packageName + " type " + type + " enabled " + enabled);
        // A null switch counts as off. Casting 128 to byte gives -128, which has the bit pattern
        // 0x80.
        if (enabled != null && enabled) {
            BleCommander.getInstance().sendMessageAsync((byte) type);
        }
    }
}
