/*
 * Drives HomeActivityDetailStatisticsFragment through its tab bar with stored daily totals and
 * hourly steps. The main looper is idled after each change so posted updates land before views are
 * read. The first test checks the shown step figure on the day and week tabs. The second reads bar
 * values from the steps chart on the day, week and month tabs. Views are located with shown, which
 * skips same-id views the pager keeps off screen.
 */
package actrec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.dravelio.ring.common.db.entity.TimingStepsEntity;
import com.dravelio.ring.health.activity.HomeActivityDetailStatisticsFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.util.JsonUtils;
import repository.TimingStepsRepository;
import util.DateUtils2;

public class ActivityTabTest extends ActrecTestBase {

    @Test
    public void activityTabShowsTheDayThenTheWeeksDailyAverage() {
        // Today has 6000 steps and yesterday 3000. The week tab's daily average counts only days
        // with data: (6000 + 3000) / 2 = 4500, or just 6000 when yesterday belongs to the previous
        // week.
        storeDay(0, 6000, 4200, 210);
        storeDay(-1, 3000, 2000, 100);
        // Weeks run Sunday to Saturday: on a Sunday yesterday belongs to the week before.
        boolean sunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeActivityDetailStatisticsFragment()).commitNow();
        // Runs the queued main-looper tasks so the fragment's posted updates are applied before
        // the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6000", shownText(activity.findViewById(android.R.id.content), R.id.tv_steps_value));

        TabLayout tabs = activity.findViewById(R.id.tab_steps_bar);
        // Tab index 1 is the week view; the page change is posted, hence the idle that follows.
        tabs.selectTab(tabs.getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sunday ? "6000" : "4500", shownText(activity.findViewById(android.R.id.content), R.id.tv_steps_value));
    }

    @Test
    public void dayWeekAndMonthChartsDrawABarForEachSlotWithSteps() {
        storeDay(0, 6000, 4200, 210);
        // There are 24 hourly slots, and only hour 9 has steps (500).
        List<Integer> hours = new ArrayList<>(Collections.nCopies(24, 0));
        hours.set(9, 500);
        TimingStepsEntity timing = new TimingStepsEntity();
        timing.setDate(new Date());
        // The hourly steps are stored as a JSON array string in the entity.
        timing.setSteps(JsonUtils.toJson(hours));
        new TimingStepsRepository().insert(timing);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeActivityDetailStatisticsFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View content = activity.findViewById(android.R.id.content);
        // The day has 48 half-hour bars: 09:00-09:30 is bar 18.
        assertEquals(500F, barAt((CrpBarChart) shown(content, R.id.steps_statistics_chart), 18, 48), 0F);

        TabLayout tabs = activity.findViewById(R.id.tab_steps_bar);
        tabs.selectTab(tabs.getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        // getDayOfWeek minus 1 gives the zero-based week bar, and today's 6000 steps must sit
        // there.
        assertEquals(6000F, barAt((CrpBarChart) shown(content, R.id.steps_statistics_chart), DateUtils2.getDayOfWeek(new Date()) - 1, 7), 0F);

        tabs.selectTab(tabs.getTabAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        int days = DateUtils2.getDaysInMonth(new Date());
        // The month chart has one bar per day of the month, and today's bar is the day of the
        // month minus 1; for example, the 15th is bar 14.
        assertEquals(6000F, barAt((CrpBarChart) shown(content, R.id.steps_statistics_chart), DateUtils2.getDayOfMonth(new Date()) - 1, days), 0F);
    }

    /** The steps of the bar in that slot, as the chart draws it (10 px per slot). */
    private static float barAt(CrpBarChart chart, int index, int slots) {
        // Lays the chart out at 10 px per slot and then touches the slot's centre. For example,
        // index 18 of 48 gives a 480 px wide chart and x = 185.
        chart.layout(0, 0, slots * 10, 100);
        // The highlight found at that touch point carries the bar's value as its y.
        return chart.getHighlightByTouchPoint(index * 10 + 5, 1F).getY();
    }

    /** The text of the shown view with the id (the pager keeps other pages in the tree). */
    private static String shownText(View view, int id) {
        View shown = shown(view, id);
        // Returns null when no shown view has the id, so the assertion then fails against null.
        return shown == null ? null : ((TextView) shown).getText().toString();
    }

    /**
     * Depth-first search that returns the first shown view with the id. A matching but hidden view
     * is skipped, and its children are still searched.
     */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
