/*
 * Wraps the CRP band connection so each device command is sent only when BleManager reports a
 * link. Each public method may log, may start a TodayProgressBarHelper indicator for today's data,
 * and then hands a private *Device helper to ConnectionGuard.runIfConnected. The private helpers
 * call the CRPBleConnection directly and rely on the connection field set by bindConnection, which
 * also registers the listeners that receive the band's replies. Data comes back through those
 * listeners, not through return values; the boolean returns only say whether a command was issued.
 * syncAllData and refreshBandData are the batch entry points and issue their queries in a fixed
 * order.
 */
package app.band;

import callback.MeasureStateListener;

import app.listener.BloodOxygenListener;
import app.listener.BloodPressureListener;
import app.listener.HeartRateListener;
import app.listener.HrvListener;
import app.listener.SleepActionListener;
import app.listener.SleepSyncListener;
import app.listener.StepsSyncListener;
import app.listener.StressSyncListener;
import app.listener.TempSyncListener;
import app.listener.TrainingSyncListener;
import app.listener.WearStateListener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPTrainingGoalsInfo;
import com.crrepa.ble.conn.callback.CRPMeasureStateCallback;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.crrepa.ble.conn.type.CRPTrainingState;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;

import log.Logger;

import store.PreferenceStore;

import prefs.BloodOxygenPrefs;
import prefs.GomorePrefs;
import prefs.ConnectionState;
import prefs.IntervalSettings;

/**
 * 手环侧 CRP 命令封装：通过 {@link ConnectionGuard} 统一连通校验后下发到设备。
 */
public class BandCommander {

    /**
     * Set only by bindConnection, so it is null until then or after binding null. The *Device
     * helpers use it without a null check, so ConnectionGuard's connected flag is the only gate on
     * most calls; syncAllData and refreshBandData also return early on null.
     */
    private CRPBleConnection connection;
    /**
     * A single MeasureStateListener, created with the singleton and passed to every
     * queryMeasureState call, so all measure-state replies go to the same object.
     */
    CRPMeasureStateCallback measureStateCallback = new MeasureStateListener();

    /**
     * Holder idiom: the instance is built the first time getInstance touches this class, and JVM
     * class initialization makes that creation happen once even under concurrent first calls.
     */
    private static class InstanceHolder {
        private static final BandCommander instance = new BandCommander();
    }

    /**
     * Private so that getInstance is the only way to obtain the commander.
     */
    private BandCommander() {
    }

    public static BandCommander getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Each private *Device helper below sends one command with no connectivity check; in this
     * class they are invoked only from inside ConnectionGuard.runIfConnected.
     */
    private void queryCurrentStepsDevice() {
        connection.queryCurrentSteps();
    }

    private void querySleepDetailsDevice(int dayIndex) {
        connection.querySleepDetails(dayIndex);
    }

    private void querySleepInfoDevice(int dayIndex) {
        connection.querySleepInfo(dayIndex);
    }

    private void querySleepChronotypeDevice() {
        connection.querySleepChronotype();
    }

    private void queryHistorySleepDevice(CRPHistoryDay historyDay) {
        connection.queryHistorySleep(historyDay);
    }

    private void queryHistorySleepTodayDevice() {
        connection.queryHistorySleep(CRPHistoryDay.TODAY);
    }

    private void queryHistorySleepListDevice() {
        connection.queryHistorySleepList();
    }

    private void queryActionDetailsDevice(CRPHistoryDay historyDay) {
        connection.queryActionDetails(historyDay);
    }

    private void queryHistoryHeartRateDevice() {
        connection.queryHistoryHeartRate();
    }

    private void queryHistoryTimingHeartRateDevice(CRPHistoryDay historyDay) {
        connection.queryHistoryTimingHeartRate(historyDay);
    }

    private void queryTodayTimingHeartRateDevice() {
        connection.queryHistoryTimingHeartRate(CRPHistoryDay.TODAY);
    }

