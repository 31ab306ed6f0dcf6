/*
 * Stamps a day's skin-temperature entity with the bound ring's address and replaces that day's
 * row. The day is taken from the entity's own date, which the caller must set beforehand.
 */
package app.store;

import com.dravelio.ring.common.db.entity.TimingTemperatureEntity;
import com.dravelio.ring.common.db.gen.TimingTemperatureEntityDao;

import app.database.DayRange;
import app.database.DbManager;
import prefs.CurrentDeviceHolder;

/**
 * Writes the ring's skin temperature of a day, one row per day.
 */
public class TemperatureStore {

    public static void saveTemperature(TimingTemperatureEntity entity, boolean isToday) {
        entity.setAddress(CurrentDeviceHolder.getAddress());
        DayRange.replaceDay(DbManager.getDaoSession().getTimingTemperatureDao(),
                TimingTemperatureEntityDao.Properties.Date, entity.getDate(), entity);
    }
}
