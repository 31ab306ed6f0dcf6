package repository;

import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.gen.ActivityEntityDao;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Daily step totals, one row per day.
 */
public class ActivityRepository {

    private static ActivityRepository instance;

    public static synchronized ActivityRepository getInstance() {
        if (instance == null) {
            instance = new ActivityRepository();
        }
        return instance;
    }

    private ActivityEntityDao dao() {
        return DbManager.getDaoSession().getActivityDao();
    }

    /** The row of the day that holds the given date, or null. */
    public ActivityEntity queryByDate(Date date) {
        return DayRange.latestOfDay(dao(), ActivityEntityDao.Properties.Date, date);
    }

    /** The stored days of the week (Sunday to Saturday) that holds the date, oldest first. */
    public List<ActivityEntity> queryWeek(Date date) {
        Date weekStart = DayRange.weekStart(date);
        return DayRange.between(dao(), ActivityEntityDao.Properties.Date, weekStart, DayRange.addDays(weekStart, 7))
                .orderAsc(ActivityEntityDao.Properties.Date)
                .list();
    }
}
