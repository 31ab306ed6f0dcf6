// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.callback;

/** The hash of the ring's firmware. */
public interface CRPFirmwareHashCallback {
    void onFirmwareHash(String hash);
}
