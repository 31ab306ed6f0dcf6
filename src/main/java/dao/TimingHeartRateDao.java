package dao;

import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.db.gen.TimingHeartRateEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Heart rate of a day in half-hour slots, one row per day.
 */
public class TimingHeartRateDao {

    /** The row of the day of the date, or null. */
    public TimingHeartRateEntity findByDate(Date date) {
        return DayRange.latestOfDay(DbManager.getDaoSession().getTimingHeartRateDao(), TimingHeartRateEntityDao.Properties.Date, date);
    }
}
