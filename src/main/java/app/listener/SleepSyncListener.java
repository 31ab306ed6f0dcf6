/*
 * Receives the ring's sleep callbacks and turns them into stored sleep entities, through two flows
 * in one listener. The record flow starts in onHistorySleepListChange and handles one id at a
 * time: querySleepDetails leads to onSleepDetails, then querySleepInfo leads to onSleepInfo, which
 * calls syncNextSleep for the next id. The day-summary flow starts in onHistorySleepChange and
 * calls syncSleepDay to pick the next day. Both flows signal completion through the sync-time
 * preference, the progress bar helper and syncDoneLiveData. The record flow keeps its state in
 * sleepIds, currentSleepIndex, sleepEndDate and chronotypeInfo, so a new list that arrives
 * mid-walk replaces the ids and position of the current walk.
 */
package app.listener;

import android.text.TextUtils;

import com.crrepa.ble.conn.bean.CRPSleepChronotypeInfo;
import com.crrepa.ble.conn.bean.CRPSleepDetailsInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.SleepChronotypeEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;

import app.band.BandCommander;
import app.health.convert.SleepEntityMapper;
import app.healthsync.HealthConnectSync;
import app.repository.SleepChronotypeRepository;
import app.store.SleepStore;
import app.util.JsonUtils;
import log.Logger;
import prefs.ConnectionState;
import prefs.CurrentDeviceHolder;
import repository.SleepRepository;
import util.DateUtils2;
import store.PreferenceStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Drives sleep sync with the ring. It walks the band's sleep id list from the last position to the
 * first, one query per id. It separately walks history days through nextDay() until
 * DateUtils2.toDate returns null.
 */
public class SleepSyncListener implements CRPSleepChangeListener {

    /**
     * Shared by both flows: day summaries are saved through saveHistorySleep and records through
     * saveSleepDetails.
     */
    private final SleepStore sleepStore;
    /**
     * Latest chronotype received. It is passed with every record saved, and it stays null until
     * onSleepChronotype delivers a non-null value.
     */
    private CRPSleepChronotypeInfo chronotypeInfo;
    /**
     * End time from the record whose details arrived last. onSleepInfo reads it, so details must
     * arrive before info for the same position. When the details callback gives null, the value
     * set by an earlier record is still used.
     */
    Date sleepEndDate;

    /**
     * 睡眠时间戳
     */
    private List<Long> sleepIds;

    /**
     * 当前睡眠 id
     */
    private int currentSleepIndex;

    /**
     * Starts with an empty list and index 0, so a syncNextSleep call before any list arrives goes
     * straight to the completion branch.
     */
    public SleepSyncListener() {
        sleepStore = new SleepStore();
        sleepIds = new ArrayList<>();
        currentSleepIndex = 0;
    }

    /**
     * 同步下一条睡眠.
     */
    private void syncNextSleep() {
        // Reached when no ids are held or every position has been consumed. It posts the latest
        // sleep up to now, stamps sleep_last_sync_time, finishes the SLEEP progress bar and
        // signals syncDone.
        if (sleepIds == null || sleepIds.isEmpty() || currentSleepIndex <= 0) {
            Logger.log("睡眠记录查询完成");
            RingApplication.eventViewModel.sleepLiveData
                    .postValue(SleepRepository.getInstance().getLastSleep(new Date()));
            PreferenceStore.getInstance().putLong("sleep_last_sync_time", System.currentTimeMillis());
            TodayProgressBarHelper.getInstance().finish(TodayProgressBarHelper.InfoType.SLEEP);
            RingApplication.eventViewModel.syncDoneLiveData.postValue(true);
            return;
        }

        // The pre-decrement walks from the last id down. Example: three ids set the index to 3,
        // the next calls use positions 2, 1 and 0, and the fourth call sees 0 and completes.
        int index = --currentSleepIndex;
        long currentSleepId = sleepIds.get(index);

        // 时间戳无效或已保存时跳过.
        if (currentSleepId <= 24 * 60 * 60 * 1000 || SleepRepository.getInstance().hasSleepData(currentSleepId)) {
            // The bound is one day in milliseconds (86,400,000), so smaller ids are treated as
            // invalid. A skip recurses to the next id with no band query, adding one call frame
            // per skipped id.
            syncNextSleep();
        } else {
            Logger.log("currentSleepId: " + currentSleepIndex);
            // The band is queried by list position, not by id. currentSleepIndex stays at this
            // position until the record finishes, because both follow-up callbacks read sleepIds
            // at it.
            BandCommander.getInstance().querySleepDetails(currentSleepIndex);
        }
    }

