/*
 * Keeps one process-wide receiver for ACTION_LOCALE_CHANGED. Each broadcast asks the ring to
 * resync its time asynchronously.
 */
package com.dravelio.ring.common.ble.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.band.BleCommander;

/**
 * While registered, sends the phone's time settings to the ring again when the locale changes.
 */
public class LocaleChangeReceiver extends BroadcastReceiver {

    /**
     * Non-null exactly while registered. A second register is therefore ignored, and so is an
     * unregister before any register.
     */
    private static LocaleChangeReceiver receiver;

    public static void register(Context context) {
        if (receiver == null) {
            receiver = new LocaleChangeReceiver();
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        }
    }

    public static void unregister(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BleCommander.getInstance().syncTimeAsync();
    }
}
