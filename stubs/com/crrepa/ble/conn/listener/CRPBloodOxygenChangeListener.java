// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPTimingBloodOxygenInfo;
import java.util.List;

/** Blood-oxygen values and settings the ring reports. */
public interface CRPBloodOxygenChangeListener {
    void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> list);
    void onBloodOxygen(int bloodOxygen);
    void onSupportSleepBloodOxygen(boolean supported);
    void onTimingInterval(int interval);
    void onTimingBloodOxygen(CRPTimingBloodOxygenInfo info);
}
