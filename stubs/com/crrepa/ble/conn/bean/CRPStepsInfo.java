// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

/** Step totals: steps, distance in centimetres, calories in 1/10000 kcal (the app scales history values). */
public class CRPStepsInfo {
    private final int steps;
    private final int distance;
    private final int calories;

    public CRPStepsInfo(int steps, int distance, int calories) {
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
    }

    public int getSteps() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }
}
