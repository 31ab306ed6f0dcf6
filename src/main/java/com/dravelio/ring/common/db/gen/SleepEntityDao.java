/*
 * Maps SleepEntity objects to rows of the SLEEP_ENTITY SQLite table and back, for greenDAO's
 * AbstractDao, which runs the insert, query, update and delete statements and calls these methods.
 * bindValues fills a statement on the way in, updateKeyAfterInsert stores the row id SQLite
 * assigned, and readKey and the two readEntity methods turn cursor rows back into objects. The
 * Properties ordinals, the column order in createTable, the bind indexes and the cursor offsets
 * all describe the same 18 columns and must change together. A column at ordinal n is bound at
 * index n + 1 and read at offset + n. A null field becomes SQL NULL on the way in and null on the
 * way out.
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

import com.dravelio.ring.common.db.entity.SleepEntity;

/**
 * DAO for table "SLEEP_ENTITY".
 */
public class SleepEntityDao extends AbstractDao<SleepEntity, Long> {

    /**
     * Read by the DAO configuration to name the table in the statements it builds; createTable and
     * dropTable spell the name out again, so all three must agree.
     */
    public static final String TABLENAME = "SLEEP_ENTITY";

    /**
     * Properties of entity SleepEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's position in createTable, so Id at 0 is bound at index
         * 1 and read at offset + 0. Only Id is flagged as the key, and its column is named "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SleepId = new Property(1, Long.class, "sleepId", false, "SLEEP_ID");
        /**
         * Date properties live in INTEGER columns as Date.getTime() milliseconds, so a Date of
         * 1000 ms is stored as 1000 and read back as new Date(1000). Conditions on DATE or
         * UPDATE_DATE therefore compare plain numbers, which sort in time order.
         */
        public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
        public final static Property UpdateDate = new Property(3, java.util.Date.class, "updateDate", false, "UPDATE_DATE");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property Detail = new Property(5, String.class, "detail", false, "DETAIL");
        public final static Property Deep = new Property(6, Integer.class, "deep", false, "DEEP");
        public final static Property Light = new Property(7, Integer.class, "light", false, "LIGHT");
        public final static Property Rem = new Property(8, Integer.class, "rem", false, "REM");
        public final static Property Awake = new Property(9, Integer.class, "awake", false, "AWAKE");
        public final static Property NapTime = new Property(10, Integer.class, "napTime", false, "NAP_TIME");
        public final static Property TotalTime = new Property(11, Integer.class, "totalTime", false, "TOTAL_TIME");
        public final static Property FallAsleepTime = new Property(12, Integer.class, "fallAsleepTime", false, "FALL_ASLEEP_TIME");
        public final static Property WakeUpTime = new Property(13, Integer.class, "wakeUpTime", false, "WAKE_UP_TIME");
        public final static Property FallAsleepTimeFormat = new Property(14, String.class, "fallAsleepTimeFormat", false, "FALL_ASLEEP_TIME_FORMAT");
        public final static Property WakeUpTimeFormat = new Property(15, String.class, "wakeUpTimeFormat", false, "WAKE_UP_TIME_FORMAT");
        /**
         * A Boolean held in an INTEGER column as 1 or 0; bindValues and readEntity convert it in
         * each direction.
         */
        public final static Property IsGoMore = new Property(16, Boolean.class, "isGoMore", false, "IS_GO_MORE");
        public final static Property SleepType = new Property(17, Integer.class, "sleepType", false, "SLEEP_TYPE");
    }


    /**
     * The second constructor also hands the DaoSession to the base class.
     */
    public SleepEntityDao(DaoConfig config) {
        super(config);
    }

    public SleepEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept as it is, even if its columns differ
        // from this list; with false, the statement fails when the table already exists.
        // AUTOINCREMENT on _id makes SQLite assign ids that are not reused after rows are deleted.
        // No column is NOT NULL, matching the entity's nullable wrapper types.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SLEEP_ID\" INTEGER," + // 1: sleepId
                "\"DATE\" INTEGER," + // 2: date
                "\"UPDATE_DATE\" INTEGER," + // 3: updateDate
                "\"ADDRESS\" TEXT," + // 4: address
                "\"DETAIL\" TEXT," + // 5: detail
                "\"DEEP\" INTEGER," + // 6: deep
                "\"LIGHT\" INTEGER," + // 7: light
                "\"REM\" INTEGER," + // 8: rem
                "\"AWAKE\" INTEGER," + // 9: awake
                "\"NAP_TIME\" INTEGER," + // 10: napTime
                "\"TOTAL_TIME\" INTEGER," + // 11: totalTime
                "\"FALL_ASLEEP_TIME\" INTEGER," + // 12: fallAsleepTime
                "\"WAKE_UP_TIME\" INTEGER," + // 13: wakeUpTime
                "\"FALL_ASLEEP_TIME_FORMAT\" TEXT," + // 14: fallAsleepTimeFormat
                "\"WAKE_UP_TIME_FORMAT\" TEXT," + // 15: wakeUpTimeFormat
                "\"IS_GO_MORE\" INTEGER," + // 16: isGoMore
                "\"SLEEP_TYPE\" INTEGER);"); // 17: sleepType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes the table with all its rows; with ifExists true, a missing table is not
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds each non-null field at its ordinal plus one, because SQL parameters count from 1; a
     * null field is skipped, so its parameter stays NULL. This method and the SQLiteStatement
     * variant must bind the same fields at the same indexes, since the base class may use either
     * one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepEntity entity) {
        // Statements are reused from one insert to the next, so without this a field that is null
        // here would keep the previous entity's bound value instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, so SQLite picks the next AUTOINCREMENT id; a non-null
        // id is written as given, and with a plain insert an id already in the table breaks the
        // primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long sleepId = entity.getSleepId();
        if (sleepId != null) {
            stmt.bindLong(2, sleepId);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }

        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(4, updateDate.getTime());
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(6, detail);
        }

        Integer deep = entity.getDeep();
        if (deep != null) {
            stmt.bindLong(7, deep);
        }

        Integer light = entity.getLight();
        if (light != null) {
            stmt.bindLong(8, light);
        }

        Integer rem = entity.getRem();
        if (rem != null) {
            stmt.bindLong(9, rem);
        }

        Integer awake = entity.getAwake();
        if (awake != null) {
            stmt.bindLong(10, awake);
        }

        Integer napTime = entity.getNapTime();
        if (napTime != null) {
            stmt.bindLong(11, napTime);
        }

        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(12, totalTime);
        }

        Integer fallAsleepTime = entity.getFallAsleepTime();
        if (fallAsleepTime != null) {
            stmt.bindLong(13, fallAsleepTime);
        }

        Integer wakeUpTime = entity.getWakeUpTime();
        if (wakeUpTime != null) {
            stmt.bindLong(14, wakeUpTime);
        }

        String fallAsleepTimeFormat = entity.getFallAsleepTimeFormat();
        if (fallAsleepTimeFormat != null) {
            stmt.bindString(15, fallAsleepTimeFormat);
        }

        String wakeUpTimeFormat = entity.getWakeUpTimeFormat();
        if (wakeUpTimeFormat != null) {
            stmt.bindString(16, wakeUpTimeFormat);
        }

        Boolean isGoMore = entity.getIsGoMore();
        if (isGoMore != null) {
            // true is stored as 1 and false as 0; readEntity reads any nonzero value back as true.
            stmt.bindLong(17, isGoMore ? 1L: 0L);
        }

        Integer sleepType = entity.getSleepType();
        if (sleepType != null) {
            stmt.bindLong(18, sleepType);
        }
    }

    /**
     * Used when the base class holds a raw Android SQLiteStatement; any change to the index
     * mapping above must be repeated here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long sleepId = entity.getSleepId();
        if (sleepId != null) {
            stmt.bindLong(2, sleepId);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date.getTime());
        }

        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(4, updateDate.getTime());
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }

        String detail = entity.getDetail();
        if (detail != null) {
            stmt.bindString(6, detail);
        }

        Integer deep = entity.getDeep();
        if (deep != null) {
            stmt.bindLong(7, deep);
        }

        Integer light = entity.getLight();
        if (light != null) {
            stmt.bindLong(8, light);
        }

        Integer rem = entity.getRem();
        if (rem != null) {
            stmt.bindLong(9, rem);
        }

        Integer awake = entity.getAwake();
        if (awake != null) {
            stmt.bindLong(10, awake);
        }

        Integer napTime = entity.getNapTime();
        if (napTime != null) {
            stmt.bindLong(11, napTime);
        }

        Integer totalTime = entity.getTotalTime();
        if (totalTime != null) {
            stmt.bindLong(12, totalTime);
        }

        Integer fallAsleepTime = entity.getFallAsleepTime();
        if (fallAsleepTime != null) {
            stmt.bindLong(13, fallAsleepTime);
        }

        Integer wakeUpTime = entity.getWakeUpTime();
        if (wakeUpTime != null) {
            stmt.bindLong(14, wakeUpTime);
        }

        String fallAsleepTimeFormat = entity.getFallAsleepTimeFormat();
        if (fallAsleepTimeFormat != null) {
            stmt.bindString(15, fallAsleepTimeFormat);
        }

        String wakeUpTimeFormat = entity.getWakeUpTimeFormat();
        if (wakeUpTimeFormat != null) {
            stmt.bindString(16, wakeUpTimeFormat);
        }

        Boolean isGoMore = entity.getIsGoMore();
        if (isGoMore != null) {
            stmt.bindLong(17, isGoMore ? 1L: 0L);
        }

        Integer sleepType = entity.getSleepType();
        if (sleepType != null) {
            stmt.bindLong(18, sleepType);
        }
    }

    /**
     * Reads only the primary key, which is the first column of the row part starting at offset;
     * isNull is tested first so a NULL _id comes back as null rather than as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 18 columns starting at offset, which is nonzero when other
     * columns come before them in the cursor row. With offset 5, for example, id comes from column
     * 5 and sleepType from column 22. Arguments are passed by position, so they must follow the
     * order of the SleepEntity constructor's parameters.
     */
    @Override
    public SleepEntity readEntity(Cursor cursor, int offset) {
        // isGoMore is read with getShort and compared with 0, so any nonzero value becomes true;
        // each Date is rebuilt from its millisecond count.
        SleepEntity entity = new SleepEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sleepId
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // date
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // updateDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // detail
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // deep
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // light
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // rem
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // awake
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // napTime
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // totalTime
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // fallAsleepTime
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // wakeUpTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fallAsleepTimeFormat
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // wakeUpTimeFormat
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // isGoMore
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17) // sleepType
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place from the same column layout, overwriting every field
     * and setting it to null where the column is NULL, so references already held to this object
     * see the new values.
     */
    @Override
    public void readEntity(Cursor cursor, SleepEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSleepId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setUpdateDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDetail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDeep(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setLight(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setRem(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setAwake(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setNapTime(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setTotalTime(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFallAsleepTime(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setWakeUpTime(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setFallAsleepTimeFormat(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setWakeUpTimeFormat(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsGoMore(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setSleepType(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
     }

    /**
     * Called by the base class after an insert with the row id SQLite returned. Since _id is an
     * INTEGER PRIMARY KEY, that row id is the key itself, so it is written into the entity and
     * returned. For example, if the highest id ever used is 41, an entity inserted with a null id
     * comes back with id 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(SleepEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity is accepted and yields null, as does an entity whose id has not been set.
     */
    @Override
    public Long getKey(SleepEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so it needs a non-null argument; true means the
     * id was set by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(SleepEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that entities of this type may be changed after creation, which
     * updateKeyAfterInsert and the in-place readEntity depend on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
