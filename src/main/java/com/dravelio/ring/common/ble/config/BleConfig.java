package com.dravelio.ring.common.ble.config;

import android.content.Context;

import com.crrepa.ble.util.BleLog;

/**
 * Configures the ring SDK when the process starts.
 */
public class BleConfig {

    public void setup(Context context) {
        BleLog.isPrint = true;
    }
}