    private void queryHistoryBloodOxygenDevice() {
        connection.queryHistoryBloodOxygen();
    }

    private void queryHistoryTimingBloodOxygenDevice(CRPHistoryDay historyDay) {
        connection.queryHistoryTimingBloodOxygen(historyDay);
    }

    private void queryHistoryHrvDevice() {
        connection.queryHistoryHrv();
    }

    private void queryHistoryTimingHrvDevice(CRPHistoryDay historyDay) {
        connection.queryHistoryTimingHrv(historyDay);
    }

    private void queryHistoryTrainingDevice() {
        connection.queryHistoryTraining();
    }

    private void queryHistoryDailyTrainingDevice() {
        connection.queryHistoryDailyTraining();
    }

    private void queryHistoryStressDevice() {
        connection.queryHistoryStress();
    }

    private void queryHistoryStepsDevice(CRPHistoryDay historyDay) {
        connection.queryHistorySteps(historyDay);
    }

    private void queryHistoryStepsDetailsDevice(CRPHistoryDay historyDay) {
        connection.queryHistoryStepsDetails(historyDay);
    }

    private void queryHistoryTempDevice(CRPHistoryDay historyDay) {
        connection.queryHistoryTemp(historyDay);
    }

    private void queryMeasureStateDevice() {
        connection.queryMeasureState(measureStateCallback);
    }

    private void querySupportTrainingDevice() {
        connection.querySupportTraining();
    }

    private void querySupportGomoreDevice() {
        connection.querySupportGomore();
    }

    private void queryTrainingDevice(int trainingId) {
        connection.queryTraining(trainingId);
    }

    private void queryDailyTrainingDevice(int trainingId) {
        connection.queryDailyTraining(trainingId);
    }

    private void queryTrainingStateDevice() {
        connection.queryTrainingState();
    }

    private void queryGomoreEuidDevice() {
        connection.queryGomoreEUID();
    }

    private void restartDevice() {
        connection.restart();
    }

    private void sendBindingReminderDevice() {
        connection.sendBindingReminder();
    }

    private void querySavedGomoreKeyDevice() {
        connection.querySavedGomoreKey();
    }

    private void sendGomoreKeyDevice(String key) {
        connection.sendGomoreKey(key);
    }

    private void sendSleepEndDevice() {
        connection.sendSleepEnd();
    }

    /**
     * A positive interval turns on timed blood-oxygen sampling at that many minutes, for example
     * 30 sends enableTimingBloodOxygen(30); zero or any negative value sends the disable command
     * instead, so 0 means off.
     */
    private void setTimingBloodOxygenDevice(int intervalMinute) {
        if (intervalMinute > 0) {
            connection.enableTimingBloodOxygen(intervalMinute);
        } else {
            connection.disableTimingBloodOxygen();
        }
    }

    /**
     * Branches on the stored support flag: when timed blood oxygen is supported it asks for the
     * timing state, otherwise it asks whether sleep oxygen is supported.
     */
    private void queryTimingBloodOxygenStateDevice() {
        if (BloodOxygenPrefs.isTimingBloodOxygenSupported()) {
            connection.queryTimingBloodOxygenState();
        } else {
            connection.querySupportSleepOxygen();
        }
    }

    /**
     * Same rule as blood oxygen: an interval above 0 enables HRV timing at that many minutes, and
     * anything else disables it.
     */
    private void setTimingHrvDevice(int intervalMinute) {
        if (intervalMinute > 0) {
            connection.enableTimingHrv(intervalMinute);
        } else {
            connection.disableTimingHrv();
        }
    }

    /**
     * For example 10 enables heart-rate sampling every 10 minutes, while 0 or -1 sends disable.
     */
    private void setTimingHeartRateDevice(int intervalMinute) {
        if (intervalMinute > 0) {
            connection.enableTimingHeartRate(intervalMinute);
        } else {
            connection.disableTimingHeartRate();
        }
    }

