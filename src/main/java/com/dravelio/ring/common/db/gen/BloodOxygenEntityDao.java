/*
 * Maps BloodOxygenEntity objects to a SQLite table with an auto-incremented _id key, a DATE column
 * and a BLOOD_OXYGEN column, and greenDAO's AbstractDao drives the mapping. Each Properties
 * ordinal sets two positions: the field's cursor column (offset + ordinal) and, plus one, its
 * statement bind index. createTable, both bindValues overloads and both readEntity methods all
 * depend on that one column order. Dates travel as epoch milliseconds in an INTEGER column. A null
 * field is written as SQL NULL and read back as null.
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

import com.dravelio.ring.common.db.entity.BloodOxygenEntity;

/**
 * DAO for table "BLOOD_OXYGEN_ENTITY".
 */
public class BloodOxygenEntityDao extends AbstractDao<BloodOxygenEntity, Long> {

    public static final String TABLENAME = "BLOOD_OXYGEN_ENTITY";

    /**
     * Properties of entity BloodOxygenEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The date is stored as Date.getTime(), in milliseconds since the epoch. For example, a
         * Date of 1000 ms is written as 1000 and read back as new Date(1000).
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property BloodOxygen = new Property(2, Integer.class, "bloodOxygen", false, "BLOOD_OXYGEN");
    }


    public BloodOxygenEntityDao(DaoConfig config) {
        super(config);
    }

    public BloodOxygenEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals and the indices in bindValues
        // and readEntity. Reordering one without the others shifts values into the wrong fields.
        db.execSQL("CREATE TABLE " + constraint + "\"BLOOD_OXYGEN_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"BLOOD_OXYGEN\" INTEGER);"); // 2: bloodOxygen
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLOOD_OXYGEN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BloodOxygenEntity entity) {
        // Clearing matters because the statement is reused across entities. Without it, a field
        // that is null now would keep the value bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Date has ordinal 1, so it binds at index 2, since SQLite parameter indices are
            // 1-based.
            stmt.bindLong(2, date.getTime());
        }

        Integer bloodOxygen = entity.getBloodOxygen();
        if (bloodOxygen != null) {
            // The Integer is widened to long for binding, and readEntity narrows it back with
            // getInt.
            stmt.bindLong(3, bloodOxygen);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BloodOxygenEntity entity) {
        // This Android SQLiteStatement overload must bind exactly the indices and values the
        // DatabaseStatement version binds.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer bloodOxygen = entity.getBloodOxygen();
        if (bloodOxygen != null) {
            stmt.bindLong(3, bloodOxygen);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BloodOxygenEntity readEntity(Cursor cursor, int offset) {
        // A NULL DATE column yields a null Date rather than new Date(0), which keeps an unset date
        // distinct from the epoch itself.
        BloodOxygenEntity entity = new BloodOxygenEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // bloodOxygen
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BloodOxygenEntity entity, int offset) {
        // Refills an existing entity in place, reading the same columns at the same offsets as the
        // constructing readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setBloodOxygen(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(BloodOxygenEntity entity, long rowId) {
        // The rowId from the insert equals _id because an INTEGER PRIMARY KEY column aliases
        // SQLite's rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BloodOxygenEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BloodOxygenEntity entity) {
        // This dereferences entity directly, so unlike getKey it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
