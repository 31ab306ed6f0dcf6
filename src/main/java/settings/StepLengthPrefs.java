package settings;

import prefs.PrefsStorage;

/**
 * The user's step length, kept in cm and shown in the unit system (0 cm, 1 inch).
 */
public class StepLengthPrefs {

    private static final String KEY_STEP_LENGTH = "user_step_length_cm";

    /** Step length is about 0.415 of the height. */
    private static final float STEP_PER_HEIGHT = 0.415f;

    public static int getStepLengthCm() {
        return PrefsStorage.get().getInt(KEY_STEP_LENGTH, recommendedCm(HeightPrefs.getHeightCm()));
    }

    public static int getDisplayStepLength() {
        return DistanceUnitUtil.fromCm(getStepLengthCm(), DistanceUnitUtil.getUnitSystem());
    }

    /** The value is in the unit picked (0 cm, 1 inch). */
    public static void setStepLength(int unitIndex, int value) {
        PrefsStorage.get().edit().putInt(KEY_STEP_LENGTH, DistanceUnitUtil.toCm(value, unitIndex)).apply();
    }

    /** Stores the step length recommended for the height. */
    public static void updateFromHeight(int unitIndex, int heightCm) {
        PrefsStorage.get().edit().putInt(KEY_STEP_LENGTH, recommendedCm(heightCm)).apply();
    }

    /** The recommended step length for the height, in the unit given (0 cm, 1 inch). */
    public static int getRecommended(int unitIndex, int heightCm) {
        return DistanceUnitUtil.fromCm(recommendedCm(heightCm), unitIndex);
    }

    private static int recommendedCm(int heightCm) {
        return Math.round(heightCm * STEP_PER_HEIGHT);
    }
}
