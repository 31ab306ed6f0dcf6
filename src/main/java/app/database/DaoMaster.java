/*
 * Binds the SQLite database to a fixed set of entity DAOs and a schema version, and is where their
 * tables are built and sessions are opened. A database handle comes from DevOpenHelper, which
 * creates or extends the tables when the file is opened, or from a SQLiteDatabase the caller
 * already holds. The constructor then registers one configuration per DAO in the inherited
 * daoConfigMap, and newSession hands that map to a DaoSession, which can serve only DAOs
 * registered here. createAllTables, dropAllTables and the constructor list the same DAOs in the
 * same order, so a new entity must be added to all three.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dravelio.ring.common.db.gen.ActivityEntityDao;
import com.dravelio.ring.common.db.gen.BandConfigEntityDao;
import com.dravelio.ring.common.db.gen.BloodOxygenEntityDao;
import com.dravelio.ring.common.db.gen.BloodPressureEntityDao;
import com.dravelio.ring.common.db.gen.ClassesHistoryEntityDao;
import com.dravelio.ring.common.db.gen.DailyTagEntityDao;
import com.dravelio.ring.common.db.gen.DeviceScanRecordEntityDao;
import com.dravelio.ring.common.db.gen.GoalSettingEntityDao;
import com.dravelio.ring.common.db.gen.HeartRateAlertEntityDao;
import com.dravelio.ring.common.db.gen.HeartRateEntityDao;
import com.dravelio.ring.common.db.gen.HrvEntityDao;
import com.dravelio.ring.common.db.gen.InsightEntityDao;
import com.dravelio.ring.common.db.gen.MessagePushEntityDao;
import com.dravelio.ring.common.db.gen.PhysiologicalPeriodEntityDao;
import com.dravelio.ring.common.db.gen.PhysiologicalRemindEntityDao;
import com.dravelio.ring.common.db.gen.RecoveryEntityDao;
import com.dravelio.ring.common.db.gen.SleepActionEntityDao;
import com.dravelio.ring.common.db.gen.SleepChronotypeEntityDao;
import com.dravelio.ring.common.db.gen.SleepEntityDao;
import com.dravelio.ring.common.db.gen.StressEntityDao;
import com.dravelio.ring.common.db.gen.TimingBloodOxygenEntityDao;
import com.dravelio.ring.common.db.gen.TimingHeartRateEntityDao;
import com.dravelio.ring.common.db.gen.TimingHrvEntityDao;
import com.dravelio.ring.common.db.gen.TimingStepsEntityDao;
import com.dravelio.ring.common.db.gen.TimingTemperatureEntityDao;
import com.dravelio.ring.common.db.gen.UserEntityDao;
import com.dravelio.ring.common.db.gen.WorkOutRecordsEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 45): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The platform helper stores this as the file's user version. Raising it from 45 to 46 makes
     * the next open of an existing file call onUpgrade(db, 45, 46), while a file with no version
     * runs onCreate instead.
     */
    public static final int SCHEMA_VERSION = 45;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, each createTable issues a plain CREATE TABLE, which throws if
        // the table is already there. When called from the helper, the platform runs onCreate and
        // onUpgrade inside one transaction, so a failure rolls back every table. Called directly,
        // tables created before the failing one stay.
        ActivityEntityDao.createTable(db, ifNotExists);
        BandConfigEntityDao.createTable(db, ifNotExists);
        BloodOxygenEntityDao.createTable(db, ifNotExists);
        BloodPressureEntityDao.createTable(db, ifNotExists);
        ClassesHistoryEntityDao.createTable(db, ifNotExists);
        DailyTagEntityDao.createTable(db, ifNotExists);
        DeviceScanRecordEntityDao.createTable(db, ifNotExists);
        GoalSettingEntityDao.createTable(db, ifNotExists);
        HeartRateAlertEntityDao.createTable(db, ifNotExists);
        HeartRateEntityDao.createTable(db, ifNotExists);
        HrvEntityDao.createTable(db, ifNotExists);
        InsightEntityDao.createTable(db, ifNotExists);
        MessagePushEntityDao.createTable(db, ifNotExists);
        PhysiologicalPeriodEntityDao.createTable(db, ifNotExists);
        PhysiologicalRemindEntityDao.createTable(db, ifNotExists);
        RecoveryEntityDao.createTable(db, ifNotExists);
        SleepActionEntityDao.createTable(db, ifNotExists);
        SleepChronotypeEntityDao.createTable(db, ifNotExists);
        SleepEntityDao.createTable(db, ifNotExists);
        StressEntityDao.createTable(db, ifNotExists);
        TimingBloodOxygenEntityDao.createTable(db, ifNotExists);
        TimingHeartRateEntityDao.createTable(db, ifNotExists);
        TimingHrvEntityDao.createTable(db, ifNotExists);
        TimingStepsEntityDao.createTable(db, ifNotExists);
        TimingTemperatureEntityDao.createTable(db, ifNotExists);
        UserEntityDao.createTable(db, ifNotExists);
        WorkOutRecordsEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws and stops the run, leaving later
        // tables in place. Rows in dropped tables are gone, and nothing here re-creates the
        // tables; a caller that wants empty tables must call createAllTables afterwards.
        ActivityEntityDao.dropTable(db, ifExists);
        BandConfigEntityDao.dropTable(db, ifExists);
        BloodOxygenEntityDao.dropTable(db, ifExists);
        BloodPressureEntityDao.dropTable(db, ifExists);
        ClassesHistoryEntityDao.dropTable(db, ifExists);
        DailyTagEntityDao.dropTable(db, ifExists);
        DeviceScanRecordEntityDao.dropTable(db, ifExists);
        GoalSettingEntityDao.dropTable(db, ifExists);
        HeartRateAlertEntityDao.dropTable(db, ifExists);
        HeartRateEntityDao.dropTable(db, ifExists);
        HrvEntityDao.dropTable(db, ifExists);
        InsightEntityDao.dropTable(db, ifExists);
        MessagePushEntityDao.dropTable(db, ifExists);
        PhysiologicalPeriodEntityDao.dropTable(db, ifExists);
        PhysiologicalRemindEntityDao.dropTable(db, ifExists);
        RecoveryEntityDao.dropTable(db, ifExists);
        SleepActionEntityDao.dropTable(db, ifExists);
        SleepChronotypeEntityDao.dropTable(db, ifExists);
        SleepEntityDao.dropTable(db, ifExists);
        StressEntityDao.dropTable(db, ifExists);
        TimingBloodOxygenEntityDao.dropTable(db, ifExists);
        TimingHeartRateEntityDao.dropTable(db, ifExists);
        TimingHrvEntityDao.dropTable(db, ifExists);
        TimingStepsEntityDao.dropTable(db, ifExists);
        TimingTemperatureEntityDao.dropTable(db, ifExists);
        UserEntityDao.dropTable(db, ifExists);
        WorkOutRecordsEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * Wraps the platform handle in the StandardDatabase adapter so both constructors share the
     * Database-based path below.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // The base class keeps db and the version. Each registerDaoClass below builds a DaoConfig
        // for that DAO class and stores it in daoConfigMap under the class. A DAO left out here
        // has no map entry, and DaoSession's constructor would then throw when it clones the null
        // result.
        super(db, SCHEMA_VERSION);
        registerDaoClass(ActivityEntityDao.class);
        registerDaoClass(BandConfigEntityDao.class);
        registerDaoClass(BloodOxygenEntityDao.class);
        registerDaoClass(BloodPressureEntityDao.class);
        registerDaoClass(ClassesHistoryEntityDao.class);
        registerDaoClass(DailyTagEntityDao.class);
        registerDaoClass(DeviceScanRecordEntityDao.class);
        registerDaoClass(GoalSettingEntityDao.class);
        registerDaoClass(HeartRateAlertEntityDao.class);
        registerDaoClass(HeartRateEntityDao.class);
        registerDaoClass(HrvEntityDao.class);
        registerDaoClass(InsightEntityDao.class);
        registerDaoClass(MessagePushEntityDao.class);
        registerDaoClass(PhysiologicalPeriodEntityDao.class);
        registerDaoClass(PhysiologicalRemindEntityDao.class);
        registerDaoClass(RecoveryEntityDao.class);
        registerDaoClass(SleepActionEntityDao.class);
        registerDaoClass(SleepChronotypeEntityDao.class);
        registerDaoClass(SleepEntityDao.class);
        registerDaoClass(StressEntityDao.class);
        registerDaoClass(TimingBloodOxygenEntityDao.class);
        registerDaoClass(TimingHeartRateEntityDao.class);
        registerDaoClass(TimingHrvEntityDao.class);
        registerDaoClass(TimingStepsEntityDao.class);
        registerDaoClass(TimingTemperatureEntityDao.class);
        registerDaoClass(UserEntityDao.class);
        registerDaoClass(WorkOutRecordsEntityDao.class);
    }

    /**
     * Session scope caches entities by key within the returned session, so loading one row twice
     * gives the same object. Each call builds a new session with empty caches over the same db.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * IdentityScopeType.None keeps no cache, so every load builds a fresh object and sees changes
     * made through other sessions.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * SCHEMA_VERSION is handed to the platform helper so it can decide between create and upgrade
     * when the database is opened.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        /**
         * name is the database file name; the file is opened on the first request for a readable
         * or writable database.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // A new file has no tables, so false is passed; an existing table would make this
            // throw rather than be skipped.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // For a file at version 44, this logs "Upgrading schema from version 44 to 45".
            // oldVersion is used only in the log. Because CREATE TABLE IF NOT EXISTS leaves a
            // present table as it is, that table keeps its current columns even if its DAO now
            // maps more.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion);
            // Missing tables are added; existing tables and their rows are kept.
            createAllTables(db, true);
        }
    }
}
