// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHistoryHrvInfo;
import com.crrepa.ble.conn.bean.CRPTimingHrvInfo;
import java.util.List;

/** HRV values the ring reports. */
public interface CRPHrvChangeListener {
    void onTimingHrv(CRPTimingHrvInfo info);
    void onTimingInterval(int interval);
    void onHistoryHrv(List<CRPHistoryHrvInfo> list);
    void onHrv(int hrv);
}
