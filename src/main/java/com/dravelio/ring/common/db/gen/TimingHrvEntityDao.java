/*
 * Maps TimingHrvEntity objects to rows of the TIMING_HRV_ENTITY SQLite table for greenDAO's
 * AbstractDao, which calls these hooks to insert, update, load and refresh entities. Each column
 * has one position that must agree in four places: the Properties ordinal, its place in CREATE
 * TABLE, the 1-based bind index in both bindValues overloads (ordinal plus one) and the cursor
 * position in readEntity (offset plus ordinal). Dates are stored as epoch milliseconds in INTEGER
 * columns and floats in REAL columns, and a null field becomes SQL NULL in both directions.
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

import com.dravelio.ring.common.db.entity.TimingHrvEntity;

/**
 * DAO for table "TIMING_HRV_ENTITY".
 */
public class TimingHrvEntityDao extends AbstractDao<TimingHrvEntity, Long> {

    /**
     * greenDAO's DaoConfig reads this constant to learn the table name, while createTable and
     * dropTable spell the same name inline, so a rename has to touch all three.
     */
    public static final String TABLENAME = "TIMING_HRV_ENTITY";

    /**
     * Properties of entity TimingHrvEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal is also the column's position in a row, so Id at 0 is read at offset + 0 and
         * bound at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Date properties live in INTEGER columns holding Date.getTime() milliseconds, so stored
         * values are millisecond numbers, not date text.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property UpdateDate = new Property(2, java.util.Date.class, "updateDate", false, "UPDATE_DATE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property HrvStr = new Property(4, String.class, "hrvStr", false, "HRV_STR");
        /**
         * Average, Min and Max are boxed Float, so a field left null is stored as NULL rather than
         * 0.
         */
        public final static Property Average = new Property(5, Float.class, "average", false, "AVERAGE");
        public final static Property Min = new Property(6, Float.class, "min", false, "MIN");
        public final static Property Max = new Property(7, Float.class, "max", false, "MAX");
    }


    public TimingHrvEntityDao(DaoConfig config) {
        super(config);
    }

    public TimingHrvEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts with CREATE TABLE IF NOT EXISTS
        // "TIMING_HRV_ENTITY", so calling it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, an insert with a NULL id makes SQLite
        // choose a new key, which updateKeyAfterInsert then copies onto the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"TIMING_HRV_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"UPDATE_DATE\" INTEGER," + // 2: updateDate
                "\"ADDRESS\" TEXT," + // 3: address
                "\"HRV_STR\" TEXT," + // 4: hrvStr
                "\"AVERAGE\" REAL," + // 5: average
                "\"MIN\" REAL," + // 6: min
                "\"MAX\" REAL);"); // 7: max
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIMING_HRV_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement on greenDAO's Database path; the SQLiteStatement overload below
     * must keep the same order and indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TimingHrvEntity entity) {
        // greenDAO reuses prepared statements and null fields are skipped below, so without this
        // clear a null field would keep the value bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so the insert writes NULL and receives an auto-assigned
            // key.
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // new Date(1000) binds 1000, and readEntity turns 1000 back into the same instant with
            // new Date(long).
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

        String hrvStr = entity.getHrvStr();
        if (hrvStr != null) {
            stmt.bindString(5, hrvStr);
        }

        Float average = entity.getAverage();
        if (average != null) {
            // The float is widened to double for binding: 0.1f binds as 0.10000000149011612, and
            // getFloat in readEntity narrows it back to 0.1f.
            stmt.bindDouble(6, average);
        }

        Float min = entity.getMin();
        if (min != null) {
            stmt.bindDouble(7, min);
        }

        Float max = entity.getMax();
        if (max != null) {
            stmt.bindDouble(8, max);
        }
    }

    /**
     * Android SQLiteStatement path with the same mapping: each index is the Properties ordinal
     * plus one, from 1 for id to 8 for max.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimingHrvEntity entity) {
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

        String hrvStr = entity.getHrvStr();
        if (hrvStr != null) {
            stmt.bindString(5, hrvStr);
        }

        Float average = entity.getAverage();
        if (average != null) {
            stmt.bindDouble(6, average);
        }

        Float min = entity.getMin();
        if (min != null) {
            stmt.bindDouble(7, min);
        }

        Float max = entity.getMax();
        if (max != null) {
            stmt.bindDouble(8, max);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset and returns null for NULL, so an absent key is never
        // taken as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TimingHrvEntity readEntity(Cursor cursor, int offset) {
        // Builds an entity from eight consecutive columns starting at offset; with offset 3, id
        // comes from column 3 and max from column 10. Checking isNull first keeps a NULL column as
        // a null field rather than whatever a typed getter returns for it.
        TimingHrvEntity entity = new TimingHrvEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // updateDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hrvStr
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // average
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // min
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7) // max
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TimingHrvEntity entity, int offset) {
        // Overwrites every field of an instance that already exists, including resetting fields to
        // null when their columns are NULL, so the object ends up matching the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setUpdateDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHrvStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAverage(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setMin(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setMax(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(TimingHrvEntity entity, long rowId) {
        // rowId is the _id SQLite assigned on insert; storing it gives the entity a key, so later
        // updates and deletes find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TimingHrvEntity entity) {
        // Returns null for a null entity, whereas hasKey below calls getId directly and needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TimingHrvEntity entity) {
        // False for a new entity before insert unless the caller set an id; true once
        // updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
