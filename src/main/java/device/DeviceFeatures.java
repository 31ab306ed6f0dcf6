package device;

import prefs.CurrentDeviceHolder;
import prefs.PrefsStorage;

/**
 * Features of the bound ring: the indicator light works when the ring lists message types it can
 * signal; firmware updates go to any bound ring through the ring SDK's OTA.
 */
public class DeviceFeatures {

    private static final String KEY_INDICATOR_LIGHT = "indicator_light_supported";

    public static boolean isIndicatorLightSupported() {
        return PrefsStorage.get().getBoolean(KEY_INDICATOR_LIGHT, false);
    }

    public static void setIndicatorLightSupported(boolean supported) {
        PrefsStorage.get().edit().putBoolean(KEY_INDICATOR_LIGHT, supported).apply();
    }

    public static boolean isFirmwareUpgradeSupported() {
        return CurrentDeviceHolder.hasBoundDevice();
    }
}
