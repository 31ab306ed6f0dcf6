/*
 * Gives every test empty tables by dropping and recreating all tables, then detaching each DAO's
 * cached entities so none from an earlier test is returned.
 */
package insights;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.database.DaoMaster;
import app.database.DbManager;

/** Runs in the app (RingApplication) against its real database, from empty tables. */
@RunWith(RobolectricTestRunner.class)
public abstract class InsightsTestBase {

    @Before
    public void startFromEmptyTables() {
        Database db = DbManager.getDaoSession().getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        for (AbstractDao<?, ?> dao : DbManager.getDaoSession().getAllDaos()) {
            dao.detachAll();
        }
    }
}
