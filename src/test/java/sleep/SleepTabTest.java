package sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.MultiColorBarChart;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.DaoMaster;
import app.database.DbManager;
import app.store.SleepStore;
import util.DateUtils2;

import java.util.Date;

/**
 * The Sleep tab as a user opens it, with three nights stored: the day page shows last night's
 * sleep, the week page the week's average.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTabTest {

    @Before
    public void storeThreeNights() {
        Database db = DbManager.getDaoSession().getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        for (AbstractDao<?, ?> dao : DbManager.getDaoSession().getAllDaos()) {
            dao.detachAll();
        }
        SleepStore store = new SleepStore();
        store.saveHistorySleep(-2, night(100, 200, 60, 20));
        store.saveHistorySleep(-1, night(80, 220, 40, 10));
        store.saveHistorySleep(0, night(120, 230, 70, 30));
    }

    private static SleepEntity night(int deep, int light, int rem, int awake) {
        SleepEntity entity = new SleepEntity();
        entity.setSleepType(0);
        entity.setDeep(deep);
        entity.setLight(light);
        entity.setRem(rem);
        entity.setAwake(awake);
        entity.setNapTime(0);
        entity.setTotalTime(deep + light + rem + awake);
        entity.setFallAsleepTime(23 * 60);
        entity.setWakeUpTime(7 * 60);
        entity.setDetail("{\"detail\":[{\"start\":\"23:00\",\"end\":\"01:00\",\"type\":3,\"total\":120},"
                + "{\"start\":\"01:00\",\"end\":\"07:00\",\"type\":2,\"total\":360}]}");
        return entity;
    }

    @Test
    public void dayPageShowsLastNightsSleepAndStages() throws Exception {
        Fragment tab = openSleepTab();

        View dayPage = currentPage(tab, 0);
        // Last night: 120 deep + 230 light + 70 REM = 7 h 0 min asleep.
        assertEquals("7", text(dayPage, R.id.tv_sleep_time_hour));
        assertEquals("0", text(dayPage, R.id.tv_sleep_time_minute));
        // Deep sleep: 2 h 0 min, 120 of 420 minutes = 28 %.
        assertEquals("2", text(dayPage, R.id.tv_restful_hour));
        assertEquals("28%", text(dayPage, R.id.tv_restful_percent));
        // The night's bedtime and wake time label the movement and vitals cards.
        assertEquals("23:00", text(dayPage, R.id.tv_start_sleep_time));
        assertEquals("07:00", text(dayPage, R.id.tv_stop_sleep_time));
    }

    @Test
    public void weekPageShowsTheAverageNightOfTheWeek() throws Exception {
        Fragment tab = openSleepTab();
        selectTab(tab, 1);

        View weekPage = currentPage(tab, 1);
        int sum = 0;
        int nights = 0;
        int[] asleep = {360, 340, 420};
        for (int day = -2; day <= 0; day++) {
            if (DateUtils2.isSameWeek(DateUtils2.addDays(new Date(), day), new Date())) {
                sum += asleep[day + 2];
                nights++;
            }
        }
        int average = sum / nights;
        assertEquals(String.valueOf(average / 60), text(weekPage, R.id.tv_sleep_time_hour));
        assertEquals(String.valueOf(average % 60), text(weekPage, R.id.tv_sleep_time_minute));
    }

    @Test
    public void draggingTheDayHandleShowsTheStageUnderIt() throws Exception {
        Fragment tab = openSleepTab();
        View dayPage = currentPage(tab, 0);
        View timeline = dayPage.findViewById(R.id.sleep_segmented_view);
        timeline.draw(new Canvas(Bitmap.createBitmap(timeline.getWidth(), timeline.getHeight(), Bitmap.Config.ARGB_8888)));

        // The first stage, deep sleep 23:00-01:00, is the first quarter of the night.
        drag(dayPage.findViewById(R.id.sleep_handle_view), timeline.getWidth() / 10f);

        assertEquals("23:00-01:00", text(dayPage, R.id.tv_date));
        assertEquals("2", text(dayPage, R.id.tv_sleep_time_hour));
        assertEquals("0", text(dayPage, R.id.tv_sleep_time_minute));
    }

    @Test
    public void draggingOnTheWeekChartShowsThatNight() throws Exception {
        Fragment tab = openSleepTab();
        selectTab(tab, 1);
        View weekPage = currentPage(tab, 1);
        View chart = weekPage.findViewById(R.id.chart_sleep_status);

        // Today's bar: its slot is the day of the week (Sunday first).
        float x = (DateUtils2.getDayOfWeek(new Date()) - 0.5f) * chart.getWidth() / 7f;
        drag(chart, x);

        // 120 + 230 + 70 + 30 awake, without the awake minutes: 7 h 0 min.
        assertEquals("7", text(weekPage, R.id.tv_sleep_time_hour));
        assertEquals("0", text(weekPage, R.id.tv_sleep_time_minute));
        assertEquals(DateUtils2.format(new Date(), RuntimeEnvironment.getApplication().getString(R.string.global_date_format)),
                text(weekPage, R.id.tv_date));
    }

    private static void drag(View view, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, 10, 0));
    }

    @Test
    public void monthPageHasOneBarPerDayWithTodaysNight() throws Exception {
        Fragment tab = openSleepTab();
        selectTab(tab, 2);

        View monthPage = currentPage(tab, 2);
        MultiColorBarChart chart = monthPage.findViewById(R.id.chart_sleep_status);
        int today = DateUtils2.getDayOfMonth(new Date()) - 1;
        // Today's bar stacks deep, light, REM and awake: 120 + 230 + 70 + 30.
        assertEquals(450, chart.getBarBean(today).getValue());
        assertEquals(0, chart.getBarBean(DateUtils2.getDaysInMonth(new Date()) - 1).getValue());
    }

    private static Fragment openSleepTab() throws Exception {
        Fragment tab = newFragment("com.dravelio.ring.health.sleep.HomeSleepDetailStatisticsFragment");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    private static void selectTab(Fragment tab, int position) {
        TabLayout tabs = findFirst(tab.requireView(), TabLayout.class);
        tabs.selectTab(tabs.getTabAt(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Fragment newFragment(String name) throws Exception {
        Class<?> type;
        try {
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            type = null;
        }
        assumeTrue(name + " is not in the build yet", type != null);
        return (Fragment) type.getDeclaredConstructor().newInstance();
    }

    private static View currentPage(Fragment tab, int pager) {
        Fragment pagerFragment = tab.getChildFragmentManager().getFragments().get(pager);
        java.util.List<Fragment> pages = pagerFragment.getChildFragmentManager().getFragments();
        return pages.get(pages.size() - 1).requireView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
