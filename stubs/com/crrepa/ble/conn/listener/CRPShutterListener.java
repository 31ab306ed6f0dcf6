// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

/** Camera shutter gestures on the ring. */
public interface CRPShutterListener {
    void onShutter();
    void onShutterState(boolean enabled);
}
