package repository;

import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.common.db.gen.InsightEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;

/**
 * The daily insight (by the day it was saved on), its state and reminder time.
 */
public class InsightRepository {

    private InsightEntityDao dao() {
        return DbManager.getDaoSession().getInsightDao();
    }

    /** The insight saved on the day of the date, or null. */
    public InsightEntity findByDate(Date date) {
        return DayRange.latestOfDay(dao(), InsightEntityDao.Properties.SaveTime, date);
    }

    public boolean hasInsightOn(Date date) {
        return findByDate(date) != null;
    }

    public void save(InsightEntity entity) {
        dao().insert(entity);
    }

    /** Sets the reminder time (ms) on the insight of the day of the date. */
    public void saveReminder(Date date, long setTime) {
        InsightEntity entity = findByDate(date);
        if (entity != null) {
            entity.setSetTime(setTime);
            dao().update(entity);
        }
    }

    public void updateState(Date date, int state) {
        InsightEntity entity = findByDate(date);
        if (entity != null) {
            entity.setState(state);
            dao().update(entity);
        }
    }
}
