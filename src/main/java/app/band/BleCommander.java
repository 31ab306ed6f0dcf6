/*
 * Sends commands and queries to the band through the CRPBleConnection last given to setConnection,
 * held by a process-wide singleton. setConnection stores that connection and registers the event
 * listeners on it. Most public methods then wrap a private helper that calls the connection in a
 * lambda or method reference and pass it to ConnectionGuard.runIfConnected, returning that call's
 * boolean where the signature allows. Query results come back through the callback and listener
 * objects handed to the connection, not through return values. syncAll chains many of these calls
 * to send the stored profile and goals and read device state in one pass.
 */
package app.band;

import app.callback.FirmwareCheckCallback;
import app.callback.HeartRateAlertCallback;
import app.callback.ReadBookModeCallback;
import app.callback.RemoteControlStateCallback;
import app.callback.RfPowerCallback;
import app.callback.ShutDownCallback;
import app.callback.SosCallback;
import app.callback.SupportMessageCallback;
import app.callback.VersionCallback;

import app.listener.ActivityReminderListener;
import app.listener.BatteryListener;
import app.listener.GoalsListener;
import app.listener.GomoreListener;
import app.listener.RemoteControlListener;
import app.listener.ShutterListener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPActivityReminderInfo;
import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.crrepa.ble.conn.bean.CRPTrainingDayGoalsInfo;
import com.crrepa.ble.conn.bean.CRPUserInfo;
import com.crrepa.ble.conn.callback.CRPBootLoaderCallback;
import com.crrepa.ble.conn.callback.CRPFirmwareHashCallback;
import com.crrepa.ble.conn.listener.CRPOtaListener;
import com.crrepa.ble.conn.type.CRPFirmwareCheckType;
import com.crrepa.ble.conn.type.CRPGoalsType;
import com.crrepa.ble.conn.type.CRPOtaMcu;
import com.crrepa.ble.conn.type.CRPRFPower;
import com.crrepa.ble.conn.type.CRPReadBookMode;
import com.crrepa.ble.conn.type.CRPRemoteControlType;

import log.Logger;

import app.config.GoalConfig;
import settings.BirthdayPrefs;
import settings.GenderConfig;
import settings.HeightPrefs;
import settings.StepLengthPrefs;
import settings.WeightPrefs;

/**
 * 手环命令
 */

public class BleCommander {

    /**
     * Set only by setConnection, so it is null until then or after null is passed. Helpers that
     * dereference it without their own check throw NullPointerException if they run while it is
     * null.
     */
    private CRPBleConnection connection;

    /**
     * These callbacks are created once and reused for every matching query, so repeated queries
     * report to the same object. Heart-rate-alert and firmware-check queries build a new callback
     * per call instead.
     */
    private final VersionCallback firmwareVersionCallback = new VersionCallback();

    private final SosCallback sosCallback = new SosCallback();

    private final SupportMessageCallback supportMessageCallback = new SupportMessageCallback();

    private final ReadBookModeCallback readBookModeCallback = new ReadBookModeCallback();

    private final RemoteControlStateCallback remoteControlStateCallback = new RemoteControlStateCallback();

    private final ShutDownCallback shutDownCallback = new ShutDownCallback();

    private final RfPowerCallback rfPowerCallback = new RfPowerCallback();

    /**
     * Kept as a field so the same listener instance is registered on each new connection, while
     * setConnection builds the other listeners afresh every time.
     */
    private final BatteryListener batteryListener = new BatteryListener();


    /**
     * Holder idiom: the JVM initializes InstanceHolder, and so builds the single BleCommander, on
     * the first getInstance call, without explicit locking.
     */
    private static class InstanceHolder {
        private static final BleCommander instance = new BleCommander();
    }

    /**
     * Private so that getInstance is the only way to obtain the commander.
     */
    private BleCommander() {
    }


    public static BleCommander getInstance() {
        return InstanceHolder.instance;
    }


    private void applyShutter(boolean enable) {
        connection.enabelShutter(enable);
    }

