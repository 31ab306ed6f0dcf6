package dao;

import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.common.db.gen.HrvEntityDao;

import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Single HRV measurements.
 */
public class HrvDao {

    private HrvEntityDao dao() {
        return DbManager.getDaoSession().getHrvDao();
    }

    /** Whether the same reading is already stored for the same minute. */
    public boolean exists(HrvEntity entity) {
        return DayRange.existsInMinute(dao(), HrvEntityDao.Properties.Date, entity.getDate(), HrvEntityDao.Properties.Hrv, entity.getHrv());
    }

    public void insert(HrvEntity entity) {
        dao().insert(entity);
    }

    /** The newest reading, or null. */
    public HrvEntity queryLatest() {
        return DayRange.latest(dao(), HrvEntityDao.Properties.Date);
    }

    /** All readings, newest first. */
    public List<HrvEntity> getAllRecords() {
        return dao().queryBuilder().orderDesc(HrvEntityDao.Properties.Date).list();
    }
}
