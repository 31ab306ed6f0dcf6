/*
 * Copies goal settings reported by the band into local goal configuration and forwards
 * goal-achieved events to the band commander.
 */
package app.listener;

import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.crrepa.ble.conn.bean.CRPTrainingDayGoalsInfo;
import com.crrepa.ble.conn.listener.CRPGoalsListener;
import com.crrepa.ble.conn.type.CRPGoalsType;

import app.band.BleCommander;

import log.Logger;

import app.config.GoalConfig;

public class GoalsListener implements CRPGoalsListener {
    @Override
    public void onTrainingDayGoals(CRPTrainingDayGoalsInfo crpTrainingDayGoalsInfo) {
        Logger.info("BandDailyGoalsListener onTrainingDayGoals " + crpTrainingDayGoalsInfo);
        int step = crpTrainingDayGoalsInfo.getSteps();
        int calories = crpTrainingDayGoalsInfo.getCalories();
        int duration = crpTrainingDayGoalsInfo.getTrainingTime();
        // All three values must be positive; e.g. 8000 steps, 300 calories and 0 minutes saves
        // nothing, including the enabled flag and training days.
        if (step > 0 && calories > 0 && duration > 0) {
            GoalConfig.saveTrainingDayGoals(step, calories, duration);
            GoalConfig.setTrainingDayEnabled(crpTrainingDayGoalsInfo.isEnable());
            GoalConfig.setTrainingDays(crpTrainingDayGoalsInfo.getTrainingDays());
        }
    }

    @Override
    public void onDailyGoals(CRPDailyGoalsInfo crpDailyGoalsInfo) {
        Logger.info("BandDailyGoalsListener onDailyGoals " + crpDailyGoalsInfo);
        int step = crpDailyGoalsInfo.getSteps();
        int calories = crpDailyGoalsInfo.getCalories();
        int duration = crpDailyGoalsInfo.getTrainingTime();
        // Same all-positive rule as the training-day goals; a reply with any zero or negative
        // value leaves the stored daily goals unchanged.
        if (step > 0 && calories > 0 && duration > 0) {
            GoalConfig.saveDailyGoals(step, calories, duration);
        }
    }

    @Override
    public void onGoalsAchieved(CRPGoalsType type) {
        Logger.info("BandDailyGoalsListener onGoalsAchieved: " + type.name());
        // The achieved goal type is passed on unchanged; nothing is stored here.
        BleCommander.getInstance().reportGoalsComplete(type);
    }
}
