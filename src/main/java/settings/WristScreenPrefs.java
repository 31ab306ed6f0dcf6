/*
 * Stores the wrist-raise switch as one boolean in PrefsStorage; it reads as off until setEnabled
 * has written a value.
 */
package settings;

import prefs.PrefsStorage;

/**
 * Whether raising the wrist turns the screen on.
 */
public class WristScreenPrefs {

    private static final String KEY_ENABLED = "wrist_screen_enabled";

    public static boolean isEnabled() {
        return PrefsStorage.get().getBoolean(KEY_ENABLED, false);
    }

    public static void setEnabled(boolean enabled) {
        PrefsStorage.get().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
