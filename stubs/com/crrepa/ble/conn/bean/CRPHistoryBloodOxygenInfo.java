// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** One stored blood-oxygen measurement. */
public class CRPHistoryBloodOxygenInfo {
    private final Date date;
    private final int bloodOxygen;

    public CRPHistoryBloodOxygenInfo(Date date, int bloodOxygen) {
        this.date = date;
        this.bloodOxygen = bloodOxygen;
    }

    public Date getDate() {
        return date;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }
}
