package app.data;

import com.dravelio.ring.common.db.entity.TimingHrvEntity;
import com.dravelio.ring.common.db.gen.TimingHrvEntityDao;
import com.google.gson.Gson;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;
import dao.TimingHrvDao;
import prefs.CurrentDeviceHolder;

/**
 * Writes a day's half-hour HRV values and reads them back as an array.
 */
public class HrvDataProvider {

    /** The values of the day {@code dayOffset} days from today (0 today, -1 yesterday ...). */
    public void save(int dayOffset, TimingHrvEntity entity) {
        Date now = new Date();
        entity.setDate(DayRange.addDays(now, dayOffset));
        entity.setUpdateDate(now);
        entity.setAddress(CurrentDeviceHolder.getAddress());
        DayRange.replaceDay(DbManager.getDaoSession().getTimingHrvDao(),
                TimingHrvEntityDao.Properties.Date, entity.getDate(), entity);
    }

    /** The day's slot values, or null when the day has none. */
    public static float[] getDayValues(Date date) {
        TimingHrvEntity entity = new TimingHrvDao().findByDate(date);
        if (entity == null || entity.getHrvStr() == null) {
            return null;
        }
        return new Gson().fromJson(entity.getHrvStr(), float[].class);
    }
}
