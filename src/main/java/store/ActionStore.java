package store;

import com.dravelio.ring.common.db.entity.SleepActionEntity;
import com.dravelio.ring.common.db.gen.SleepActionEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;
import prefs.CurrentDeviceHolder;

/**
 * Writes the ring's movement-during-sleep details, one row per day.
 */
public class ActionStore {

    /** The details of the day {@code day} days from today (0 today, -1 yesterday ...). */
    public void saveDay(int day, SleepActionEntity entity) {
        Date now = new Date();
        entity.setDate(DayRange.addDays(now, day));
        entity.setUpdateDate(now);
        entity.setAddress(CurrentDeviceHolder.getAddress());
        DayRange.replaceDay(DbManager.getDaoSession().getSleepActionDao(),
                SleepActionEntityDao.Properties.Date, entity.getDate(), entity);
    }
}
