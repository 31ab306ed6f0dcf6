package app.repository;

import com.dravelio.ring.common.db.entity.SleepChronotypeEntity;

import app.database.DbManager;

/**
 * Chronotypes reported by the ring; the latest is read through SleepRepository.getChronotype.
 */
public class SleepChronotypeRepository {

    public void save(SleepChronotypeEntity entity) {
        DbManager.getDaoSession().getSleepChronotypeDao().insertOrReplace(entity);
    }
}
