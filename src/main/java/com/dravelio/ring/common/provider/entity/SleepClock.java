package com.dravelio.ring.common.provider.entity;

/**
 * The body-clock card's figures: whether the ring computes them (GoMore), the recommended bedtime
 * hour, how far the last bedtime was from it (minutes, negative = earlier), the last bedtime
 * (minutes after midnight) and the last sleep's length (minutes).
 */
public class SleepClock {
    /** The recommended night's sleep, in minutes. */
    public static int recommendSleepLength = 8 * 60;

    private final boolean gomore;
    private final int recommendTime;
    private final int gapBetweenRecommend;
    private final int lastSleepStart;
    private final int lastSleepLength;

    public SleepClock(boolean gomore, int recommendTime, int gapBetweenRecommend, int lastSleepStart, int lastSleepLength) {
        this.gomore = gomore;
        this.recommendTime = recommendTime;
        this.gapBetweenRecommend = gapBetweenRecommend;
        this.lastSleepStart = lastSleepStart;
        this.lastSleepLength = lastSleepLength;
    }

    public boolean isGomore() {
        return gomore;
    }

    public int getRecommendTime() {
        return recommendTime;
    }

    public int getGapBetweenRecommend() {
        return gapBetweenRecommend;
    }

    public int getLastSleepStart() {
        return lastSleepStart;
    }

    public int getLastSleepLength() {
        return lastSleepLength;
    }

    @Override
    public String toString() {
        return "SleepClock{gomore=" + gomore + ", recommendTime=" + recommendTime + ", gap=" + gapBetweenRecommend
                + ", lastSleepStart=" + lastSleepStart + ", lastSleepLength=" + lastSleepLength + '}';
    }
}
