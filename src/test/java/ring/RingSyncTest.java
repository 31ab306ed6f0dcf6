package ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPDailyTrainingInfo;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.bean.CRPStepsInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.ble.BandConnectService;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.band.BandCommander;
import app.band.BandServices;
import app.band.BleCommander;
import app.database.DaoMaster;
import app.database.DbManager;
import ble.BleManager;
import dao.HeartRateDao;
import dao.TimingHeartRateDao;
import prefs.CurrentDeviceHolder;
import prefs.IntervalSettings;
import repository.ActivityRepository;
import repository.SleepRepository;
import repository.WorkOutRecordsRepository;

/**
 * The ring's jobs, run the way the app runs them: the stand-in ring is given its answers, the
 * app's commander asks, the app's listeners store and post.
 */
@RunWith(RobolectricTestRunner.class)
public class RingSyncTest {
    private static final String RING = "C0:11:22:33:44:55";

    @Before
    public void connect() {
        Database db = DbManager.getDaoSession().getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        for (AbstractDao<?, ?> dao : DbManager.getDaoSession().getAllDaos()) {
            dao.detachAll();
        }
        CurrentDeviceHolder.setAddress(RING);
        StandInRing.place(RING, "Ring");
        BandServices.startConnectService();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BandConnectService.class, intent).create().startCommand(0, 1);
        idle();
    }

    @After
    public void disconnect() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectingSyncsSettingsAndData() {
        assertTrue(BleManager.getInstance().isConnected());
        assertTrue(StandInRing.received().contains("sendUserInfo"));
        assertTrue(StandInRing.received().contains("queryHistoryTimingHeartRate:DAYS_AGO_7"));
    }

    @Test
    public void todayStepsAreStoredAndPosted() {
        StandInRing.answer("queryCurrentSteps", new CRPStepsInfo(6000, 4200, 250));
        BandCommander.getInstance().queryTodaySteps();
        idle();
        assertEquals(6000, (int) ActivityRepository.getInstance().queryByDate(new Date()).getSteps());
        assertEquals(6000, (int) RingApplication.eventViewModel.activityLiveData.getValue().getSteps());
    }

    @Test
    public void todayTimingHeartRateIsStored() {
        List<Integer> rates = new ArrayList<>(Collections.nCopies(288, 0));
        rates.set(100, 60);
        rates.set(101, 80);
        StandInRing.answer("queryHistoryTimingHeartRate:TODAY", new CRPHeartRateInfo(CRPHistoryDay.TODAY, new Date().getTime(), rates));
        BandCommander.getInstance().syncTodayHeartRate();
        idle();
        assertEquals(70, (int) new TimingHeartRateDao().findByDate(new Date()).getAverage());
    }

    @Test
    public void heartRateMeasurementIsStored() {
        StandInRing.answer("startMeasureHeartRate", 72);
        BandCommander.getInstance().startMeasureHeartRate();
        idle();
        assertEquals(72, (int) new HeartRateDao().queryLatest().getHeartRate());
    }

    @Test
    public void detectedWorkoutKeepsItsTimestamp() {
        long start = System.currentTimeMillis() - 3_600_000L;
        StandInRing.answer("queryHistoryDailyTraining", Arrays.asList(start, 0L));
        StandInRing.answer("queryDailyTraining:0", new CRPDailyTrainingInfo(start, start + 1_800_000L, 2, 3000, 120f));
        BandCommander.getInstance().queryHistoryDailyTraining();
        idle();
        assertNotNull(new WorkOutRecordsRepository().queryByTimeStamp(start));
    }

    @Test
    public void heartRateIntervalGoesToTheRing() {
        IntervalSettings.applyHeartRateInterval(1);
        BandCommander.getInstance().applyTimingIntervals();
        assertEquals(5, StandInRing.lastArgs("enableTimingHeartRate")[0]);
        assertEquals(5, StandInRing.lastArgs("enableTimingHrv")[0]);
    }

    @Test
    public void todaySleepIsStoredAndPosted() {
        List<CRPSleepInfo.Stage> stages = Arrays.asList(new CRPSleepInfo.Stage(2, 23 * 60, 30), new CRPSleepInfo.Stage(1, 30, 7 * 60));
        StandInRing.answer("queryHistorySleep:TODAY", CRPHistoryDay.TODAY, new CRPSleepInfo(480, 90, 390, 0, 0, 23 * 60, 7 * 60, stages));
        BandCommander.getInstance().syncTodaySleep();
        idle();
        assertEquals(480, (int) RingApplication.eventViewModel.sleepLiveData.getValue().get(0).getTotalTime());
        assertEquals(480, (int) SleepRepository.getInstance().getSleepByDate(new Date()).getTotalTime());
    }

    @Test
    public void batteryLevelIsPosted() {
        StandInRing.answer("queryBattery", 80);
        BleCommander.getInstance().queryBatteryAsync();
        idle();
        assertEquals(80, (int) RingApplication.eventViewModel.batteryLevel.getValue());
    }
}