    @Override
    public void onHistorySleepChange(CRPHistoryDay historyDay, CRPSleepInfo sleepInfo) {
        // Day-summary flow: each day's callback saves that day, then asks syncSleepDay which day
        // to request next.
        Logger.log("onHistorySleepChange: " + historyDay + "-" + sleepInfo.toString());
        // A Gomore ring gives its sleep as a record list, so its day summaries are not saved and no
        // further day is requested.
        if (ConnectionState.isGomoreSupported()) return;
        int totalTime = sleepInfo.getTotalTime();

        Logger.log("totalTime = " + totalTime);
        // Mapped with now in the argument that onSleepInfo fills with the record end date, and
        // with id 0, unlike record entities, which carry the band id.
        SleepEntity sleepEntity = SleepEntityMapper.toSleepEntity(sleepInfo, false, new Date(), 0L);
        // Today is saved even with zero total time, and it is published only when its mapped date
        // falls on the current day. Other days are saved only with a positive total, under the
        // negated getValue() of the history day.
        if (historyDay == CRPHistoryDay.TODAY) {
            sleepStore.saveHistorySleep(0, sleepEntity);
            if (DateUtils2.isSameDay(sleepEntity.getDate(), new Date())) {
                List<SleepEntity> list = new ArrayList<>();
                list.add(sleepEntity);
                RingApplication.eventViewModel.sleepLiveData.postValue(list);
            }
        } else if (totalTime > 0) {
            int day = -historyDay.getValue();
            sleepStore.saveHistorySleep(day, sleepEntity);
        }
        // Runs after either branch, so a day with nothing saved still moves the chain on.
        syncSleepDay(historyDay);
    }

    private void syncSleepDay(CRPHistoryDay recentHistoryDay) {
        // A null date ends the chain, and this method then posts no completion signal.
        Date date = DateUtils2.toDate(recentHistoryDay.nextDay());
        Logger.log("requestNextDayData_sleep:" + date);
        if (date == null) {
            return;
        }
        // Completion is signalled when the chain is about to move to DAYS_AGO_7, before that day
        // is fetched, so observers see syncDone while one more day is still pending.
        if (recentHistoryDay.nextDay() == CRPHistoryDay.DAYS_AGO_7) {
            PreferenceStore.getInstance().putLong("sleep_last_sync_time", System.currentTimeMillis());
            TodayProgressBarHelper.getInstance().finish(TodayProgressBarHelper.InfoType.SLEEP);
            RingApplication.eventViewModel.syncDoneLiveData.postValue(true);
        }
        SleepEntity sleep = SleepRepository.getInstance().getSleepByDate(date);
        // A missing row, or one with no detail text, is fetched from the band.
        if (sleep == null || TextUtils.isEmpty(sleep.getDetail())) {
            BandCommander.getInstance().queryHistorySleep(recentHistoryDay.nextDay());
            return;
        }
        String sleepDeviceAddress = sleep.getAddress(); // 睡眠数据的 mac 地址.
        String bindDeviceAddress = CurrentDeviceHolder.getAddress();
        Date updateDate = sleep.getUpdateDate();
        Date sleepDate = sleep.getDate();
        // A row from the bound ring whose update date falls on its own date was saved while that
        // day was still running, so it is fetched again. A row from another ring, or one updated
        // on a later day, is kept, and the chain recurses to the following day with no band round
        // trip.
        if (bindDeviceAddress.equals(sleepDeviceAddress) && DateUtils2.isSameDay(updateDate, sleepDate)) {
            BandCommander.getInstance().queryHistorySleep(recentHistoryDay.nextDay());
        } else {
            syncSleepDay(recentHistoryDay.nextDay());
        }
    }

