/*
 * A date-and-time pattern for a measurement (month, day, hour, minute) in the phone's locale and
 * 12/24-hour setting.
 */
package dateformat;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Locale;

public class DateFormatProvider {

    public static String getDateFormat(Context context) {
        String skeleton = DateFormat.is24HourFormat(context) ? "MMMdHHmm" : "MMMdhmma";
        return DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton);
    }

    public static String getDatePattern(Context context) {
        return getDateFormat(context);
    }
}
