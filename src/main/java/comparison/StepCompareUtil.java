package comparison;

import java.util.Arrays;
import java.util.List;

/**
 * Where a day's steps stand among users of the same group: seven bands of 2000 steps (the last
 * one open) with the share of users in each band, in percent.
 */
public class StepCompareUtil {
    private static final int BAND_STEPS = 2000;
    private static final Float[] DISTRIBUTION = {8F, 15F, 22F, 25F, 16F, 9F, 5F};

    public static int getCompareIndex(int steps) {
        return Math.min(steps / BAND_STEPS, DISTRIBUTION.length - 1);
    }

    /** The share of users in the lower bands, plus the part of the own band below the steps. */
    public static String getComparePercent(int steps) {
        int index = getCompareIndex(steps);
        float percent = 0;
        for (int i = 0; i < index; i++) {
            percent += DISTRIBUTION[i];
        }
        float inBand = index == DISTRIBUTION.length - 1 ? 1F : (steps % BAND_STEPS) / (float) BAND_STEPS;
        percent += DISTRIBUTION[index] * inBand;
        return String.valueOf((int) percent);
    }

    public static List<Float> getCompareDistribution() {
        return Arrays.asList(DISTRIBUTION);
    }
}
