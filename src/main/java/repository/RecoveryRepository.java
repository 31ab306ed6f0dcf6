/*
 * Wraps the recovery DAO. getAll lists every stored day by ascending date, save adds a row, and
 * queryByDate leaves the day lookup to DayRange.
 */
package repository;

import com.dravelio.ring.common.db.entity.RecoveryEntity;
import com.dravelio.ring.common.db.gen.RecoveryEntityDao;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Daily recovery scores and texts.
 */
public class RecoveryRepository {

    private RecoveryEntityDao dao() {
        return DbManager.getDaoSession().getRecoveryDao();
    }

    /** All days, oldest first. */
    public List<RecoveryEntity> getAll() {
        return dao().queryBuilder().orderAsc(RecoveryEntityDao.Properties.Date).list();
    }

    public void save(RecoveryEntity entity) {
        // Adds a new row without checking whether the same day is already stored.
        dao().insert(entity);
    }

    public RecoveryEntity queryByDate(Date date) {
        // Returns the row DayRange.latestOfDay finds for the day holding the date.
        return DayRange.latestOfDay(dao(), RecoveryEntityDao.Properties.Date, date);
    }
}
