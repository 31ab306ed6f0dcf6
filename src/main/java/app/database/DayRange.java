package app.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Day bounds for the date queries of the repositories and stores: a day runs from its local
 * midnight (inclusive) to the next midnight (exclusive).
 */
public class DayRange {

    public static Date start(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date end(Date date) {
        return addDays(start(date), 1);
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** Rows whose date column falls in [from, to). */
    public static <T> QueryBuilder<T> between(AbstractDao<T, ?> dao, Property dateColumn, Date from, Date to) {
        return dao.queryBuilder().where(dateColumn.ge(from), dateColumn.lt(to));
    }

    /** Rows whose date column falls on the day of the given date. */
    public static <T> QueryBuilder<T> ofDay(AbstractDao<T, ?> dao, Property dateColumn, Date date) {
        return between(dao, dateColumn, start(date), end(date));
    }

    /** The latest row of the day of the given date, or null. */
    public static <T> T latestOfDay(AbstractDao<T, ?> dao, Property dateColumn, Date date) {
        List<T> list = ofDay(dao, dateColumn, date).orderDesc(dateColumn).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** First day (Sunday) of the week that holds the date. */
    public static Date weekStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start(date));
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar.getTime();
    }

    /** The latest row by the date column, or null. */
    public static <T> T latest(AbstractDao<T, ?> dao, Property dateColumn) {
        List<T> list = dao.queryBuilder().orderDesc(dateColumn).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** The latest {@code count} rows up to the end of the day of the date, newest first. */
    public static <T> List<T> lastRecords(AbstractDao<T, ?> dao, Property dateColumn, Date date, int count) {
        return dao.queryBuilder().where(dateColumn.lt(end(date))).orderDesc(dateColumn).limit(count).list();
    }

    /** Whether a row with the same value is stored in the same minute as the date. */
    public static boolean existsInMinute(AbstractDao<?, ?> dao, Property dateColumn, Date date,
                                         Property valueColumn, Object value) {
        long minute = date.getTime() / 60000 * 60000;
        return dao.queryBuilder()
                .where(dateColumn.ge(new Date(minute)), dateColumn.lt(new Date(minute + 60000)), valueColumn.eq(value))
                .count() > 0;
    }

    /** Stores the entity as the only row of the day of the date, replacing what that day held. */
    public static <T> void replaceDay(AbstractDao<T, ?> dao, Property dateColumn, Date date, T entity) {
        dao.deleteInTx(ofDay(dao, dateColumn, date).list());
        dao.insert(entity);
    }
}
