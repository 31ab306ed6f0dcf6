// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPStepsDetailsInfo;
import com.crrepa.ble.conn.bean.CRPStepsInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;

/** Steps the ring reports. */
public interface CRPStepsChangeListener {
    void onCurrentSteps(CRPStepsInfo info);
    void onHistorySteps(CRPHistoryDay historyDay, CRPStepsInfo info);
    void onHistoryStepsDetails(CRPStepsDetailsInfo info);
}
