/*
 * Saves each day's temperature list from the ring, then asks for the next day. onHistoryTempChange
 * stores the day, and syncTempDay checks the stored row for the following day to decide whether to
 * query the band or skip that day. onTimingState keeps the ring's timed temperature measuring
 * switched on.
 */
package app.listener;

import com.crrepa.ble.conn.bean.CRPHistoryTempInfo;
import com.crrepa.ble.conn.listener.CRPTempChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.TimingTemperatureEntity;

import app.band.BandCommander;
import app.repository.TimingTemperatureRepository;
import app.settings.TemperatureFeatureUtils;
import app.store.TemperatureStore;
import app.util.JsonUtils;
import log.Logger;
import prefs.CurrentDeviceHolder;
import util.DateUtils2;

import java.util.Date;

/**
 * Syncs per-day temperature lists, walking back through nextDay() until DateUtils2.toDate
 * returns null.
 */
public class TempSyncListener implements CRPTempChangeListener {

    @Override
    public void onHistoryTempChange(CRPHistoryTempInfo crpHistoryTempInfo) {
        Logger.log("on24HourTempResult: " + crpHistoryTempInfo.toString());
        // Past days with empty lists are not saved but still move the chain on. Today is saved
        // even when its list is empty.
        if (crpHistoryTempInfo.getHistoryDay() != CRPHistoryDay.TODAY
                && DateUtils2.isEmptyList(crpHistoryTempInfo.getTempList())) {
            syncTempDay(crpHistoryTempInfo.getHistoryDay());
            return;
        }
        Date date = DateUtils2.toDate(crpHistoryTempInfo.getHistoryDay());

        TimingTemperatureEntity temperatureEntity = new TimingTemperatureEntity();
        temperatureEntity.setDate(date);
        temperatureEntity.setUpdateDate(new Date());
        temperatureEntity.setTemperatureStr(JsonUtils.toJson(crpHistoryTempInfo.getTempList()));

        // The flag tells the store whether this is today's list.
        TemperatureStore.saveTemperature(temperatureEntity, crpHistoryTempInfo.getHistoryDay() == CRPHistoryDay.TODAY);

        // Done is posted after DAYS_AGO_7 is saved, whereas the sleep and step chains signal
        // before fetching that day.
        if (crpHistoryTempInfo.getHistoryDay() == CRPHistoryDay.DAYS_AGO_7) {
            RingApplication.eventViewModel.tempDoneLiveData.postValue(true);
        }

        syncTempDay(crpHistoryTempInfo.getHistoryDay());
    }

    /**
     * A null next date ends the chain. With no stored row, the band is queried. A row from the
     * bound ring updated on its own date is queried again. Otherwise the method recurses to the
     * following day with no query.
     */
    private void syncTempDay(CRPHistoryDay recentHistoryDay) {
        Date date = DateUtils2.toDate(recentHistoryDay.nextDay());
        if (date == null) {
            return;
        }

        TimingTemperatureEntity timingTemperatureEntity = new TimingTemperatureRepository().getByDate(date);
        if (timingTemperatureEntity == null) {
            BandCommander.getInstance().queryHistoryTemp(recentHistoryDay.nextDay());
            return;
        }
        String temperatureDeviceAddress = timingTemperatureEntity.getAddress();   // 温度数据的 mac 地址.
        String bindDeviceAddress = CurrentDeviceHolder.getAddress();
        Date temperatureUpdateDate = timingTemperatureEntity.getUpdateDate();
        Date temperatureDate = timingTemperatureEntity.getDate();
        if (bindDeviceAddress.equals(temperatureDeviceAddress) && DateUtils2.isSameDay(temperatureUpdateDate, temperatureDate)) {
            BandCommander.getInstance().queryHistoryTemp(recentHistoryDay.nextDay());
        } else {
            syncTempDay(recentHistoryDay.nextDay());
        }
    }

    @Override
    public void onTimingState(boolean enabled) {
        TemperatureFeatureUtils.saveTimingState(enabled);
        // When the ring reports timed measuring off, the command to switch it back on is sent
        // right away. The stored state still records false until a later report.
        if (!enabled) {
            BandCommander.getInstance().sendTimingTempEnabled(true);
        }
    }
}
