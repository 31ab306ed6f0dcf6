// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPActionDetailsInfo;

/** Movement counts the ring reports. */
public interface CRPActionDetailsListener {
    void onActionDetails(CRPActionDetailsInfo info);
}
