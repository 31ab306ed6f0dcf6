package app.settings;

import prefs.PrefsStorage;

/**
 * The ring's timing skin-temperature state; a ring that reported one supports temperature.
 */
public class TemperatureFeatureUtils {

    private static final String KEY_TIMING_STATE = "temperature_timing_state";

    public static void saveTimingState(boolean enabled) {
        PrefsStorage.get().edit().putBoolean(KEY_TIMING_STATE, enabled).apply();
    }

    public static boolean isSupported() {
        return PrefsStorage.get().contains(KEY_TIMING_STATE);
    }
}
