package prefs;

/**
 * The timing heart-rate (and HRV) interval: the index picked in the settings list and the
 * minutes it stands for (0 = off).
 */
public class IntervalSettings {

    /** Minutes for each entry of the settings list: off, 5, 10, 15, 30, 60. */
    private static final int[] MINUTES = {0, 5, 10, 15, 30, 60};

    private static final String KEY_INDEX = "heart_rate_interval_index";
    private static final String KEY_MINUTES = "heart_rate_interval";

    public static int getHeartRateIntervalIndex() {
        return PrefsStorage.get().getInt(KEY_INDEX, 0);
    }

    public static void setHeartRateIntervalIndex(int index) {
        PrefsStorage.get().edit().putInt(KEY_INDEX, index).apply();
    }

    /** Stores the minutes of the list entry, which applyTimingIntervals sends to the ring. */
    public static void applyHeartRateInterval(int index) {
        PrefsStorage.get().edit().putInt(KEY_MINUTES, MINUTES[index]).apply();
    }

    public static int getHeartRateInterval() {
        return PrefsStorage.get().getInt(KEY_MINUTES, 0);
    }
}
