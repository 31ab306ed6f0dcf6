/*
 * Plain JUnit checks of DateUtils2's week, month and day helpers. The dates are built in the
 * default time zone, and week starts, month ends and day ends are compared as exact instants or as
 * the last millisecond before a boundary.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import util.DateUtils2;

/** Week (Sunday to Saturday) and month ranges the statistics pages are built on. */
public class DateUtils2Test {

    /**
     * month is zero-based, as in the Calendar constants, and seconds and milliseconds are zero, so
     * the values compare exactly with midnight boundaries.
     */
    private static Date date(int year, int month, int day, int hour, int minute) {
        return new GregorianCalendar(year, month, day, hour, minute).getTime();
    }

    @Test
    public void weekRunsFromSundayToSaturday() {
        Date wednesday = date(2026, Calendar.DECEMBER, 16, 15, 30);
        // getDayOfWeek follows Calendar numbering with Sunday as 1, so Wednesday is 4 and Saturday
        // is 7.
        assertEquals(4, DateUtils2.getDayOfWeek(wednesday));
        assertEquals(date(2026, Calendar.DECEMBER, 13, 0, 0), DateUtils2.getWeekStart(wednesday).getTime());
        // The week end is one millisecond before the following Sunday's midnight, so the whole of
        // Saturday still falls inside the week.
        assertEquals(date(2026, Calendar.DECEMBER, 20, 0, 0).getTime() - 1,
                DateUtils2.getWeekEnd(wednesday).getTimeInMillis());
        Date saturday = date(2026, Calendar.DECEMBER, 19, 23, 0);
        assertEquals(7, DateUtils2.getDayOfWeek(saturday));
        // A Saturday at 23:00 and the preceding Sunday at 00:05 share a week, while the next
        // Sunday at 00:05 starts a new one.
        assertTrue(DateUtils2.isSameWeek(saturday, date(2026, Calendar.DECEMBER, 13, 0, 5)));
        assertFalse(DateUtils2.isSameWeek(saturday, date(2026, Calendar.DECEMBER, 20, 0, 5)));
    }

    @Test
    public void monthRangeCoversEveryDay() {
        Date leapFebruary = date(2028, Calendar.FEBRUARY, 10, 8, 0);
        // Leap February gives 29 days, and its last instant is one millisecond before the first of
        // March.
        assertEquals(29, DateUtils2.getDaysInMonth(leapFebruary));
        assertEquals(date(2028, Calendar.FEBRUARY, 1, 0, 0), DateUtils2.getFirstDayOfMonth(leapFebruary).getTime());
        assertEquals(date(2028, Calendar.MARCH, 1, 0, 0).getTime() - 1,
                DateUtils2.getLastDayOfMonth(leapFebruary).getTimeInMillis());
    }

    @Test
    public void dayBoundariesAndDifferences() {
        Date evening = date(2026, Calendar.DECEMBER, 31, 22, 0);
        assertEquals(date(2026, Calendar.DECEMBER, 31, 0, 0), DateUtils2.startOfDay(evening));
        assertEquals(date(2027, Calendar.JANUARY, 1, 0, 0).getTime() - 1, DateUtils2.endOfDay(evening).getTime());
        assertEquals(date(2027, Calendar.JANUARY, 1, 22, 0), DateUtils2.addDays(evening, 1));
        // daysBetween counts calendar days, so 22:00 to 01:00 the next day is 1 although only
        // three hours pass.
        assertEquals(1, DateUtils2.daysBetween(evening, date(2027, Calendar.JANUARY, 1, 1, 0)));
        // The result is signed: 20:30 minus 22:00 gives -90 minutes.
        assertEquals(-90, DateUtils2.getMinutesBetween(evening.getTime(), date(2026, Calendar.DECEMBER, 31, 20, 30).getTime()));
    }
}
