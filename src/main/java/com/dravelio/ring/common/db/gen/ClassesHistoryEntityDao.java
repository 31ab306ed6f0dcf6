/*
 * Maps ClassesHistoryEntity objects to a SQLite table holding only an auto-incremented _id key,
 * and greenDAO's AbstractDao drives the mapping. createTable and dropTable manage the schema.
 * bindValues puts the id into statements, and readKey and readEntity read it back from a cursor at
 * a caller-given offset. After an insert, updateKeyAfterInsert writes the row id SQLite assigned
 * onto the entity, which until then has a null id.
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

import com.dravelio.ring.common.db.entity.ClassesHistoryEntity;

/**
 * DAO for table "CLASSES_HISTORY_ENTITY".
 */
public class ClassesHistoryEntityDao extends AbstractDao<ClassesHistoryEntity, Long> {

    public static final String TABLENAME = "CLASSES_HISTORY_ENTITY";

    /**
     * Properties of entity ClassesHistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the cursor column offset + 0 and, plus one, bind index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public ClassesHistoryEntityDao(DaoConfig config) {
        super(config);
    }

    public ClassesHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The identifiers are double-quoted, so SQLite reads them as names exactly as written.
        db.execSQL("CREATE TABLE " + constraint + "\"CLASSES_HISTORY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CLASSES_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ClassesHistoryEntity entity) {
        // Clearing first means a null id stays unbound and is inserted as NULL, which lets
        // AUTOINCREMENT choose the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ClassesHistoryEntity entity) {
        // This overload for Android's SQLiteStatement must stay in step with the DatabaseStatement
        // version above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset, and returns null when it is NULL rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ClassesHistoryEntity readEntity(Cursor cursor, int offset) {
        ClassesHistoryEntity entity = new ClassesHistoryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ClassesHistoryEntity entity, int offset) {
        // Refills an existing entity in place from the same column the constructing readEntity
        // uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(ClassesHistoryEntity entity, long rowId) {
        // With _id declared INTEGER PRIMARY KEY, the rowId of the new row is the id itself.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ClassesHistoryEntity entity) {
        if(entity != null) {
            // A null entity returns null instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ClassesHistoryEntity entity) {
        // Unlike getKey, this has no null check, so a null entity is not allowed.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
