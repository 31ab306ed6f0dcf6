// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPHistoryDay;
import java.util.List;

/** A day's timed blood-oxygen values. */
public class CRPTimingBloodOxygenInfo {
    private final CRPHistoryDay historyDay;
    private final List<Integer> bloodOxygenList;

    public CRPTimingBloodOxygenInfo(CRPHistoryDay historyDay, List<Integer> bloodOxygenList) {
        this.historyDay = historyDay;
        this.bloodOxygenList = bloodOxygenList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Integer> getBloodOxygenList() {
        return bloodOxygenList;
    }
}