    /**
     * Temperature timing is a plain on/off switch and takes no interval.
     */
    private void setTimingTempDevice(boolean enabled) {
        if (enabled) {
            connection.enableTimingTemp();
        } else {
            connection.disableTimingTemp();
        }
    }

    private void queryTimingTempStateDevice() {
        connection.queryTimingTempState();
    }

    private void sendTrainingStateDevice(CRPTrainingState trainingState, CRPTrainingGoalsInfo goalsInfo) {
        connection.sendTrainingState(trainingState, goalsInfo);
    }

    private void startMeasureBloodOxygenDevice() {
        connection.startMeasureBloodOxygen();
    }

    private void startMeasureBloodPressureDevice() {
        connection.startMeasureBloodPressure();
    }

    private void startMeasureHrvDevice() {
        connection.startMeasureHrv();
    }

    private void startMeasureHeartRateDevice() {
        connection.startMeasureHeartRate();
    }

    private void startMeasureStressDevice() {
        connection.startMeasureStress();
    }

    private void startTrainingDevice(byte trainingType, CRPTrainingGoalsInfo goalsInfo) {
        connection.startTraining(trainingType, goalsInfo);
    }

    private void stopMeasureBloodOxygenDevice() {
        connection.stopMeasureBloodOxygen();
    }

    private void stopMeasureBloodPressureDevice() {
        connection.stopMeasureBloodPressure();
    }

    private void stopMeasureHrvDevice() {
        connection.stopMeasureHrv();
    }

    private void stopMeasureHeartRateDevice() {
        connection.stopMeasureHeartRate();
    }

    private void stopMeasureStressDevice() {
        connection.stopMeasureStress();
    }

    /**
     * The STEP indicator starts before the connection check, so it starts even when the band is
     * offline and the query is dropped.
     */
    public void queryTodaySteps() {
        Logger.log("queryTodaySteps");
        TodayProgressBarHelper.getInstance().start(TodayProgressBarHelper.InfoType.STEP);
        ConnectionGuard.runIfConnected(this::queryCurrentStepsDevice);
    }

    /**
     * Returns ConnectionGuard's connected flag: true means the today heart-rate timing query was
     * sent, not that data arrived.
     */
    public boolean queryTodayHeartRate() {
        Logger.log("queryTodayHeartRate");
        TodayProgressBarHelper.getInstance().start(TodayProgressBarHelper.InfoType.HEART_RATE);
        return ConnectionGuard.runIfConnected(this::queryTodayTimingHeartRateDevice);
    }

    /**
     * While blood oxygen is turned off in BloodOxygenPrefs nothing happens, not even the progress
     * indicator; otherwise it reuses queryHistoryTimingBloodOxygen for TODAY.
     */
    public void queryTodayBloodOxygen() {
        Logger.log("queryTodayBloodOxygen");
        if (BloodOxygenPrefs.isBloodOxygenEnabled()) {
            TodayProgressBarHelper.getInstance().start(TodayProgressBarHelper.InfoType.BLOOD_OXYGEN);
            queryHistoryTimingBloodOxygen(CRPHistoryDay.TODAY);
        }
    }

    /**
     * syncAllData and refreshBandData call this only when Gomore is not supported; it fetches
     * today's sleep record alone.
     */
    public void syncTodaySleep() {
        Logger.log("syncTodaySleep");
        TodayProgressBarHelper.getInstance().start(TodayProgressBarHelper.InfoType.SLEEP);
        ConnectionGuard.runIfConnected(this::queryHistorySleepTodayDevice);
    }

    /**
     * dayIndex is forwarded unchanged, and no progress indicator is started.
     */
    public void querySleepDetails(int dayIndex) {
        ConnectionGuard.runIfConnected(() -> querySleepDetailsDevice(dayIndex));
    }

    public void querySleepInfo(int dayIndex) {
        ConnectionGuard.runIfConnected(() -> querySleepInfoDevice(dayIndex));
    }

