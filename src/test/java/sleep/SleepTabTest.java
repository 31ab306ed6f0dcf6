/*
 * Drives the Sleep tab fragment, HomeSleepDetailStatisticsFragment, inside a bare
 * AppCompatActivity under Robolectric and checks what its day, week and month pages show. Before
 * each test the greenDAO tables are rebuilt and three nights are saved at day offsets -2, -1 and
 * 0. openSleepTab attaches the fragment and drains the main looper. selectTab switches pages,
 * currentPage reaches the page shown in a given pager, and text reads a label. Refresh tests save
 * a record, post it on RingApplication.eventViewModel and idle the looper so observers run. Some
 * tests change process-wide settings such as the GoMore flag, the temperature unit and
 * StandInRing.
 */
package sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPSleepDetailsInfo;
import com.dravelio.ring.MainActivity;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.common.component.chart.MultiColorBarChart;
import com.dravelio.ring.common.db.entity.SleepActionEntity;
import com.dravelio.ring.common.db.entity.SleepChronotypeEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.health.sleep.HomeSleepDetailStatisticsFragment;
import com.dravelio.ring.MainTabsTest;
import com.google.gson.Gson;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;

import app.database.DaoMaster;
import app.health.convert.SleepEntityMapper;
import app.database.DbManager;
import app.store.SleepStore;
import ble.BleManager;
import prefs.ConnectionState;
import prefs.CurrentDeviceHolder;
import settings.TemperatureUtils;
import store.TimingHeartRateStore;
import util.DateUtils2;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/**
 * The Sleep tab as a user opens it, with three nights stored: the day page shows last night's
 * sleep, the week page the week's average.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTabTest {

    /**
     * Runs before every test so each one starts from the same three stored nights.
     */
    @Before
    public void storeThreeNights() {
        Database db = DbManager.getDaoSession().getDatabase();
        // Passing true as the second argument drops the tables only if they exist, so the first
        // run on an empty database also works.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        // detachAll clears each DAO's identity scope, so entities cached by an earlier test are
        // not returned from the rebuilt tables.
        for (AbstractDao<?, ?> dao : DbManager.getDaoSession().getAllDaos()) {
            dao.detachAll();
        }
        SleepStore store = new SleepStore();
        // Minutes asleep, without awake time: day -2 has 100 + 200 + 60 = 360, day -1 has 80 + 220
        // + 40 = 340, and day 0 has 120 + 230 + 70 = 420.
        store.saveHistorySleep(-2, night(100, 200, 60, 20));
        store.saveHistorySleep(-1, night(80, 220, 40, 10));
        store.saveHistorySleep(0, night(120, 230, 70, 30));
    }

    /**
     * totalTime includes the awake minutes. Bedtime is 23 * 60 = 1380 (23:00) and wake time is 7 *
     * 60 = 420 (07:00). The two-stage detail string is the same whatever minutes are passed in.
     */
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

        // Index 0 of the tab's child fragments is the day pager.
        View dayPage = currentPage(tab, 0);
        // Last night: 120 deep + 230 light + 70 REM = 7 h 0 min asleep.
        assertEquals("7", text(dayPage, R.id.tv_sleep_time_hour));
        assertEquals("0", text(dayPage, R.id.tv_sleep_time_minute));
        // Deep sleep: 2 h 0 min, 120 of 420 minutes = 28 %.
        assertEquals("2", text(dayPage, R.id.tv_restful_hour));
        // 120 / 420 is 28.57 %, and the expected "28%" means the percentage is cut down, not
        // rounded.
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
        // Only nights in the same week as today are averaged. Days -2 and -1 can fall in the
        // previous week depending on the weekday.
        int sum = 0;
        int nights = 0;
        int[] asleep = {360, 340, 420};
        for (int day = -2; day <= 0; day++) {
            if (DateUtils2.isSameWeek(DateUtils2.addDays(new Date(), day), new Date())) {
                sum += asleep[day + 2];
                nights++;
            }
        }
        // Day 0 always counts, so nights is at least 1. With all three nights counted, (360 + 340
        // + 420) / 3 = 373 minutes, shown as 6 h 13 min.
        int average = sum / nights;
        assertEquals(String.valueOf(average / 60), text(weekPage, R.id.tv_sleep_time_hour));
        assertEquals(String.valueOf(average % 60), text(weekPage, R.id.tv_sleep_time_minute));
    }

    @Test
    public void weekPageCountsTodaysNapInItsAverages() throws Exception {
        // The GoMore flag is switched on before the nap is stored.
        ConnectionState.setGomoreSupported(true);
        // A 40-minute nap starting at 13:00 today.
        new SleepStore().saveSleepDetails(nap(13 * 60, 40), null);
        Fragment tab = openSleepTab();
        selectTab(tab, 1);

        View weekPage = currentPage(tab, 1);
        assertEquals("0", text(weekPage, R.id.nap_hour));
        assertEquals("40", text(weekPage, R.id.nap_minute));
        // Today's night plus its nap: 420 + 40 minutes.
        MultiColorBarChart chart = weekPage.findViewById(R.id.chart_sleep_status);
        // getDayOfWeek is 1-based, so subtracting 1 gives the zero-based bar slot for today.
        assertEquals(490, chart.getBarBean(DateUtils2.getDayOfWeek(new Date()) - 1).getValue());
    }

    @Test
    public void draggingTheDayHandleShowsTheStageUnderIt() throws Exception {
        Fragment tab = openSleepTab();
        View dayPage = currentPage(tab, 0);
        View timeline = dayPage.findViewById(R.id.sleep_segmented_view);
        // The timeline is drawn once onto an offscreen bitmap before the drag. The drag then acts
        // on a view that has already run its drawing pass at its laid-out size.
        timeline.draw(new Canvas(Bitmap.createBitmap(timeline.getWidth(), timeline.getHeight(), Bitmap.Config.ARGB_8888)));

        // The first stage, deep sleep 23:00-01:00, is the first quarter of the night.
        drag(dayPage.findViewById(R.id.sleep_handle_view), timeline.getWidth() / 10f);

        // The header switches from the night to the stage under the handle: its time range and its
        // 120 minutes.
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
        // The date label is formatted with the app's global_date_format string, so the expected
        // text follows the resource, not a fixed pattern.
        assertEquals(DateUtils2.format(new Date(), RuntimeEnvironment.getApplication().getString(R.string.global_date_format)),
                text(weekPage, R.id.tv_date));
    }

    @Test
    public void qualityCardGradesLastNight() throws Exception {
        View quality = currentPage(openSleepTab(), 0).findViewById(R.id.sleep_quality_view);
        // 420 of 450 minutes in bed asleep; 23:00-07:00 has its midpoint at 03:00.
        assertEquals("93", text(quality, R.id.tv_efficiency_value));
        assertEquals("Optimal", text(quality, R.id.tv_timing_value));
        // The expected "--" is the placeholder the card shows for the quality value with this
        // data.
        assertEquals("--", text(quality, R.id.tv_sleep_quality));
    }

    @Test
    public void napCardListsTodaysNaps() throws Exception {
        // Two naps, at 13:00 for 40 minutes and at 16:00 for 25 minutes, stored before the tab
        // opens.
        new SleepStore().saveSleepDetails(nap(13 * 60, 40), null);
        new SleepStore().saveSleepDetails(nap(16 * 60, 25), null);
        View card = currentPage(openSleepTab(), 0).findViewById(R.id.sleep_nap);
        RecyclerView rows = card.findViewById(R.id.rcv_nap);
        // The list is measured and laid out at 1000 x 1000 so that it creates row views for
        // getChildAt.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_nap).getVisibility());
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("40", text(rows.getChildAt(0), R.id.tv_duration_min));
        // The period uses an en dash between start and end.
        assertEquals("13:00–13:40", text(rows.getChildAt(0), R.id.tv_period));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.border).getVisibility());
        // The first row shows its border and the last row hides it.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.border).getVisibility());
    }

    /** A nap today as the GoMore sync stores it. */
    private static SleepEntity nap(int start, int minutes) {
        // start is in minutes since midnight. The long literal 60_000L makes the product a long
        // millisecond offset from today's start.
        long begin = DateUtils2.getDayStart(new Date()).getTime() + start * 60_000L;
        CRPSleepDetailsInfo details = new CRPSleepDetailsInfo(CRPSleepDetailsInfo.SleepType.SHORT_NAP, new Date(begin), new Date(begin + minutes * 60_000L));
        // The nap's start minutes are also passed to the mapper as a long.
        return SleepEntityMapper.toSleepNapEntity(details, (long) start);
    }

    @Test
    public void everyTipsButtonOpensItsDialog() throws Exception {
        View dayPage = currentPage(openSleepTab(), 0);
        // Seven cards, each expected to hold a view_tips button.
        int[] cards = {R.id.sleep_quality_view, R.id.sleep_temperature, R.id.sleep_heart_rate, R.id.sleep_blood_oxygen,
                R.id.sleep_nap, R.id.sleep_body_clock, R.id.sleep_chronotype};
        for (int card : cards) {
            dayPage.findViewById(card).findViewById(R.id.view_tips).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Dismissing after each check matters: if a later button opens nothing, the latest
            // dialog is this dismissed one, and the isShowing check fails.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void heartRateDuringSleepIsChartedAndMissingHrvShowsTheEmptyCard() throws Exception {
        // 48 values, stored as a JSON array: the first 14 are 55 and the rest are 70.
        float[] slots = new float[48];
        Arrays.fill(slots, 70);
        Arrays.fill(slots, 0, 14, 55);
        TimingHeartRateEntity entity = new TimingHeartRateEntity();
        entity.setDate(new Date());
        entity.setHeartRate(new Gson().toJson(slots));
        TimingHeartRateStore.save(entity, true);

        View dayPage = currentPage(openSleepTab(), 0);
        assertEquals(View.VISIBLE, dayPage.findViewById(R.id.sleep_heart_rate).findViewById(R.id.heart_rate_chart).getVisibility());
        // No HRV rows are stored, so the HRV card is expected to show its empty-chart image.
        assertEquals(View.VISIBLE, dayPage.findViewById(R.id.sleep_hrv).findViewById(R.id.ic_line_chart_empty).getVisibility());
    }

    @Test
    public void trendCardAveragesTheLastSevenNights() throws Exception {
        View trend = currentPage(openSleepTab(), 0).findViewById(R.id.sleep_last_week_sleep_trend);
        // (360 + 340 + 420) / 3 = 373 minutes.
        assertEquals("6", text(trend, R.id.tv_sleep_time_hour));
        assertEquals("13", text(trend, R.id.tv_sleep_time_minute));
    }

    @Test
    public void chronotypeAndBodyClockFollowTheRingsBedtime() throws Exception {
        ConnectionState.setGomoreSupported(true);
        DbManager.getDaoSession().getSleepChronotypeDao().insert(new SleepChronotypeEntity(null, new Date(), 22 * 60 + 30));
        View dayPage = currentPage(openSleepTab(), 0);
        assertEquals("Intermediate type", text(dayPage.findViewById(R.id.sleep_chronotype), R.id.tv_sleep_chronotype));
        View clock = dayPage.findViewById(R.id.sleep_body_clock);
        assertEquals(View.VISIBLE, clock.findViewById(R.id.card_sleep_body_clock).getVisibility());
        // Last night's 23:00 is 30 minutes after the 22:30 bedtime.
        assertTrue(text(clock, R.id.sleep_alignment_info).contains("0 h 30 min late"));
    }

    @Test
    public void newSleepFromTheRingRefreshesTheDayPage() throws Exception {
        View dayPage = currentPage(openSleepTab(), 0);
        // The new night has 180 + 230 + 70 = 480 minutes asleep, which shows as 8 hours.
        SleepEntity longer = night(180, 230, 70, 30);
        // The record is saved first and then posted, so the page reads the stored value when the
        // event arrives. Idling the main looper lets the observer run.
        new SleepStore().saveHistorySleep(0, longer);
        RingApplication.eventViewModel.sleepLiveData.setValue(Collections.singletonList(longer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8", text(dayPage, R.id.tv_sleep_time_hour));
    }

    @Test
    public void newSleepFromTheRingRefreshesTheWeekPage() throws Exception {
        Fragment tab = openSleepTab();
        selectTab(tab, 1);
        View weekPage = currentPage(tab, 1);
        SleepEntity longer = night(180, 230, 70, 30);
        new SleepStore().saveHistorySleep(0, longer);
        RingApplication.eventViewModel.sleepLiveData.setValue(Collections.singletonList(longer));
        shadowOf(Looper.getMainLooper()).idle();
        MultiColorBarChart chart = weekPage.findViewById(R.id.chart_sleep_status);
        // The bar stacks all four stages: 180 + 230 + 70 + 30 = 510.
        assertEquals(510, chart.getBarBean(DateUtils2.getDayOfWeek(new Date()) - 1).getValue());
    }

    @Test
    public void aDayPickedOnTheDayTabOpensItsWeekOnTheWeekTab() throws Exception {
        // A night 15 days back gives the day pager pages older than the current week, so the week
        // pager needs more than two pages.
        new SleepStore().saveHistorySleep(-15, night(100, 200, 60, 20));
        Fragment tab = openSleepTab();
        ViewPager2 days = findFirst(tab.getChildFragmentManager().getFragments().get(0).requireView(), ViewPager2.class);
        // Item 0 is the earliest day page. The week pager is then expected to open on its first
        // page too.
        days.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        selectTab(tab, 1);
        ViewPager2 weeks = findFirst(tab.getChildFragmentManager().getFragments().get(1).requireView(), ViewPager2.class);
        assertTrue(weeks.getAdapter().getItemCount() > 2);
        assertEquals(0, weeks.getCurrentItem());
    }

    @Test
    public void tappingATabAfterTheFirstConnectionEndsTheRingsSleepOnce() throws Exception {
        // The manager ends the sleep once per app process, and the tests share one process.
        MainTabsTest.forgetSleepEnd();
        // The ring says it supports GoMore only after the connection has re-selected the tab.
        StandInRing.answer("querySupportGomore", true, 0);
        StandInRing.place("C0:11:22:33:44:77", "Ring");
        CurrentDeviceHolder.setAddress("C0:11:22:33:44:77");
        try {
            // Starting MainActivity starts the connection service. The started intent is taken
            // from the shadow application and used to build the service and run one start command.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildService(BandConnectService.class, service).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            // The connection must have set the GoMore flag before the tabs are tapped.
            assertTrue(ConnectionState.isGomoreSupported());
            BottomNavigationView nav = main.findViewById(R.id.nav_view);
            nav.setSelectedItemId(R.id.navigation_sleep);
            nav.setSelectedItemId(R.id.navigation_today);
            // Switching to Sleep and back must send sendSleepEnd to the ring exactly once.
            assertEquals(1, Collections.frequency(StandInRing.received(), "sendSleepEnd"));
        } finally {
            BleManager.getInstance().disconnect();
            StandInRing.reset();
        }
    }

    @Test
    public void temperatureCardFollowsTheChosenUnit() throws Exception {
        Fragment tab = openSleepTab();
        selectTab(tab, 1);
        View card = currentPage(tab, 1).findViewById(R.id.sleep_temperature);
        // Both the stored unit setting and the LiveData event are changed. Idling lets the card's
        // observer redraw the unit symbol.
        TemperatureUtils.setTemperatureSystem(1);
        RingApplication.eventViewModel.temperatureSystem.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("℉", text(card, R.id.tv_temp_unit));
        TemperatureUtils.setTemperatureSystem(0);
        RingApplication.eventViewModel.temperatureSystem.setValue(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("℃", text(card, R.id.tv_temp_unit));
    }

    @Test
    public void ageComparisonWithoutPopulationFiguresShowsBlank() throws Exception {
        View card = currentPage(openSleepTab(), 0).findViewById(R.id.sleep_view_early_chart);
        // With no population figures, the percentage in the sentence is the placeholder "--".
        assertEquals("You fell asleep earlier than --% of them", text(card, R.id.tv_sleep_early_compared_percent));
        assertTrue(text(card, R.id.tv_sleep_early_same_age_gender).endsWith("users of your age"));
    }

    @Test
    public void movementChartDrawsOneBarPerStoredReading() throws Exception {
        // A movement record whose readings are the JSON array [2,5,10,0]: four values, one of them
        // zero.
        DbManager.getDaoSession().getSleepActionDao().insert(new SleepActionEntity(null, new Date(), new Date(), null, "[2,5,10,0]"));
        View chart = currentPage(openSleepTab(), 0).findViewById(R.id.sleep_activity_status).findViewById(R.id.chart_sleep_status);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888));
        // The chart is given fixed 400 x 100 bounds so that it draws into the bitmap.
        chart.layout(0, 0, 400, 100);
        chart.draw(canvas);
        // The shadow canvas counts drawRect calls. Four means each stored reading, the zero
        // included, draws one bar.
        assertEquals(4, ((ShadowLegacyCanvas) Shadow.extract(canvas)).getRectPaintHistoryCount());
    }

    /**
     * Sends a down event at x = 0, y = 10 and then a move to x. No up event follows, so the
     * gesture stays in progress and the view keeps showing the dragged position.
     */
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
        // getDayOfMonth is 1-based, so subtracting 1 gives today's bar index.
        int today = DateUtils2.getDayOfMonth(new Date()) - 1;
        // Today's bar stacks deep, light, REM and awake: 120 + 230 + 70 + 30.
        assertEquals(450, chart.getBarBean(today).getValue());
        assertEquals(0, chart.getBarBean(DateUtils2.getDaysInMonth(new Date()) - 1).getValue());
    }

    /**
     * commitNow attaches the fragment synchronously. Idling the main looper then runs the work it
     * posted while loading its data.
     */
    private static Fragment openSleepTab() {
        Fragment tab = new HomeSleepDetailStatisticsFragment();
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

    /**
     * Depth-first search that checks a view before its children. It returns null when nothing in
     * the tree matches.
     */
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

    /**
     * pager picks the day (0), week (1) or month (2) pager fragment. The last fragment in that
     * pager's child manager is taken as the page shown.
     */
    private static View currentPage(Fragment tab, int pager) {
        Fragment pagerFragment = tab.getChildFragmentManager().getFragments().get(pager);
        java.util.List<Fragment> pages = pagerFragment.getChildFragmentManager().getFragments();
        return pages.get(pages.size() - 1).requireView();
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not found.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
