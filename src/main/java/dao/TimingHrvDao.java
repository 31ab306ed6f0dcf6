package dao;

import com.dravelio.ring.common.db.entity.TimingHrvEntity;
import com.dravelio.ring.common.db.gen.TimingHrvEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;

/**
 * HRV of a day in half-hour slots, one row per day.
 */
public class TimingHrvDao {

    /** The row of the day of the date, or null. */
    public TimingHrvEntity findByDate(Date date) {
        return DayRange.latestOfDay(DbManager.getDaoSession().getTimingHrvDao(), TimingHrvEntityDao.Properties.Date, date);
    }
}
