package prefs;

/**
 * The MAC address of the bound ring ("" when none is bound) and its name.
 */
public class CurrentDeviceHolder {

    private static final String KEY_ADDRESS = "current_device_address";
    private static final String KEY_NAME = "current_device_name";

    public static String getAddress() {
        return PrefsStorage.get().getString(KEY_ADDRESS, "");
    }

    /** Stores the ring just bound; "" or null unbinds. */
    public static void setAddress(String address) {
        PrefsStorage.get().edit().putString(KEY_ADDRESS, address == null ? "" : address).apply();
    }

    /** The name the scan found for the bound ring. */
    public static String getName() {
        return PrefsStorage.get().getString(KEY_NAME, "");
    }

    public static void setName(String name) {
        PrefsStorage.get().edit().putString(KEY_NAME, name).apply();
    }

    public static boolean hasBoundDevice() {
        return !getAddress().isEmpty();
    }
}
