package app.repository;

import com.dravelio.ring.common.db.entity.TimingTemperatureEntity;
import com.dravelio.ring.common.db.gen.TimingTemperatureEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Skin temperature of a day (JSON list), one row per day.
 */
public class TimingTemperatureRepository {

    public TimingTemperatureEntity getByDate(Date date) {
        return DayRange.latestOfDay(DbManager.getDaoSession().getTimingTemperatureDao(),
                TimingTemperatureEntityDao.Properties.Date, date);
    }
}
