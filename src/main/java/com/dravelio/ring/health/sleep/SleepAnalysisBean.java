package com.dravelio.ring.health.sleep;

/**
 * The sleep-quality card's figures for one night: time asleep, efficiency (% of the time in bed
 * asleep), latency to fall asleep (minutes) and the midpoint of the sleep (minutes after midnight,
 * -1 when unknown).
 */
public class SleepAnalysisBean {
    private final int totalSleepTime;
    private final int efficiencyValue;
    private final int fallAsleepTime;
    private final float sleepMidTime;

    public SleepAnalysisBean(int totalSleepTime, int efficiencyValue, int fallAsleepTime, float sleepMidTime) {
        this.totalSleepTime = totalSleepTime;
        this.efficiencyValue = efficiencyValue;
        this.fallAsleepTime = fallAsleepTime;
        this.sleepMidTime = sleepMidTime;
    }

    public int getTotalSleepTime() {
        return totalSleepTime;
    }

    public int getEfficiencyValue() {
        return efficiencyValue;
    }

    public int getFallAsleepTime() {
        return fallAsleepTime;
    }

    public float getSleepMidTime() {
        return sleepMidTime;
    }
}
