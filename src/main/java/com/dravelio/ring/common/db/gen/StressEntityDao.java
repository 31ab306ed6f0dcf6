/*
 * Maps StressEntity objects to the three-column STRESS_ENTITY table for greenDAO's AbstractDao,
 * which runs the statements and calls these methods. bindValues is used on insert,
 * updateKeyAfterInsert then stores the new row id, and readKey or readEntity read cursor rows. The
 * columns keep one order throughout: id, date, stress, bound at indexes 1 to 3 and read at offset
 * + 0 to offset + 2.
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

import com.dravelio.ring.common.db.entity.StressEntity;

/**
 * DAO for table "STRESS_ENTITY".
 */
public class StressEntityDao extends AbstractDao<StressEntity, Long> {

    /**
     * Read by the DAO configuration as the table name and repeated inside the SQL of createTable
     * and dropTable, so the three must match.
     */
    public static final String TABLENAME = "STRESS_ENTITY";

    /**
     * Properties of entity StressEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * DATE holds Date.getTime() milliseconds, so conditions on it compare numbers in time
         * order.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property Stress = new Property(2, Integer.class, "stress", false, "STRESS");
    }


    public StressEntityDao(DaoConfig config) {
        super(config);
    }

    public StressEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false this fails if the table exists; with true an existing table is
        // kept even if its columns differ.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STRESS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"STRESS\" INTEGER);"); // 2: stress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STRESS_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Skipped null fields stay NULL after clearBindings, and a null id lets SQLite assign the next
     * AUTOINCREMENT key.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, StressEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer stress = entity.getStress();
        if (stress != null) {
            stmt.bindLong(3, stress);
        }
    }

    /**
     * Must bind the same values at the same indexes as the DatabaseStatement variant.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StressEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer stress = entity.getStress();
        if (stress != null) {
            stmt.bindLong(3, stress);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads the three columns starting at offset: with offset 0, stress is column 2; with offset
     * 4, it is column 6. A NULL column becomes a null field.
     */
    @Override
    public StressEntity readEntity(Cursor cursor, int offset) {
        StressEntity entity = new StressEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // stress
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StressEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setStress(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }

    /**
     * The row id from the insert equals the _id value, so it becomes the entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(StressEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StressEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, unlike getKey, which returns null for one.
     */
    @Override
    public boolean hasKey(StressEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
