package app.health.common;

import settings.BirthdayPrefs;

/**
 * Health limits derived from the user's age: heart-rate zones, the heart-rate alert default, and
 * activity minutes from steps.
 */
public class HealthThresholds {

    /** Upper limits of the five heart-rate zones as fractions of the maximum heart rate. */
    private static final float[] ZONE_FRACTIONS = {0.6f, 0.7f, 0.8f, 0.9f, 1.0f};

    /** Heart-rate alert threshold used until the user sets one. */
    private static final int DEFAULT_HEART_RATE_LIMIT = 160;

    /** Steps that make one minute of activity. */
    private static final float STEPS_PER_MINUTE = 100f;

    /** 220 minus the age. */
    public static int maxHeartRate() {
        return 220 - BirthdayPrefs.getAge();
    }

    /** Upper limit (bpm) of each zone: warm-up, fat burn, aerobic, anaerobic, maximum. */
    public static float[] zoneLimits() {
        int max = maxHeartRate();
        float[] limits = new float[ZONE_FRACTIONS.length];
        for (int i = 0; i < limits.length; i++) {
            limits[i] = max * ZONE_FRACTIONS[i];
        }
        return limits;
    }

    public static float[] getChartBoundaries() {
        return zoneLimits();
    }

    public static int getDefaultHeartRateLimit() {
        return DEFAULT_HEART_RATE_LIMIT;
    }

    public static int getRemindThreshold() {
        return DEFAULT_HEART_RATE_LIMIT;
    }

    public static float stepsToMinutes(int steps) {
        return steps / STEPS_PER_MINUTE;
    }
}
