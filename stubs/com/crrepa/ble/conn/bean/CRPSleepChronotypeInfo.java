// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

/** The ring's sleep chronotype and usual bedtime (minute of day). */
public class CRPSleepChronotypeInfo {
    private final Integer sleepChronotype;
    private final int bedtime;

    public CRPSleepChronotypeInfo(Integer sleepChronotype, int bedtime) {
        this.sleepChronotype = sleepChronotype;
        this.bedtime = bedtime;
    }

    public Integer getSleepChronotype() {
        return sleepChronotype;
    }

    public int getBedtime() {
        return bedtime;
    }
}
