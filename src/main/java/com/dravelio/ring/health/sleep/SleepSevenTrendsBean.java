/*
 * Holds the seven-night trend chart's per-night deep, light and REM minute lists and their average
 * sleep time. The lists are stored as passed.
 */
package com.dravelio.ring.health.sleep;

import java.util.Date;
import java.util.List;

/** Deep, light and REM minutes of the seven nights ending on todayDate, oldest first, and their average. */
public class SleepSevenTrendsBean {
    /**
     * Only todayDate is public and can be reassigned; the other fields are fixed at construction.
     */
    public Date todayDate;
    private final List<Float> deepData;
    private final List<Float> lightData;
    private final List<Float> remData;
    private final int averageSleepTime;

    /**
     * Callers pass lists of seven entries, index 0 being the oldest night, and an average in
     * minutes.
     */
    public SleepSevenTrendsBean(Date todayDate, List<Float> deepData, List<Float> lightData, List<Float> remData, int averageSleepTime) {
        this.todayDate = todayDate;
        this.deepData = deepData;
        this.lightData = lightData;
        this.remData = remData;
        this.averageSleepTime = averageSleepTime;
    }

    public List<Float> getDeepData() {
        return deepData;
    }

    public List<Float> getLightData() {
        return lightData;
    }

    public List<Float> getRemData() {
        return remData;
    }

    public int getAverageSleepTime() {
        return averageSleepTime;
    }
}
