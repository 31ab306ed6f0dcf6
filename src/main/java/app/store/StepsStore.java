package app.store;

import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.gen.ActivityEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;
import prefs.CurrentDeviceHolder;

/**
 * Writes the ring's daily step totals, one row per day.
 */
public class StepsStore {

    /** The totals of the day {@code day} days from today (0 today, -1 yesterday ...). */
    public void saveHistoryActivity(int day, ActivityEntity entity) {
        Date now = new Date();
        entity.setDate(DayRange.addDays(now, day));
        entity.setUpdateDate(now);
        entity.setAddress(CurrentDeviceHolder.getAddress());
        DayRange.replaceDay(DbManager.getDaoSession().getActivityDao(),
                ActivityEntityDao.Properties.Date, entity.getDate(), entity);
    }
}
