/*
 * Maps PhysiologicalPeriodEntity objects to a SQLite table through greenDAO's AbstractDao. The
 * table holds a single auto-incremented _id column. createTable and dropTable manage the schema,
 * and bindValues copies the id into insert or update statements. readKey and readEntity turn
 * cursor rows back into entities. After an insert, updateKeyAfterInsert copies the new row id onto
 * the entity, so getKey and hasKey see it afterwards.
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

import com.dravelio.ring.common.db.entity.PhysiologicalPeriodEntity;

/**
 * DAO for table "PHYSIOLOGICAL_PERIOD_ENTITY".
 */
public class PhysiologicalPeriodEntityDao extends AbstractDao<PhysiologicalPeriodEntity, Long> {

    public static final String TABLENAME = "PHYSIOLOGICAL_PERIOD_ENTITY";

    /**
     * Properties of entity PhysiologicalPeriodEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor offset used when reading and, plus one, the statement
         * parameter index 1 used when binding; "_id" is the primary-key column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public PhysiologicalPeriodEntityDao(DaoConfig config) {
        super(config);
    }

    public PhysiologicalPeriodEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL starts CREATE TABLE IF NOT EXISTS, so calling it when the
        // table already exists does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHYSIOLOGICAL_PERIOD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHYSIOLOGICAL_PERIOD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhysiologicalPeriodEntity entity) {
        // Clearing first resets every parameter to NULL, so a reused statement never carries the
        // previous entity's id; a null id then stays NULL and the AUTOINCREMENT column assigns the
        // next row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhysiologicalPeriodEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row, and a SQL NULL becomes a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhysiologicalPeriodEntity readEntity(Cursor cursor, int offset) {
        PhysiologicalPeriodEntity entity = new PhysiologicalPeriodEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PhysiologicalPeriodEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(PhysiologicalPeriodEntity entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; storing it on the entity lets a later
        // update or delete find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhysiologicalPeriodEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhysiologicalPeriodEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
