// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.callback;

import java.util.List;

/** The notification kinds the ring can show. */
public interface CRPSupportMessageCallback {
    void onSupportMessageList(List<Integer> messageIds);
}
