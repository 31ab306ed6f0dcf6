/*
 * Drives TodayFragment and MainActivity end to end: stored sleep and insight records, a sync
 * finished through TodayProgressBarHelper, and a ring connection answered by StandInRing must all
 * appear on the matching cards of rcv_band_data. showToday attaches a fresh TodayFragment and lays
 * its list out tall enough to bind every card. card then finds a card's view by type number, and
 * text reads one of its fields. Tests change process-wide singletons, so tearDown puts them back
 * after each test.
 */
package today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPHistoryStressInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.bean.CRPStepsInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.MainActivity;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;
import com.dravelio.ring.health.BandDataAdapter;
import com.dravelio.ring.health.BandDataStatisticsActivity;
import com.dravelio.ring.health.TodayFragment;
import com.dravelio.ring.health.WearReminderActivity;
import com.dravelio.ring.common.db.entity.InsightEntity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Date;

import app.band.BandServices;
import app.health.convert.SleepEntityMapper;
import app.store.SleepStore;
import ble.BleManager;
import data.DataTestBase;
import prefs.ConnectionState;
import prefs.CurrentDeviceHolder;
import prefs.GomorePrefs;
import repository.InsightRepository;
import settings.HeightPrefs;
import settings.WeightPrefs;
import util.DateUtils2;
import servers.LocalServers;

public class TodayTabTest extends DataTestBase {

    /**
     * JUnit runs this after each test, even one that fails, so the next test starts with no local
     * server running, the supported flag cleared, the progress helper released, no ring connection
     * and no queued answers.
     */
    @After
    public void tearDown() {
        LocalServers.stop();
        ConnectionState.setGomoreSupported(false);
        TodayProgressBarHelper.getInstance().release();
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }

