package com.dravelio.ring.common.ble.config;

import android.content.Context;

import com.crrepa.ble.conn.type.CRPOtaMcu;
import com.crrepa.ble.util.BleLog;

/**
 * Configures the ring SDK when the process starts, and holds that configuration: the chip family
 * the ring's firmware updates are written for.
 */
public class BleConfig {

    private static BleConfig instance;

    private CRPOtaMcu otaMcu;

    public static BleConfig getInstance() {
        return instance;
    }

    public void setup(Context context) {
        BleLog.isPrint = true;
        otaMcu = CRPOtaMcu.DEFAULT;
        instance = this;
    }

    public CRPOtaMcu getOtaMcu() {
        return otaMcu;
    }
}
