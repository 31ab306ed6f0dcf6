package settings;

import java.util.Locale;

import prefs.PrefsStorage;

/**
 * The unit system: 0 metric, 1 imperial.
 */
public class DistanceUnitUtil {

    private static final String KEY_UNIT = "unit_system";
    private static final float CM_PER_INCH = 2.54f;

    public static int getUnitSystem() {
        return PrefsStorage.get().getInt(KEY_UNIT, 0);
    }

    public static void setUnitSystem(int unitSystem) {
        PrefsStorage.get().edit().putInt(KEY_UNIT, unitSystem).apply();
    }

    /** On first start: imperial in the countries that use miles, else metric. */
    public static void initDefault() {
        if (!PrefsStorage.get().contains(KEY_UNIT)) {
            String country = Locale.getDefault().getCountry();
            boolean imperial = "US".equals(country) || "GB".equals(country) || "LR".equals(country) || "MM".equals(country);
            setUnitSystem(imperial ? 1 : 0);
        }
    }

    public static boolean isImperial() {
        return getUnitSystem() == 1;
    }

    /** A length given in the unit (0 cm, 1 inch) in cm. */
    static int toCm(int value, int unitIndex) {
        return unitIndex == 0 ? value : Math.round(value * CM_PER_INCH);
    }

    /** A length in cm in the unit (0 cm, 1 inch). */
    static int fromCm(int cm, int unitIndex) {
        return unitIndex == 0 ? cm : Math.round(cm / CM_PER_INCH);
    }
}
