// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPSleepChronotypeInfo;
import com.crrepa.ble.conn.bean.CRPSleepDetailsInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import java.util.List;

/** Sleep data the ring reports. */
public interface CRPSleepChangeListener {
    void onHistorySleepChange(CRPHistoryDay historyDay, CRPSleepInfo info);
    void onHistorySleepListChange(List<Long> sleepIds);
    void onSleepEnd(boolean ended);
    void onSleepChronotype(CRPSleepChronotypeInfo info);
    void onSleepDetails(CRPSleepDetailsInfo info);
    void onSleepInfo(CRPSleepInfo info);
}