    private void applySos(boolean enable) {
        connection.enableSos(enable);
    }

    private void queryActivityReminder() {
        connection.queryActivityReminder();
    }

    private void queryBattery() {
        // With a null connection this helper returns without calling anything, rather than
        // throwing.
        if (connection != null) {
            connection.queryBattery();
        }
    }

    private void queryFirmwareVersion() {
        if (connection != null) {
            connection.queryFirmwareVersion(firmwareVersionCallback);
        }
    }

    /**
     * Reads steps, calories and training time from GoalConfig at call time and sends them through
     * the public sendDailyGoals, so the guarded path is used even though syncAll calls this
     * directly.
     */
    private void reportDailyGoals() {
        CRPDailyGoalsInfo goalsInfo = new CRPDailyGoalsInfo();
        goalsInfo.setSteps(GoalConfig.getStepsGoal());
        goalsInfo.setCalories(GoalConfig.getCaloriesGoal());
        goalsInfo.setTrainingTime(GoalConfig.getTrainingTimeGoal());
        sendDailyGoals(goalsInfo);
    }


    private void reportTrainingDayGoals() {
        CRPTrainingDayGoalsInfo trainingDayGoalsInfo = new CRPTrainingDayGoalsInfo();
        trainingDayGoalsInfo.setEnable(GoalConfig.isTrainingDayGoalsEnabled());
        // Training days is narrowed to byte: 0 to 127 pass unchanged, while for example 200 wraps
        // to -56.
        trainingDayGoalsInfo.setTrainingDays((byte) GoalConfig.getTrainingDays());
        trainingDayGoalsInfo.setSteps(GoalConfig.getTrainingDayStepsGoal());
        trainingDayGoalsInfo.setCalories(GoalConfig.getTrainingDayCaloriesGoal());
        trainingDayGoalsInfo.setTrainingTime(GoalConfig.getTrainingDayTimeGoal());
        // Routed through the public sendTrainingDayGoalsAsync, so the send is guarded like the
        // others.
        sendTrainingDayGoalsAsync(trainingDayGoalsInfo);
    }


    private void queryFirmwareHash(CRPFirmwareHashCallback callback) {
        connection.queryFirmwareHash(callback);
    }

    private void queryHeartRateAlert() {
        // Each query gets its own HeartRateAlertCallback instance rather than a shared field.
        connection.queryHeartRateAlert(new HeartRateAlertCallback());
    }

    private void queryRfPower() {
        connection.queryRFPower(rfPowerCallback);
    }

    private void queryReadBookMode() {
        connection.queryReadBookMode(readBookModeCallback);
    }

    private void queryRemoteControlDetails() {
        connection.queryRemoteControlDetails();
    }

    private void queryShutterState() {
        connection.queryShutterState();
    }

    private void querySosState() {
        connection.querySosState(sosCallback);
    }

    private void querySupportMessageList() {
        connection.querySupportMessageList(supportMessageCallback);
    }

    private void removeBond() {
        connection.removeBond();
    }

    private void reset() {
        connection.reset();
    }

    private void sendActivityReminder(CRPActivityReminderInfo activityReminderInfo) {
        connection.sendActivityReminder(activityReminderInfo);
    }

    private void syncTime() {
        connection.syncTime();
    }

    private void pushDailyGoals(CRPDailyGoalsInfo goalsInfo) {
        connection.sendDailyGoals(goalsInfo);
    }


    private void sendHeartRateAlert(boolean enable, byte heartValue) {
        connection.sendHeartRateAlert(enable, heartValue);
    }


    private void sendMessage(byte id) {
        connection.sendMessage(id);
    }


    private void sendRfPower(CRPRFPower power) {
        connection.sendRFPower(power);
    }


    private void sendReadBookMode(CRPReadBookMode readBookMode) {
        connection.sendReadBookMode(readBookMode);
    }


