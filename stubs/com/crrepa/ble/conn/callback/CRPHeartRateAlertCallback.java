// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.callback;

/** The ring's heart-rate alert: on/off and threshold. */
public interface CRPHeartRateAlertCallback {
    void onHeartRateAlert(boolean enable, int heartRate);
}
