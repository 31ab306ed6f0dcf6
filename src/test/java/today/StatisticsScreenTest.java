/*
 * Opens BandDataStatisticsActivity from date or id intents and checks the navigation destination
 * and title it starts on. It also drives the calendar history screen to pick a day. assertOpens
 * builds the screen, then reads the current destination of the nav_host_band_data controller and
 * the title text. In the calendar case, the intent started by the history button is turned into
 * the calendar activity. tapDay then finds the month view and taps a day, after which the
 * statistics screen's date label must show that day.
 */
package today;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.BandDataStatisticsActivity;
import com.dravelio.ring.health.calendar.BaseCalendarHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

import util.DateUtils2;

import data.DataTestBase;

public class StatisticsScreenTest extends DataTestBase {

    private static void assertOpens(Intent intent, int destination, String title) {
        BandDataStatisticsActivity screen = Robolectric.buildActivity(BandDataStatisticsActivity.class, intent).setup().get();
        assertEquals(destination, Navigation.findNavController(screen, R.id.nav_host_band_data).getCurrentDestination().getId());
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theTodayCardsOpenTheirStatisticsPages() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The same createIntentWithDate factory with different type numbers lands on different
        // fragments and titles; createIntentWithId with -1 opens the stress page.
        assertOpens(BandDataStatisticsActivity.createIntentWithDate(context, new Date(), 3, false), R.id.navigation_sleep_fragment, "Sleep");
        assertOpens(BandDataStatisticsActivity.createIntentWithDate(context, new Date(), 2, false), R.id.navigation_activity_fragment, "Activity");
        assertOpens(BandDataStatisticsActivity.createIntentWithId(context, -1, 11, false), R.id.navigation_stress_fragment, "Stress");
    }

    /**
     * Depth-first search by simple class name. A matching child counts only if it is shown, so
     * hidden month views are passed over, while the starting view is returned on a name match
     * alone.
     */
    private static View find(View view, String className) {
        if (view.getClass().getSimpleName().equals(className)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), className);
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a day of the shown month in the calendar screen. */
    private static void tapDay(Activity calendar, int day) throws Exception {
        View month = find(calendar.getWindow().getDecorView(), "SimpleMonthView");
        Rect bounds = new Rect();
        // getBoundsForDay is called by reflection because the found view is known here only as a
        // View. The call fills bounds with that day's cell.
        month.getClass().getMethod("getBoundsForDay", int.class, Rect.class).invoke(month, day, bounds);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the cell's centre, with the same time, form a tap on that day.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0));
    }

    @Test
    public void aDayPickedInTheCalendarShowsOnTheActivityPage() throws Exception {
        // Yesterday, when it lies in the month the calendar opens on (on the 1st only today can be picked).
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DAY_OF_MONTH, picked.get(Calendar.DAY_OF_MONTH) > 1 ? -1 : 0);
        BandDataStatisticsActivity screen = Robolectric.buildActivity(BandDataStatisticsActivity.class,
                BandDataStatisticsActivity.createIntentWithDate(RuntimeEnvironment.getApplication(), new Date(), 2, false)).setup().get();
        screen.findViewById(R.id.bar_title).findViewById(R.id.iv_history).performClick();
        // The history button's click is only recorded, so the calendar activity is built by hand
        // from the captured intent.
        Activity calendar = Robolectric.buildActivity(BaseCalendarHistoryActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();

        tapDay(calendar, picked.get(Calendar.DAY_OF_MONTH));
        // Idling the looper delivers the picked date back to the statistics screen before its date
        // label is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView date = screen.findViewById(R.id.tv_date);
        assertEquals(DateUtils2.format(picked.getTime(), screen.getString(R.string.global_date_format)), date.getText().toString());
    }
}
