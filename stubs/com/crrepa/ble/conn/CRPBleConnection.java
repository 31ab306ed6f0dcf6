// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn;

import android.os.Handler;
import android.os.Looper;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPActionDetailsInfo;
import com.crrepa.ble.conn.bean.CRPActivityReminderInfo;
import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.crrepa.ble.conn.bean.CRPDailyTrainingInfo;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPHistoryTempInfo;
import com.crrepa.ble.conn.bean.CRPSleepChronotypeInfo;
import com.crrepa.ble.conn.bean.CRPSleepDetailsInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.bean.CRPStepsDetailsInfo;
import com.crrepa.ble.conn.bean.CRPStepsInfo;
import com.crrepa.ble.conn.bean.CRPTimingBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPTimingHrvInfo;
import com.crrepa.ble.conn.bean.CRPTrainingDayGoalsInfo;
import com.crrepa.ble.conn.bean.CRPTrainingGoalsInfo;
import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.crrepa.ble.conn.bean.CRPUserInfo;
import com.crrepa.ble.conn.callback.CRPBootLoaderCallback;
import com.crrepa.ble.conn.callback.CRPFirmwareHashCallback;
import com.crrepa.ble.conn.callback.CRPFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPHeartRateAlertCallback;
import com.crrepa.ble.conn.callback.CRPMeasureStateCallback;
import com.crrepa.ble.conn.callback.CRPNewFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPRFPowerCallback;
import com.crrepa.ble.conn.callback.CRPReadBookModeCallback;
import com.crrepa.ble.conn.callback.CRPRemoteControlStateCallback;
import com.crrepa.ble.conn.callback.CRPShutDownCallback;
import com.crrepa.ble.conn.callback.CRPSosCallback;
import com.crrepa.ble.conn.callback.CRPSupportMessageCallback;
import com.crrepa.ble.conn.listener.CRPActionDetailsListener;
import com.crrepa.ble.conn.listener.CRPActivityReminderListener;
import com.crrepa.ble.conn.listener.CRPBatteryListener;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.crrepa.ble.conn.listener.CRPGoalsListener;
import com.crrepa.ble.conn.listener.CRPGomoreListener;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.listener.CRPHrvChangeListener;
import com.crrepa.ble.conn.listener.CRPOtaListener;
import com.crrepa.ble.conn.listener.CRPRemoteControlDetailsListener;
import com.crrepa.ble.conn.listener.CRPShutterListener;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.listener.CRPStepsChangeListener;
import com.crrepa.ble.conn.listener.CRPStressChangeListener;
import com.crrepa.ble.conn.listener.CRPTempChangeListener;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.crrepa.ble.conn.listener.CRPWearStateChangeListener;
import com.crrepa.ble.conn.type.CRPFirmwareCheckType;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.crrepa.ble.conn.type.CRPOtaMcu;
import com.crrepa.ble.conn.type.CRPRFPower;
import com.crrepa.ble.conn.type.CRPReadBookMode;
import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.crrepa.ble.conn.type.CRPTrainingState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * An open connection to the ring. Listeners get the ring's answers on the main thread, later, as
 * from a device: each request is answered with what {@link StandInRing#answer} gave for it.
 */
public class CRPBleConnection {
    /**
     * Answers are made here from what StandInRing was given and posted to the main looper, so a
     * listener runs only when that looper runs, in Robolectric when a test idles it; the vendor
     * connection talks to a ring over Bluetooth instead.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Class<?>, Object> listeners = new HashMap<>();
    private boolean open = true;

    /** Ends the connection; nothing more is answered. */
    public void close() {
        open = false;
    }

    public void report(Class<?> type, String method, Object... values) {
        call(type, listeners.get(type), method, values);
    }

    private void call(Class<?> type, Object target, String method, Object[] args) {
        if (target == null) {
            return;
        }
        handler.post(() -> {
            if (!open) {
                return;
            }
            try {
                for (Method m : type.getMethods()) {
                    if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                        m.invoke(target, args);
                        return;
                    }
                }
                throw new IllegalArgumentException(type.getSimpleName() + " has no " + method);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        });
    }

    /** Answers the request with what was given for it, else with empty (no answer if empty is none). */
    private void reply(String request, Class<?> type, Object target, String method, Object... empty) {
        StandInRing.receive(request);
        Object[] given = StandInRing.answerFor(request);
        Object[] args = given != null ? given : empty;
        // A request with neither a given answer nor an empty value, such as queryBattery, is
        // recorded but never answered here, where a ring would reply.
        if (args.length > 0) {
            call(type, target, method, args);
        }
    }

    private void reply(String request, Class<?> type, String method, Object... empty) {
        reply(request, type, listeners.get(type), method, empty);
    }

    private void command(String name, Object... args) {
        StandInRing.receive(name, args);
    }

    private static Object[] none() {
        return new Object[0];
    }

    // Listeners

    public void setStepsChangeListener(CRPStepsChangeListener l) {
        listeners.put(CRPStepsChangeListener.class, l);
    }

    public void setHeartRateChangeListener(CRPHeartRateChangeListener l) {
        listeners.put(CRPHeartRateChangeListener.class, l);
    }

    public void setHrvChangeListener(CRPHrvChangeListener l) {
        listeners.put(CRPHrvChangeListener.class, l);
    }

    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener l) {
        listeners.put(CRPBloodOxygenChangeListener.class, l);
    }

    public void setBloodPressureListener(CRPBloodPressureChangeListener l) {
        listeners.put(CRPBloodPressureChangeListener.class, l);
    }

    public void setStressChangeListener(CRPStressChangeListener l) {
        listeners.put(CRPStressChangeListener.class, l);
    }

    public void setSleepChangeListener(CRPSleepChangeListener l) {
        listeners.put(CRPSleepChangeListener.class, l);
    }

    public void setActionDetailsListener(CRPActionDetailsListener l) {
        listeners.put(CRPActionDetailsListener.class, l);
    }

    public void setTempChangeListener(CRPTempChangeListener l) {
        listeners.put(CRPTempChangeListener.class, l);
    }

    public void setTrainingListener(CRPTrainingChangeListener l) {
        listeners.put(CRPTrainingChangeListener.class, l);
    }

    public void setWearStateChangeListener(CRPWearStateChangeListener l) {
        listeners.put(CRPWearStateChangeListener.class, l);
    }

    public void setGoalsListener(CRPGoalsListener l) {
        listeners.put(CRPGoalsListener.class, l);
    }

    public void setGomoreListener(CRPGomoreListener l) {
        listeners.put(CRPGomoreListener.class, l);
    }

    public void setBatteryListener(CRPBatteryListener l) {
        listeners.put(CRPBatteryListener.class, l);
    }

    public void setActivityReminderListener(CRPActivityReminderListener l) {
        listeners.put(CRPActivityReminderListener.class, l);
    }

    public void setRemoteControlDetailsListener(CRPRemoteControlDetailsListener l) {
        listeners.put(CRPRemoteControlDetailsListener.class, l);
    }

    public void setShutterListener(CRPShutterListener l) {
        listeners.put(CRPShutterListener.class, l);
    }

    // Steps, sleep, actions, temperature

    public void queryCurrentSteps() {
        reply("queryCurrentSteps", CRPStepsChangeListener.class, "onCurrentSteps", new CRPStepsInfo(0, 0, 0));
    }

    public void queryHistorySteps(CRPHistoryDay day) {
        reply("queryHistorySteps:" + day, CRPStepsChangeListener.class, "onHistorySteps", day, new CRPStepsInfo(0, 0, 0));
    }

    public void queryHistoryStepsDetails(CRPHistoryDay day) {
        reply("queryHistoryStepsDetails:" + day, CRPStepsChangeListener.class, "onHistoryStepsDetails",
                new CRPStepsDetailsInfo(day, new ArrayList<>()));
    }

    public void queryHistorySleep(CRPHistoryDay day) {
        reply("queryHistorySleep:" + day, CRPSleepChangeListener.class, "onHistorySleepChange", day, emptySleep());
    }

    public void queryHistorySleepList() {
        reply("queryHistorySleepList", CRPSleepChangeListener.class, "onHistorySleepListChange", new ArrayList<Long>());
    }

    public void querySleepDetails(int position) {
        reply("querySleepDetails:" + position, CRPSleepChangeListener.class, "onSleepDetails",
                new CRPSleepDetailsInfo(null, null, null));
    }

    public void querySleepInfo(int position) {
        reply("querySleepInfo:" + position, CRPSleepChangeListener.class, "onSleepInfo", emptySleep());
    }

    public void querySleepChronotype() {
        reply("querySleepChronotype", CRPSleepChangeListener.class, "onSleepChronotype", new CRPSleepChronotypeInfo(null, 0));
    }

    private static CRPSleepInfo emptySleep() {
        return new CRPSleepInfo(0, 0, 0, 0, 0, 0, 0, new ArrayList<>());
    }

    public void sendSleepEnd() {
        command("sendSleepEnd");
    }

    public void queryActionDetails(CRPHistoryDay day) {
        reply("queryActionDetails:" + day, CRPActionDetailsListener.class, "onActionDetails",
                new CRPActionDetailsInfo(day, new ArrayList<>()));
    }

    public void queryHistoryTemp(CRPHistoryDay day) {
        reply("queryHistoryTemp:" + day, CRPTempChangeListener.class, "onHistoryTempChange",
                new CRPHistoryTempInfo(day, new ArrayList<>()));
    }

    public void queryTimingTempState() {
        reply("queryTimingTempState", CRPTempChangeListener.class, "onTimingState");
    }

    public void enableTimingTemp() {
        command("enableTimingTemp");
    }

    public void disableTimingTemp() {
        command("disableTimingTemp");
    }

    // Heart rate, HRV, blood oxygen, stress, blood pressure

    public void queryHistoryTimingHeartRate(CRPHistoryDay day) {
        reply("queryHistoryTimingHeartRate:" + day, CRPHeartRateChangeListener.class, "onTimingHeartRate",
                new CRPHeartRateInfo(day, 0L, new ArrayList<>()));
    }

    public void queryHistoryHeartRate() {
        reply("queryHistoryHeartRate", CRPHeartRateChangeListener.class, "onHistoryHeartRate", new ArrayList<>());
    }

    public void enableTimingHeartRate(int interval) {
        command("enableTimingHeartRate", interval);
    }

    public void disableTimingHeartRate() {
        command("disableTimingHeartRate");
    }

    public void queryHistoryTimingHrv(CRPHistoryDay day) {
        reply("queryHistoryTimingHrv:" + day, CRPHrvChangeListener.class, "onTimingHrv",
                new CRPTimingHrvInfo(day, new ArrayList<>()));
    }

    public void queryHistoryHrv() {
        reply("queryHistoryHrv", CRPHrvChangeListener.class, "onHistoryHrv", new ArrayList<>());
    }

    public void enableTimingHrv(int interval) {
        command("enableTimingHrv", interval);
    }

    public void disableTimingHrv() {
        command("disableTimingHrv");
    }

    public void queryHistoryTimingBloodOxygen(CRPHistoryDay day) {
        reply("queryHistoryTimingBloodOxygen:" + day, CRPBloodOxygenChangeListener.class, "onTimingBloodOxygen",
                new CRPTimingBloodOxygenInfo(day, new ArrayList<>()));
    }

    public void queryHistoryBloodOxygen() {
        reply("queryHistoryBloodOxygen", CRPBloodOxygenChangeListener.class, "onHistoryBloodOxygen", new ArrayList<>());
    }

    public void queryTimingBloodOxygenState() {
        reply("queryTimingBloodOxygenState", CRPBloodOxygenChangeListener.class, "onTimingInterval");
    }

    public void querySupportSleepOxygen() {
        reply("querySupportSleepOxygen", CRPBloodOxygenChangeListener.class, "onSupportSleepBloodOxygen");
    }

    public void enableTimingBloodOxygen(int interval) {
        command("enableTimingBloodOxygen", interval);
    }

    public void disableTimingBloodOxygen() {
        command("disableTimingBloodOxygen");
    }

    public void queryHistoryStress() {
        reply("queryHistoryStress", CRPStressChangeListener.class, "onHistoryStressChange", new ArrayList<>());
    }

    /** A manual measurement: the ring answers with the measured value it was given, if any. */
    public void startMeasureHeartRate() {
        reply("startMeasureHeartRate", CRPHeartRateChangeListener.class, "onHeartRate");
    }

    public void startMeasureHrv() {
        reply("startMeasureHrv", CRPHrvChangeListener.class, "onHrv");
    }

    public void startMeasureBloodOxygen() {
        reply("startMeasureBloodOxygen", CRPBloodOxygenChangeListener.class, "onBloodOxygen");
    }

    public void startMeasureStress() {
        reply("startMeasureStress", CRPStressChangeListener.class, "onStressChange");
    }

    public void startMeasureBloodPressure() {
        reply("startMeasureBloodPressure", CRPBloodPressureChangeListener.class, "onBloodPressureChange");
    }

    public void stopMeasureHeartRate() {
        command("stopMeasureHeartRate");
    }

    public void stopMeasureHrv() {
        command("stopMeasureHrv");
    }

    public void stopMeasureBloodOxygen() {
        command("stopMeasureBloodOxygen");
    }

    public void stopMeasureStress() {
        command("stopMeasureStress");
    }

    public void stopMeasureBloodPressure() {
        command("stopMeasureBloodPressure");
    }

    public void queryMeasureState(CRPMeasureStateCallback callback) {
        reply("queryMeasureState", CRPMeasureStateCallback.class, callback, "onMeasureState");
    }

    // Workouts

    public void queryHistoryTraining() {
        reply("queryHistoryTraining", CRPTrainingChangeListener.class, "onHistoryTrainingChange", new ArrayList<>());
    }

    public void queryTraining(int position) {
        reply("queryTraining:" + position, CRPTrainingChangeListener.class, "onTrainingChange",
                new CRPTrainingInfo(0, 0L, 0L, 0, 0, 0, 0f, new ArrayList<>()));
    }

    public void queryHistoryDailyTraining() {
        reply("queryHistoryDailyTraining", CRPTrainingChangeListener.class, "onHistoryDailyTrainingChange", new ArrayList<Long>());
    }

    public void queryDailyTraining(int position) {
        reply("queryDailyTraining:" + position, CRPTrainingChangeListener.class, "onDailyTrainingChange",
                new CRPDailyTrainingInfo(0L, 0L, 0, 0, 0f));
    }

    public void queryTrainingState() {
        reply("queryTrainingState", CRPTrainingChangeListener.class, "onTrainingState");
    }

    public void querySupportTraining() {
        reply("querySupportTraining", CRPTrainingChangeListener.class, "onSupportTrainingList", new ArrayList<Integer>());
    }

    public void startTraining(byte type, CRPTrainingGoalsInfo goalsInfo) {
        command("startTraining", type, goalsInfo);
    }

    public void sendTrainingState(CRPTrainingState state, CRPTrainingGoalsInfo goalsInfo) {
        command("sendTrainingState", state, goalsInfo);
    }

    public void sendTrainingGoalsComplete(byte goalType) {
        command("sendTrainingGoalsComplete", goalType);
    }

    // Sleep-algorithm key

    public void querySupportGomore() {
        reply("querySupportGomore", CRPGomoreListener.class, "onSupportGomore");
    }

    public void querySavedGomoreKey() {
        reply("querySavedGomoreKey", CRPGomoreListener.class, "onSavedKey");
    }

    public void queryGomoreEUID() {
        reply("queryGomoreEUID", CRPGomoreListener.class, "onEUID");
    }

    public void sendGomoreKey(String key) {
        command("sendGomoreKey", key);
        Object[] given = StandInRing.answerFor("sendGomoreKey");
        if (given != null) {
            report(CRPGomoreListener.class, "onWriteKeyResult", given);
        }
    }

    // Settings

    public void sendUserInfo(CRPUserInfo info) {
        command("sendUserInfo", info);
    }

    public void sendDailyGoals(CRPDailyGoalsInfo info) {
        command("sendDailyGoals", info);
    }

    public void sendTrainingDayGoals(CRPTrainingDayGoalsInfo info) {
        command("sendTrainingDayGoals", info);
    }

    public void sendGoalsComplete(byte goalType) {
        command("sendGoalsComplete", goalType);
    }

    public void sendActivityReminder(CRPActivityReminderInfo info) {
        command("sendActivityReminder", info);
    }

    public void queryActivityReminder() {
        reply("queryActivityReminder", CRPActivityReminderListener.class, "onActivityReminderDetails",
                new CRPActivityReminderInfo());
    }

    public void sendHeartRateAlert(boolean enable, byte heartRate) {
        command("sendHeartRateAlert", enable, heartRate);
    }

    public void queryHeartRateAlert(CRPHeartRateAlertCallback callback) {
        reply("queryHeartRateAlert", CRPHeartRateAlertCallback.class, callback, "onHeartRateAlert");
    }

    public void enabelShutter(boolean enable) {
        command("enabelShutter", enable);
    }

    public void queryShutterState() {
        reply("queryShutterState", CRPShutterListener.class, "onShutterState");
    }

    public void enableSos(boolean enable) {
        command("enableSos", enable);
    }

    public void querySosState(CRPSosCallback callback) {
        reply("querySosState", CRPSosCallback.class, callback, "onSosState");
    }

    public void sendRemoteControlType(CRPRemoteControlType type) {
        command("sendRemoteControlType", type);
    }

    public void sendRemoteControlState(boolean enable, CRPRemoteControlStateCallback callback) {
        command("sendRemoteControlState", enable);
        call(CRPRemoteControlStateCallback.class, callback, "onRemoteControlState", new Object[]{enable});
    }

    public void queryRemoteControlDetails() {
        reply("queryRemoteControlDetails", CRPRemoteControlDetailsListener.class, "onRemoteControlDetails");
    }

    public void sendReadBookMode(CRPReadBookMode mode) {
        command("sendReadBookMode", mode);
    }

    public void queryReadBookMode(CRPReadBookModeCallback callback) {
        reply("queryReadBookMode", CRPReadBookModeCallback.class, callback, "onReadBookMode");
    }

    public void sendRFPower(CRPRFPower power) {
        command("sendRFPower", power);
    }

    public void queryRFPower(CRPRFPowerCallback callback) {
        reply("queryRFPower", CRPRFPowerCallback.class, callback, "onRFPower");
    }

    public void sendMessage(byte id) {
        command("sendMessage", id);
    }

    public void querySupportMessageList(CRPSupportMessageCallback callback) {
        reply("querySupportMessageList", CRPSupportMessageCallback.class, callback, "onSupportMessageList", new ArrayList<Integer>());
    }

    public void sendScreenResolution(int width, int height) {
        command("sendScreenResolution", width, height);
    }

    public void queryBattery() {
        reply("queryBattery", CRPBatteryListener.class, "onBattery");
    }

    public void sendBindingReminder() {
        command("sendBindingReminder");
    }

    public void syncTime() {
        command("syncTime");
    }

    public void restart() {
        command("restart");
    }

    public void shutDown(CRPShutDownCallback callback) {
        command("shutDown");
        call(CRPShutDownCallback.class, callback, "onShutDown", none());
    }

    public void reset() {
        command("reset");
    }

    public void removeBond() {
        command("removeBond");
    }

    // Firmware

    public void queryFirmwareVersion(CRPFirmwareVersionCallback callback) {
        reply("queryFirmwareVersion", CRPFirmwareVersionCallback.class, callback, "onFirmwareVersion");
    }

    /** Answers with the release given for "checkFirmwareVersion:NORMAL" or ":BETA", else: no newer one. */
    public void checkFirmwareVersion(CRPNewFirmwareVersionCallback callback, String version, CRPFirmwareCheckType type) {
        String request = "checkFirmwareVersion:" + type;
        StandInRing.receive(request, version);
        Object[] given = StandInRing.answerFor(request);
        if (given != null) {
            call(CRPNewFirmwareVersionCallback.class, callback, "onNewVersion", given);
        } else {
            call(CRPNewFirmwareVersionCallback.class, callback, "onLatestVersion", none());
        }
    }

    public void queryFirmwareHash(CRPFirmwareHashCallback callback) {
        reply("queryFirmwareHash", CRPFirmwareHashCallback.class, callback, "onFirmwareHash");
    }

    public void queryBootLoaderState(CRPBootLoaderCallback callback) {
        reply("queryBootLoaderState", CRPBootLoaderCallback.class, callback, "onBootLoaderState");
    }

    /** There is no firmware image to write: the update ends with an error. */
    public void startOta(CRPOtaMcu mcu, CRPOtaListener listener) {
        command("startOta", mcu);
        // No image is sent: in this stub the listener gets onError(-1, "no firmware image") every
        // time, where the vendor SDK writes the firmware to the ring.
        call(CRPOtaListener.class, listener, "onError", new Object[]{-1, "no firmware image"});
    }
}
