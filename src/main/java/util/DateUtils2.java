/*
 * Date helpers for the statistics screens. Weeks follow java.util.Calendar with Sunday first:
 * getDayOfWeek gives 1 (Sunday) to 7 (Saturday), and a week runs from Sunday 00:00 to Saturday
 * 23:59:59.999. Patterns are SimpleDateFormat patterns in the default locale.
 */
package util;

import com.crrepa.ble.conn.type.CRPHistoryDay;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every Calendar here comes from toCalendar, so the default time zone and the Sunday week start
 * hold for each helper.
 */
public class DateUtils2 {
    private static final long MINUTE_MILLIS = 60 * 1000L;

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat per call, since instances are not thread-safe; an invalid pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Fixes Sunday as the week start whatever the locale says, which getWeekStart relies on
        // when it sets DAY_OF_WEEK.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.setTime(date);
        return calendar;
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = toCalendar(date);
        // Calendar rolls over months and years, e.g. 31 January plus 1 gives 1 February; negative
        // days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date startOfDay(Date date) {
        return dayStart(date).getTime();
    }

    public static Date getStartOfDay(Date date) {
        return startOfDay(date);
    }

    public static Date getDayStart(Date date) {
        return startOfDay(date);
    }

    public static Date endOfDay(Date date) {
        Calendar calendar = dayStart(date);
        // The next day's 00:00 minus one millisecond gives 23:59:59.999 of the date's own day.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTime();
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar c1 = toCalendar(date1);
        Calendar c2 = toCalendar(date2);
        // Compares year and day of year in the default time zone, not the raw milliseconds.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameWeek(Date date1, Date date2) {
        return getWeekStart(date1).getTimeInMillis() == getWeekStart(date2).getTimeInMillis();
    }

    /** Whole calendar days from the day of start to the day of end. */
    public static int daysBetween(Date start, Date end) {
        Calendar from = dayStart(start);
        Calendar to = dayStart(end);
        int days = 0;
        // Steps one day at a time from start's midnight to end's, so an end before start gives 0
        // and Monday 23:00 to Tuesday 01:00 gives 1.
        while (from.before(to)) {
            from.add(Calendar.DAY_OF_MONTH, 1);
            days++;
        }
        return days;
    }

    /** Minutes from start to end, negative when end is earlier. */
    public static int getMinutesBetween(long start, long end) {
        // Integer division truncates toward zero, so 90 000 ms gives 1 and -90 000 ms gives -1.
        return (int) ((end - start) / MINUTE_MILLIS);
    }

    public static int getHour(long timeMillis) {
        return toCalendar(new Date(timeMillis)).get(Calendar.HOUR_OF_DAY);
    }

    public static int getDayOfWeek(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_WEEK);
    }

    public static int getDayOfMonth(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysInMonth(Date date) {
        return toCalendar(date).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static Calendar getWeekStart(Date date) {
        Calendar calendar = dayStart(date);
        // With Sunday as first day, this moves back to the Sunday that opens the date's week, e.g.
        // a Wednesday goes back three days.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return calendar;
    }

    public static Calendar getWeekEnd(Date date) {
        Calendar calendar = getWeekStart(date);
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar;
    }

    public static Calendar getFirstDayOfMonth(Date date) {
        Calendar calendar = dayStart(date);
        // Keeps the midnight set by dayStart, so the result is the 1st at 00:00.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    public static Calendar getLastDayOfMonth(Date date) {
        Calendar calendar = getFirstDayOfMonth(date);
        // The result is the month's final instant, 23:59:59.999 of its last day, e.g. 29 February
        // in a leap year.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar;
    }

    /** The date of a ring history day (now, that many days back), or null for no day. */
    public static Date toDate(CRPHistoryDay historyDay) {
        // getValue counts days back from now, and the result keeps the current time of day rather
        // than midnight.
        return historyDay == null ? null : addDays(new Date(), -historyDay.getValue());
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    private static Calendar dayStart(Date date) {
        Calendar calendar = toCalendar(date);
        // Clearing hour through millisecond gives local 00:00:00.000, the base for each day, week
        // and month boundary here.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
