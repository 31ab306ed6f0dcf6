package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.AppContext;

/**
 * The SharedPreferences file the settings holders keep their values in (the file
 * store.PreferenceStore uses).
 */
public class PrefsStorage {

    public static SharedPreferences get() {
        return AppContext.get().getSharedPreferences("ring_preferences", Context.MODE_PRIVATE);
    }
}