    private void sendRemoteControlState(boolean state) {
        // The outcome of the state change is reported to the shared remoteControlStateCallback.
        connection.sendRemoteControlState(state, remoteControlStateCallback);
    }


    private void sendRemoteControlType(CRPRemoteControlType type) {
        connection.sendRemoteControlType(type);
    }


    private void shutDown() {
        connection.shutDown(shutDownCallback);
    }


    private void sendScreenResolution(int width, int height) {
        connection.sendScreenResolution(width, height);
    }


    private void sendTrainingDayGoals(CRPTrainingDayGoalsInfo info) {
        connection.sendTrainingDayGoals(info);
    }

    /**
     * Reads age, height, weight and step length from the preference holders when the task runs, so
     * the band receives whatever is stored at that moment.
     */
    private void sendUserInfo() {
        int age = BirthdayPrefs.getAge();
        int height = HeightPrefs.getHeightCm();
        int weight = WeightPrefs.getWeightKg();
        int stepLength = StepLengthPrefs.getStepLengthCm();
        // Sex is inverted relative to the stored gender: gender 0 gives 1, and any other value,
        // such as 1 or 2, gives 0.
        int sex = GenderConfig.getGender() == 0 ? 1 : 0;
        // The constructor takes height, weight, sex, age and step length in that order, which is
        // not the order in which the values are read above.
        CRPUserInfo crpUserInfo = new CRPUserInfo(height, weight, sex, age, stepLength);
        connection.sendUserInfo(crpUserInfo);
    }

    private void startOta(CRPOtaMcu mcu, CRPOtaListener otaListener) {
        connection.startOta(mcu, otaListener);
    }

    public boolean resetAsync() {
        // Returns runIfConnected's boolean; the other boolean-returning wrappers follow the same
        // pattern.
        return ConnectionGuard.runIfConnected(this::reset);
    }


    public boolean sendActivityReminderAsync(CRPActivityReminderInfo activityReminderInfo) {

        return ConnectionGuard.runIfConnected(() -> sendActivityReminder(activityReminderInfo));
    }


    public void syncTimeAsync() {
        ConnectionGuard.runIfConnected(this::syncTime);
    }

    /**
     * 检测固件版本号
     */
    public void checkFirmwareVersion(String version, CRPFirmwareCheckType type) {
        // Not routed through ConnectionGuard. Only a null connection is screened out, and each
        // check gets a fresh FirmwareCheckCallback.
        if (connection != null) {
            connection.checkFirmwareVersion(new FirmwareCheckCallback(), version, type);
        }
    }


    public void sendDailyGoals(CRPDailyGoalsInfo goalsInfo) {
        // Public entry for daily goals, also reached from reportDailyGoals during syncAll.
        ConnectionGuard.runIfConnected(() -> pushDailyGoals(goalsInfo));
    }

    /**
     * 拍照手势
     */
    public void enableShutter(boolean enable) {
        Logger.info("enableShutter：" + enable);
        ConnectionGuard.runIfConnected(() -> applyShutter(enable));
    }


    /**
     * 每日目标达成
     */
    public void reportGoalsComplete(CRPGoalsType type) {

        // An anonymous BleTask is used because the body holds a switch. connection is read inside
        // call(), so whichever connection is set when the task runs receives the command.
        ConnectionGuard.runIfConnected(new BleTask() {
            @Override
            public void call() {
                byte goalType;
                // Maps the goal type to the byte that is sent: STEPS 0, CALORIES 1, TIME 2,
                // DISTANCE 3. Any other constant, such as PACE, falls to -1.
                switch (type) {
                    case STEPS:
                        goalType = 0;
                        break;
                    case CALORIES:
                        goalType = 1;
                        break;
                    case TIME:
                        goalType = 2;
                        break;
                    case DISTANCE:
                        goalType = 3;
                        break;
                    default:
                        goalType = -1;
                        break;
                }
                connection.sendGoalsComplete(goalType);
            }
        });
    }


    /**
     * sos紧急求救
     */

