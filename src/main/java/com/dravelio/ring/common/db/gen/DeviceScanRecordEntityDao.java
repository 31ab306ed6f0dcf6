/*
 * Maps DeviceScanRecordEntity objects to a SQLite table whose single column is an auto-assigned
 * integer key, using greenDAO's AbstractDao. The base class decides when each method runs.
 * bindValues fills insert and update statements, readKey and the readEntity overloads turn cursor
 * rows back into objects, and updateKeyAfterInsert stores the row id SQLite chose. The static
 * createTable and dropTable need only a Database, so schema setup can call them before any DAO
 * instance exists.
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

import com.dravelio.ring.common.db.entity.DeviceScanRecordEntity;

/**
 * DAO for table "DEVICE_SCAN_RECORD_ENTITY".
 */
public class DeviceScanRecordEntityDao extends AbstractDao<DeviceScanRecordEntity, Long> {

    public static final String TABLENAME = "DEVICE_SCAN_RECORD_ENTITY";

    /**
     * Properties of entity DeviceScanRecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 sets both the cursor position (offset + 0) and, plus one, the statement
         * parameter 1. The true flag marks it as the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public DeviceScanRecordEntityDao(DaoConfig config) {
        super(config);
    }

    public DeviceScanRecordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVICE_SCAN_RECORD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_SCAN_RECORD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceScanRecordEntity entity) {
        // Statements are reused between entities, so clearing first resets every parameter to
        // NULL; without it a null id could leave the previous entity's key bound.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, but for a raw SQLiteStatement. The
     * two must stay identical, or rows written by the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceScanRecordEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DeviceScanRecordEntity readEntity(Cursor cursor, int offset) {
        DeviceScanRecordEntity entity = new DeviceScanRecordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DeviceScanRecordEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(DeviceScanRecordEntity entity, long rowId) {
        // After inserting an entity with a null id, SQLite picks the key, say 7. Storing it here
        // makes getId return 7 and hasKey return true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DeviceScanRecordEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DeviceScanRecordEntity entity) {
        // Dereferences entity directly, so unlike getKey it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
