// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** One stored heart-rate measurement. */
public class CRPHistoryHeartRateInfo {
    private final Date date;
    private final int heartRate;

    public CRPHistoryHeartRateInfo(Date date, int heartRate) {
        this.date = date;
        this.heartRate = heartRate;
    }

    public Date getDate() {
        return date;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
