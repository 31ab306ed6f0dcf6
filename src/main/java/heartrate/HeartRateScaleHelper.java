/*
 * Builds the colours and cumulative axis stops for a chart that splits heart-rate time into five
 * zones. The input is either a timed heart-rate record, which gives counts, or a workout record,
 * which gives minutes. Each colours method and its matching axis method apply the same filter,
 * keeping only zones with a positive value in zone order, so colours[k] fills the span from
 * axisValues[k] to axisValues[k+1]. When fullDuration is zero or negative, both sides fall back to
 * five grey colours and six evenly spaced stops. fullDuration is only checked for being positive
 * and plays no part in the values.
 */
package heartrate;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;

import app.health.common.HealthThresholds;

public class HeartRateScaleHelper {
    public static int[] getAssistColors(Context context) {
        return new int[]{
                ContextCompat.getColor(context, R.color.function_heart_assist_6_0),
                ContextCompat.getColor(context, R.color.function_heart_assist_6_1)
        };
    }

    public static float[] getAxisValues() {
        return new float[]{0, 1};
    }

    /**
     * Zone order is light, weight, aerobic, anaerobic, max, and a zone gets a colour only if its
     * count is above zero. For counts 3, 0, 5, 0, 2 the result is the light, aerobic and max
     * colours, three entries. All-zero counts give an empty array.
     */
    public static int[] getTimingColors(Context context, TimingHeartRateEntity timingEntity, int fullDuration) {
        // These five grey entries line up with the six stops the axis methods return in the same
        // case.
        if (fullDuration <= 0) {
            int emptyColor = ContextCompat.getColor(context, R.color.assist_assist_3_d0);
            return new int[]{emptyColor, emptyColor, emptyColor, emptyColor, emptyColor};
        }
        int defaultLightColor = ContextCompat.getColor(context, R.color.function_heart_assist_1);
        int defaultWeightColor = ContextCompat.getColor(context, R.color.function_heart_assist_2);
        int defaultAerobicColor = ContextCompat.getColor(context, R.color.function_heart_assist_3);
        int defaultAnaerobicColor = ContextCompat.getColor(context, R.color.function_heart_assist_4);
        int defaultMaxColor = ContextCompat.getColor(context, R.color.function_heart_assist_5);

        int[] backgroundColors = new int[5];
        backgroundColors[0] = defaultLightColor;
        backgroundColors[1] = defaultWeightColor;
        backgroundColors[2] = defaultAerobicColor;
        backgroundColors[3] = defaultAnaerobicColor;
        backgroundColors[4] = defaultMaxColor;

        int[] rawBars = new int[5];
        rawBars[0] = timingEntity.getLightCount();
        rawBars[1] = timingEntity.getWeightCount();
        rawBars[2] = timingEntity.getAerobicCount();
        rawBars[3] = timingEntity.getAnaerobicCount();
        rawBars[4] = timingEntity.getMaxCount();

        // usedColors marks the kept zones so the second pass can copy colours in zone order
        // without gaps.
        boolean[] usedColors = new boolean[5];
        int usedSize = 0;
        for (int i = 0; i < rawBars.length; i++) {
            if (rawBars[i] > 0) {
                usedSize++;
                usedColors[i] = true;
            }
        }
        int[] colors = new int[usedSize];
        int index = 0;
        for (int i = 0; i < backgroundColors.length; i++) {
            if (usedColors[i]) {
                colors[index] = backgroundColors[i];
                index++;
            }
        }
        return colors;
    }


    /**
     * Uses minutes rather than counts but otherwise matches getTimingColors, including the grey
     * fallback.
     */
    public static int[] getWorkoutColors(Context context, WorkOutRecordsEntity workoutPeriodItem,
                                         int fullDuration) {
        if (fullDuration <= 0) {
            int emptyColor = ContextCompat.getColor(context, R.color.assist_assist_3_d0);
            return new int[]{emptyColor, emptyColor, emptyColor, emptyColor, emptyColor};
        }
        int defaultLightColor = ContextCompat.getColor(context, R.color.function_heart_assist_1);
        int defaultWeightColor = ContextCompat.getColor(context, R.color.function_heart_assist_2);
        int defaultAerobicColor = ContextCompat.getColor(context, R.color.function_heart_assist_3);
        int defaultAnaerobicColor = ContextCompat.getColor(context, R.color.function_heart_assist_4);
        int defaultMaxColor = ContextCompat.getColor(context, R.color.function_heart_assist_5);

        int[] backgroundColors = new int[5];
        backgroundColors[0] = defaultLightColor;
        backgroundColors[1] = defaultWeightColor;
        backgroundColors[2] = defaultAerobicColor;
        backgroundColors[3] = defaultAnaerobicColor;
        backgroundColors[4] = defaultMaxColor;

        int[] rawBars = new int[5];

        // The minutes are read only when at least one getter is non-null. When all five are null
        // the bars stay zero and the method returns an empty array.
        if (workoutPeriodItem.getLightMinutes() != null || workoutPeriodItem.getWeightMinutes() != null
                || workoutPeriodItem.getAerobicMinutes() != null || workoutPeriodItem.getAnaerobicMinutes() != null
                || workoutPeriodItem.getMaxMinutes() != null) {
            rawBars[0] = workoutPeriodItem.getLightMinutes();
            rawBars[1] = workoutPeriodItem.getWeightMinutes();
            rawBars[2] = workoutPeriodItem.getAerobicMinutes();
            rawBars[3] = workoutPeriodItem.getAnaerobicMinutes();
            rawBars[4] = workoutPeriodItem.getMaxMinutes();
        }
        boolean[] usedColors = new boolean[5];
        int usedSize = 0;
        for (int i = 0; i < rawBars.length; i++) {
            if (rawBars[i] > 0) {
                usedSize++;
                usedColors[i] = true;
            }
        }
        int[] colors = new int[usedSize];
        int index = 0;
        for (int i = 0; i < backgroundColors.length; i++) {
            if (usedColors[i]) {
                colors[index] = backgroundColors[i];
                index++;
            }
        }
        return colors;
    }

