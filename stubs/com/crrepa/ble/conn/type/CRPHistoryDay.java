// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.type;

/** A day the ring keeps history for: TODAY (0) back to DAYS_AGO_7 (7). */
public enum CRPHistoryDay {
    TODAY, YESTERDAY, DAYS_AGO_2, DAYS_AGO_3, DAYS_AGO_4, DAYS_AGO_5, DAYS_AGO_6, DAYS_AGO_7;

    /** Days back from today. */
    public int getValue() {
        return ordinal();
    }

    /** The day before this one, or null after DAYS_AGO_7 (the ring keeps no older day). */
    public CRPHistoryDay nextDay() {
        int next = ordinal() + 1;
        return next < values().length ? values()[next] : null;
    }
}
