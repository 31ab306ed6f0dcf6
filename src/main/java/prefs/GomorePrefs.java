package prefs;

/**
 * Ring activity state shared by the home cards and the sync: the manual measurement in progress,
 * a running workout, charging, and a pending binding reminder.
 */
public class GomorePrefs {

    private static final String KEY_BINDING_REMINDER = "binding_reminder_pending";
    private static final String KEY_CHARGING = "band_charging";
    private static final String KEY_TRAINING = "training_running";
    private static final String KEY_MEASURE_TYPE = "measure_type";
    private static final String KEY_MEASURING = "measuring";
    private static final String KEY_WEAR_REMINDER = "wear_reminder_enabled";

    public static boolean isBindingReminderPending() {
        return PrefsStorage.get().getBoolean(KEY_BINDING_REMINDER, false);
    }

    public static void setBindingReminderPending(boolean pending) {
        PrefsStorage.get().edit().putBoolean(KEY_BINDING_REMINDER, pending).apply();
    }

    public static void setCharging(boolean charging) {
        PrefsStorage.get().edit().putBoolean(KEY_CHARGING, charging).apply();
    }

    public static boolean isCharging() {
        return PrefsStorage.get().getBoolean(KEY_CHARGING, false);
    }

    public static void setTraining(boolean training) {
        PrefsStorage.get().edit().putBoolean(KEY_TRAINING, training).apply();
    }

    public static boolean isWorkoutRunning() {
        return PrefsStorage.get().getBoolean(KEY_TRAINING, false);
    }

    /** The card type of the manual measurement last started (e.g. 9 HRV, 22 blood pressure). */
    public static int getMeasureType() {
        return PrefsStorage.get().getInt(KEY_MEASURE_TYPE, 0);
    }

    public static void setMeasureType(int type) {
        PrefsStorage.get().edit().putInt(KEY_MEASURE_TYPE, type).apply();
    }

    public static boolean isMeasuring() {
        return PrefsStorage.get().getBoolean(KEY_MEASURING, false);
    }

    public static void setMeasuring(boolean measuring) {
        PrefsStorage.get().edit().putBoolean(KEY_MEASURING, measuring).apply();
    }

    /** Whether the wear reminder screen comes before a measurement or workout. */
    public static boolean isWearReminderEnabled() {
        return PrefsStorage.get().getBoolean(KEY_WEAR_REMINDER, true);
    }
}
