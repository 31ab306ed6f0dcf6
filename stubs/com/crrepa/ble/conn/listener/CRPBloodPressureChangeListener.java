// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

/** A blood-pressure measurement (systolic, diastolic). */
public interface CRPBloodPressureChangeListener {
    void onBloodPressureChange(int sbp, int dbp);
}