    public void enableSos(boolean enable) {
        ConnectionGuard.runIfConnected(() -> applySos(enable));
    }

    /**
     * Takes heartValue before enable, the reverse of the private sendHeartRateAlert it calls, so
     * callers pass the value first.
     */
    public boolean sendHeartRateAlertAsync(byte heartValue, boolean enable) {
        return ConnectionGuard.runIfConnected(() -> sendHeartRateAlert(enable, heartValue));
    }


    /**
     * Returns the current connection, which may be null. Calls made on it directly bypass
     * ConnectionGuard.
     */
    public CRPBleConnection getConnection() {
        return connection;
    }


    /**
     * 发送 支持消息id
     */
    public void sendMessageAsync(byte id) {
        ConnectionGuard.runIfConnected(() -> sendMessage(id));
    }


    /**
     * RF功率异步
     */
    public void sendRfPowerAsync(CRPRFPower power) {
        Logger.info("sendRFPower power: " + power);
        ConnectionGuard.runIfConnected(() -> sendRfPower(power));
        // restartBand is called after the guarded send whatever runIfConnected returns; that
        // boolean is ignored here.
        BandCommander.getInstance().restartBand();
    }

    /**
     * 同步信息全部
     */
    public void syncAll() {
        // This null check gates the whole sequence. Each step below still passes through its own
        // guard, including the two goal reports, which go through the public guarded senders.
        if (connection == null) {
            return;
        }
        // User info and both goal sets are sent between the heart rate alert query and the
        // remaining state queries. Replies arrive through the callbacks and listeners, so their
        // order is not set here.
        queryHeartRateAlertAsync();
        sendUserInfoAsync();
        reportTrainingDayGoals();
        reportDailyGoals();
        queryRemoteControlDetailsAsync();
        querySupportMessageListAsync();
        queryFirmwareVersionAsync();
        querySosStateAsync();
        queryRfPowerAsync();
        queryShutterStateAsync();
    }


    /*
     *****Read book mode switch
     */
    public void sendReadBookModeAsync(final CRPReadBookMode readBookMode) {
        ConnectionGuard.runIfConnected(() -> sendReadBookMode(readBookMode));
    }

    /**
     * 发送 远程控制状态
     */
    public void sendRemoteControlStateAsync(boolean state) {
        ConnectionGuard.runIfConnected(() -> sendRemoteControlState(state));
    }


    /**
     * 发送 远程控制类型
     */
    public void sendRemoteControlTypeAsync(CRPRemoteControlType remoteControlType) {
        ConnectionGuard.runIfConnected(() -> sendRemoteControlType(remoteControlType));
    }

    /**
     * 关机 异步
     */
    public void shutDownAsync() {
        ConnectionGuard.runIfConnected(this::shutDown);
    }

    /**
     * 屏幕分辨率 异步
     */
    public void sendScreenResolutionAsync(int width, int height) {
        ConnectionGuard.runIfConnected(() -> sendScreenResolution(width, height));
    }


    /**
     * 训练日目标 异步
     */

    public void sendTrainingDayGoalsAsync(CRPTrainingDayGoalsInfo trainingDayGoalsInfo) {
        ConnectionGuard.runIfConnected(() -> sendTrainingDayGoals(trainingDayGoalsInfo));
    }


    /**
     * 训练目标完成
     */
    public void reportTrainingGoalsComplete(final CRPGoalsType type) {
        ConnectionGuard.runIfConnected(new BleTask() {
            @Override
            public void call() {
                int goalType;
                // The table differs from reportGoalsComplete: STEPS has no case and maps to -1
                // like any unlisted type, while PACE maps to -2. Narrowing to byte leaves these
                // small values unchanged.
                switch (type) {
                    case CALORIES:
                        goalType = 1;
                        break;
                    case TIME:
                        goalType = 2;
                        break;
                    case DISTANCE:
                        goalType = 3;
                        break;
                    case PACE:
                        goalType = -2;
                        break;
                    default:
                        goalType = -1;
                        break;
                }
                connection.sendTrainingGoalsComplete((byte) goalType);
            }
        });
    }


