// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** A sleep: totals in minutes, fall-asleep and wake-up as minute of day, and its stages in order. */
public class CRPSleepInfo {
    private final int totalTime;
    private final int deepTime;
    private final int lightTime;
    private final int remTime;
    private final int awakeTime;
    private final int startTime;
    private final int endTime;
    private final List<Stage> details;

    public CRPSleepInfo(int totalTime, int deepTime, int lightTime, int remTime, int awakeTime,
                        int startTime, int endTime, List<Stage> details) {
        this.totalTime = totalTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.remTime = remTime;
        this.awakeTime = awakeTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.details = details;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getDeepTime() {
        return deepTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public int getRemTime() {
        return remTime;
    }

    public int getAwakeTime() {
        return awakeTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public List<Stage> getDetails() {
        return details;
    }

    /** One stage of a sleep: its type and its start and end (minute of day). */
    public static class Stage {
        private final int type;
        private final int startTime;
        private final int endTime;

        public Stage(int type, int startTime, int endTime) {
            this.type = type;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public int getType() {
            return type;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }
    }
}
