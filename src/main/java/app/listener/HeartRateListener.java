/*
 * Turns band heart-rate callbacks into stored records and event-model posts. Single and real-time
 * readings are converted and posted, and single ones are stored when new. Timed daily series are
 * saved and posted for today or yesterday. After each series, the next history day is requested,
 * skipped when its stored record looks complete, or, as the seventh day back, used to record the
 * sync time and signal completion.
 */
package app.listener;

import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPHistoryHeartRateInfo;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;

import app.band.BandCommander;
import app.health.convert.HeartRateEntityMapper;
import app.healthsync.HealthConnectSync;

import converter.HeartRateConverter;

import log.Logger;

import dao.HeartRateDao;
import dao.TimingHeartRateDao;

import store.PreferenceStore;
import store.TimingHeartRateStore;

import util.DateUtils2;

import prefs.CurrentDeviceHolder;

import java.util.Date;
import java.util.List;

public class HeartRateListener implements CRPHeartRateChangeListener {

    @Override
    public void onHeartRate(int heartRate) {
        Logger.info("onOnceMeasureComplete: " + heartRate);

        HeartRateEntity heartRateEntity = HeartRateConverter.convert(heartRate);
        if (heartRateEntity != null) {
            HeartRateDao heartRateDao = new HeartRateDao();
            if (!heartRateDao.exists(heartRateEntity)) {
                heartRateDao.insert(heartRateEntity);
                // Readings the existence check finds are neither stored nor posted.
                RingApplication.eventViewModel.heartRate.postValue(heartRateEntity);
            }
        } else {
            // When conversion yields null, an entity carrying only the current date is still
            // posted so observers receive an update.
            heartRateEntity = new HeartRateEntity();
            heartRateEntity.setDate(new Date());

            RingApplication.eventViewModel.heartRate.postValue(heartRateEntity);
        }
    }

    @Override
    public void onRealtimeHeartRate(int heartRate) {
        Logger.info("heartRate: " + heartRate);

        HeartRateEntity heartRateEntity = HeartRateConverter.convert(heartRate);
        // Real-time readings are posted even when conversion returns null and are not stored.
        RingApplication.eventViewModel.realtimeHeartRate.postValue(heartRateEntity);
    }

    @Override
    public void onTimingHeartRate(CRPHeartRateInfo crpHeartRateInfo) {
        Logger.info("on24HourMeasureResult: " + crpHeartRateInfo.toString());
        Logger.info("on24HourMeasureResult: " + crpHeartRateInfo.getHistoryDay());

        CRPHistoryDay historyDay = crpHeartRateInfo.getHistoryDay();
        // A past day with no samples is not saved; the walk just moves on from it.
        if (historyDay != CRPHistoryDay.TODAY && DateUtils2.isEmptyList(crpHeartRateInfo.getHrList())) {
            syncHeartRateDay(historyDay);
            return;
        }

        TimingHeartRateEntity heartRateEntity = HeartRateEntityMapper.toEntity(crpHeartRateInfo);
        if (heartRateEntity != null) {
            TimingHeartRateStore.save(heartRateEntity, crpHeartRateInfo.getHistoryDay() == CRPHistoryDay.TODAY);
            if (historyDay == CRPHistoryDay.TODAY) {
                // The current time is set after saving, for the posted today value and the Health
                // Connect update.
                heartRateEntity.setDate(new Date());
                RingApplication.eventViewModel.timingHeartRateToday.postValue(heartRateEntity);
                HealthConnectSync.getInstance().updateHeartRate(heartRateEntity);
            }
            if (historyDay == CRPHistoryDay.YESTERDAY) {
                RingApplication.eventViewModel.timingHeartRateYesterday.postValue(heartRateEntity);
            }
        }

        syncHeartRateDay(historyDay);
    }

    // 向前逐日同步，缺失或当天更新的记录重新请求
    private void syncHeartRateDay(CRPHistoryDay historyDay) {
        // A null date means no further history day exists, and the walk stops without another
        // query.
        Date date = DateUtils2.toDate(historyDay.nextDay());
        if (date == null) {
            return;
        }

        // Completion is signalled when the next day is the seventh day back, before that day's own
        // request or skip is decided below.
        if (historyDay.nextDay() == CRPHistoryDay.DAYS_AGO_7) {
            PreferenceStore.getInstance().putLong("hr_last_sync_time", System.currentTimeMillis());
            TodayProgressBarHelper.getInstance().finish(TodayProgressBarHelper.InfoType.HEART_RATE);
            RingApplication.eventViewModel.syncCompleted.postValue(true);
        }
        
        TimingHeartRateDao timingHeartRateDao = new TimingHeartRateDao();
        TimingHeartRateEntity entity = timingHeartRateDao.findByDate(date);
        // No stored record: ask the band; its reply returns to onTimingHeartRate and continues the
        // walk.
        if (entity == null) {
            BandCommander.getInstance().queryHistoryTimingHeartRate(historyDay.nextDay());
        } else {
            String address = entity.getAddress();
            String macAddress = CurrentDeviceHolder.getAddress();
            Date updateDate = entity.getUpdateDate();
            Date entityDate = entity.getDate();
            // A record from this device last updated on its own date may be partial and is
            // requested again; otherwise it is kept and the walk recurses to the following day.
            if (macAddress.equals(address) && DateUtils2.isSameDay(updateDate, entityDate)) {
                BandCommander.getInstance().queryHistoryTimingHeartRate(historyDay.nextDay());
            } else {
                syncHeartRateDay(historyDay.nextDay());
            }
        }
    }

    @Override
    public void onTimingInterval(int interval) {
        Logger.info("HeartRate onTimingInterval: " + interval);
    }

    @Override
    public void onHistoryHeartRate(List<CRPHistoryHeartRateInfo> crpHistoryHeartRateInfoList) {
        new HeartRateDao().insertHistory(crpHistoryHeartRateInfoList);
    }
}