    private static RecyclerView showToday() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TodayFragment today = new TodayFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, today).commitNow();
        RecyclerView list = today.requireView().findViewById(R.id.rcv_band_data);
        list.measure(0, 0);
        // The 20000-pixel height keeps every card inside the window, so each card gets a bound
        // view holder that card can return.
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static View card(RecyclerView list, int type) {
        BandDataAdapter adapter = (BandDataAdapter) list.getAdapter();
        // Cards are matched by item type, not by position, because the order depends on which
        // cards are present; the first card of the asked type wins.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getType() == type) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no card " + type);
    }

    @Test
    public void todayListShowsTheStoredNightOnTheSleepCard() {
        CRPSleepInfo night = new CRPSleepInfo(425, 100, 255, 50, 20, 23 * 60 + 30, 6 * 60 + 35,
                Arrays.asList(new CRPSleepInfo.Stage(2, 23 * 60 + 30, 60), new CRPSleepInfo.Stage(3, 60, 6 * 60 + 35)));
        new SleepStore().saveHistorySleep(0, SleepEntityMapper.toSleepEntity(night, false, new Date(), 0));

        RecyclerView list = showToday();

        // No ring is bound yet, so the list starts with the "add a device" card.
        assertEquals(1, ((BandDataAdapter) list.getAdapter()).getItem(0).getType());
        // The stored night is expected to show on the type-3 card as 6 hours and 45 minutes.
        View sleep = card(list, 3);
        assertEquals("6", ((TextView) sleep.findViewById(R.id.tv_data_part_one_value)).getText().toString());
        assertEquals("45", ((TextView) sleep.findViewById(R.id.tv_data_part_two_value)).getText().toString());
    }

    @Test
    public void anInsightReminderThatIsDueShowsItsCard() {
        ConnectionState.setGomoreSupported(true);
        InsightEntity insight = new InsightEntity();
        insight.setContent("At 13:00 take a 10 minute walk.");
        insight.setSuggest(1);
        insight.setState(1);
        insight.setSaveTime(new Date());
        new InsightRepository().save(insight);
        // The reminder time is a minute in the past, so it is already due when the list is built,
        // and the type-20 card must be visible.
        new InsightRepository().saveReminder(new Date(), System.currentTimeMillis() - 60_000);

        assertEquals(View.VISIBLE, card(showToday(), 20).getVisibility());
    }

    @Test
    public void twoGomoreNightsOfTodayAreJoinedOnTheSleepCard() {
        CRPSleepInfo evening = new CRPSleepInfo(60, 60, 0, 0, 0, 22 * 60, 23 * 60,
                Arrays.asList(new CRPSleepInfo.Stage(3, 22 * 60, 23 * 60)));
        CRPSleepInfo night = new CRPSleepInfo(300, 0, 300, 0, 0, 60, 6 * 60,
                Arrays.asList(new CRPSleepInfo.Stage(2, 60, 6 * 60)));
        long now = System.currentTimeMillis();
        // Two separate records of today, one hour and five hours long by their start and end
        // minutes, are expected to add up to the 6 hours shown on the card.
        new SleepStore().saveSleepDetails(SleepEntityMapper.toSleepEntity(evening, true, new Date(now - 2000), 1), null);
        new SleepStore().saveSleepDetails(SleepEntityMapper.toSleepEntity(night, true, new Date(now - 1000), 2), null);

        View sleep = card(showToday(), 3);
        assertEquals("6", text(sleep, R.id.tv_data_part_one_value));
    }

    @Test
    public void theRecoveryCardOpensItsPageWithTheDayInTheBar() {
        ConnectionState.setGomoreSupported(true);
        // Clicking the card starts an activity through the application. Its intent is used to
        // build the statistics screen, whose recovery bar must show today's date.
        card(showToday(), 15).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(BandDataStatisticsActivity.class, page).setup().get();

        TextView date = screen.findViewById(R.id.bar_title_recovery).findViewById(R.id.tv_title_date);
        assertEquals(DateUtils2.format(new Date(), screen.getString(R.string.global_date_format)), date.getText().toString());
    }

    @Test
    public void whenTheSyncHasBroughtTheDayTheInsightIsAskedForStoredAndShownOnTop() throws Exception {
        // The insight is requested after the sync, so local servers run for this test and tearDown
        // stops them.
        LocalServers.start();
        ConnectionState.setGomoreSupported(true);
        // 82 kg and 180 cm give a BMI of 82 / 1.8² ≈ 25.31, which the title below is expected to
        // show rounded to 25.3.
        WeightPrefs.setWeight(0, 82);
        HeightPrefs.setHeight(0, 180);
        RecyclerView list = showToday();

        // The sync finishes its kinds back to back, before the main thread runs again.
        for (TodayProgressBarHelper.InfoType type : Arrays.asList(TodayProgressBarHelper.InfoType.STEP,
                TodayProgressBarHelper.InfoType.HEART_RATE, TodayProgressBarHelper.InfoType.HRV,
                TodayProgressBarHelper.InfoType.ACTIVITY, TodayProgressBarHelper.InfoType.SLEEP)) {
            TodayProgressBarHelper.getInstance().finish(type);
        }
        ShadowLooper.idleMainLooper();
        BandDataAdapter adapter = (BandDataAdapter) list.getAdapter();
        // The insight arrives asynchronously. The loop waits up to 500 rounds of 10 ms for the
        // type-19 card to reach the top of the list.
        for (int i = 0; i < 500 && adapter.getItem(0).getType() != 19; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(19, adapter.getItem(0).getType());
        // The list changed after its first layout, so it is laid out again to bind a holder for
        // the new top card.
        list.layout(0, 0, 1080, 20000);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_insight_reTitle);
        assertEquals("BMI 25.3 at 82 kg", title.getText().toString());
    }

    @Test
    public void afterASyncTheCardsShowTheDaysReadingsAndAMeasurementStartedOnACard() {
        long now = System.currentTimeMillis();
        Date earlier = new Date(now - 2 * 3_600_000L);
        Date later = new Date(now - 3_600_000L);
        // StandInRing.answer registers the reply to each named ring query. The later blood-oxygen
        // and stress samples, 98 and 42, are the ones the cards must show, and 97 is the reply to
        // the measurement started further down.
        StandInRing.answer("queryCurrentSteps", new CRPStepsInfo(6543, 4200, 250));
        StandInRing.answer("queryHistorySteps:TODAY", CRPHistoryDay.TODAY, new CRPStepsInfo(6543, 4200, 250));
        StandInRing.answer("queryHistoryBloodOxygen", Arrays.asList(new CRPHistoryBloodOxygenInfo(earlier, 95), new CRPHistoryBloodOxygenInfo(later, 98)));
        StandInRing.answer("queryHistoryStress", Arrays.asList(new CRPHistoryStressInfo(earlier, 28), new CRPHistoryStressInfo(later, 42)));
        StandInRing.answer("startMeasureBloodOxygen", 97);
        ConnectionState.setGomoreSupported(true);
        CurrentDeviceHolder.setAddress("C0:11:22:33:44:55");
        StandInRing.place("C0:11:22:33:44:55", "Ring");
        // MainActivity hosts the Today list. Starting the connect service and running its start
        // command reaches the ring placed at the stored address, and the resulting sync reaches
        // the cards once idleMainLooper runs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BandServices.startConnectService();
        // Robolectric records started services instead of running them, so the captured intent is
        // used to create the service and run its start command by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BandConnectService.class, service).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();

        RecyclerView list = main.findViewById(R.id.rcv_band_data);
        list.layout(0, 0, 1080, 20000);
        assertEquals("6543", text(card(list, 2), R.id.tv_data_part_one_value));
        assertEquals("98", text(card(list, 6), R.id.tv_data_part_two_value));
        assertEquals("42", text(card(list, 11), R.id.tv_data_part_two_value));
        assertEquals("Daily tags", text(card(list, 17), R.id.tv_type_name));

        // The blood-oxygen card's own button: the wear reminder, then the ring measures.
        card(list, 6).findViewById(R.id.fl_measure).performClick();
        // The click starts the wear reminder for a result. Building that activity from the
        // recorded intent and pressing OK produces the result code handed back to MainActivity.
        Intent reminder = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity wear = Robolectric.buildActivity(WearReminderActivity.class, reminder).setup().get();
        wear.findViewById(R.id.btn_wear_ok).performClick();
        shadowOf(main).receiveResult(reminder, shadowOf(wear).getResultCode(), null);
        // Delivering the result lets the measurement run. The ring's answer, 97, must replace 98
        // on the card, and the measuring flag must be cleared afterwards.
        ShadowLooper.idleMainLooper();
        list.layout(0, 0, 1080, 20000);
        assertEquals("97", text(card(list, 6), R.id.tv_data_part_two_value));
        assertFalse(GomorePrefs.isMeasuring());
    }
}