    public void querySleepChronotype() {
        ConnectionGuard.runIfConnected(this::querySleepChronotypeDevice);
    }

    /**
     * A null day is the end-of-sync signal. That branch runs without a connection check, so the
     * sync time, the finished event and the end of the SLEEP indicator all happen even offline.
     */
    public void queryHistorySleep(CRPHistoryDay historyDay) {
        Logger.log("queryHistorySleep ");
        if (historyDay != null) {
            Logger.log("queryHistorySleep historyDay: " + historyDay);
            ConnectionGuard.runIfConnected(() -> queryHistorySleepDevice(historyDay));
        } else {
            // 无待查询日期：记录同步时间并通知睡眠同步结束
            PreferenceStore.getInstance().putLong("sleep_last_sync_time", System.currentTimeMillis());
            RingApplication.eventViewModel.sleepSyncFinished.postValue(true);
            TodayProgressBarHelper.getInstance().finish(TodayProgressBarHelper.InfoType.SLEEP);
        }
    }

    /**
     * Starts the same SLEEP indicator as syncTodaySleep, so both sleep paths show progress;
     * queryHistorySleep(null) finishes it.
     */
    public void queryHistorySleepList() {
        Logger.log("queryHistorySleepList");
        TodayProgressBarHelper.getInstance().start(TodayProgressBarHelper.InfoType.SLEEP);
        ConnectionGuard.runIfConnected(this::queryHistorySleepListDevice);
    }

    public void queryActionDetails(CRPHistoryDay historyDay) {
        ConnectionGuard.runIfConnected(() -> queryActionDetailsDevice(historyDay));
    }

    /**
     * Private, and called only from syncAllData.
     */
    private void queryHistoryHeartRate() {
        ConnectionGuard.runIfConnected(this::queryHistoryHeartRateDevice);
    }

    /**
     * A null day returns before logging, so nothing is sent.
     */
    public void queryHistoryTimingHeartRate(CRPHistoryDay historyDay) {
        if (historyDay == null) {
            return;
        }
        Logger.log("queryHistoryTimingHeartRate: " + historyDay);
        ConnectionGuard.runIfConnected(() -> queryHistoryTimingHeartRateDevice(historyDay));
    }

    private void queryHistoryBloodOxygen() {
        Logger.log("queryHistoryBloodOxygen");
        ConnectionGuard.runIfConnected(this::queryHistoryBloodOxygenDevice);
    }

    /**
     * queryTodayBloodOxygen calls this with TODAY; this method starts no progress indicator of its
     * own.
     */
    public void queryHistoryTimingBloodOxygen(CRPHistoryDay historyDay) {
        ConnectionGuard.runIfConnected(() -> queryHistoryTimingBloodOxygenDevice(historyDay));
    }

    public void queryHistoryHrv() {
        ConnectionGuard.runIfConnected(this::queryHistoryHrvDevice);
    }

    /**
     * Only TODAY starts the HRV indicator; other days are queried without one.
     */
    public void queryHistoryTimingHrv(CRPHistoryDay historyDay) {
        Logger.log("queryHistoryTimingHrv");
        if (historyDay == CRPHistoryDay.TODAY) {
            TodayProgressBarHelper.getInstance().start(TodayProgressBarHelper.InfoType.HRV);
        }
        ConnectionGuard.runIfConnected(() -> queryHistoryTimingHrvDevice(historyDay));
    }

    public void queryHistoryTraining() {
        Logger.log("queryHistoryTraining");
        ConnectionGuard.runIfConnected(this::queryHistoryTrainingDevice);
    }

    public void queryHistoryDailyTraining() {
        Logger.log("queryHistoryDailyTraining： ");
        ConnectionGuard.runIfConnected(this::queryHistoryDailyTrainingDevice);
    }

    public void queryHistoryStress() {
        Logger.log("queryHistoryStress");
        ConnectionGuard.runIfConnected(this::queryHistoryStressDevice);
    }

