package data;

import android.app.Application;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import app.context.AppContext;
import app.database.DaoMaster;
import app.database.DbManager;

/**
 * Runs a data test against the app's real database and preferences in a fresh Robolectric
 * application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class DataTestBase {

    @Before
    public void initAppContext() {
        AppContext.init(RuntimeEnvironment.getApplication());
        // The app keeps one session for the process, so each test starts from empty tables.
        Database db = DbManager.getDaoSession().getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        for (AbstractDao<?, ?> dao : DbManager.getDaoSession().getAllDaos()) {
            dao.detachAll();
        }
    }
}
