/*
 * Turns band HRV callbacks into stored records and event-model posts, following the same flow as
 * heart rate. Single readings within range are stored when new and forwarded to Health Connect.
 * Timed daily series are saved by day offset and posted for today or yesterday. Each series then
 * steps to the next history day, requesting or skipping it, and at the seventh day back it records
 * the sync time and signals completion.
 */
package app.listener;

import com.crrepa.ble.conn.bean.CRPHistoryHrvInfo;
import com.crrepa.ble.conn.bean.CRPTimingHrvInfo;
import com.crrepa.ble.conn.listener.CRPHrvChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;

import app.band.BandCommander;
import app.data.HrvDataProvider;
import app.health.convert.HrvEntityMapper;
import app.healthsync.HealthConnectSync;

import log.Logger;

import dao.HrvDao;
import dao.TimingHrvDao;

import store.PreferenceStore;

import util.DateUtils2;

import prefs.CurrentDeviceHolder;

import java.util.Date;
import java.util.List;

public class HrvListener implements CRPHrvChangeListener {
    /**
     * Holds an HrvDataProvider, used only to save timed series; single readings use a fresh HrvDao
     * instead.
     */
    private final HrvDataProvider hrvDao;

    public HrvListener() {
        hrvDao = new HrvDataProvider();
    }

    @Override
    public void onTimingHrv(CRPTimingHrvInfo crpTimingHrvInfo) {
        Logger.info("crpTimingHrvInfo " + crpTimingHrvInfo);
        CRPHistoryDay historyDay = crpTimingHrvInfo.getHistoryDay();
        // A past day with no samples is not saved; the walk moves straight on.
        if (historyDay != CRPHistoryDay.TODAY && DateUtils2.isEmptyList(crpTimingHrvInfo.getHrvList())) {
            syncHrvDay(historyDay);
            return;
        }

        TimingHrvEntity hrvEntity = HrvEntityMapper.toEntity(crpTimingHrvInfo);
        if (hrvEntity != null) {
            // The day is passed as the negated value of the history day.
            hrvDao.save(-historyDay.getValue(), hrvEntity);
            if (historyDay == CRPHistoryDay.TODAY) {
                RingApplication.eventViewModel.timingHrvToday.postValue(hrvEntity);
            }
            if (historyDay == CRPHistoryDay.YESTERDAY) {
                RingApplication.eventViewModel.timingHrvYesterday.postValue(hrvEntity);
            }
        }

        syncHrvDay(crpTimingHrvInfo.getHistoryDay());
    }

    // 向前逐日同步，缺失或当天更新的记录重新请求
    private void syncHrvDay(CRPHistoryDay historyDay) {
        // Null means no further history day, and the walk ends without a query.
        Date date = DateUtils2.toDate(historyDay.nextDay());
        if (date == null) {
            return;
        }

        // Completion is posted on reaching the seventh day back, before that day is requested or
        // skipped.
        if (historyDay.nextDay() == CRPHistoryDay.DAYS_AGO_7) {
            PreferenceStore.getInstance().putLong("hrv_last_sync_time", System.currentTimeMillis());
            TodayProgressBarHelper.getInstance().finish(TodayProgressBarHelper.InfoType.HRV);
            RingApplication.eventViewModel.syncCompleted.postValue(true);
        }

        TimingHrvDao timingHrvDao = new TimingHrvDao();
        TimingHrvEntity entity = timingHrvDao.findByDate(date);
        if (entity == null) {
            BandCommander.getInstance().queryHistoryTimingHrv(historyDay.nextDay());
        } else {
            String address = entity.getAddress();
            String macAddress = CurrentDeviceHolder.getAddress();
            Date updateDate = entity.getUpdateDate();
            Date entityDate = entity.getDate();
            // Same-device records last updated on their own date are requested again; others are
            // kept and the walk recurses.
            if (macAddress.equals(address) && DateUtils2.isSameDay(updateDate, entityDate)) {
                BandCommander.getInstance().queryHistoryTimingHrv(historyDay.nextDay());
            } else {
                syncHrvDay(historyDay.nextDay());
            }
        }
    }

    @Override
    public void onTimingInterval(int interval) {
        Logger.info(" hrv interval " + interval);
    }

    @Override
    public void onHistoryHrv(List<CRPHistoryHrvInfo> crpHistoryHrvInfos) {
        new HrvDao().insertHistory(crpHistoryHrvInfos);
    }

    @Override
    public void onHrv(int hrv) {
        Logger.info("BandHrvChangeListener_onHrv:" + hrv);
        // Accepted range is 1 to 249; e.g. 0 or 250 falls to the else branch, which posts a
        // date-only entity and stores nothing.
        if (hrv > 0 && hrv < 250) {
            HrvEntity hrvEntity = new HrvEntity();
            hrvEntity.setDate(new Date());
            hrvEntity.setHrv(hrv);
            HrvDao hrvDao = new HrvDao();
            // Health Connect is updated before the duplicate check, so a repeated reading still
            // reaches it.
            HealthConnectSync.getInstance().updateHrv(hrvEntity);
            if (!hrvDao.exists(hrvEntity)) {
                hrvDao.insert(hrvEntity);
                RingApplication.eventViewModel.hrv.postValue(hrvEntity);
            }
        } else {
            HrvEntity hrvEntity = new HrvEntity();
            hrvEntity.setDate(new Date());
            RingApplication.eventViewModel.hrv.postValue(hrvEntity);
        }
    }
}
