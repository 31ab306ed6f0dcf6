// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPHistoryHeartRateInfo;
import java.util.List;

/** Heart rates the ring reports. */
public interface CRPHeartRateChangeListener {
    void onHeartRate(int heartRate);
    void onRealtimeHeartRate(int heartRate);
    void onTimingHeartRate(CRPHeartRateInfo info);
    void onTimingInterval(int interval);
    void onHistoryHeartRate(List<CRPHistoryHeartRateInfo> list);
}
