package prefs;

/**
 * Blood-oxygen settings: the timing interval in minutes (0 = off), set by the user and reported
 * by the ring, and whether the ring measures it on a timer (sleep SpO2).
 */
public class BloodOxygenPrefs {

    private static final String KEY_TIMING_INTERVAL = "blood_oxygen_timing_interval";
    private static final String KEY_TIMING_SUPPORTED = "blood_oxygen_timing_supported";

    public static int getMeasureInterval() {
        return PrefsStorage.get().getInt(KEY_TIMING_INTERVAL, 0);
    }

    public static void setMeasureInterval(int minutes) {
        PrefsStorage.get().edit().putInt(KEY_TIMING_INTERVAL, minutes).apply();
    }

    public static boolean isBloodOxygenEnabled() {
        return getMeasureInterval() > 0;
    }

    public static boolean isTimingBloodOxygenSupported() {
        return PrefsStorage.get().getBoolean(KEY_TIMING_SUPPORTED, false);
    }

    public static void setSupportSleep(boolean supported) {
        PrefsStorage.get().edit().putBoolean(KEY_TIMING_SUPPORTED, supported).apply();
    }
}
