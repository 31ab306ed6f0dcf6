// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHistoryStressInfo;
import java.util.List;

/** Stress values the ring reports. */
public interface CRPStressChangeListener {
    void onStressChange(int stress);
    void onHistoryStressChange(List<CRPHistoryStressInfo> list);
}
