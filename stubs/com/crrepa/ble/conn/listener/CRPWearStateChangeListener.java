// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

/** Whether the ring is worn. */
public interface CRPWearStateChangeListener {
    void onWearStateChange(boolean worn);
}
