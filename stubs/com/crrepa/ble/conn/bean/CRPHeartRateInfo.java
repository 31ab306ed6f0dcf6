// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPHistoryDay;
import java.util.List;

/** A day's timed heart rates, from startTime (ms). */
public class CRPHeartRateInfo {
    private final CRPHistoryDay historyDay;
    private final long startTime;
    private final List<Integer> hrList;

    public CRPHeartRateInfo(CRPHistoryDay historyDay, long startTime, List<Integer> hrList) {
        this.historyDay = historyDay;
        this.startTime = startTime;
        this.hrList = hrList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<Integer> getHrList() {
        return hrList;
    }
}
