/*
 * Time of day as the phone shows it: "HH:mm" when the system uses 24-hour time, else "h:mm a".
 */
package format;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RelativeDateFormatter {

    /**
     * The pattern follows the phone's 12/24-hour setting on each call, so 14:05 shows as 14:05 or
     * as 2:05 with the locale's PM marker.
     */
    public static String format(Context context, Date date) {
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Uses today's date with the given hour and minute; because Calendar is lenient, hour 25 rolls
     * over to 01 the next day.
     */
    public static String format(Context context, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return format(context, calendar.getTime());
    }

    public static String formatTime(Context context, Date date) {
        return format(context, date);
    }

    /**
     * Gives the same clock time as format, with no relative wording.
     */
    public static String formatRelative(Context context, Date date) {
        return format(context, date);
    }
}
