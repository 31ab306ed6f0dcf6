// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

/** An entry of the ring's workout list. */
public class CRPHistoryTrainingInfo {
    private final long startTime;

    public CRPHistoryTrainingInfo(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
