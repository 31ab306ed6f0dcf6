package device;

import prefs.PrefsStorage;

/**
 * Features the bound ring reported: the indicator light works when the ring lists message types
 * it can signal.
 */
public class DeviceFeatures {

    private static final String KEY_INDICATOR_LIGHT = "indicator_light_supported";

    public static boolean isIndicatorLightSupported() {
        return PrefsStorage.get().getBoolean(KEY_INDICATOR_LIGHT, false);
    }

    public static void setIndicatorLightSupported(boolean supported) {
        PrefsStorage.get().edit().putBoolean(KEY_INDICATOR_LIGHT, supported).apply();
    }
}
