package dao;

import com.crrepa.ble.conn.bean.CRPHistoryHrvInfo;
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

    /** Stores the ring's history readings that are not stored yet. */
    public void insertHistory(List<CRPHistoryHrvInfo> history) {
        for (CRPHistoryHrvInfo info : history) {
            HrvEntity entity = new HrvEntity();
            entity.setDate(info.getDate());
            entity.setHrv(info.getHrv());
            if (!exists(entity)) {
                insert(entity);
            }
        }
    }
}
