/*
 * Stores HeartRateAlertEntity objects in a three-column SQLite table through greenDAO: the
 * auto-assigned key, an on/off flag and an integer hr value. AbstractDao writes through
 * bindValues, reads through readKey and readEntity, and copies the new key back with
 * updateKeyAfterInsert. Each property's ordinal fixes both its cursor position (offset plus
 * ordinal) and its statement parameter (ordinal plus one). The Properties list, the CREATE TABLE
 * column order, the bind indexes and the read positions must therefore all change together.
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

import com.dravelio.ring.common.db.entity.HeartRateAlertEntity;

/**
 * DAO for table "HEART_RATE_ALERT_ENTITY".
 */
public class HeartRateAlertEntityDao extends AbstractDao<HeartRateAlertEntity, Long> {

    public static final String TABLENAME = "HEART_RATE_ALERT_ENTITY";

    /**
     * Properties of entity HeartRateAlertEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A Boolean property kept in an INTEGER column, since SQLite has no boolean type; ordinal
         * 1 means parameter 2 and cursor position offset + 1.
         */
        public final static Property Enable = new Property(1, Boolean.class, "enable", false, "ENABLE");
        public final static Property Hr = new Property(2, Integer.class, "hr", false, "HR");
    }


    public HeartRateAlertEntityDao(DaoConfig config) {
        super(config);
    }

    public HeartRateAlertEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column has NOT NULL or a default, so ENABLE and HR may each hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HEART_RATE_ALERT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ENABLE\" INTEGER," + // 1: enable
                "\"HR\" INTEGER);"); // 2: hr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEART_RATE_ALERT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HeartRateAlertEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean enable = entity.getEnable();
        if (enable != null) {
            // true binds 1 and false binds 0. A null enable binds nothing and is stored as NULL,
            // which readEntity turns back into null rather than false.
            stmt.bindLong(2, enable ? 1L: 0L);
        }

        Integer hr = entity.getHr();
        if (hr != null) {
            // The Integer is widened to long for bindLong, so any int value is stored unchanged in
            // parameter 3.
            stmt.bindLong(3, hr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HeartRateAlertEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Boolean enable = entity.getEnable();
        if (enable != null) {
            stmt.bindLong(2, enable ? 1L: 0L);
        }

        Integer hr = entity.getHr();
        if (hr != null) {
            stmt.bindLong(3, hr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HeartRateAlertEntity readEntity(Cursor cursor, int offset) {
        HeartRateAlertEntity entity = new HeartRateAlertEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0, // enable
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // hr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HeartRateAlertEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnable(cursor.isNull(offset + 1) ? null : cursor.getShort(offset + 1) != 0);
        // HR is read with getInt; a NULL column gives null, not 0.
        entity.setHr(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(HeartRateAlertEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HeartRateAlertEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HeartRateAlertEntity entity) {
        // Requires a non-null entity; it is false until an insert or a load has set the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the assigned key back into the entity through
        // updateKeyAfterInsert.
        return true;
    }

}
