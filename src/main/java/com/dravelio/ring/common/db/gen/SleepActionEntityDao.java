/*
 * Maps SleepActionEntity objects to a five-column SQLite table through greenDAO's AbstractDao. The
 * columns are an auto-incremented _id, two dates stored as integer milliseconds, and text ADDRESS
 * and ACTION columns. createTable and dropTable manage the schema, the bindValues overloads write
 * an entity into statement parameters, and readKey and readEntity rebuild entities from cursor
 * rows. All of them rely on the same column order given by the Properties ordinals. An insert's
 * row id is written back through updateKeyAfterInsert.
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

import com.dravelio.ring.common.db.entity.SleepActionEntity;

/**
 * DAO for table "SLEEP_ACTION_ENTITY".
 */
public class SleepActionEntityDao extends AbstractDao<SleepActionEntity, Long> {

    public static final String TABLENAME = "SLEEP_ACTION_ENTITY";

    /**
     * Properties of entity SleepActionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        /**
         * Ordinal 2 means UPDATE_DATE is read at cursor offset+2 and bound at parameter 3, like
         * DATE one position earlier.
         */
        public final static Property UpdateDate = new Property(2, java.util.Date.class, "updateDate", false, "UPDATE_DATE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property Action = new Property(4, String.class, "action", false, "ACTION");
    }


    public SleepActionEntityDao(DaoConfig config) {
        super(config);
    }

    public SleepActionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both date columns are INTEGER because the Date values are stored as epoch milliseconds.
        // Column order here must match the ordinals used for binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_ACTION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"UPDATE_DATE\" INTEGER," + // 2: updateDate
                "\"ADDRESS\" TEXT," + // 3: address
                "\"ACTION\" TEXT);"); // 4: action
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_ACTION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepActionEntity entity) {
        // Clearing resets all five parameters to NULL, so a field that is null on this entity is
        // stored as NULL instead of keeping a previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Leaving the id unbound when it is null lets AUTOINCREMENT assign the next row id.
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // getTime() turns the Date into milliseconds since the epoch; a Date at 1000 ms is
            // stored as 1000.
            stmt.bindLong(2, date.getTime());
        }

        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            // updateDate is handled independently of date, so either one may be NULL while the
            // other is set.
            stmt.bindLong(3, updateDate.getTime());
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(5, action);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the raw Android statement; both must bind the
     * same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepActionEntity entity) {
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

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(5, action);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this table's columns at offset, mapping NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SleepActionEntity readEntity(Cursor cursor, int offset) {
        // Dates are rebuilt with new Date(long) only when the column is not NULL, so a missing
        // date stays null rather than becoming the epoch.
        SleepActionEntity entity = new SleepActionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // updateDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // action
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SleepActionEntity entity, int offset) {
        // Refreshes an existing object from the same positions, overwriting every field including
        // with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setUpdateDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAction(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(SleepActionEntity entity, long rowId) {
        // Storing the assigned row id on the entity makes later getKey and hasKey calls see it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SleepActionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SleepActionEntity entity) {
        // True once an id is set, whether by the caller, by an insert or by reading a row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
