/*
 * Workout values for display, and workout goals between the app's units and the stored/ring
 * units: distance km or miles <-> metres, time and pace minutes <-> seconds, calories as they are.
 * A missing or zero value shows as data_blank.
 */
package format;

import android.content.Context;
import android.widget.TextView;

import com.crrepa.ble.conn.type.CRPGoalsType;
import com.dravelio.ring.amovan.R;

import java.util.Date;
import java.util.Locale;

import settings.DistanceUnitUtil;

public class WorkoutFormatUtils {
    private static final float METERS_PER_MILE = 1609.344f;

    /** A goal in the app's units (km or miles, minutes, kcal) as the ring and the record store it. */
    public static int convertGoalValue(CRPGoalsType type, int value) {
        switch (type) {
            case DISTANCE:
                return Math.round(value * metersPerUnit());
            case TIME:
            case PACE:
                return value * 60;
            default:
                return value;
        }
    }

    /** A stored goal back in the app's units; the inverse of convertGoalValue. */
    public static int getGoalValue(CRPGoalsType type, int storedValue) {
        switch (type) {
            case DISTANCE:
                return Math.round(storedValue / metersPerUnit());
            case TIME:
            case PACE:
                return storedValue / 60;
            default:
                return storedValue;
        }
    }

    public static float getGoalTarget(CRPGoalsType type, int storedValue) {
        return getGoalValue(type, storedValue);
    }

    /** Seconds as HH:mm:ss. */
    public static String formatDuration(Context context, int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String formatStartTime(Context context, Date date) {
        return RelativeDateFormatter.format(context, date);
    }

    public static String formatEndTime(Context context, Date date) {
        return RelativeDateFormatter.format(context, date);
    }

    public static void setValueText(TextView textView, Integer value) {
        if (value == null || value == 0) {
            textView.setText(R.string.data_blank);
        } else {
            textView.setText(String.valueOf(value));
        }
    }

    public static void setHeartRateText(TextView textView, Integer heartRate) {
        setValueText(textView, heartRate);
    }

    public static void showStepFrequency(TextView textView, Integer stepFrequency) {
        setValueText(textView, stepFrequency);
    }

    private static float metersPerUnit() {
        return DistanceUnitUtil.isImperial() ? METERS_PER_MILE : 1000f;
    }
}
