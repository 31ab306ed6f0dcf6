package data;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.database.DaoMaster;
import app.database.DbManager;

/**
 * Runs a data test in the app (RingApplication) against its real database and preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DataTestBase {

    @Before
    @After
    public void startFromEmptyTables() {
        emptyTables();
    }

    /** The app keeps one session for the process, so each test starts and ends with empty tables. */
    public static void emptyTables() {
        Database db = DbManager.getDaoSession().getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        for (AbstractDao<?, ?> dao : DbManager.getDaoSession().getAllDaos()) {
            dao.detachAll();
        }
    }
}
