package prefs;

/**
 * The MAC address of the bound ring ("" when none is bound).
 */
public class CurrentDeviceHolder {

    private static final String KEY_ADDRESS = "current_device_address";

    public static String getAddress() {
        return PrefsStorage.get().getString(KEY_ADDRESS, "");
    }

    /** Stores the ring just bound; "" or null unbinds. */
    public static void setAddress(String address) {
        PrefsStorage.get().edit().putString(KEY_ADDRESS, address == null ? "" : address).apply();
    }

    public static boolean hasBoundDevice() {
        return !getAddress().isEmpty();
    }
}
