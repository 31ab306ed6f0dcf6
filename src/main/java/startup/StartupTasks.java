package startup;

import app.database.DbManager;

/**
 * Work done once when the process starts, before any screen: opens the database.
 */
public class StartupTasks {

    public void run() {
        DbManager.getDaoSession();
    }
}
