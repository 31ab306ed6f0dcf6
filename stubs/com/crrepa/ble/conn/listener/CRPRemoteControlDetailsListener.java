// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.type.CRPRemoteControlType;

/** The ring's touch-control settings. */
public interface CRPRemoteControlDetailsListener {
    void onRemoteControlDetails(int mode, boolean enabled, CRPRemoteControlType type);
}
