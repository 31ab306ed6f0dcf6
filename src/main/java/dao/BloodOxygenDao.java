package dao;

import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.common.db.gen.BloodOxygenEntityDao;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Single blood-oxygen measurements.
 */
public class BloodOxygenDao {

    private BloodOxygenEntityDao dao() {
        return DbManager.getDaoSession().getBloodOxygenDao();
    }

    /** Whether the same reading is already stored for the same minute. */
    public boolean exists(BloodOxygenEntity entity) {
        return DayRange.existsInMinute(dao(), BloodOxygenEntityDao.Properties.Date, entity.getDate(), BloodOxygenEntityDao.Properties.BloodOxygen, entity.getBloodOxygen());
    }

    public void insert(BloodOxygenEntity entity) {
        dao().insert(entity);
    }

    /** The newest reading, or null. */
    public BloodOxygenEntity queryLatest() {
        return DayRange.latest(dao(), BloodOxygenEntityDao.Properties.Date);
    }

    /** All readings, newest first. */
    public List<BloodOxygenEntity> queryAll() {
        return dao().queryBuilder().orderDesc(BloodOxygenEntityDao.Properties.Date).list();
    }

    /** The latest {@code count} readings up to the end of the day of the date, newest first. */
    public List<BloodOxygenEntity> queryLastRecords(Date date, int count) {
        return DayRange.lastRecords(dao(), BloodOxygenEntityDao.Properties.Date, date, count);
    }

    public BloodOxygenEntity queryById(long id) {
        return dao().load(id);
    }
}
