/*
 * Persists GoalSettingEntity objects through greenDAO in a SQLite table that holds only the
 * auto-incremented _id column. AbstractDao calls bindValues when writing, readKey and readEntity
 * when reading rows, and updateKeyAfterInsert after an insert. The column position 0 used by each
 * of them has to agree with the single column createTable defines.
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

import com.dravelio.ring.common.db.entity.GoalSettingEntity;

/**
 * DAO for table "GOAL_SETTING_ENTITY".
 */
public class GoalSettingEntityDao extends AbstractDao<GoalSettingEntity, Long> {

    public static final String TABLENAME = "GOAL_SETTING_ENTITY";

    /**
     * Properties of entity GoalSettingEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The column is _id while the property is id; query conditions built from this Property
         * refer to the column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public GoalSettingEntityDao(DaoConfig config) {
        super(config);
    }

    public GoalSettingEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOAL_SETTING_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that was never created does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOAL_SETTING_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoalSettingEntity entity) {
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL after clearBindings, and on insert SQLite then assigns
        // the next key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GoalSettingEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. A query that places other
        // columns first shifts every position by the same amount.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GoalSettingEntity readEntity(Cursor cursor, int offset) {
        GoalSettingEntity entity = new GoalSettingEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GoalSettingEntity entity, int offset) {
        // Refreshes an existing instance in place rather than building a new one; a NULL _id sets
        // id to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(GoalSettingEntity entity, long rowId) {
        // rowId is what SQLite reported for the insert. Keeping it in the entity lets later
        // updates and deletes find the row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GoalSettingEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoalSettingEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
