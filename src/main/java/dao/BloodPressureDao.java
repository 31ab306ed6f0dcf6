package dao;

import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.common.db.gen.BloodPressureEntityDao;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Blood-pressure measurements.
 */
public class BloodPressureDao {

    private BloodPressureEntityDao dao() {
        return DbManager.getDaoSession().getBloodPressureDao();
    }

    public void insert(BloodPressureEntity entity) {
        dao().insert(entity);
    }

    /** The newest reading, or null. */
    public BloodPressureEntity queryLatest() {
        return DayRange.latest(dao(), BloodPressureEntityDao.Properties.Date);
    }

    /** All readings, newest first. */
    public List<BloodPressureEntity> queryAll() {
        return dao().queryBuilder().orderDesc(BloodPressureEntityDao.Properties.Date).list();
    }

    /** The latest {@code count} readings up to the end of the day of the date, newest first. */
    public List<BloodPressureEntity> queryRecent(Date date, int count) {
        return DayRange.lastRecords(dao(), BloodPressureEntityDao.Properties.Date, date, count);
    }

    public BloodPressureEntity queryById(long id) {
        return dao().load(id);
    }
}