    /**
     * A null day sends nothing. TODAY also starts the ACTIVITY indicator before the guarded query.
     */
    public void queryHistorySteps(CRPHistoryDay crpHistoryDay) {
        Logger.log("queryHistorySteps");
        if (crpHistoryDay != null) {
            if (crpHistoryDay == CRPHistoryDay.TODAY) {
                TodayProgressBarHelper.getInstance().start(TodayProgressBarHelper.InfoType.ACTIVITY);
            }
            ConnectionGuard.runIfConnected(() -> queryHistoryStepsDevice(crpHistoryDay));
        }
    }

    /**
     * Mirrors queryHistorySteps, but for TODAY it starts the STEP indicator, the same one
     * queryTodaySteps starts.
     */
    public void queryHistoryStepsDetails(CRPHistoryDay crpHistoryDay) {
        Logger.log("queryHistoryStepsDetails");
        if (crpHistoryDay != null) {
            if (crpHistoryDay == CRPHistoryDay.TODAY) {
                TodayProgressBarHelper.getInstance().start(TodayProgressBarHelper.InfoType.STEP);
            }
            ConnectionGuard.runIfConnected(() -> queryHistoryStepsDetailsDevice(crpHistoryDay));
        }
    }

    public void queryHistoryTemp(CRPHistoryDay historyDay) {
        ConnectionGuard.runIfConnected(() -> queryHistoryTempDevice(historyDay));
    }

    public void queryTimingTempState() {
        ConnectionGuard.runIfConnected(this::queryTimingTempStateDevice);
    }

    public void queryMeasureState() {
        Logger.log("queryMeasureState");
        ConnectionGuard.runIfConnected(this::queryMeasureStateDevice);
    }

    public void querySupportTraining() {
        ConnectionGuard.runIfConnected(this::querySupportTrainingDevice);
    }

    public void querySupportGomore() {
        ConnectionGuard.runIfConnected(this::querySupportGomoreDevice);
    }

    public void queryTraining(int trainId) {
        Logger.log("queryTraining  id： " + trainId);
        ConnectionGuard.runIfConnected(() -> queryTrainingDevice(trainId));
    }

    public void queryDailyTraining(int trainId) {
        Logger.log("queryDailyTraining  id： " + trainId);
        ConnectionGuard.runIfConnected(() -> queryDailyTrainingDevice(trainId));
    }

    public void queryTrainingState() {
        Logger.log("queryTrainingState： ");
        ConnectionGuard.runIfConnected(this::queryTrainingStateDevice);
    }

    public void queryGomoreEuid() {
        ConnectionGuard.runIfConnected(this::queryGomoreEuidDevice);
    }

    public void restartBand() {
        ConnectionGuard.runIfConnected(this::restartDevice);
    }

    public void sendBindingReminder() {
        Logger.log("sendBindingReminder");
        ConnectionGuard.runIfConnected(this::sendBindingReminderDevice);
    }

    public void querySavedGomoreKey() {
        ConnectionGuard.runIfConnected(this::querySavedGomoreKeyDevice);
    }

    public void sendGomoreKey(String gomoreKey) {
        ConnectionGuard.runIfConnected(() -> sendGomoreKeyDevice(gomoreKey));
    }

    /** Returns whether it was sent. */
    public boolean sendSleepEnd() {
        // The Gomore support flag is checked first, so without support nothing is logged or sent,
        // and false comes back even when the band is connected.
        if (ConnectionState.isGomoreSupported()) {
            Logger.log("sendSleepEnd");
            return ConnectionGuard.runIfConnected(this::sendSleepEndDevice);
        }
        return false;
    }

    public void sendTimingBloodOxygenInterval(int intervalMinute) {
        Logger.log("sendTimingBloodOxygenInterval: " + intervalMinute);
        // The value is passed on unchanged; a value of 0 or less reaches
        // setTimingBloodOxygenDevice and turns the timing off.
        ConnectionGuard.runIfConnected(() -> setTimingBloodOxygenDevice(intervalMinute));
    }

