package repository;

import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.common.db.gen.StressEntityDao;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Stress readings, one row per measurement.
 */
public class StressRepository {

    private StressEntityDao dao() {
        return DbManager.getDaoSession().getStressDao();
    }

    /** Whether the same value is already stored for the same minute. */
    public boolean exists(StressEntity entity) {
        return DayRange.existsInMinute(dao(), StressEntityDao.Properties.Date, entity.getDate(),
                StressEntityDao.Properties.Stress, entity.getStress());
    }

    public void save(StressEntity entity) {
        dao().insert(entity);
    }

    /** All readings, newest first. */
    public List<StressEntity> queryAll() {
        return dao().queryBuilder().orderDesc(StressEntityDao.Properties.Date).list();
    }

    /** The latest {@code count} readings up to the end of the day of the date, newest first. */
    public List<StressEntity> queryLastRecords(Date date, int count) {
        return DayRange.lastRecords(dao(), StressEntityDao.Properties.Date, date, count);
    }

    public StressEntity queryLatest() {
        return DayRange.latest(dao(), StressEntityDao.Properties.Date);
    }

    public StressEntity queryById(long id) {
        return dao().load(id);
    }
}
