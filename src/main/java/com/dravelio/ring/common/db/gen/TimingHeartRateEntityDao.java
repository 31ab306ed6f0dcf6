/*
 * Maps TimingHeartRateEntity objects to the 13-column TIMING_HEART_RATE_ENTITY table for
 * greenDAO's AbstractDao, which runs the statements and calls these methods. On insert the base
 * class calls bindValues and then updateKeyAfterInsert with the new row id; on reads it uses
 * readKey for the key alone and readEntity for whole objects. The Properties ordinals, the CREATE
 * TABLE column order, the bind indexes and the cursor offsets all follow one sequence from id to
 * maxCount. A column at ordinal n is bound at n + 1 and read at offset + n, so any column change
 * has to be made in all of them together.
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

import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;

/**
 * DAO for table "TIMING_HEART_RATE_ENTITY".
 */
public class TimingHeartRateEntityDao extends AbstractDao<TimingHeartRateEntity, Long> {

    /**
     * Read by the DAO configuration as the table name; the SQL in createTable and dropTable
     * repeats it, so the three must match.
     */
    public static final String TABLENAME = "TIMING_HEART_RATE_ENTITY";

    /**
     * Properties of entity TimingHeartRateEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; only Id is the key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * DATE and UPDATE_DATE hold Date.getTime() milliseconds, so conditions on them compare
         * numbers that follow time order.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property UpdateDate = new Property(2, java.util.Date.class, "updateDate", false, "UPDATE_DATE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        /**
         * Unlike the Integer properties that follow, HeartRate is a String kept in a TEXT column
         * and is passed through unchanged.
         */
        public final static Property HeartRate = new Property(4, String.class, "heartRate", false, "HEART_RATE");
        public final static Property MinHeartRate = new Property(5, Integer.class, "minHeartRate", false, "MIN_HEART_RATE");
        public final static Property MaxHeartRate = new Property(6, Integer.class, "maxHeartRate", false, "MAX_HEART_RATE");
        public final static Property Average = new Property(7, Integer.class, "average", false, "AVERAGE");
        public final static Property LightCount = new Property(8, Integer.class, "lightCount", false, "LIGHT_COUNT");
        public final static Property WeightCount = new Property(9, Integer.class, "weightCount", false, "WEIGHT_COUNT");
        public final static Property AerobicCount = new Property(10, Integer.class, "aerobicCount", false, "AEROBIC_COUNT");
        public final static Property AnaerobicCount = new Property(11, Integer.class, "anaerobicCount", false, "ANAEROBIC_COUNT");
        public final static Property MaxCount = new Property(12, Integer.class, "maxCount", false, "MAX_COUNT");
    }


    /**
     * The second constructor also passes the DaoSession to the base class.
     */
    public TimingHeartRateEntityDao(DaoConfig config) {
        super(config);
    }

    public TimingHeartRateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept as it is even if its columns differ
        // from this list; with false, creating over an existing table fails. _id is AUTOINCREMENT,
        // so ids of deleted rows are not handed out again, and every other column accepts NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TIMING_HEART_RATE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"UPDATE_DATE\" INTEGER," + // 2: updateDate
                "\"ADDRESS\" TEXT," + // 3: address
                "\"HEART_RATE\" TEXT," + // 4: heartRate
                "\"MIN_HEART_RATE\" INTEGER," + // 5: minHeartRate
                "\"MAX_HEART_RATE\" INTEGER," + // 6: maxHeartRate
                "\"AVERAGE\" INTEGER," + // 7: average
                "\"LIGHT_COUNT\" INTEGER," + // 8: lightCount
                "\"WEIGHT_COUNT\" INTEGER," + // 9: weightCount
                "\"AEROBIC_COUNT\" INTEGER," + // 10: aerobicCount
                "\"ANAEROBIC_COUNT\" INTEGER," + // 11: anaerobicCount
                "\"MAX_COUNT\" INTEGER);"); // 12: maxCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table together with all stored rows; ifExists decides whether a missing
        // table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TIMING_HEART_RATE_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds each non-null field at its ordinal plus one, since parameters count from 1; null
     * fields are skipped and stay NULL. The SQLiteStatement variant below must keep the same
     * mapping, because the base class may use either statement type.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TimingHeartRateEntity entity) {
        // The base class reuses statements between inserts; without clearing, a null field here
        // would insert the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL so SQLite assigns the key; a given id is inserted as
        // is and must not already exist for a plain insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // A Date goes in as its millisecond count; readEntity builds a Date from the same
            // number.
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

        String heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindString(5, heartRate);
        }

        // Integer values widen to long for bindLong without changing.
        Integer minHeartRate = entity.getMinHeartRate();
        if (minHeartRate != null) {
            stmt.bindLong(6, minHeartRate);
        }

        Integer maxHeartRate = entity.getMaxHeartRate();
        if (maxHeartRate != null) {
            stmt.bindLong(7, maxHeartRate);
        }

        Integer average = entity.getAverage();
        if (average != null) {
            stmt.bindLong(8, average);
        }

        Integer lightCount = entity.getLightCount();
        if (lightCount != null) {
            stmt.bindLong(9, lightCount);
        }

        Integer weightCount = entity.getWeightCount();
        if (weightCount != null) {
            stmt.bindLong(10, weightCount);
        }

        Integer aerobicCount = entity.getAerobicCount();
        if (aerobicCount != null) {
            stmt.bindLong(11, aerobicCount);
        }

        Integer anaerobicCount = entity.getAnaerobicCount();
        if (anaerobicCount != null) {
            stmt.bindLong(12, anaerobicCount);
        }

        Integer maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindLong(13, maxCount);
        }
    }

    /**
     * Same bindings as above, for when the base class holds a raw Android SQLiteStatement; change
     * both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TimingHeartRateEntity entity) {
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

        String heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindString(5, heartRate);
        }

        Integer minHeartRate = entity.getMinHeartRate();
        if (minHeartRate != null) {
            stmt.bindLong(6, minHeartRate);
        }

        Integer maxHeartRate = entity.getMaxHeartRate();
        if (maxHeartRate != null) {
            stmt.bindLong(7, maxHeartRate);
        }

        Integer average = entity.getAverage();
        if (average != null) {
            stmt.bindLong(8, average);
        }

        Integer lightCount = entity.getLightCount();
        if (lightCount != null) {
            stmt.bindLong(9, lightCount);
        }

        Integer weightCount = entity.getWeightCount();
        if (weightCount != null) {
            stmt.bindLong(10, weightCount);
        }

        Integer aerobicCount = entity.getAerobicCount();
        if (aerobicCount != null) {
            stmt.bindLong(11, aerobicCount);
        }

        Integer anaerobicCount = entity.getAnaerobicCount();
        if (anaerobicCount != null) {
            stmt.bindLong(12, anaerobicCount);
        }

        Integer maxCount = entity.getMaxCount();
        if (maxCount != null) {
            stmt.bindLong(13, maxCount);
        }
    }

    /**
     * Returns the _id at the first column of the row part starting at offset, or null when it is
     * NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 13 columns starting at offset, which is nonzero when other
     * columns come first in the cursor row. With offset 2, for example, id is read from column 2
     * and maxCount from column 14. Each column is checked with isNull first, so NULL becomes a
     * null field instead of a number. Arguments go to the constructor by position and must keep
     * its parameter order.
     */
    @Override
    public TimingHeartRateEntity readEntity(Cursor cursor, int offset) {
        TimingHeartRateEntity entity = new TimingHeartRateEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // updateDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // heartRate
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // minHeartRate
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // maxHeartRate
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // average
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // lightCount
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // weightCount
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // aerobicCount
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // anaerobicCount
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12) // maxCount
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place with the same layout, overwriting every field and
     * setting it to null where the column is NULL, so references already held to the object see
     * the new values.
     */
    @Override
    public void readEntity(Cursor cursor, TimingHeartRateEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setUpdateDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeartRate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMinHeartRate(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMaxHeartRate(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAverage(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLightCount(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setWeightCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setAerobicCount(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setAnaerobicCount(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setMaxCount(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
     }

    /**
     * After an insert, the base class passes the row id, which for an INTEGER PRIMARY KEY is the
     * _id itself. For example, if the highest id used so far is 9, inserting with a null id sets
     * the entity's id to 10 and returns 10.
     */
    @Override
    protected final Long updateKeyAfterInsert(TimingHeartRateEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity as well as for one not yet given an id.
     */
    @Override
    public Long getKey(TimingHeartRateEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this needs a non-null entity; true means an id is set.
     */
    @Override
    public boolean hasKey(TimingHeartRateEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that entities can be changed after creation, which writing back the key
     * and refreshing in place depend on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
