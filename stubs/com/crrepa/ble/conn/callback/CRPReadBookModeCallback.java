// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.type.CRPReadBookMode;

/** The ring's reading-mode touch setting. */
public interface CRPReadBookModeCallback {
    void onReadBookMode(CRPReadBookMode mode);
}
