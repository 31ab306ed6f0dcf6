package device;

import prefs.PrefsStorage;

/**
 * Whether SOS is on, as the ring last reported it.
 */
public class SosSettings {

    private static final String KEY_SOS = "sos_enabled";

    public static boolean isSosEnabled() {
        return PrefsStorage.get().getBoolean(KEY_SOS, false);
    }

    /** Stored from the ring's answer to the SOS state query. */
    public static void setSosEnabled(boolean enabled) {
        PrefsStorage.get().edit().putBoolean(KEY_SOS, enabled).apply();
    }
}
