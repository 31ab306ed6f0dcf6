// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** One stored HRV measurement. */
public class CRPHistoryHrvInfo {
    private final Date date;
    private final int hrv;

    public CRPHistoryHrvInfo(Date date, int hrv) {
        this.date = date;
        this.hrv = hrv;
    }

    public Date getDate() {
        return date;
    }

    public int getHrv() {
        return hrv;
    }
}
