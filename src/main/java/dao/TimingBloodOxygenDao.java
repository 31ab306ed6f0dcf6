package dao;

import com.dravelio.ring.common.db.entity.TimingBloodOxygenEntity;
import com.dravelio.ring.common.db.gen.TimingBloodOxygenEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;
import prefs.CurrentDeviceHolder;

/**
 * Blood oxygen of a day in slots, one row per day.
 */
public class TimingBloodOxygenDao {

    /** The row of the day of the date, or null. */
    public TimingBloodOxygenEntity findByDate(Date date) {
        return DayRange.latestOfDay(DbManager.getDaoSession().getTimingBloodOxygenDao(), TimingBloodOxygenEntityDao.Properties.Date, date);
    }

    /** Stores the day's row from the bound ring, replacing what that day held. */
    public void save(TimingBloodOxygenEntity entity) {
        entity.setUpdateDate(new Date());
        entity.setAddress(CurrentDeviceHolder.getAddress());
        DayRange.replaceDay(DbManager.getDaoSession().getTimingBloodOxygenDao(), TimingBloodOxygenEntityDao.Properties.Date, entity.getDate(), entity);
    }
}
