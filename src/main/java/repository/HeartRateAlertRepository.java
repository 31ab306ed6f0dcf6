/*
 * Each call gets the DAO from the current session. getAlert gives the first row found, or null
 * when the table is empty. insert adds a row and update changes a stored one.
 */
package repository;

import com.dravelio.ring.common.db.entity.HeartRateAlertEntity;

import java.util.List;

import app.database.DbManager;

/**
 * The heart-rate alert setting (a single row).
 */
public class HeartRateAlertRepository {

    public HeartRateAlertEntity getAlert() {
        // No ordering is applied, so with the single row the setting keeps, that row is the one
        // returned.
        List<HeartRateAlertEntity> list = DbManager.getDaoSession().getHeartRateAlertDao().queryBuilder().limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void insert(HeartRateAlertEntity entity) {
        DbManager.getDaoSession().getHeartRateAlertDao().insert(entity);
    }

    public void update(HeartRateAlertEntity entity) {
        DbManager.getDaoSession().getHeartRateAlertDao().update(entity);
    }
}
