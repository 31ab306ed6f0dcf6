/*
 * Turns band blood-oxygen callbacks into stored records and event-model posts. Single readings are
 * mapped, de-duplicated and forwarded to Health Connect. Timed daily series are saved per day.
 * Each series then starts a step to the next history day, which requests that day, skips it, or
 * ends with the progress bar finished, so each band reply drives the next request.
 */
package app.listener;

import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPTimingBloodOxygenInfo;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.common.db.entity.TimingBloodOxygenEntity;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;

import app.band.BandCommander;
import app.health.convert.BloodOxygenMapper;
import app.healthsync.HealthConnectSync;

import log.Logger;

import dao.BloodOxygenDao;
import dao.TimingBloodOxygenDao;

import util.DateUtils2;

import prefs.BloodOxygenPrefs;
import prefs.CurrentDeviceHolder;

import java.util.Date;
import java.util.List;

public class BloodOxygenListener implements CRPBloodOxygenChangeListener {
    private final BloodOxygenDao bloodOxygenDao;
    private final TimingBloodOxygenDao timingBloodOxygenDao;

    public BloodOxygenListener() {
        bloodOxygenDao = new BloodOxygenDao();
        timingBloodOxygenDao = new TimingBloodOxygenDao();
    }

    @Override
    public void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> crpHistoryBloodOxygenInfoList) {
        Logger.info("onHistoryBloodOxygen ");
        bloodOxygenDao.insertHistory(crpHistoryBloodOxygenInfoList);
    }

    @Override
    public void onBloodOxygen(int bloodOxygen) {
        Logger.info("onBloodOxygenChange: " + bloodOxygen);

        BloodOxygenEntity bloodOxygenEntity = BloodOxygenMapper.toEntity(bloodOxygen);

        // A null mapping still results in a post: an entity carrying only the current date, so
        // observers get an update with no value.
        if (bloodOxygenEntity != null) {
            // Readings the DAO already holds are neither inserted, posted nor sent to Health
            // Connect.
            if (!bloodOxygenDao.exists(bloodOxygenEntity)) {
                bloodOxygenDao.insert(bloodOxygenEntity);

                RingApplication.eventViewModel.bloodOxygenLive.postValue(bloodOxygenEntity);
                HealthConnectSync.getInstance().updateBloodOxygen(bloodOxygenEntity);
            }
        } else {
            bloodOxygenEntity = new BloodOxygenEntity();
            bloodOxygenEntity.setDate(new Date());

            RingApplication.eventViewModel.bloodOxygenLive.postValue(bloodOxygenEntity);
        }
    }

    @Override
    public void onSupportSleepBloodOxygen(boolean supported) {
        Logger.info("onSupportSleepBloodOxygen: " + supported);
        BloodOxygenPrefs.setSupportSleep(supported);
        if (supported) {
            BandCommander.getInstance().queryTimingBloodOxygenState();
        }
    }

    @Override
    public void onTimingInterval(int interval) {
        Logger.info("onTimingMeasure: " + interval);
        BloodOxygenPrefs.setMeasureInterval(interval);
        // An interval of 0 or less means timed measurement is off; e.g. 0 posts false and skips
        // today's query.
        boolean enable = interval > 0;
        if (enable) {
            BandCommander.getInstance().queryTodayBloodOxygen();
        }
        RingApplication.eventViewModel.timingBloodOxygenEnabled.postValue(enable);
    }

    @Override
    public void onTimingBloodOxygen(CRPTimingBloodOxygenInfo crpTimingBloodOxygenInfo) {
        Logger.info("onTimingBloodOxygen: " + crpTimingBloodOxygenInfo);

        CRPHistoryDay historyDay = crpTimingBloodOxygenInfo.getHistoryDay();

        TimingBloodOxygenEntity timingBloodOxygenEntity = BloodOxygenMapper.toTimingEntity(crpTimingBloodOxygenInfo);
        Logger.info("timingBloodOxygen = " + timingBloodOxygenEntity);
        if (timingBloodOxygenEntity != null) {
            timingBloodOxygenDao.save(timingBloodOxygenEntity);
            // Every day's series is saved, but only today's is posted to observers.
            if (historyDay == CRPHistoryDay.TODAY) {
                RingApplication.eventViewModel.timingBloodOxygen.postValue(timingBloodOxygenEntity);
            }
        }

        // Runs even when the mapping returned null, so one bad day does not stop the walk through
        // history.
        syncBloodOxygenDay(crpTimingBloodOxygenInfo.getHistoryDay());
    }

    // 向前逐日同步，缺失或当天更新的记录重新请求
    private void syncBloodOxygenDay(CRPHistoryDay historyDay) {
        // Looks one history day ahead; a null date means the sequence has no further day, which
        // ends the walk and finishes the progress indicator.
        Date date = DateUtils2.toDate(historyDay.nextDay());
        if (date == null) {
            TodayProgressBarHelper.getInstance().finish(TodayProgressBarHelper.InfoType.BLOOD_OXYGEN);
            return;
        }
        TimingBloodOxygenEntity entity = timingBloodOxygenDao.findByDate(date);
        // No stored record: ask the band, whose reply returns through onTimingBloodOxygen and
        // continues the walk.
        if (entity == null) {
            BandCommander.getInstance().queryHistoryTimingBloodOxygen(historyDay.nextDay());
        } else {
            String address = entity.getAddress();
            String macAddress = CurrentDeviceHolder.getAddress();
            Date updateDate = entity.getUpdateDate();
            Date entityDate = entity.getDate();
            Logger.info("updateDate: " + updateDate + ", entityDate: " + entityDate);
            // A record from this device whose last update fell on its own date may have been saved
            // while that day was incomplete, so it is requested again; any other record is kept
            // and the walk recurses to the next day without a band query.
            if (macAddress.equals(address) && DateUtils2.isSameDay(updateDate, entityDate)) {
                BandCommander.getInstance().queryHistoryTimingBloodOxygen(historyDay.nextDay());
            } else {
                syncBloodOxygenDay(historyDay.nextDay());
            }
        }
    }
}
