/*
 * Each value sits under its own key in the shared settings file. Every setter is a separate edit
 * written with apply(), so it returns before the disk write. Until a value is stored, a getter
 * gives false, 0 or an empty string. Connection state and the last values sent are independent:
 * turning sync off does not clear the stored values.
 */
package settings;

import prefs.PrefsStorage;

/**
 * Whether Health Connect sync is on, and the last values sent to it (to skip repeats).
 */
public class HealthConnectSettings {

    private static final String KEY_CONNECTED = "health_connect_connected";
    private static final String KEY_LAST_STEPS = "health_connect_last_steps";
    /**
     * Holds the time the last sent step count belongs to, and is 0 until set.
     */
    private static final String KEY_LAST_STEPS_DATE = "health_connect_last_steps_date";
    /**
     * Unlike the number keys, heart rate and sleep detail are kept as strings.
     */
    private static final String KEY_LAST_HEART_RATE = "health_connect_last_heart_rate";
    private static final String KEY_LAST_HRV = "health_connect_last_hrv";
    private static final String KEY_LAST_BLOOD_OXYGEN = "health_connect_last_blood_oxygen";
    private static final String KEY_LAST_SLEEP_DETAIL = "health_connect_last_sleep_detail";

    public static boolean isConnected() {
        return PrefsStorage.get().getBoolean(KEY_CONNECTED, false);
    }

    public static void setConnected(boolean connected) {
        PrefsStorage.get().edit().putBoolean(KEY_CONNECTED, connected).apply();
    }

    public static int getLastSteps() {
        // Reads 0 both before any value is stored and after a stored count of 0. The two cases
        // look the same.
        return PrefsStorage.get().getInt(KEY_LAST_STEPS, 0);
    }

    public static void setLastSteps(int steps) {
        PrefsStorage.get().edit().putInt(KEY_LAST_STEPS, steps).apply();
    }

    public static long getLastStepsDate() {
        return PrefsStorage.get().getLong(KEY_LAST_STEPS_DATE, 0);
    }

    public static void setLastStepsDate(long time) {
        // This is written in its own edit, apart from setLastSteps. Set both so the count and its
        // time stay in step.
        PrefsStorage.get().edit().putLong(KEY_LAST_STEPS_DATE, time).apply();
    }

    public static String getLastHeartRate() {
        return PrefsStorage.get().getString(KEY_LAST_HEART_RATE, "");
    }

    public static void setLastHeartRate(String json) {
        PrefsStorage.get().edit().putString(KEY_LAST_HEART_RATE, json).apply();
    }

    public static int getLastHrv() {
        // Like steps and blood oxygen, 0 here also means nothing has been sent yet.
        return PrefsStorage.get().getInt(KEY_LAST_HRV, 0);
    }

    public static void setLastHrv(int hrv) {
        PrefsStorage.get().edit().putInt(KEY_LAST_HRV, hrv).apply();
    }

    public static int getLastBloodOxygen() {
        return PrefsStorage.get().getInt(KEY_LAST_BLOOD_OXYGEN, 0);
    }

    public static void setLastBloodOxygen(int bloodOxygen) {
        PrefsStorage.get().edit().putInt(KEY_LAST_BLOOD_OXYGEN, bloodOxygen).apply();
    }

    public static String getLastSleepDetail() {
        return PrefsStorage.get().getString(KEY_LAST_SLEEP_DETAIL, "");
    }

    public static void setLastSleepDetail(String detail) {
        // Any string, empty included, replaces the stored detail.
        PrefsStorage.get().edit().putString(KEY_LAST_SLEEP_DETAIL, detail).apply();
    }
}
