/*
 * A lazily created singleton that sends the sleep-end command to the band at most once, and only
 * while BLE is connected. A call that sends nothing (disconnected, or no GoMore support recorded
 * yet) leaves the flag unset, so a later call tries again.
 */
package com.dravelio.ring.health.sleep.utils;

import app.band.BandCommander;

import ble.BleManager;

public class SleepEndManager {
    private boolean sleepEnded = false;

    private SleepEndManager() {
    }

    private static class Holder {
        private static final SleepEndManager INSTANCE = new SleepEndManager();
    }

    public static SleepEndManager getInstance() {
        return Holder.INSTANCE;
    }

    public void endSleep() {
        if (sleepEnded) {
            return;
        }
        if (BleManager.getInstance().isConnected()) {
            sleepEnded = BandCommander.getInstance().sendSleepEnd();
        }
    }

}
