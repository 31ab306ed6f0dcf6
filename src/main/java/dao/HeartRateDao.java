package dao;

import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.common.db.gen.HeartRateEntityDao;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Single heart-rate measurements.
 */
public class HeartRateDao {

    private HeartRateEntityDao dao() {
        return DbManager.getDaoSession().getHeartRateDao();
    }

    /** Whether the same reading is already stored for the same minute. */
    public boolean exists(HeartRateEntity entity) {
        return DayRange.existsInMinute(dao(), HeartRateEntityDao.Properties.Date, entity.getDate(), HeartRateEntityDao.Properties.HeartRate, entity.getHeartRate());
    }

    public void insert(HeartRateEntity entity) {
        dao().insert(entity);
    }

    /** The newest reading, or null. */
    public HeartRateEntity queryLatest() {
        return DayRange.latest(dao(), HeartRateEntityDao.Properties.Date);
    }

    /** All readings, newest first. */
    public List<HeartRateEntity> getAll() {
        return dao().queryBuilder().orderDesc(HeartRateEntityDao.Properties.Date).list();
    }

    /** The latest {@code count} readings up to the end of the day of the date, newest first. */
    public List<HeartRateEntity> queryLastRecords(Date date, int count) {
        return DayRange.lastRecords(dao(), HeartRateEntityDao.Properties.Date, date, count);
    }

    public HeartRateEntity queryById(long id) {
        return dao().load(id);
    }
}
