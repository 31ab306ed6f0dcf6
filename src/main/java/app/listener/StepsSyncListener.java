/*
 * Receives step callbacks from the ring: live totals for today, per-day history totals and per-day
 * interval lists. Live totals are saved and published at once. History totals drive a chain
 * through onHistorySteps and syncActivityDay, and interval lists drive a chain through
 * onHistoryStepsDetails and syncTimingStepsDay. In each chain the handler stores its day, then the
 * sync method checks the stored row for the following day to decide whether to query the band or
 * skip that day. Both chains write step_last_sync_time and signal syncDone, and each finishes its
 * own progress bar type.
 */
package app.listener;

import com.crrepa.ble.conn.bean.CRPStepsDetailsInfo;
import com.crrepa.ble.conn.bean.CRPStepsInfo;
import com.crrepa.ble.conn.listener.CRPStepsChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.TimingStepsEntity;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;

import app.band.BandCommander;
import app.health.convert.ActivityEntityMapper;
import app.healthsync.HealthConnectSync;
import app.store.StepsStore;
import app.util.JsonUtils;
import log.Logger;
import prefs.CurrentDeviceHolder;
import repository.ActivityRepository;
import repository.TimingStepsRepository;
import util.DateUtils2;
import store.PreferenceStore;

import java.util.Date;
import java.util.List;

/**
 * Keeps two independent day chains with the ring: daily totals and per-interval steps. Each chain
 * walks back through nextDay() until DateUtils2.toDate returns null.
 */
public class StepsSyncListener implements CRPStepsChangeListener {

    /**
     * Saves daily totals for both the live path and the history path, with a day offset argument
     * that is 0 for today.
     */
    private final StepsStore stepsStore;

    public StepsSyncListener() {
        stepsStore = new StepsStore();
    }

    /**
     * Accepts 1 to 100,000 steps; both 0 and 100,001 are rejected.
     */
    private boolean isInvalidSteps(int steps) {
        return steps <= 0 || steps > 100000;
    }

    @Override
    public void onCurrentSteps(CRPStepsInfo crpStepsInfo) {
        int steps = crpStepsInfo.getSteps();

        Logger.log("Today onCurrentSteps: " + crpStepsInfo);
        // The STEP progress bar is finished before the range check, so a rejected reading still
        // clears it.
        TodayProgressBarHelper.getInstance().finish(TodayProgressBarHelper.InfoType.STEP);
        if (isInvalidSteps(steps)) {
            Logger.log("ignore this steps: " + new Date());
            return;
        }
        // A valid reading is saved as today's row, published and sent to Health Connect.
        ActivityEntity activityEntity = ActivityEntityMapper.toActivityEntity(crpStepsInfo, true, true);
        stepsStore.saveHistoryActivity(0, activityEntity);
        RingApplication.eventViewModel.activityLiveData.postValue(activityEntity);
        HealthConnectSync.getInstance().updateSteps(activityEntity);
    }

    @Override
    public void onHistorySteps(CRPHistoryDay crpHistoryDay, CRPStepsInfo stepsInfo) {
        int steps = stepsInfo.getSteps();
        Logger.log("onHistoryStepChange: " + crpHistoryDay + "-" + stepsInfo);

        // Today is saved even with zero or out-of-range steps, while other days are saved only
        // when valid. Either way, the chain continues.
        if (!isInvalidSteps(steps) || crpHistoryDay == com.crrepa.ble.conn.type.CRPHistoryDay.TODAY) {
            int day = -crpHistoryDay.getValue();
            // The last mapper argument is true only when the negated day value is 0.
            ActivityEntity activityEntity = ActivityEntityMapper.toActivityEntity(stepsInfo, false, day == 0);
            stepsStore.saveHistoryActivity(day, activityEntity);
        }
        syncActivityDay(crpHistoryDay);
    }

