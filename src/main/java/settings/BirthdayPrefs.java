/*
 * Keeps the birthday as epoch milliseconds under one key, with -1 meaning nothing is stored. The
 * age is computed from the birthday against today's date in the default time zone.
 */
package settings;

import java.util.Calendar;
import java.util.Date;

import prefs.PrefsStorage;

/**
 * The user's birthday and the age in whole years it gives today.
 */
public class BirthdayPrefs {

    private static final String KEY_BIRTHDAY = "user_birthday";

    public static Date getBirthday() {
        long time = PrefsStorage.get().getLong(KEY_BIRTHDAY, -1);
        if (time == -1) {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the time fields, so the default is midnight on 1 January 1990 rather
            // than that date at the current time of day.
            calendar.clear();
            calendar.set(1990, Calendar.JANUARY, 1);
            return calendar.getTime();
        }
        return new Date(time);
    }

    public static void setBirthday(Date date) {
        // date must not be null.
        PrefsStorage.get().edit().putLong(KEY_BIRTHDAY, date.getTime()).apply();
    }

    public static int getAge() {
        Calendar birth = Calendar.getInstance();
        birth.setTime(getBirthday());
        Calendar now = Calendar.getInstance();
        // Takes the year difference, then subtracts one if this year's birthday is still ahead.
        // Born 20 May 1990, on 10 May 2024: 2024 - 1990 = 34, same month, day 10 < 20, so the age
        // is 33.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
