// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.callback;

/** Whether SOS is on on the ring. */
public interface CRPSosCallback {
    void onSosState(boolean enabled);
}
