/*
 * Number-to-text helpers. Patterns are java.text.DecimalFormat patterns ("0", "#.##", "00" ...)
 * in the default locale.
 */
package util;

import java.text.DecimalFormat;

public class FormatUtil {

    public static String format(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    public static String formatNumber(double value, String pattern) {
        return format(value, pattern);
    }

    public static String formatDecimal(double value, String pattern) {
        return format(value, pattern);
    }

    /** A whole number padded to the pattern, e.g. pad(5, "00") gives "05". */
    public static String pad(int value, String pattern) {
        return format(value, pattern);
    }

    /** A chart value as a whole number, e.g. a heart rate. */
    public static String formatValue(float value) {
        return format(value, "0");
    }

    public static String formatInteger(int value) {
        return String.valueOf(value);
    }

    /** A duration in minutes, shown as the number of minutes. */
    public static String formatDuration(int minutes) {
        return formatInteger(minutes);
    }
}
