package dao;

import com.dravelio.ring.common.db.entity.SleepActionEntity;
import com.dravelio.ring.common.db.gen.SleepActionEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Movement during sleep of a day, one row per day.
 */
public class SleepActionDao {

    /** The row of the day of the date, or null. */
    public SleepActionEntity findByDate(Date date) {
        return DayRange.latestOfDay(DbManager.getDaoSession().getSleepActionDao(), SleepActionEntityDao.Properties.Date, date);
    }
}
