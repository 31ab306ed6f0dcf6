/*
 * Covers two routes to the recovery tab. The first inserts a RecoveryEntity directly and shows
 * HomeRecoveryDetailFragment. The second builds MainActivity and runs BandConnectService against
 * the prepared StandInRing answers and LocalServers. It then waits until a recovery row for today
 * is stored and switches the bottom navigation to the recovery tab. In both routes the description
 * text is desc, suggest and encourage joined with nothing in between. The After method resets the
 * shared singletons and flags so they do not carry into later tests.
 */
package actrec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPSleepDetailsInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.bean.CRPStepsInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.MainActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;
import com.dravelio.ring.common.db.entity.RecoveryEntity;
import com.dravelio.ring.health.recovery.HomeRecoveryDetailFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.database.DbManager;
import ble.BleManager;
import prefs.ConnectionState;
import prefs.CurrentDeviceHolder;
import repository.RecoveryRepository;
import servers.LocalServers;

public class RecoveryTabTest extends ActrecTestBase {
    private static final String RING = "C0:11:22:33:44:88";

    @Test
    public void recoveryTabOpensOnTodaysScoreWithYesterdaysSteps() {
        // The null id lets the database assign one, and score 82 must show the recovery_good
        // label.
        RecoveryEntity recovery = new RecoveryEntity(null, new Date(), 82, "Ready to go", "Slept well. ", "Walk today. ", "Keep it up!");
        DbManager.getDaoSession().getRecoveryDao().insert(recovery);
        // The tab shows yesterday's 8000 steps, not today's.
        storeDay(-1, 8000, 5600, 320);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeRecoveryDetailFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("82", text(activity, R.id.tv_recovery_score));
        assertEquals(activity.getString(R.string.recovery_good), text(activity, R.id.tv_recovery_value));
        assertEquals("Slept well. Walk today. Keep it up!", text(activity, R.id.tv_recovery_desc));
        assertEquals("8000", text(activity, R.id.tv_activity_steps));
    }

    @Test
    public void afterTheSyncTodaysRecoveryIsAskedForStoredAndShownOnTheRecoveryTab() throws Exception {
        LocalServers.start();
        // The ring said on an earlier connection that it supports GoMore.
        ConnectionState.setGomoreSupported(true);
        // Wake-up was one hour ago, and the sleep details cover the 28,800,000 ms (8 hours) before
        // it.
        long wokeUp = System.currentTimeMillis() - 3_600_000L;
        // Yesterday's 9100 steps must later appear in the stored description.
        StandInRing.answer("queryHistorySteps:YESTERDAY", CRPHistoryDay.YESTERDAY, new CRPStepsInfo(9100, 620000, 3800000));
        StandInRing.answer("queryHistorySleepList", Arrays.asList(wokeUp));
        StandInRing.answer("querySleepDetails:0", new CRPSleepDetailsInfo(CRPSleepDetailsInfo.SleepType.SLEEP, new Date(wokeUp - 28_800_000L), new Date(wokeUp)));
        StandInRing.answer("querySleepInfo:0", new CRPSleepInfo(420, 100, 250, 50, 20, 23 * 60, 6 * 60, new ArrayList<>()));
        StandInRing.place(RING, "Ring");
        // The current device is set before MainActivity is built, so its startup sees it.
        CurrentDeviceHolder.setAddress(RING);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric only records MainActivity's service start. The recorded intent is used here
        // to create and start the service by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // startCommand is called with no flags and start id 1.
        Robolectric.buildService(BandConnectService.class, service).create().startCommand(0, 1);
        // The sync runs, its progress bar finishes, then the AI stand-in answers.
        for (int i = 0; i < 300 && new RecoveryRepository().queryByDate(new Date()) == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        RecoveryEntity stored = new RecoveryRepository().queryByDate(new Date());
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_recovery);
        shadowOf(Looper.getMainLooper()).idle();

        // Compares against the stored row rather than fixed text, because its values come from the
        // server's answer.
        assertEquals(String.valueOf(stored.getScore()), text(main, R.id.tv_recovery_score));
        assertEquals(stored.getTitle(), text(main, R.id.tv_recovery_title));
        assertEquals(stored.getDesc() + stored.getSuggest() + stored.getEncourage(), text(main, R.id.tv_recovery_desc));
        // Ties the stored description to the ring's yesterday steps answered above.
        assertTrue(stored.getDesc().contains("9100"));
    }

    /**
     * Runs after both tests. It disconnects, resets the answers, stops the servers, clears the
     * support flag and releases the progress helper.
     */
    @After
    public void disconnect() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
        LocalServers.stop();
        ConnectionState.setGomoreSupported(false);
        TodayProgressBarHelper.getInstance().release();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
