package app.store;

import com.crrepa.ble.conn.bean.CRPSleepChronotypeInfo;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.gen.SleepEntityDao;

import java.util.Date;

import app.database.DayRange;
import app.database.DbManager;
import prefs.CurrentDeviceHolder;
import repository.SleepRepository;

/**
 * Writes the ring's sleep records. A day summary (rings without the Gomore sleep list) replaces
 * the day's earlier summary; a record of the Gomore list is stored once.
 */
public class SleepStore {

    /** The summary of the day {@code day} days from today (0 today, -1 yesterday ...). */
    public void saveHistorySleep(int day, SleepEntity entity) {
        Date now = new Date();
        entity.setDate(DayRange.addDays(now, day));
        entity.setUpdateDate(now);
        entity.setAddress(CurrentDeviceHolder.getAddress());
        SleepEntityDao dao = DbManager.getDaoSession().getSleepDao();
        dao.deleteInTx(DayRange.ofDay(dao, SleepEntityDao.Properties.Date, entity.getDate())
                .whereOr(SleepEntityDao.Properties.IsGoMore.isNull(), SleepEntityDao.Properties.IsGoMore.eq(false))
                .list());
        dao.insert(entity);
    }

    /** A record from the ring's sleep list, stored once per record id. */
    public void saveSleepDetails(SleepEntity entity, CRPSleepChronotypeInfo chronotypeInfo) {
        if (SleepRepository.getInstance().hasSleepData(entity.getSleepId())) {
            return;
        }
        entity.setUpdateDate(new Date());
        entity.setAddress(CurrentDeviceHolder.getAddress());
        DbManager.getDaoSession().getSleepDao().insert(entity);
    }
}
