/*
 * Maps TimingStepsEntity objects to the five-column TIMING_STEPS_ENTITY table for greenDAO's
 * AbstractDao, which calls these methods to write rows on insert and update and to rebuild
 * entities from query cursors. A column's Properties ordinal, its place in CREATE TABLE, its bind
 * index minus one and its cursor offset from the start of the row are all the same number, so
 * adding or moving a column means changing every one of them together. Dates are kept as epoch
 * milliseconds and the steps value as TEXT.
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

import com.dravelio.ring.common.db.entity.TimingStepsEntity;

/**
 * DAO for table "TIMING_STEPS_ENTITY".
 */
public class TimingStepsEntityDao extends AbstractDao<TimingStepsEntity, Long> {

    /**
     * DaoConfig reads this name, and the SQL in createTable and dropTable repeats it literally.
     */
    public static final String TABLENAME = "TIMING_STEPS_ENTITY";

    /**
     * Properties of entity TimingStepsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property UpdateDate = new Property(2, java.util.Date.class, "updateDate", false, "UPDATE_DATE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        /**
         * Steps is a String in a TEXT column; this DAO writes and reads the text unchanged and
         * never parses it as a number.
         */
        public final static Property Steps = new Property(4, String.class, "steps", false, "STEPS");
    }


    public TimingStepsEntityDao(DaoConfig config) {
        super(config);
    }

    public TimingStepsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement is plain CREATE TABLE "TIMING_STEPS_ENTITY" (...),
        // which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order sets the positions readEntity uses: _id 0, DATE 1, UPDATE_DATE 2,
        // ADDRESS 3, STEPS 4.
        db.execSQL("CREATE TABLE " + constraint + "\"TIMING_STEPS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"UPDATE_DATE\" INTEGER," + // 2: updateDate
                "\"ADDRESS\" TEXT," + // 3: address
                "\"STEPS\" TEXT);"); // 4: steps
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIMING_STEPS_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a prepared insert or update statement on greenDAO's Database path;
     * the SQLiteStatement overload repeats these steps and must change along with it.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TimingStepsEntity entity) {
        // Null fields are skipped rather than bound, so this clear is what makes them NULL on a
        // reused statement instead of carrying over the previous entity's values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With id left unbound, _id is NULL on insert and AUTOINCREMENT assigns the key.
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // getTime() yields epoch milliseconds, the form readEntity expects when it calls new
            // Date(long).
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

        String steps = entity.getSteps();
        if (steps != null) {
            stmt.bindString(5, steps);
        }
    }

    /**
     * Android SQLiteStatement path using the same 1-based indices, 1 for id through 5 for steps.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimingStepsEntity entity) {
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

        String steps = entity.getSteps();
        if (steps != null) {
            stmt.bindString(5, steps);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null when the row's _id is NULL, otherwise the key as a Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TimingStepsEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 4 into a new entity, so with offset 0 the steps text
        // comes from column 4; every column is tested with isNull first so that NULL becomes a
        // null field.
        TimingStepsEntity entity = new TimingStepsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // updateDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // steps
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TimingStepsEntity entity, int offset) {
        // Refills an existing instance field by field, setting fields to null where their columns
        // are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setUpdateDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSteps(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(TimingStepsEntity entity, long rowId) {
        // Copies the rowid SQLite produced on insert into the entity's id, so the object can then
        // be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TimingStepsEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimingStepsEntity entity) {
        // True once the entity has an id, whether set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
