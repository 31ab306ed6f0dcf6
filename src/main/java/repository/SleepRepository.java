package repository;

import com.dravelio.ring.common.db.entity.SleepChronotypeEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.gen.SleepChronotypeEntityDao;
import com.dravelio.ring.common.db.gen.SleepEntityDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Sleep records. A record belongs to the day its sleep ended on; sleepType 0 is the main sleep,
 * any other type a nap.
 */
public class SleepRepository {

    private static SleepRepository instance;

    public static synchronized SleepRepository getInstance() {
        if (instance == null) {
            instance = new SleepRepository();
        }
        return instance;
    }

    private SleepEntityDao dao() {
        return DbManager.getDaoSession().getSleepDao();
    }

    /** All records of the day of the date, oldest first. */
    public List<SleepEntity> findByDate(Date date) {
        return DayRange.ofDay(dao(), SleepEntityDao.Properties.Date, date)
                .orderAsc(SleepEntityDao.Properties.Date)
                .list();
    }

    /** The day's main sleep records. */
    public List<SleepEntity> getDayEntities(Date date) {
        return DayRange.ofDay(dao(), SleepEntityDao.Properties.Date, date)
                .where(SleepEntityDao.Properties.SleepType.eq(0))
                .orderAsc(SleepEntityDao.Properties.Date)
                .list();
    }

    /** The day's naps. */
    public List<SleepEntity> getNapEntities(Date date) {
        return DayRange.ofDay(dao(), SleepEntityDao.Properties.Date, date)
                .where(SleepEntityDao.Properties.SleepType.notEq(0))
                .orderAsc(SleepEntityDao.Properties.Date)
                .list();
    }

    /** The day's latest main sleep, or null. */
    public SleepEntity getSleepByDate(Date date) {
        List<SleepEntity> list = getDayEntities(date);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** The records of the latest day with sleep, up to the day of the date. */
    public List<SleepEntity> getLastSleep(Date date) {
        List<SleepEntity> latest = dao().queryBuilder()
                .where(SleepEntityDao.Properties.Date.lt(DayRange.end(date)))
                .orderDesc(SleepEntityDao.Properties.Date)
                .limit(1)
                .list();
        return latest.isEmpty() ? new ArrayList<>() : findByDate(latest.get(0).getDate());
    }

    /** Whether the ring's sleep record with this id is stored. */
    public boolean hasSleepData(long sleepId) {
        return dao().queryBuilder().where(SleepEntityDao.Properties.SleepId.eq(sleepId)).count() > 0;
    }

    /** All records, oldest first. */
    public List<SleepEntity> queryAll() {
        return dao().queryBuilder().orderAsc(SleepEntityDao.Properties.Date).list();
    }

    /** One list per day of the week (Sunday to Saturday) that holds the date. */
    public List<List<SleepEntity>> getWeekEntities(Date date) {
        return daysFrom(DayRange.weekStart(date), 7);
    }

    /** One list per day of the month that holds the date. */
    public List<List<SleepEntity>> queryMonthSleepList(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DayRange.start(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return daysFrom(calendar.getTime(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private List<List<SleepEntity>> daysFrom(Date first, int days) {
        List<List<SleepEntity>> result = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            result.add(findByDate(DayRange.addDays(first, i)));
        }
        return result;
    }

    /** The latest chronotype the ring reported, or null. */
    public SleepChronotypeEntity getChronotype() {
        List<SleepChronotypeEntity> list = DbManager.getDaoSession().getSleepChronotypeDao().queryBuilder()
                .orderDesc(SleepChronotypeEntityDao.Properties.Id)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }
}
