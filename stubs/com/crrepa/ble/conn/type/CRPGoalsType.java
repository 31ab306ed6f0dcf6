// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.type;

/** Goal kinds; getValue() is the code workout records store (0 pace, 1 calories, 2 time, 3 distance). */
public enum CRPGoalsType {
    PACE(0), CALORIES(1), TIME(2), DISTANCE(3), STEPS(4), NOT_GOALS(-1);

    private final int value;

    CRPGoalsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
