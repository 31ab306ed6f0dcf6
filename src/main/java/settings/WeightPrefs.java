package settings;

import prefs.PrefsStorage;

/**
 * The user's weight, kept in kg and shown in the unit system (0 kg, 1 lb).
 */
public class WeightPrefs {

    private static final String KEY_WEIGHT = "user_weight_kg";
    private static final float LB_PER_KG = 2.20462f;

    public static int getWeightKg() {
        return PrefsStorage.get().getInt(KEY_WEIGHT, 60);
    }

    public static int getDisplayWeight() {
        int kg = getWeightKg();
        return DistanceUnitUtil.getUnitSystem() == 0 ? kg : Math.round(kg * LB_PER_KG);
    }

    /** The value is in the unit picked (0 kg, 1 lb). */
    public static void setWeight(int unitIndex, int value) {
        int kg = unitIndex == 0 ? value : Math.round(value / LB_PER_KG);
        PrefsStorage.get().edit().putInt(KEY_WEIGHT, kg).apply();
    }
}