    public void queryTimingBloodOxygenState() {
        ConnectionGuard.runIfConnected(this::queryTimingBloodOxygenStateDevice);
    }

    public void sendTimingHrvInterval(int intervalMinute) {
        Logger.log("sendTimingHRVInterval: " + intervalMinute);
        ConnectionGuard.runIfConnected(() -> setTimingHrvDevice(intervalMinute));
    }

    public void sendTimingHeartRateInterval(int intervalMinute) {
        Logger.log("sendTimingHeartRateInterval: " + intervalMinute);
        ConnectionGuard.runIfConnected(() -> setTimingHeartRateDevice(intervalMinute));
    }

    public void sendTimingTempEnabled(boolean enabled) {
        ConnectionGuard.runIfConnected(() -> setTimingTempDevice(enabled));
    }

    /** 按本地心率间隔设置同步定时心率与 HRV。 */
    public void applyTimingIntervals() {
        // One stored interval drives both heart rate and HRV: 10 sends 10-minute timing for each.
        // A value of 0 or less sends nothing, so any timing already set on the band is left as it
        // is rather than disabled.
        int heartRateInterval = IntervalSettings.getHeartRateInterval();
        Logger.log("获取当前设置心率间隔: " + heartRateInterval);
        if (heartRateInterval > 0) {
            sendTimingHeartRateInterval(heartRateInterval);
            sendTimingHrvInterval(heartRateInterval);
        }
    }

    /**
     * Replaces the connection and, when it is non-null, registers a new instance of each of the
     * eleven reply listeners on it; the results of all the query methods arrive through these.
     * Passing null only clears the field and registers nothing.
     */
    public void bindConnection(CRPBleConnection crpBleConnection) {
        this.connection = crpBleConnection;
        if (crpBleConnection != null) {
            crpBleConnection.setActionDetailsListener(new SleepActionListener());
            crpBleConnection.setStepsChangeListener(new StepsSyncListener());
            crpBleConnection.setSleepChangeListener(new SleepSyncListener());
            crpBleConnection.setHeartRateChangeListener(new HeartRateListener());
            crpBleConnection.setBloodOxygenChangeListener(new BloodOxygenListener());
            crpBleConnection.setTrainingListener(new TrainingSyncListener());
            crpBleConnection.setHrvChangeListener(new HrvListener());
            crpBleConnection.setTempChangeListener(new TempSyncListener());
            crpBleConnection.setStressChangeListener(new StressSyncListener());
            crpBleConnection.setWearStateChangeListener(new WearStateListener());
            crpBleConnection.setBloodPressureListener(new BloodPressureListener());
        }
    }

    /** 触发完整数据/配置同步。 */
    public void syncAllData() {
        // With no bound connection no sync happens at all; after this check each query still goes
        // through its own connected check.
        if (connection == null) {
            return;
        }
        // The pending flag is cleared right after the call whatever ConnectionGuard decided, so
        // the reminder is requested at most once each time the flag is set.
        if (GomorePrefs.isBindingReminderPending()) {
            sendBindingReminder();
            GomorePrefs.setBindingReminderPending(false);
        }
        // Gomore support and saved-key status are asked for only while ConnectionState does not
        // yet record them; once recorded, these queries are skipped.
        if (!ConnectionState.isGomoreSupported()) {
            querySupportGomore();
        }
        if (!ConnectionState.isGomoreKeySaved()) {
            querySavedGomoreKey();
        }
        // The following commands are sent one after another, each with its own connection check.
        // If the link drops partway through, the remaining commands are dropped and the earlier
        // ones stay sent.
        queryTodaySteps();
        queryMeasureState();
        queryTrainingState();
        queryHistoryTraining();
        queryHistorySteps(CRPHistoryDay.TODAY);
        queryHistoryStepsDetails(CRPHistoryDay.TODAY);
        // Bands with Gomore support get the sleep list; the others get only today's sleep record.
        if (ConnectionState.isGomoreSupported()) {
            queryHistorySleepList();
        } else {
            syncTodaySleep();
        }
        queryHistoryDailyTraining();
        queryActionDetails(CRPHistoryDay.TODAY);
        // Pushes the stored heart-rate interval to both heart-rate and HRV timing before today's
        // heart-rate and HRV data are queried.
        applyTimingIntervals();
        syncTodayHeartRate();
        queryHistoryTimingHrv(CRPHistoryDay.TODAY);
        queryHistoryTemp(CRPHistoryDay.TODAY);
        queryTimingTempState();
        queryHistoryStress();
        // History-wide heart-rate, HRV and blood-oxygen queries come last, after the
        // today-specific ones.
        queryHistoryHeartRate();
        queryHistoryHrv();
        queryHistoryBloodOxygen();
        // Ends with the blood-oxygen timing state, or with the sleep-oxygen support query when
        // timed blood oxygen is unsupported.
        queryTimingBloodOxygenState();
    }

