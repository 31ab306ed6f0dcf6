// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPGoalsType;

/** The goal of a workout started from the app. */
public class CRPTrainingGoalsInfo {
    private final CRPGoalsType goalsType;
    private final int goalsValue;

    public CRPTrainingGoalsInfo(CRPGoalsType goalsType, int goalsValue) {
        this.goalsType = goalsType;
        this.goalsValue = goalsValue;
    }
}
