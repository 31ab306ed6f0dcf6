/*
 * Keeps two independent keys in the preferences behind PrefsStorage; each setter writes with
 * apply, so the value is readable at once and reaches disk in the background.
 */
package device;

import prefs.PrefsStorage;

/**
 * The smart-touch (remote control) choice as JSON, and whether smart touch is on.
 */
public class RemoteControlPrefs {

    private static final String KEY_TOUCH_MODEL = "smart_touch_model";
    private static final String KEY_TOUCH_ENABLED = "smart_touch_enabled";

    /**
     * Null when nothing has been saved.
     */
    public static String getSaved() {
        return PrefsStorage.get().getString(KEY_TOUCH_MODEL, null);
    }

    public static void save(String json) {
        PrefsStorage.get().edit().putString(KEY_TOUCH_MODEL, json).apply();
    }

    public static boolean isTouchEnabled() {
        return PrefsStorage.get().getBoolean(KEY_TOUCH_ENABLED, false);
    }

    public static void setTouchEnabled(boolean enabled) {
        PrefsStorage.get().edit().putBoolean(KEY_TOUCH_ENABLED, enabled).apply();
    }
}
