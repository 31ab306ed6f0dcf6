package prefs;

/**
 * What the bound ring reported about Gomore: whether it supports it (sleep list, naps,
 * chronotype, sleep clock) and whether its key is written on the ring.
 */
public class ConnectionState {

    private static final String KEY_GOMORE_SUPPORTED = "gomore_supported";
    private static final String KEY_GOMORE_KEY_SAVED = "gomore_key_saved";

    public static boolean isGomoreSupported() {
        return PrefsStorage.get().getBoolean(KEY_GOMORE_SUPPORTED, false);
    }

    public static void setGomoreSupported(boolean supported) {
        PrefsStorage.get().edit().putBoolean(KEY_GOMORE_SUPPORTED, supported).apply();
    }

    public static boolean isGomoreKeySaved() {
        return PrefsStorage.get().getBoolean(KEY_GOMORE_KEY_SAVED, false);
    }

    public static void setGomoreKeySaved(boolean saved) {
        PrefsStorage.get().edit().putBoolean(KEY_GOMORE_KEY_SAVED, saved).apply();
    }

    /** The sleep clock needs the chronotype, which the ring gives once its Gomore key is written. */
    public static boolean isSleepClockEnabled() {
        return isGomoreSupported() && isGomoreKeySaved();
    }
}
