package prefs;

import android.content.SharedPreferences;

/**
 * String values kept in the app's settings file (the Strava tokens and shared-record ids).
 */
public class SharedPrefs {
    private static final SharedPrefs INSTANCE = new SharedPrefs();

    public static SharedPrefs getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return PrefsStorage.get().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        PrefsStorage.get().edit().putString(key, value).apply();
    }
}
