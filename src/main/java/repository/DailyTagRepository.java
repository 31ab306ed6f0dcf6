package repository;

import com.dravelio.ring.common.db.entity.DailyTagEntity;
import com.dravelio.ring.common.db.gen.DailyTagEntityDao;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * The user's daily mood, diary and tags, one entry per day.
 */
public class DailyTagRepository {

    private static DailyTagRepository instance;

    public static synchronized DailyTagRepository getInstance() {
        if (instance == null) {
            instance = new DailyTagRepository();
        }
        return instance;
    }

    private DailyTagEntityDao dao() {
        return DbManager.getDaoSession().getDailyTagDao();
    }

    /** The entry of the day of the date, or null. */
    public DailyTagEntity getByDate(Date date) {
        return DayRange.latestOfDay(dao(), DailyTagEntityDao.Properties.Date, date);
    }

    /** The most recent entry, or null. */
    public DailyTagEntity getLatest() {
        List<DailyTagEntity> list = dao().queryBuilder().orderDesc(DailyTagEntityDao.Properties.Date).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Inserts a new entry or updates the stored one (by id). */
    public void save(DailyTagEntity entity) {
        dao().insertOrReplace(entity);
    }
}
