// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPHistoryDay;
import java.util.List;

/** A day's movement (action) counts per slot. */
public class CRPActionDetailsInfo {
    private final CRPHistoryDay historyDay;
    private final List<Integer> actionList;

    public CRPActionDetailsInfo(CRPHistoryDay historyDay, List<Integer> actionList) {
        this.historyDay = historyDay;
        this.actionList = actionList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Integer> getActionList() {
        return actionList;
    }
}
