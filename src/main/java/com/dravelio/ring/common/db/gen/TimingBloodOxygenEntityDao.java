/*
 * Maps TimingBloodOxygenEntity objects to the five-column TIMING_BLOOD_OXYGEN_ENTITY table for
 * greenDAO's AbstractDao. The base class calls bindValues to fill insert statements,
 * updateKeyAfterInsert to store the id SQLite assigned, and readKey or readEntity to turn cursor
 * rows back into objects. The columns id, date, updateDate, address and bloodOxygenStr keep this
 * order in the Properties ordinals, the CREATE TABLE statement, the bind indexes 1 to 5 and the
 * cursor offsets 0 to 4.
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

import com.dravelio.ring.common.db.entity.TimingBloodOxygenEntity;

/**
 * DAO for table "TIMING_BLOOD_OXYGEN_ENTITY".
 */
public class TimingBloodOxygenEntityDao extends AbstractDao<TimingBloodOxygenEntity, Long> {

    /**
     * Read by the DAO configuration as the table name; createTable and dropTable repeat it
     * literally.
     */
    public static final String TABLENAME = "TIMING_BLOOD_OXYGEN_ENTITY";

    /**
     * Properties of entity TimingBloodOxygenEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position: bound at ordinal + 1 and read at offset + ordinal.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Both date columns store Date.getTime() milliseconds in INTEGER columns.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property UpdateDate = new Property(2, java.util.Date.class, "updateDate", false, "UPDATE_DATE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        /**
         * Stored as TEXT exactly as the entity holds it; this DAO neither parses nor checks its
         * contents.
         */
        public final static Property BloodOxygenStr = new Property(4, String.class, "bloodOxygenStr", false, "BLOOD_OXYGEN_STR");
    }


    public TimingBloodOxygenEntityDao(DaoConfig config) {
        super(config);
    }

    public TimingBloodOxygenEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left unchanged even if its columns differ;
        // with false, the statement fails on an existing table. Every column apart from _id
        // accepts NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIMING_BLOOD_OXYGEN_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"UPDATE_DATE\" INTEGER," + // 2: updateDate
                "\"ADDRESS\" TEXT," + // 3: address
                "\"BLOOD_OXYGEN_STR\" TEXT);"); // 4: bloodOxygenStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows; with ifExists false, a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIMING_BLOOD_OXYGEN_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds each non-null field at its ordinal plus one, and leaves a null field's parameter NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TimingBloodOxygenEntity entity) {
        // The statement is reused for later inserts, so clearing stops a null field from keeping
        // the previous entity's value.
        stmt.clearBindings();

        // With no id bound, SQLite assigns the next AUTOINCREMENT key, which updateKeyAfterInsert
        // writes back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(3, updateDate.getTime());
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        String bloodOxygenStr = entity.getBloodOxygenStr();
        if (bloodOxygenStr != null) {
            stmt.bindString(5, bloodOxygenStr);
        }
    }

    /**
     * Same mapping as the DatabaseStatement variant, for a raw Android SQLiteStatement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimingBloodOxygenEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(3, updateDate.getTime());
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        String bloodOxygenStr = entity.getBloodOxygenStr();
        if (bloodOxygenStr != null) {
            stmt.bindString(5, bloodOxygenStr);
        }
    }

    /**
     * Reads _id from the first column at offset, returning null for a NULL column.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the five columns starting at offset. With offset 3, for example,
     * bloodOxygenStr comes from column 7. The arguments follow the constructor's parameter order
     * by position.
     */
    @Override
    public TimingBloodOxygenEntity readEntity(Cursor cursor, int offset) {
        TimingBloodOxygenEntity entity = new TimingBloodOxygenEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // updateDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // bloodOxygenStr
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object in place, including with null, so references
     * already held to it see the row's values.
     */
    @Override
    public void readEntity(Cursor cursor, TimingBloodOxygenEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setUpdateDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBloodOxygenStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    /**
     * The row id of the insert is the _id value, so it is stored as the entity's key and returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(TimingBloodOxygenEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity or one without an id.
     */
    @Override
    public Long getKey(TimingBloodOxygenEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity, so it must not be null here.
     */
    @Override
    public boolean hasKey(TimingBloodOxygenEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Lets the base class change entities after creation, as updateKeyAfterInsert requires.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