    /** 刷新手环侧步数与睡眠数据。 */
    public void refreshBandData() {
        // A lighter refresh than syncAllData: only today's steps and sleep, with the same Gomore
        // split for sleep.
        if (connection == null) {
            return;
        }
        Logger.log("refreshBandData");
        queryTodaySteps();
        if (ConnectionState.isGomoreSupported()) {
            queryHistorySleepList();
        } else {
            syncTodaySleep();
        }
    }

    /** 触发今日心率同步并记录是否已下发。 */
    public void syncTodayHeartRate() {
        // queryTodayHeartRate runs inside the log call, so the query is sent and its connected
        // result is logged in one step; removing this line would also drop the query.
        Logger.log("syncTodayHeartRate: " + queryTodayHeartRate());
    }

    public void sendTrainingState(CRPTrainingState trainingState, CRPTrainingGoalsInfo goalsInfo) {
        ConnectionGuard.runIfConnected(() -> sendTrainingStateDevice(trainingState, goalsInfo));
    }

    /**
     * The start and stop commands below are sent independently; nothing in this class tracks which
     * measurement is running.
     */
    public void startMeasureBloodOxygen() {
        ConnectionGuard.runIfConnected(this::startMeasureBloodOxygenDevice);
    }

    public void startMeasureBloodPressure() {
        Logger.log("startMeasureBloodPressure");
        ConnectionGuard.runIfConnected(this::startMeasureBloodPressureDevice);
    }

    public void startMeasureHrv() {
        ConnectionGuard.runIfConnected(this::startMeasureHrvDevice);
    }

    public void startMeasureHeartRate() {
        ConnectionGuard.runIfConnected(this::startMeasureHeartRateDevice);
    }

    public void startMeasureStress() {
        ConnectionGuard.runIfConnected(this::startMeasureStressDevice);
    }

    /**
     * The training type byte and the goals are passed to the device unchanged.
     */
    public void startTraining(byte appTrainingType, CRPTrainingGoalsInfo goalsInfo) {
        ConnectionGuard.runIfConnected(() -> startTrainingDevice(appTrainingType, goalsInfo));
    }

    public void stopMeasureBloodOxygen() {
        ConnectionGuard.runIfConnected(this::stopMeasureBloodOxygenDevice);
    }

    public void stopMeasureBloodPressure() {
        Logger.log("stopMeasureBloodPressure");
        ConnectionGuard.runIfConnected(this::stopMeasureBloodPressureDevice);
    }

    public void stopMeasureHrv() {
        ConnectionGuard.runIfConnected(this::stopMeasureHrvDevice);
    }

    public void stopMeasureHeartRate() {
        ConnectionGuard.runIfConnected(this::stopMeasureHeartRateDevice);
    }

    public void stopMeasureStress() {
        ConnectionGuard.runIfConnected(this::stopMeasureStressDevice);
    }
}
