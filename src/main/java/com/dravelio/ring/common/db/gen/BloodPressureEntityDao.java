/*
 * Maps BloodPressureEntity objects to a SQLite table with an auto-incremented _id, a DATE stored
 * as epoch milliseconds, and two INTEGER readings, SBP and DBP. greenDAO's AbstractDao drives the
 * mapping. The Properties ordinals 0 to 3 set the cursor columns and, shifted by one, the bind
 * indices. So createTable, both bindValues overloads and both readEntity methods must keep the
 * same column order. Every field is nullable end to end: a null value is left unbound and stored
 * as SQL NULL, and a NULL column reads back as null.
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

import com.dravelio.ring.common.db.entity.BloodPressureEntity;

/**
 * DAO for table "BLOOD_PRESSURE_ENTITY".
 */
public class BloodPressureEntityDao extends AbstractDao<BloodPressureEntity, Long> {

    public static final String TABLENAME = "BLOOD_PRESSURE_ENTITY";

    /**
     * Properties of entity BloodPressureEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        /**
         * SBP has ordinal 2, so it is read from cursor column offset + 2 and bound at index 3.
         */
        public final static Property Sbp = new Property(2, Integer.class, "sbp", false, "SBP");
        /**
         * DBP has ordinal 3, so it is read from cursor column offset + 3 and bound at index 4.
         */
        public final static Property Dbp = new Property(3, Integer.class, "dbp", false, "DBP");
    }


    public BloodPressureEntityDao(DaoConfig config) {
        super(config);
    }

    public BloodPressureEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused after a row is deleted.
        // The other three columns are plain INTEGERs with no NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_PRESSURE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"SBP\" INTEGER," + // 2: sbp
                "\"DBP\" INTEGER);"); // 3: dbp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping an absent table makes execSQL throw. When it is true,
        // the call is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_PRESSURE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodPressureEntity entity) {
        // The statement is reused, so clearing first keeps a null field from inheriting the
        // previous entity's value and stores it as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // The Date is reduced to its millisecond timestamp, so only millisecond precision is
            // kept.
            stmt.bindLong(2, date.getTime());
        }

        Integer sbp = entity.getSbp();
        if (sbp != null) {
            // sbp and dbp are bound independently. For example, an entity with sbp 120 and dbp
            // null stores 120 in SBP and NULL in DBP.
            stmt.bindLong(3, sbp);
        }

        Integer dbp = entity.getDbp();
        if (dbp != null) {
            stmt.bindLong(4, dbp);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodPressureEntity entity) {
        // This Android SQLiteStatement overload has to bind the same four indices as the
        // DatabaseStatement version above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer sbp = entity.getSbp();
        if (sbp != null) {
            stmt.bindLong(3, sbp);
        }

        Integer dbp = entity.getDbp();
        if (dbp != null) {
            stmt.bindLong(4, dbp);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BloodPressureEntity readEntity(Cursor cursor, int offset) {
        // With offset 5, for example, the id is read from column 5, the date from 6, sbp from 7
        // and dbp from 8.
        BloodPressureEntity entity = new BloodPressureEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sbp
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // dbp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BloodPressureEntity entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, including fields that are
        // NULL in the row, which become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setSbp(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDbp(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(BloodPressureEntity entity, long rowId) {
        // _id aliases SQLite's rowid, so the inserted row's rowId becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BloodPressureEntity entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BloodPressureEntity entity) {
        // This dereferences entity without a check, so the argument must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
