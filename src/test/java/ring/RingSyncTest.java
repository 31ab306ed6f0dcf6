/*
 * Runs the ring sync jobs against StandInRing as the app runs them. Each test scripts answers
 * under keys such as queryHistorySleep:TODAY, which pair a command with its argument. It then
 * calls an entry point on BandCommander, BleCommander or another app class, drains the main
 * looper, and checks DAOs, repositories, preferences or RingApplication.eventViewModel. Values the
 * ring sends unasked go through push to a listener interface and method name. received lists the
 * commands the app sent, and lastArgs gives the latest arguments of one. Every test starts
 * connected on empty tables, through the same BandConnectService start as the app.
 */
package ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPDailyTrainingInfo;
import com.crrepa.ble.conn.bean.CRPActionDetailsInfo;
import com.crrepa.ble.conn.bean.CRPActivityReminderInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPHistoryHrvInfo;
import com.crrepa.ble.conn.bean.CRPHistoryTempInfo;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.bean.CRPHistoryHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPHistoryStressInfo;
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo;
import com.crrepa.ble.conn.bean.CRPSleepChronotypeInfo;
import com.crrepa.ble.conn.bean.CRPSleepDetailsInfo;
import com.crrepa.ble.conn.bean.CRPStepsDetailsInfo;
import com.crrepa.ble.conn.bean.CRPTimingBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPTimingHrvInfo;
import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.crrepa.ble.conn.listener.CRPActivityReminderListener;
import com.crrepa.ble.conn.listener.CRPBatteryListener;
import com.crrepa.ble.conn.listener.CRPGoalsListener;
import com.crrepa.ble.conn.listener.CRPRemoteControlDetailsListener;
import com.crrepa.ble.conn.listener.CRPShutterListener;
import com.crrepa.ble.conn.listener.CRPWearStateChangeListener;
import com.crrepa.ble.conn.type.CRPGoalsType;
import com.crrepa.ble.conn.type.CRPRFPower;
import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.crrepa.ble.conn.type.CRPTrainingState;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.bean.CRPStepsInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.ble.BandConnectService;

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
import app.band.BondHelper;
import app.config.GoalConfig;
import app.repository.TimingTemperatureRepository;
import dao.SleepActionDao;
import app.data.HrvDataProvider;
import app.settings.TrainingUtils;
import dao.BloodOxygenDao;
import dao.HrvDao;
import dao.TimingBloodOxygenDao;
import dialog.ActivityReminderDialog;
import dialog.LowBatteryDialog;
import firmware.FirmwareUpdater;
import servers.LocalServers;
import prefs.BloodOxygenPrefs;
import prefs.ConnectionState;
import prefs.GomorePrefs;
import dao.BloodPressureDao;
import repository.StressRepository;
import repository.TimingStepsRepository;
import data.DataTestBase;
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

    /**
     * Tables are emptied first, so the rows stored by the on-connect sync belong to this test
     * alone. The final drain lets the connection and that sync finish before the test body.
     */
    @Before
    public void connect() {
        DataTestBase.emptyTables();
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
        DataTestBase.emptyTables();
    }

    /**
     * Runs the tasks queued on the main looper, including those they queue in turn. Ring answers
     * and listener work reach stores and live data only once this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectingSyncsSettingsAndData() {
        // Nothing is done here beyond setup, so these commands come from connecting alone: user
        // info, daily goals and a timing heart-rate query reaching back to DAYS_AGO_7.
        assertTrue(BleManager.getInstance().isConnected());
        assertTrue(StandInRing.received().contains("sendUserInfo"));
        assertTrue(StandInRing.received().contains("sendDailyGoals"));
        assertTrue(StandInRing.received().contains("queryHistoryTimingHeartRate:DAYS_AGO_7"));
    }

    @Test
    public void todayStepsAreStoredAndPosted() {
        // The answer's first value, 6000, is expected as the day's steps in both the store and the
        // live data; the 4200 and 250 are not checked.
        StandInRing.answer("queryCurrentSteps", new CRPStepsInfo(6000, 4200, 250));
        BandCommander.getInstance().queryTodaySteps();
        idle();
        assertEquals(6000, (int) ActivityRepository.getInstance().queryByDate(new Date()).getSteps());
        assertEquals(6000, (int) RingApplication.eventViewModel.activityLiveData.getValue().getSteps());

        // The day's first per-interval steps are posted too, not only later updates.
        StandInRing.answer("queryHistoryStepsDetails:TODAY", new CRPStepsDetailsInfo(CRPHistoryDay.TODAY, slots(24, 250)));
        BandCommander.getInstance().queryHistoryStepsDetails(CRPHistoryDay.TODAY);
        idle();
        assertTrue(RingApplication.eventViewModel.timingStepsLiveData.getValue().getSteps().startsWith("[250,"));
    }

    @Test
    public void todayTimingHeartRateIsStored() {
        // 288 zero samples with two set to 60 and 80. The expected average of 70 is (60 + 80) / 2,
        // so zero samples must not count toward it.
        List<Integer> rates = new ArrayList<>(Collections.nCopies(288, 0));
        rates.set(100, 60);
        rates.set(101, 80);
        StandInRing.answer("queryHistoryTimingHeartRate:TODAY", new CRPHeartRateInfo(CRPHistoryDay.TODAY, new Date().getTime(), rates));
        BandCommander.getInstance().syncTodayHeartRate();
        idle();
        assertEquals(70, (int) new TimingHeartRateDao().findByDate(new Date()).getAverage());
    }

    @Test
    public void aShortOrUnevenHeartRateDayIsStillStored() {
        // Fewer samples than half-hour slots, then a count that isn't a multiple of 48.
        int[][] countAndRate = {{20, 70}, {100, 80}};
        // Each round answers TODAY again and re-syncs. With all samples equal the average is the
        // rate itself, and the second round must give 80, so the later sync's row is the one found
        // for today.
        for (int[] day : countAndRate) {
            StandInRing.answer("queryHistoryTimingHeartRate:TODAY", new CRPHeartRateInfo(CRPHistoryDay.TODAY, new Date().getTime(), slots(day[0], day[1])));
            BandCommander.getInstance().syncTodayHeartRate();
            idle();
            assertEquals(day[1], (int) new TimingHeartRateDao().findByDate(new Date()).getAverage());
        }
    }

    @Test
    public void heartRateMeasurementIsStored() {
        // A single value answers the measurement, and the newest stored row must carry it.
        StandInRing.answer("startMeasureHeartRate", 72);
        BandCommander.getInstance().startMeasureHeartRate();
        idle();
        assertEquals(72, (int) new HeartRateDao().queryLatest().getHeartRate());
    }

    @Test
    public void detectedWorkoutKeepsItsTimestamp() {
        // One hour ago is 3,600,000 ms. The record answered under queryDailyTraining:0 runs 30
        // minutes from there, and the stored workout must be found by this start timestamp.
        long start = System.currentTimeMillis() - 3_600_000L;
        StandInRing.answer("queryHistoryDailyTraining", Arrays.asList(start, 0L));
        StandInRing.answer("queryDailyTraining:0", new CRPDailyTrainingInfo(start, start + 1_800_000L, 2, 3000, 120f));
        BandCommander.getInstance().queryHistoryDailyTraining();
        idle();
        assertNotNull(new WorkOutRecordsRepository().queryByTimeStamp(start));
    }

    @Test
    public void heartRateIntervalGoesToTheRing() {
        // Heart-rate interval setting 1 is expected to reach the ring as 5 for both timing heart
        // rate and timing HRV. No drain is needed because these commands are recorded as they are
        // sent.
        IntervalSettings.applyHeartRateInterval(1);
        BandCommander.getInstance().applyTimingIntervals();
        assertEquals(5, StandInRing.lastArgs("enableTimingHeartRate")[0]);
        assertEquals(5, StandInRing.lastArgs("enableTimingHrv")[0]);
    }

    @Test
    public void todaySleepIsStoredAndPosted() {
        // Values after the key are further arguments of the answer, here the day before the sleep
        // info. The total of 480 is 90 plus 390, and it must appear both in the posted list's
        // first entry and in today's stored row.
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
        // Asked through BleCommander's async query, the answered 80 reaches batteryLevel once the
        // looper is drained.
        BleCommander.getInstance().queryBatteryAsync();
        idle();
        assertEquals(80, (int) RingApplication.eventViewModel.batteryLevel.getValue());
    }

    /**
     * Returns a new mutable ArrayList of count copies of value; slots(24, 250) is twenty-four
     * entries of 250.
     */
    private static List<Integer> slots(int count, int value) {
        return new ArrayList<>(Collections.nCopies(count, value));
    }

    @Test
    public void manualMeasurementsAreStoredAndPosted() {
        StandInRing.answer("startMeasureHrv", 45);
        StandInRing.answer("startMeasureBloodOxygen", 97);
        StandInRing.answer("startMeasureStress", 30);
        StandInRing.answer("startMeasureBloodPressure", 120, 80);
        // All four measurements start before a single drain. The assertions then show each answer
        // stored, with blood pressure checked both in its DAO (systolic 120) and in live data
        // (diastolic 80).
        BandCommander.getInstance().startMeasureHrv();
        BandCommander.getInstance().startMeasureBloodOxygen();
        BandCommander.getInstance().startMeasureStress();
        BandCommander.getInstance().startMeasureBloodPressure();
        BandCommander.getInstance().stopMeasureHrv();
        idle();
        assertEquals(45, (int) new HrvDao().queryLatest().getHrv());
        assertEquals(97, (int) new BloodOxygenDao().queryLatest().getBloodOxygen());
        assertEquals(30, (int) new StressRepository().queryLatest().getStress());
        assertEquals(120, (int) new BloodPressureDao().queryLatest().getSbp());
        assertEquals(80, (int) RingApplication.eventViewModel.bloodPressure.getValue().getDbp());
        assertTrue(StandInRing.received().contains("stopMeasureHrv"));
    }

    @Test
    public void historyListsAndPastDaysAreStoredOnSync() {
        // 86,400,000 ms is 24 hours before now, the instant that every yesterday entry carries.
        Date yesterday = new Date(System.currentTimeMillis() - 86_400_000L);
        StandInRing.answer("queryHistoryHeartRate", Arrays.asList(new CRPHistoryHeartRateInfo(yesterday, 66)));
        StandInRing.answer("queryHistoryStress", Arrays.asList(new CRPHistoryStressInfo(yesterday, 40)));
        StandInRing.answer("queryHistorySteps:YESTERDAY", CRPHistoryDay.YESTERDAY, new CRPStepsInfo(5000, 3500, 200));
        StandInRing.answer("queryHistoryStepsDetails:YESTERDAY", new CRPStepsDetailsInfo(CRPHistoryDay.YESTERDAY, slots(24, 100)));
        StandInRing.answer("queryHistoryTimingHrv:TODAY", new CRPTimingHrvInfo(CRPHistoryDay.TODAY, slots(48, 50)));
        // Sleep oxygen is reported supported with a timing interval of 30, which the sync must
        // keep in BloodOxygenPrefs.
        StandInRing.answer("querySupportSleepOxygen", true);
        StandInRing.answer("queryTimingBloodOxygenState", 30);
        StandInRing.answer("queryHistoryTimingBloodOxygen:TODAY", new CRPTimingBloodOxygenInfo(CRPHistoryDay.TODAY, slots(48, 96)));
        // Timing temperature is reported off, and the sync is then expected to send
        // enableTimingTemp.
        StandInRing.answer("queryTimingTempState", false);
        StandInRing.answer("queryHistoryHrv", Arrays.asList(new CRPHistoryHrvInfo(yesterday, 55)));
        StandInRing.answer("queryHistoryBloodOxygen", Arrays.asList(new CRPHistoryBloodOxygenInfo(yesterday, 95)));
        StandInRing.answer("queryActionDetails:TODAY", new CRPActionDetailsInfo(CRPHistoryDay.TODAY, slots(48, 2)));
        StandInRing.answer("queryHistoryTemp:TODAY", new CRPHistoryTempInfo(CRPHistoryDay.TODAY, Arrays.asList(36.4f, 36.5f)));
        // One syncAllData call and one drain run the whole chain. Only YESTERDAY and TODAY answers
        // are given, yet a steps query for DAYS_AGO_7 is expected too, so the sync asks about days
        // it gets no answer for.
        BandCommander.getInstance().syncAllData();
        idle();
        assertEquals(66, (int) new HeartRateDao().queryLatest().getHeartRate());
        assertEquals(40, (int) new StressRepository().queryLatest().getStress());
        Date dayBefore = new Date(yesterday.getTime());
        assertEquals(5000, (int) ActivityRepository.getInstance().queryByDate(dayBefore).getSteps());
        assertTrue(new TimingStepsRepository().getByDate(dayBefore).getSteps().startsWith("[100,100"));
        // Forty-eight slots of 50 give 50 as the first of today's HRV day values.
        assertEquals(50f, HrvDataProvider.getDayValues(new Date())[0], 0f);
        assertEquals(30, BloodOxygenPrefs.getMeasureInterval());
        assertNotNull(new TimingBloodOxygenDao().findByDate(new Date()));
        assertTrue(StandInRing.received().contains("queryHistorySteps:DAYS_AGO_7"));
        assertTrue(StandInRing.received().contains("enableTimingTemp"));
        assertEquals(55, (int) new HrvDao().queryLatest().getHrv());
        assertEquals(95, (int) new BloodOxygenDao().queryLatest().getBloodOxygen());
        // The 48 action slots and the two temperatures each leave a row for today.
        assertNotNull(new SleepActionDao().findByDate(new Date()));
        assertNotNull(new TimingTemperatureRepository().getByDate(new Date()));
    }

    @Test
    public void gomoreSleepRecordAndChronotypeAreStored() {
        long id = System.currentTimeMillis() - 3_600_000L;
        // The gomore flag is turned on before the refresh and off right after draining, before any
        // assertion, so a failing check cannot leave it on for later tests.
        ConnectionState.setGomoreSupported(true);
        StandInRing.answer("queryHistorySleepList", Arrays.asList(id));
        StandInRing.answer("querySleepChronotype", new CRPSleepChronotypeInfo(1, 23 * 60));
        // The sleep details span eight hours, 28,800,000 ms, ending at id, and the stored record
        // must be found by id itself. refreshBandData is also expected to query current steps.
        StandInRing.answer("querySleepDetails:0", new CRPSleepDetailsInfo(CRPSleepDetailsInfo.SleepType.SLEEP, new Date(id - 28_800_000L), new Date(id)));
        StandInRing.answer("querySleepInfo:0", new CRPSleepInfo(420, 100, 250, 50, 20, 23 * 60, 6 * 60, new ArrayList<>()));
        BandCommander.getInstance().refreshBandData();
        idle();
        ConnectionState.setGomoreSupported(false);
        assertTrue(SleepRepository.getInstance().hasSleepData(id));
        assertEquals(23 * 60, (int) SleepRepository.getInstance().getChronotype().getBedtime());
        assertTrue(StandInRing.received().contains("queryCurrentSteps"));
    }

    @Test
    public void workoutRecordsStateAndSupportedListComeFromTheRing() {
        long start = System.currentTimeMillis() - 7_200_000L;
        StandInRing.answer("queryHistoryTraining", Arrays.asList(new CRPHistoryTrainingInfo(start)));
        StandInRing.answer("queryTraining:0", new CRPTrainingInfo(2, start, start + 1_800_000L, 1800, 3000, 2400, 150f, Arrays.asList(100, 120)));
        StandInRing.answer("querySupportTraining", Arrays.asList(1, 2));
        // A training state answered as TRAINING must mark the workout running in GomorePrefs; the
        // record's 2400 and its two heart rates are not checked.
        StandInRing.answer("queryTrainingState", 1, CRPTrainingState.TRAINING);
        BandCommander.getInstance().queryHistoryTraining();
        BandCommander.getInstance().querySupportTraining();
        BandCommander.getInstance().queryTrainingState();
        idle();
        assertEquals(3000, (int) new WorkOutRecordsRepository().findByStartTime(start).getStep());
        assertEquals(Arrays.asList(1, 2), TrainingUtils.getSupportedTrainings());
        assertTrue(GomorePrefs.isWorkoutRunning());
        // The start and end commands are checked without a drain, so sendTrainingState is recorded
        // as it is sent.
        BandCommander.getInstance().startTraining((byte) 2, null);
        BandCommander.getInstance().sendTrainingState(CRPTrainingState.END, null);
        assertEquals(CRPTrainingState.END, StandInRing.lastArgs("sendTrainingState")[0]);
    }

    @Test
    public void whatTheRingReportsOnItsOwnReachesTheApp() {
        CRPDailyGoalsInfo goals = new CRPDailyGoalsInfo();
        goals.setSteps(9000);
        goals.setCalories(400);
        goals.setTrainingTime(45);
        // Every push below and the reminder answer are handled by the single drain that follows.
        StandInRing.push(CRPWearStateChangeListener.class, "onWearStateChange", true);
        StandInRing.push(CRPShutterListener.class, "onShutter");
        StandInRing.push(CRPGoalsListener.class, "onDailyGoals", goals);
        StandInRing.push(CRPGoalsListener.class, "onGoalsAchieved", CRPGoalsType.CALORIES);
        StandInRing.push(CRPRemoteControlDetailsListener.class, "onRemoteControlDetails", 0, true, CRPRemoteControlType.PPT);
        StandInRing.push(CRPHeartRateChangeListener.class, "onRealtimeHeartRate", 88);
        StandInRing.push(CRPTrainingChangeListener.class, "onGoalsReached", CRPGoalsType.DISTANCE);
        CRPActivityReminderInfo reminder = new CRPActivityReminderInfo();
        reminder.setEnable(true);
        StandInRing.answer("queryActivityReminder", reminder);
        BleCommander.getInstance().queryActivityReminderAsync();
        idle();
        assertTrue(RingApplication.eventViewModel.wearLiveData.getValue());
        assertTrue(RingApplication.eventViewModel.shutterEvent.getValue());
        // The goals push must store the 9000 steps goal. CALORIES reached is expected to answer
        // sendGoalsComplete with byte 1, and DISTANCE reached in training
        // sendTrainingGoalsComplete with byte 3.
        assertEquals(9000, GoalConfig.getStepsGoal());
        assertEquals((byte) 1, StandInRing.lastArgs("sendGoalsComplete")[0]);
        assertEquals(CRPRemoteControlType.PPT, RingApplication.eventViewModel.touchModel.getValue().getTouchType());
        assertEquals(88, (int) RingApplication.eventViewModel.realtimeHeartRate.getValue().getHeartRate());
        assertEquals((byte) 3, StandInRing.lastArgs("sendTrainingGoalsComplete")[0]);
        assertTrue(RingApplication.eventViewModel.activityReminderEnabled.getValue());
    }

    @Test
    public void settingsCommandsReachTheRing() {
        // The commands go out without a drain. Each expected name must be in received, and a
        // failing assert reports the missing name as its message.
        BleCommander commander = BleCommander.getInstance();
        commander.enableShutter(true);
        commander.enableSos(true);
        commander.sendHeartRateAlertAsync((byte) 150, true);
        commander.sendRemoteControlTypeAsync(CRPRemoteControlType.CAMERA);
        commander.sendScreenResolutionAsync(1080, 2400);
        commander.sendRfPowerAsync(CRPRFPower.HIGH);
        commander.shutDownAsync();
        commander.syncTimeAsync();
        commander.resetAsync();
        commander.removeBondAsync();
        commander.sendActivityReminderAsync(new CRPActivityReminderInfo());
        List<String> received = StandInRing.received();
        for (String command : Arrays.asList("enabelShutter", "enableSos", "sendHeartRateAlert", "sendRemoteControlType",
                "sendScreenResolution", "sendRFPower", "restart", "shutDown", "syncTime", "reset", "removeBond",
                "sendActivityReminder")) {
            assertTrue(command, received.contains(command));
        }
    }

    @Test
    public void newerFirmwareIsWrittenToTheRing() {
        // The ring reports 1.0.0 and the check returns the newer 1.1.0, so the updater is expected
        // to start the OTA.
        StandInRing.answer("queryFirmwareVersion", "1.0.0");
        StandInRing.answer("checkFirmwareVersion:NORMAL", new CRPFirmwareVersionInfo("1.1.0", 0));
        new FirmwareUpdater().queryVersion();
        idle();
        assertTrue(StandInRing.received().contains("startOta"));
    }

    @Test
    public void unbindingEndsTheConnectionAndCommandsStop() {
        // After the service stops and the link drops, restartBand must not reach the ring.
        // Removing the bond for the ring's address is still expected to succeed with no
        // connection.
        BandServices.stopConnectService();
        BandServices.disconnect();
        assertFalse(BleManager.getInstance().isConnected());
        BandCommander.getInstance().restartBand();
        assertFalse(StandInRing.received().contains("restart"));
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(RING);
        assertTrue(new BondHelper().removeBond(device));
    }

    @Test
    public void aRingWithoutItsKeyAsksTheLicenceServerWhichRefuses() throws Exception {
        // The licence server from LocalServers answers the key request. gomore is reported
        // supported with no key saved, so the app asks for the EUID. Its network reply arrives off
        // the main thread, so the loop sleeps and drains 40 times, about one second. The refusal
        // must leave sendGomoreKey unsent.
        LocalServers.start();
        StandInRing.answer("querySupportGomore", true, 0);
        StandInRing.answer("querySavedGomoreKey", false);
        StandInRing.answer("queryGomoreEUID", "EUID-1");
        BandCommander.getInstance().querySupportGomore();
        BandCommander.getInstance().querySavedGomoreKey();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(ConnectionState.isGomoreSupported());
        // The flag is cleared right after its check, so later tests start without gomore support.
        ConnectionState.setGomoreSupported(false);
        assertTrue(StandInRing.received().contains("queryGomoreEUID"));
        assertFalse(StandInRing.received().contains("sendGomoreKey"));
    }

    @Test
    public void lowBatteryAndSedentaryWarningsShowOnTheOpenScreen() {
        // An open activity gives the dialogs a screen. A battery push of 3 brings up
        // LowBatteryDialog and the reminder push brings up ActivityReminderDialog, each after its
        // own drain.
        Robolectric.buildActivity(Activity.class).setup();
        StandInRing.push(CRPBatteryListener.class, "onBattery", 3);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LowBatteryDialog);
        StandInRing.push(CRPActivityReminderListener.class, "onActivityReminder");
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ActivityReminderDialog);
    }
}
