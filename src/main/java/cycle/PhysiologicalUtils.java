package cycle;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravelio.ring.RingApplication;

import java.util.Date;

/**
 * The menstrual-cycle settings the guide collects (cycle length, period length, start of the last
 * period), kept in the app's preferences. The cycle counts as configured once all three are set.
 */
public class PhysiologicalUtils {
    private static final String PREFS = "physiological_cycle";
    private static final String KEY_CYCLE_DAYS = "cycle_days";
    private static final String KEY_MENSTRUAL_DAYS = "menstrual_days";
    private static final String KEY_LAST_DATE = "last_date";

    private static SharedPreferences prefs() {
        return RingApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isCycleConfigured() {
        return getCycleDays() > 0 && getMenstrualDays() > 0 && getLastDate() != null;
    }

    public static int getCycleDays() {
        return prefs().getInt(KEY_CYCLE_DAYS, 0);
    }

    public static int getMenstrualDays() {
        return prefs().getInt(KEY_MENSTRUAL_DAYS, 0);
    }

    public static Date getLastDate() {
        long ms = prefs().getLong(KEY_LAST_DATE, 0);
        return ms == 0 ? null : new Date(ms);
    }

    public static void save(int cycleDays, int menstrualDays, Date lastDate) {
        prefs().edit()
                .putInt(KEY_CYCLE_DAYS, cycleDays)
                .putInt(KEY_MENSTRUAL_DAYS, menstrualDays)
                .putLong(KEY_LAST_DATE, lastDate.getTime())
                .apply();
    }
}
