package actrec;

import com.dravelio.ring.common.db.entity.ActivityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.crrepa.ble.conn.bean.CRPStepsInfo;

import app.database.DaoMaster;
import app.database.DbManager;
import app.health.convert.ActivityEntityMapper;
import app.store.StepsStore;

/** Runs in the app (RingApplication) against its real database, from empty tables. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActrecTestBase {

    @Before
    public void startFromEmptyTables() {
        Database db = DbManager.getDaoSession().getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        for (AbstractDao<?, ?> dao : DbManager.getDaoSession().getAllDaos()) {
            dao.detachAll();
        }
    }

    /** Stores a day's totals the way the ring's history sync does (day 0 today, -1 yesterday ...). */
    static void storeDay(int day, int steps, int distance, int calories) {
        ActivityEntity entity = ActivityEntityMapper.toActivityEntity(new CRPStepsInfo(steps, distance, calories), true, false);
        new StepsStore().saveHistoryActivity(day, entity);
    }
}
