// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.callback;

/** Whether the ring took a touch-control on/off. */
public interface CRPRemoteControlStateCallback {
    void onRemoteControlState(boolean enabled);
}
