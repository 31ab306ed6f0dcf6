package repository;

import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.common.db.gen.WorkOutRecordsEntityDao;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;

/**
 * Workout records: workouts started in the app and workouts the ring detected by itself
 * (isDetected, keyed by the ring's timeStamp).
 */
public class WorkOutRecordsRepository {

    private WorkOutRecordsEntityDao dao() {
        return DbManager.getDaoSession().getWorkOutRecordsDao();
    }

    /** All records, newest first. */
    public List<WorkOutRecordsEntity> getAllRecords() {
        return dao().queryBuilder().orderDesc(WorkOutRecordsEntityDao.Properties.StartDate).list();
    }

    public WorkOutRecordsEntity findById(long id) {
        return dao().load(id);
    }

    public WorkOutRecordsEntity findByStartTime(long startTime) {
        List<WorkOutRecordsEntity> list = dao().queryBuilder()
                .where(WorkOutRecordsEntityDao.Properties.StartDate.eq(startTime))
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void insert(WorkOutRecordsEntity entity) {
        dao().insert(entity);
    }

    public void update(WorkOutRecordsEntity entity) {
        dao().update(entity);
    }

    public void delete(WorkOutRecordsEntity entity) {
        dao().delete(entity);
    }

    /** The record started last, or null. */
    public WorkOutRecordsEntity getLatestRecord() {
        List<WorkOutRecordsEntity> list = dao().queryBuilder()
                .orderDesc(WorkOutRecordsEntityDao.Properties.StartDate)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Workouts the ring detected, newest first. */
    public List<WorkOutRecordsEntity> getDetectedRecords() {
        return dao().queryBuilder()
                .where(WorkOutRecordsEntityDao.Properties.IsDetected.eq(true))
                .orderDesc(WorkOutRecordsEntityDao.Properties.StartDate)
                .list();
    }

    /** Records started today, oldest first. */
    public List<WorkOutRecordsEntity> getTodayRecords() {
        return DayRange.ofDay(dao(), WorkOutRecordsEntityDao.Properties.StartDate, new Date())
                .orderAsc(WorkOutRecordsEntityDao.Properties.StartDate)
                .list();
    }

    /** The detected workout with the ring's timestamp, or null. */
    public WorkOutRecordsEntity queryByTimeStamp(Long timeStamp) {
        List<WorkOutRecordsEntity> list = dao().queryBuilder()
                .where(WorkOutRecordsEntityDao.Properties.TimeStamp.eq(timeStamp))
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** Stores the user's answer to a detected workout (saveType) and its intensity. */
    public void updateSaveType(Long timeStamp, int saveType, String intensity) {
        WorkOutRecordsEntity entity = queryByTimeStamp(timeStamp);
        if (entity != null) {
            entity.setSaveType(saveType);
            entity.setIntensity(intensity);
            dao().update(entity);
        }
    }

    public void updateShow(Long timeStamp, boolean show) {
        WorkOutRecordsEntity entity = queryByTimeStamp(timeStamp);
        if (entity != null) {
            entity.setShow(show);
            dao().update(entity);
        }
    }

    /** A ring timestamp is not worth a query when it is missing, not positive, or already stored. */
    public boolean isInvalidTimeStamp(Long timeStamp) {
        return timeStamp == null || timeStamp <= 0 || queryByTimeStamp(timeStamp) != null;
    }
}
