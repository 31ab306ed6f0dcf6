/*
 * Looks up, adds and changes a day's row. insert and update are separate calls. To store a day,
 * check getByDate first: use insert when it returns null and update otherwise.
 */
package repository;

import com.dravelio.ring.common.db.entity.TimingStepsEntity;
import com.dravelio.ring.common.db.gen.TimingStepsEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Per-slot steps of a day (JSON list), one row per day.
 */
public class TimingStepsRepository {

    private TimingStepsEntityDao dao() {
        return DbManager.getDaoSession().getTimingStepsDao();
    }

    /**
     * Uses DayRange.latestOfDay to pick the row of the day holding the date.
     */
    public TimingStepsEntity getByDate(Date date) {
        return DayRange.latestOfDay(dao(), TimingStepsEntityDao.Properties.Date, date);
    }

    public void insert(TimingStepsEntity entity) {
        dao().insert(entity);
    }

    public void update(TimingStepsEntity entity) {
        dao().update(entity);
    }
}