    /**
     * 传递数据到手环  异步
     */

    public void sendUserInfoAsync() {
        ConnectionGuard.runIfConnected(this::sendUserInfo);
    }


    /**
     * 获取cr连接 赋值操作
     */
    public void setConnection(CRPBleConnection connection) {
        // The field is replaced before listeners are registered. Passing null clears it and skips
        // registration entirely.
        this.connection = connection;
        if (connection != null) {
            // Every non-null call attaches new Goals, Gomore, ActivityReminder, RemoteControl and
            // Shutter listener instances to the given connection.
            connection.setGoalsListener(new GoalsListener());
            connection.setGomoreListener(new GomoreListener());
            connection.setBatteryListener(batteryListener);
            connection.setActivityReminderListener(new ActivityReminderListener());
            connection.setRemoteControlDetailsListener(new RemoteControlListener());
            connection.setShutterListener(new ShutterListener());
        }
    }


    /**
     * 开始 OTA
     *
     * @param type 固件类型
     * @param otaListener ota监听
     */
    public void startOtaAsync(CRPOtaMcu type, CRPOtaListener otaListener) {
        ConnectionGuard.runIfConnected(() -> startOta(type, otaListener));
    }

    /**
     * 活动提醒信息
     */
    public boolean queryActivityReminderAsync() {
        return ConnectionGuard.runIfConnected(this::queryActivityReminder);
    }

    /**
     * 询问电池电量 异步
     */
    public void queryBatteryAsync() {
        ConnectionGuard.runIfConnected(this::queryBattery);
    }


    /**
     * 询问固件的版本 异步
     */
    public void queryFirmwareVersionAsync() {
        ConnectionGuard.runIfConnected(this::queryFirmwareVersion);
    }


    /**
     * 请问引导器状态
     */
    public void queryBootLoaderState(CRPBootLoaderCallback bootLoaderCallback) {
        // Calls the connection directly with no null check or guard, so a connection must be set
        // first or a NullPointerException is thrown.
        connection.queryBootLoaderState(bootLoaderCallback);
    }

    /**
     * 异步检查哈希
     */
    public void queryFirmwareHashAsync(CRPFirmwareHashCallback callback) {
        ConnectionGuard.runIfConnected(() -> queryFirmwareHash(callback));
    }

    /**
     * 心率异步
     */


    public boolean queryHeartRateAlertAsync() {
        return ConnectionGuard.runIfConnected(this::queryHeartRateAlert);
    }

    /**
     * 询问RF功率 异步
     */
    public void queryRfPowerAsync() {
        ConnectionGuard.runIfConnected(this::queryRfPower);
    }

    /**
     * 读书模式  异步
     */
    public void queryReadBookModeAsync() {
        ConnectionGuard.runIfConnected(this::queryReadBookMode);
    }


    /**
     * 远程控制详情
     */
    public void queryRemoteControlDetailsAsync() {
        // The log line is written before the guarded call, so it appears whatever the guard
        // decides.
        Logger.info("queryRemoteControlDetails");
        ConnectionGuard.runIfConnected(this::queryRemoteControlDetails);
    }

    /**
     * 询问快门状态  异步
     */
    public void queryShutterStateAsync() {
        ConnectionGuard.runIfConnected(this::queryShutterState);
    }

    /**
     * SOS状态  异步
     */
    public void querySosStateAsync() {
        ConnectionGuard.runIfConnected(this::querySosState);
    }


    /**
     * 支持消息列表 异步
     */
    public void querySupportMessageListAsync() {
        ConnectionGuard.runIfConnected(this::querySupportMessageList);
    }


    /**
     * 删除关联 异步
     */
    public void removeBondAsync() {
        // Calls removeBond on the CRPBleConnection; this is distinct from BondHelper.removeBond,
        // which works on the phone's BluetoothDevice.
        ConnectionGuard.runIfConnected(this::removeBond);
    }


}
