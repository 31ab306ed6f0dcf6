package app.database;

import android.content.Context;

/**
 * Opens the app database once and hands the one DaoSession to every repository, DAO helper and
 * store.
 */
public class DbManager {

    private static final String DB_NAME = "ring.db";

    private static Context appContext;
    private static DbManager instance;

    private final DaoSession daoSession;

    private DbManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /** Called once from the application's start, before anything reads the database. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager(appContext);
        }
        return instance;
    }

    public static DaoSession getDaoSession() {
        return getInstance().daoSession;
    }
}
