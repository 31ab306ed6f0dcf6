/*
 * Saves the band's per-day action details by day offset, then steps to the next history day. That
 * day is requested from the band, skipped when its stored record looks complete, or the walk stops
 * when no further day exists.
 */
package app.listener;

import com.crrepa.ble.conn.bean.CRPActionDetailsInfo;
import com.crrepa.ble.conn.listener.CRPActionDetailsListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.common.db.entity.SleepActionEntity;

import app.band.BandCommander;
import app.health.convert.ActionMapper;

import log.Logger;

import dao.SleepActionDao;

import store.ActionStore;

import util.DateUtils2;

import java.util.Date;

import prefs.CurrentDeviceHolder;

public class SleepActionListener implements CRPActionDetailsListener {

    @Override
    public void onActionDetails(CRPActionDetailsInfo crpActionDetailsInfo) {
        CRPHistoryDay historyDay = crpActionDetailsInfo.getHistoryDay();
        Logger.info("onActionDetails: " + historyDay);
        Logger.info("onActionDetails: " + crpActionDetailsInfo.getActionList());

        // A past day with an empty action list is not saved; the walk moves on from it.
        if (historyDay != CRPHistoryDay.TODAY && DateUtils2.isEmptyList(crpActionDetailsInfo.getActionList())) {
            syncActionDay(historyDay);
            return;
        }

        SleepActionEntity sleepActionEntity = ActionMapper.toEntity(crpActionDetailsInfo);

        ActionStore actionStore = new ActionStore();
        if (historyDay == CRPHistoryDay.TODAY) {
            // Today's entity gets the current time and offset 0; other days use the negated
            // history-day value.
            sleepActionEntity.setDate(new Date());
            actionStore.saveDay(0, sleepActionEntity);
        } else {
            actionStore.saveDay(-historyDay.getValue(), sleepActionEntity);
        }

        syncActionDay(historyDay);
    }

    // 向前逐日同步，缺失或当天更新的记录重新请求
    private void syncActionDay(CRPHistoryDay historyDay) {
        // A null date ends the walk with no query and no completion signal.
        Date date = DateUtils2.toDate(historyDay.nextDay());
        if (date == null) {
            return;
        }
        SleepActionDao sleepActionDao = new SleepActionDao();
        SleepActionEntity entity = sleepActionDao.findByDate(date);
        if (entity == null) {
            BandCommander.getInstance().queryActionDetails(historyDay.nextDay());
        } else {
            String address = entity.getAddress();
            String macAddress = CurrentDeviceHolder.getAddress();
            Date updateDate = entity.getUpdateDate();
            Date entityDate = entity.getDate();
            // A record from this device last updated on its own date is requested again; any other
            // stored record is kept and the walk recurses to the following day.
            if (macAddress.equals(address) && DateUtils2.isSameDay(updateDate, entityDate)) {
                BandCommander.getInstance().queryActionDetails(historyDay.nextDay());
            } else {
                syncActionDay(historyDay.nextDay());
            }
        }
    }
}
