/*
 * Moves HeartRateEntity objects between Java and a SQLite table through greenDAO, storing a key, a
 * timestamp and an integer heart rate per row. bindValues converts the timestamp to epoch
 * milliseconds, and the readEntity overloads rebuild it as a java.util.Date. AbstractDao decides
 * when these run and uses updateKeyAfterInsert to hand back the key SQLite assigned.
 */
package com.dravelio.ring.common.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.database.DaoSession;

import com.dravelio.ring.common.db.entity.HeartRateEntity;

/**
 * DAO for table "HEART_RATE_ENTITY".
 */
public class HeartRateEntityDao extends AbstractDao<HeartRateEntity, Long> {

    public static final String TABLENAME = "HEART_RATE_ENTITY";

    /**
     * Properties of entity HeartRateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A Date property stored in an INTEGER column as milliseconds since the epoch.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property HeartRate = new Property(2, Integer.class, "heartRate", false, "HEART_RATE");
    }


    public HeartRateEntityDao(DaoConfig config) {
        super(config);
    }

    public HeartRateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order (_id, DATE, HEART_RATE) matches ordinals 0 to 2, which every read and
        // bind position relies on.
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"HEART_RATE\" INTEGER);"); // 2: heartRate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeartRateEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // getTime gives epoch milliseconds, so a Date one second after the epoch is stored as
            // 1000.
            stmt.bindLong(2, date.getTime());
        }

        Integer heartRate = entity.getHeartRate();
        if (heartRate != null) {
            // Parameter 3 is ordinal 2 plus one; a null heart rate leaves the column NULL.
            stmt.bindLong(3, heartRate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HeartRateEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must bind the
            // same three parameters in the same positions.
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindLong(3, heartRate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HeartRateEntity readEntity(Cursor cursor, int offset) {
        HeartRateEntity entity = new HeartRateEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // heartRate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HeartRateEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // new Date(millis) reverses the getTime in bindValues, so a stored 1000 comes back as the
        // same instant. A NULL column gives a null date, not the epoch.
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setHeartRate(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(HeartRateEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HeartRateEntity entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HeartRateEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
