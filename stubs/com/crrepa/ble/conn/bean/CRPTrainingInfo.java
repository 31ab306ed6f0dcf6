// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** A workout recorded on the ring; times in ms, validTime in seconds. */
public class CRPTrainingInfo {
    private final int type;
    private final long startTime;
    private final long endTime;
    private final int validTime;
    private final int steps;
    private final int distance;
    private final float calories;
    private final List<Integer> hrList;

    public CRPTrainingInfo(int type, long startTime, long endTime, int validTime, int steps, int distance, float calories, List<Integer> hrList) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.validTime = validTime;
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.hrList = hrList;
    }

    public int getType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getValidTime() {
        return validTime;
    }

    public int getSteps() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public float getCalories() {
        return calories;
    }

    public List<Integer> getHrList() {
        return hrList;
    }
}
