/*
 * The phone's 12/24-hour setting.
 */
package preferences;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * Reads the system setting on every call, so a change takes effect at once.
 */
public class TimeFormatUtils {

    public static boolean is12HourFormat(Context context) {
        return !DateFormat.is24HourFormat(context);
    }

    /**
     * Gives the same answer as is12HourFormat; both are the inverse of is24Hour.
     */
    public static boolean isTwelveHourFormat(Context context) {
        return is12HourFormat(context);
    }

    public static boolean is24Hour(Context context) {
        return DateFormat.is24HourFormat(context);
    }
}
