/*
 * Keeps the reminder switch under one boolean key in PrefsStorage; it reads false until setEnabled
 * has stored a value.
 */
package prefs;

/**
 * Whether the sedentary reminder is on.
 */
public class ActivityReminderPrefs {

    private static final String KEY_ENABLED = "activity_reminder_enabled";

    public static boolean isEnabled() {
        return PrefsStorage.get().getBoolean(KEY_ENABLED, false);
    }

    public static void setEnabled(boolean enabled) {
        PrefsStorage.get().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
