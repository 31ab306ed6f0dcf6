package system;

import android.content.Context;

import app.band.BleCommander;

/**
 * Tells the ring of an incoming call: the phone notification type (id 0 of the notification
 * light screen).
 */
public class CallNotificationSender {
    private static final CallNotificationSender instance = new CallNotificationSender();

    public static CallNotificationSender getInstance() {
        return instance;
    }

    public void sendIncomingCall(Context context, String phoneNumber) {
        BleCommander.getInstance().sendMessageAsync((byte) 0);
    }
}
