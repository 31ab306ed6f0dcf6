package prefs;

/**
 * The ring's last reported battery level in percent (above 100 while charging).
 */
public class BatteryPrefs {

    private static final String KEY_LEVEL = "battery_level";
    private static final int LOW_LEVEL = 20;

    public static void saveLevel(int level) {
        PrefsStorage.get().edit().putInt(KEY_LEVEL, level).apply();
    }

    public static int getBatteryLevel() {
        return PrefsStorage.get().getInt(KEY_LEVEL, 100);
    }

    /** Low means below 20 % and not charging. */
    public static boolean isLowBattery() {
        return getBatteryLevel() < LOW_LEVEL;
    }
}
