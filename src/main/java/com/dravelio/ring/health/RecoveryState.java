package com.dravelio.ring.health;

/**
 * A spot measurement of one card type started (measuring true) or ended.
 */
public class RecoveryState {
    private final int measureType;
    private final boolean measuring;

    public RecoveryState(int measureType, boolean measuring) {
        this.measureType = measureType;
        this.measuring = measuring;
    }

    public int getMeasureType() {
        return measureType;
    }

    public boolean isMeasuring() {
        return measuring;
    }
}