    @Override
    public void onHistorySleepListChange(List<Long> sleepIdList) {
        Logger.log("onHistorySleepListChange: " + sleepIdList);
        // An empty or null list stamps the sync time and signals done, but unlike the completion
        // branch it does not finish the SLEEP progress bar.
        if (sleepIdList == null || sleepIdList.isEmpty()) {
            PreferenceStore.getInstance().putLong("sleep_last_sync_time", System.currentTimeMillis());
            RingApplication.eventViewModel.syncDoneLiveData.postValue(true);
            return;
        }
        sleepIds = sleepIdList;
        // Setting the index to the list size lets the pre-decrement in syncNextSleep start at the
        // last id.
        currentSleepIndex = sleepIdList.size();

        // The chronotype query is sent before the first record query. Its result fills
        // chronotypeInfo, which the later saves use.
        BandCommander.getInstance().querySleepChronotype();
        syncNextSleep();
    }

    @Override
    public void onSleepEnd(boolean ended) {
        Logger.log("onSleepEnd b" + ended);
    }

    @Override
    public void onSleepChronotype(CRPSleepChronotypeInfo crpSleepChronotypeInfo) {
        Logger.log("hj onSleepChronotype: " + crpSleepChronotypeInfo);
        // A missing info or chronotype leaves the earlier value in place and saves nothing.
        if (crpSleepChronotypeInfo == null || crpSleepChronotypeInfo.getSleepChronotype() == null) return;
        chronotypeInfo = crpSleepChronotypeInfo;
        SleepChronotypeEntity sleepChronotypeEntity = SleepEntityMapper.toSleepChronotypeEntity(crpSleepChronotypeInfo);
        new SleepChronotypeRepository().save(sleepChronotypeEntity);
        RingApplication.eventViewModel.sleepChronotypeLiveData.postValue(sleepChronotypeEntity);
    }

    @Override
    public void onSleepDetails(CRPSleepDetailsInfo crpSleepDetailsInfo) {
        Logger.log("hj onSleepDetails");
        if (crpSleepDetailsInfo != null) {
            Logger.log("hj sleepDetailsInfo = " + crpSleepDetailsInfo);
            // Kept for onSleepInfo, which builds the full record for this same position.
            sleepEndDate = crpSleepDetailsInfo.getEndDate();

            // A short nap is complete from its details alone. It is saved under the id at the
            // current position, and the walk moves on with no sleep info query.
            if (crpSleepDetailsInfo.getType() == CRPSleepDetailsInfo.SleepType.SHORT_NAP) {
                SleepEntity napSleep = SleepEntityMapper.toSleepNapEntity(crpSleepDetailsInfo, sleepIds.get(currentSleepIndex));
                Logger.log("napSleep = " + JsonUtils.toJson(napSleep));
                sleepStore.saveSleepDetails(napSleep, chronotypeInfo);
                syncNextSleep();
                return;
            }
        }
        // Null details and every type other than a short nap reach this query, so onSleepInfo
        // finishes the record.
        BandCommander.getInstance().querySleepInfo(currentSleepIndex);
    }

    @Override
    public void onSleepInfo(CRPSleepInfo crpSleepInfo) {
        Logger.log("onSleepInfo: " + crpSleepInfo);
        if (crpSleepInfo != null) {
            // Mapped with the end date from the preceding details and the id at the current
            // position. A null info saves nothing but still advances the walk.
            SleepEntity sleepEntity = SleepEntityMapper.toSleepEntity(
                    crpSleepInfo, true, sleepEndDate, sleepIds.get(currentSleepIndex));
            Logger.log("SleepEntity = " + JsonUtils.toJson(sleepEntity));
            sleepStore.saveSleepDetails(sleepEntity, chronotypeInfo);
            // Only a record dated today is sent to Health Connect.
            if (DateUtils2.isSameDay(sleepEntity.getDate(), new Date())) {
                HealthConnectSync.getInstance().updateSleep(sleepEntity);
            }
        }
        syncNextSleep();
    }
}
