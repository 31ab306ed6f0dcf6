package settings;

import prefs.PrefsStorage;

/**
 * The user's height, kept in cm and shown in the unit system (0 cm, 1 inch).
 */
public class HeightPrefs {

    private static final String KEY_HEIGHT = "user_height_cm";

    public static int getHeightCm() {
        return PrefsStorage.get().getInt(KEY_HEIGHT, 170);
    }

    public static int getDisplayHeight() {
        return DistanceUnitUtil.fromCm(getHeightCm(), DistanceUnitUtil.getUnitSystem());
    }

    /** The value is in the unit picked (0 cm, 1 inch). */
    public static void setHeight(int unitIndex, int value) {
        PrefsStorage.get().edit().putInt(KEY_HEIGHT, DistanceUnitUtil.toCm(value, unitIndex)).apply();
    }
}
