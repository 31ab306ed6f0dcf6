// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.type.CRPRFPower;

/** The ring's radio transmit power. */
public interface CRPRFPowerCallback {
    void onRFPower(CRPRFPower power);
}
