// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.callback;

/** Whether a manual measurement is running on the ring. */
public interface CRPMeasureStateCallback {
    void onMeasureState(boolean measuring);
}
