package app.database;

import app.context.AppContext;

/**
 * Opens the app database once, on first use, and hands the one DaoSession to every repository,
 * DAO helper and store.
 */
public class DbManager {

    private static final String DB_NAME = "ring.db";

    private static DaoSession daoSession;

    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(AppContext.get(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
