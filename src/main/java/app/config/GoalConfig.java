/*
 * Keeps the user's goals in PrefsStorage under fixed keys, in two parallel sets: everyday steps,
 * kcal and activity minutes, and a separate set for training days. Both sets fall back to the same
 * defaults when nothing was saved. A training-day switch and a day mask are stored beside them.
 * Each save method writes its three values in one edit, and markReached stamps the day a goal type
 * was met.
 */
package app.config;

import com.crrepa.ble.conn.type.CRPGoalsType;

import app.database.DayRange;
import java.util.Date;

import prefs.PrefsStorage;

/**
 * Daily goals (steps, kcal, activity minutes) and training-day goals, as set on the ring.
 */
public class GoalConfig {

    /**
     * These strings are the stored preference keys; renaming one makes values saved under the old
     * name unreachable.
     */
    private static final String KEY_STEPS = "goal_steps";
    private static final String KEY_CALORIES = "goal_calories";
    private static final String KEY_TIME = "goal_time";
    private static final String KEY_TRAINING_DAY_STEPS = "training_day_goal_steps";
    private static final String KEY_TRAINING_DAY_CALORIES = "training_day_goal_calories";
    private static final String KEY_TRAINING_DAY_TIME = "training_day_goal_time";
    private static final String KEY_TRAINING_DAY_ENABLED = "training_day_goals_enabled";
    private static final String KEY_TRAINING_DAYS = "training_days";

    /**
     * The defaults apply only while a key has never been written, and the training-day getters
     * share them: with nothing saved, both sets read 10000 steps, 300 kcal and 30 minutes.
     */
    private static final int DEFAULT_STEPS = 10000;
    private static final int DEFAULT_CALORIES = 300;
    private static final int DEFAULT_TIME = 30;

    public static int getStepsGoal() {
        return PrefsStorage.get().getInt(KEY_STEPS, DEFAULT_STEPS);
    }

    public static int getCaloriesGoal() {
        return PrefsStorage.get().getInt(KEY_CALORIES, DEFAULT_CALORIES);
    }

    /** Activity minutes per day. */
    public static int getTrainingTimeGoal() {
        return PrefsStorage.get().getInt(KEY_TIME, DEFAULT_TIME);
    }

    /**
     * All three keys go into one editor and are applied together, so a reader never sees a mix of
     * old and new daily goals.
     */
    public static void saveDailyGoals(int steps, int calories, int time) {
        PrefsStorage.get().edit()
                .putInt(KEY_STEPS, steps)
                .putInt(KEY_CALORIES, calories)
                .putInt(KEY_TIME, time)
                .apply();
    }

    public static int getTrainingDayStepsGoal() {
        return PrefsStorage.get().getInt(KEY_TRAINING_DAY_STEPS, DEFAULT_STEPS);
    }

    public static int getTrainingDayCaloriesGoal() {
        return PrefsStorage.get().getInt(KEY_TRAINING_DAY_CALORIES, DEFAULT_CALORIES);
    }

    public static int getTrainingDayTimeGoal() {
        return PrefsStorage.get().getInt(KEY_TRAINING_DAY_TIME, DEFAULT_TIME);
    }

    public static void saveTrainingDayGoals(int steps, int calories, int time) {
        PrefsStorage.get().edit()
                .putInt(KEY_TRAINING_DAY_STEPS, steps)
                .putInt(KEY_TRAINING_DAY_CALORIES, calories)
                .putInt(KEY_TRAINING_DAY_TIME, time)
                .apply();
    }

    public static boolean isTrainingDayGoalsEnabled() {
        return PrefsStorage.get().getBoolean(KEY_TRAINING_DAY_ENABLED, false);
    }

    public static void setTrainingDayEnabled(boolean enabled) {
        PrefsStorage.get().edit().putBoolean(KEY_TRAINING_DAY_ENABLED, enabled).apply();
    }

    /** The training days as the ring's bit mask. */
    public static int getTrainingDays() {
        // With no saved mask this returns 0, meaning no training day is selected.
        return PrefsStorage.get().getInt(KEY_TRAINING_DAYS, 0);
    }

    public static void setTrainingDays(int days) {
        PrefsStorage.get().edit().putInt(KEY_TRAINING_DAYS, days).apply();
    }

    /** Records that the goal was reached today. */
    public static void markReached(CRPGoalsType type) {
        // The key is "goal_reached_" plus the enum constant's name, and the value is today's local
        // midnight in milliseconds, so marking the same goal twice in one day stores the same
        // value.
        PrefsStorage.get().edit().putLong("goal_reached_" + type.name(), DayRange.start(new Date()).getTime()).apply();
    }
}