    /**
     * Returns a running total of the kept zones' counts, starting at 0. For counts 3, 0, 5, 0, 2
     * the stops are 0, 3, 8, 10, one more than the number of colours, and the last stop equals the
     * sum of all counts. All-zero counts give the single stop 0.
     */
    public static float[] getTimingAxisValues(TimingHeartRateEntity timingEntity, int fullDuration) {
        if (fullDuration <= 0) {
            return new float[]{0, 10, 20, 30, 40, 50};
        }
        int[] rawBars = new int[5];
        boolean[] usedColors = new boolean[5];
        rawBars[0] = timingEntity.getLightCount();
        rawBars[1] = timingEntity.getWeightCount();
        rawBars[2] = timingEntity.getAerobicCount();
        rawBars[3] = timingEntity.getAnaerobicCount();
        rawBars[4] = timingEntity.getMaxCount();
        int usedSize = 0;
        for (int i = 0; i < rawBars.length; i++) {
            if (rawBars[i] > 0) {
                usedSize++;
                usedColors[i] = true;
            }
        }
        // Slot 0 keeps its default 0 and filling starts at index 1, so the first stop is always
        // the axis origin.
        float[] axisValues = new float[usedSize + 1];
        int totalOffset = 0;
        int index = 1;
        for (int i = 0; i < rawBars.length; i++) {
            int value = rawBars[i];
            if (usedColors[i]) {
                totalOffset += value;
                axisValues[index] = totalOffset;
                index++;
            }
        }
        return axisValues;
    }


    /**
     * Computes the same running total as getTimingAxisValues but over workout minutes. For minutes
     * 10, 20, 0, 5, 0 the stops are 0, 10, 30, 35.
     */
    public static float[] getWorkoutAxisValues(WorkOutRecordsEntity workoutPeriodItem,
                                               int fullDuration) {
        if (fullDuration <= 0) {
            return new float[]{0, 10, 20, 30, 40, 50};
        }
        int[] rawBars = new int[5];
        boolean[] usedColors = new boolean[5];
        Integer lightMinutes = workoutPeriodItem.getLightMinutes();
        // As in getWorkoutColors, all five minutes stay zero when every getter returns null,
        // giving the single stop 0.
        if (lightMinutes != null || workoutPeriodItem.getWeightMinutes() != null
                || workoutPeriodItem.getAerobicMinutes() != null || workoutPeriodItem.getAnaerobicMinutes() != null
                || workoutPeriodItem.getMaxMinutes() != null) {
            rawBars[0] = workoutPeriodItem.getLightMinutes();
            rawBars[1] = workoutPeriodItem.getWeightMinutes();
            rawBars[2] = workoutPeriodItem.getAerobicMinutes();
            rawBars[3] = workoutPeriodItem.getAnaerobicMinutes();
            rawBars[4] = workoutPeriodItem.getMaxMinutes();
        }
        int usedSize = 0;
        for (int i = 0; i < rawBars.length; i++) {
            if (rawBars[i] > 0) {
                usedSize++;
                usedColors[i] = true;
            }
        }
        float[] axisValues = new float[usedSize + 1];
        int totalOffset = 0;
        int index = 1;
        for (int i = 0; i < rawBars.length; i++) {
            int value = rawBars[i];
            if (usedColors[i]) {
                totalOffset += value;
                axisValues[index] = totalOffset;
                index++;
            }
        }
        return axisValues;
    }

    /**
     * Prefixes the thresholds from HealthThresholds with 0, so n thresholds yield n + 1
     * boundaries, and thresholds [a, b] become [0, a, b].
     */
    public static float[] getChartBoundaries() {
        float[] thresholds = HealthThresholds.getChartBoundaries();
        float[] boundaries = new float[thresholds.length + 1];
        boundaries[0] = 0;
        System.arraycopy(thresholds, 0, boundaries, 1, thresholds.length);
        return boundaries;
    }
}
