// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** Kind and time span of one sleep in the ring's sleep list. */
public class CRPSleepDetailsInfo {
    public enum SleepType {
        SLEEP, SHORT_NAP
    }

    private final SleepType type;
    private final Date startDate;
    private final Date endDate;

    public CRPSleepDetailsInfo(SleepType type, Date startDate, Date endDate) {
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public SleepType getType() {
        return type;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
