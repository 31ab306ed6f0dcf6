/*
 * Keeps the range as an int index in PrefsStorage and maps it to CRPRFPower by ordinal, so stored
 * indexes follow the enum's declaration order.
 */
package settings;

import com.crrepa.ble.conn.type.CRPRFPower;

import prefs.PrefsStorage;

/**
 * The Bluetooth transmission range picked in the settings list (0 low, 1 middle, 2 high).
 */
public class TransmissionRangePrefs {

    private static final String KEY_INDEX = "transmission_range_index";

    public static int getIndex() {
        // With nothing stored yet, the index is HIGH's ordinal.
        return PrefsStorage.get().getInt(KEY_INDEX, CRPRFPower.HIGH.ordinal());
    }

    public static void setIndex(int index) {
        PrefsStorage.get().edit().putInt(KEY_INDEX, index).apply();
    }

    public static boolean isCurrent(int index) {
        return getIndex() == index;
    }

    public static CRPRFPower toRfPower(int index) {
        // An index outside values() throws ArrayIndexOutOfBoundsException.
        return CRPRFPower.values()[index];
    }
}
