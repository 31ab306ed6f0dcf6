/*
 * Hands incoming-call numbers to CallNotificationSender when phone notifications are enabled in
 * the stored push settings. register attaches one shared receiver instance for phone-state
 * broadcasts; each broadcast makes that instance register its PhoneStateListener with
 * TelephonyManager, and the listener does the filtering and sending. The last call state and its
 * time are kept in static fields that isInCall also reads, and unregister detaches both the
 * receiver and the listener.
 */
package com.dravelio.ring.user.indicatorlight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.MessagePushEntity;

import system.CallNotificationSender;

import log.Logger;

import app.dao.MessagePushRepository;

public class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * Last accepted call state and when it was accepted; register resets the state to idle.
     */
    private static int lastCallState;
    private static long lastCallTime;
    private String phoneNumber;

    private static PhoneStateReceiver instance = new PhoneStateReceiver();
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            Logger.info("onCallStateChanged state: " + state);
            Logger.info("onCallStateChanged phoneNumber: " + incomingNumber);

            // ignore a repeated state and any change within 1 s of the last one
            if (state == lastCallState || System.currentTimeMillis() - lastCallTime < 1000) {
                Logger.warn("the same callState");
                return;
            }

            // Only ringing triggers a send; the setting is read from storage on each accepted
            // event, so a change takes effect without registering again.
            if (isPhoneNotifyEnabled()
                && state == TelephonyManager.CALL_STATE_RINGING) {
                phoneNumber = incomingNumber;
                CallNotificationSender.getInstance().sendIncomingCall(RingApplication.getAppContext(), phoneNumber);
            }
            // Updated only for accepted events. With lastCallState IDLE and lastCallTime 10000 ms,
            // a RINGING event at 10500 is dropped by the 1 s window and leaves both fields
            // unchanged, so a RINGING at 11200 is still treated as new.
            lastCallState = state;
            lastCallTime = System.currentTimeMillis();
            Logger.info("previousState: " + lastCallState);
        }
    };

    private boolean isPhoneNotifyEnabled() {
        MessagePushRepository repository = new MessagePushRepository();
        MessagePushEntity entity = repository.query();
        // A missing row or an unset phone flag both count as disabled.
        return entity != null && entity.getPhoneEnable() != null ? entity.getPhoneEnable() : false;
    }

    public static boolean isInCall() {
        // Follows only accepted states, so a change dropped by the 1 s window is not reflected
        // here.
        return lastCallState != TelephonyManager.CALL_STATE_IDLE;
    }

    public static void register(Context context) {
        Logger.info("PhoneStateReceiver register");
        // Starting from idle lets the first ringing event pass the same-state check.
        lastCallState = TelephonyManager.CALL_STATE_IDLE;
        IntentFilter filter = new IntentFilter();
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        context.registerReceiver(instance, filter);
    }

    public static void unregister(Context context) {
        context.unregisterReceiver(instance);
        TelephonyManager manager =
                (TelephonyManager) context.getSystemService(
                        Context.TELEPHONY_SERVICE);
        // Detaches the shared instance's listener, the same object onReceive registers.
        manager.listen(
                instance.phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    private synchronized void listenPhoneState(Context context, Intent intent) {
        TelephonyManager manager =
                (TelephonyManager) context.getSystemService(
                        Context.TELEPHONY_SERVICE);
        // Runs on every phone-state broadcast, registering the same listener object each time.
        manager.listen(
                phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info("PhoneStateReceiver onReceive");
        listenPhoneState(context, intent);
    }
}