    @Override
    public void onHistoryStepsDetails(CRPStepsDetailsInfo crpStepsDetailsInfo) {
        CRPHistoryDay crpHistoryDay = crpStepsDetailsInfo.getHistoryDay();
        Logger.log("onHistoryStepsDetails: " + crpStepsDetailsInfo);
        List<Integer> stepsList = crpStepsDetailsInfo.getStepsList();
        // A day with an empty list is not stored, but the chain still moves to the next day.
        if (DateUtils2.isEmptyList(stepsList)) {
            syncTimingStepsDay(crpHistoryDay);
            return;
        }

        String stepsStr = JsonUtils.toJson(stepsList);
        // Splits the 1440 minutes of a day by the list length with integer division, and the
        // result is only logged. Example: 48 entries give 30 minutes, 96 give 15, and 7 give 205.
        int timeInterval = 24 * 60 / stepsList.size();
        Date date = DateUtils2.toDate(crpHistoryDay);
        Logger.log("onHistoryStepsDetails  timeInterval: " + timeInterval);
        TimingStepsRepository repository = new TimingStepsRepository();
        TimingStepsEntity timingStepsEntity = repository.getByDate(date);
        // A fresh entity is built on each call, and an existing row contributes only its id.
        TimingStepsEntity newEntity = new TimingStepsEntity();
        newEntity.setSteps(stepsStr);
        newEntity.setDate(date);
        newEntity.setUpdateDate(new Date());
        // Tagged with the bound ring's address, which syncTimingStepsDay compares on the next
        // pass.
        newEntity.setAddress(CurrentDeviceHolder.getAddress());

        // An existing row is replaced by the fetched one (the walk re-fetches a day stored while it
        // was in progress). Only today's row is published.
        if (timingStepsEntity == null) {
            repository.insert(newEntity);
        } else {
            newEntity.setId(timingStepsEntity.getId());
            repository.update(newEntity);
        }
        if (crpHistoryDay == com.crrepa.ble.conn.type.CRPHistoryDay.TODAY) {
            RingApplication.eventViewModel.timingStepsLiveData.postValue(newEntity);
        }
        syncTimingStepsDay(crpHistoryDay);
    }

    /**
     * 同步精准步数
     */
    private void syncTimingStepsDay(CRPHistoryDay recentHistoryDay) {
        // Follows the same rule as syncActivityDay, but for interval rows. With no row, it queries
        // the details for the next day. A row from the bound ring updated on its own date is
        // queried again. Otherwise it recurses to the following day with no query.
        Date date = DateUtils2.toDate(recentHistoryDay.nextDay());
        if (date == null) {
            return;
        }
        // Signalled on reaching DAYS_AGO_7, before that day is fetched. This chain finishes the
        // STEP bar and syncActivityDay finishes ACTIVITY, though both write the same preference
        // key.
        if (recentHistoryDay.nextDay() == CRPHistoryDay.DAYS_AGO_7) {
            PreferenceStore.getInstance().putLong("step_last_sync_time", System.currentTimeMillis());
            TodayProgressBarHelper.getInstance().finish(TodayProgressBarHelper.InfoType.STEP);
            RingApplication.eventViewModel.syncDoneLiveData.postValue(true);
        }

        // 查询精准步数.
        TimingStepsEntity timingStepsEntity = new TimingStepsRepository().getByDate(date);
        if (timingStepsEntity == null) {
            BandCommander.getInstance().queryHistoryStepsDetails(recentHistoryDay.nextDay());
            return;
        }
        String timingStepsDeviceAddress = timingStepsEntity.getAddress();   // 精准步数的 mac 地址.
        String bindDeviceAddress = CurrentDeviceHolder.getAddress();
        Date stepsUpdateDate = timingStepsEntity.getUpdateDate();
        Date stepsDate = timingStepsEntity.getDate();
        if (bindDeviceAddress.equals(timingStepsDeviceAddress) && DateUtils2.isSameDay(stepsUpdateDate, stepsDate)) {
            BandCommander.getInstance().queryHistoryStepsDetails(recentHistoryDay.nextDay());
        } else {
            syncTimingStepsDay(recentHistoryDay.nextDay());
        }
    }

    /**
     * 同步总步数.
     */
    private void syncActivityDay(CRPHistoryDay recentHistoryDay) {
        // A null date ends this chain.
        Date date = DateUtils2.toDate(recentHistoryDay.nextDay());
        if (date == null) {
            return;
        }
        if (recentHistoryDay.nextDay() == CRPHistoryDay.DAYS_AGO_7) {
            PreferenceStore.getInstance().putLong("step_last_sync_time", System.currentTimeMillis());
            TodayProgressBarHelper.getInstance().finish(TodayProgressBarHelper.InfoType.ACTIVITY);
            RingApplication.eventViewModel.syncDoneLiveData.postValue(true);
        }

        // Any existing activity row counts here; unlike the sleep chain, its contents are not
        // checked.
        ActivityEntity activityEntity = ActivityRepository.getInstance().queryByDate(date);
        if (activityEntity == null) {
            BandCommander.getInstance().queryHistorySteps(recentHistoryDay.nextDay());
            return;
        }

        String activityStepsDeviceAddress = activityEntity.getAddress();   // 步数的 mac 地址.
        String bindDeviceAddress = CurrentDeviceHolder.getAddress();
        Date stepsUpdateDate = activityEntity.getUpdateDate();
        Date stepsDate = activityEntity.getDate();
        // The comparison calls equals on the bound ring's address, so that address must be
        // non-null at this point.
        if (bindDeviceAddress.equals(activityStepsDeviceAddress) && DateUtils2.isSameDay(stepsUpdateDate, stepsDate)) {
            BandCommander.getInstance().queryHistorySteps(recentHistoryDay.nextDay());
        } else {
            // Recursing skips a day with no band round trip.
            syncActivityDay(recentHistoryDay.nextDay());
        }
    }
}
