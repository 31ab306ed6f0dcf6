// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

/** A workout the ring detected by itself; dates in ms. */
public class CRPDailyTrainingInfo {
    private final long startDate;
    private final long endDate;
    private final int type;
    private final int steps;
    private final float calories;

    public CRPDailyTrainingInfo(long startDate, long endDate, int type, int steps, float calories) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.steps = steps;
        this.calories = calories;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getType() {
        return type;
    }

    public int getSteps() {
        return steps;
    }

    public float getCalories() {
        return calories;
    }
}
