/*
 * Maps UserEntity objects to the three-column USER_ENTITY table for greenDAO's AbstractDao, which
 * calls these methods to bind fields for inserts and updates and to rebuild entities from cursor
 * rows. The id, birth year and gender occupy positions 0, 1 and 2 in Properties, in CREATE TABLE
 * and in readEntity, and bind at indices 1, 2 and 3. The two Integer fields are stored in INTEGER
 * columns and a null field maps to NULL both ways.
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

import com.dravelio.ring.common.db.entity.UserEntity;

/**
 * DAO for table "USER_ENTITY".
 */
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    /**
     * DaoConfig reads this table name; createTable and dropTable write the same name literally.
     */
    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * BirthYear and Gender are boxed Integer, so a field left null is stored as NULL instead
         * of 0.
         */
        public final static Property BirthYear = new Property(1, Integer.class, "birthYear", false, "BIRTH_YEAR");
        public final static Property Gender = new Property(2, Integer.class, "gender", false, "GENDER");
    }


    public UserEntityDao(DaoConfig config) {
        super(config);
    }

    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix is used only when ifNotExists is true, so calling this
        // repeatedly does not fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite fill in the key whenever the bound id is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BIRTH_YEAR\" INTEGER," + // 1: birthYear
                "\"GENDER\" INTEGER);"); // 2: gender
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Binds id, birthYear and gender at 1, 2 and 3 on greenDAO's Database path; the
     * SQLiteStatement overload must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // Since null fields are skipped, clearing first ensures that they end up NULL on a reused
        // statement and do not keep the values bound for the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer birthYear = entity.getBirthYear();
        if (birthYear != null) {
            // The Integer is widened to long for bindLong; INTEGER columns hold it exactly and
            // readEntity narrows it back with getInt.
            stmt.bindLong(2, birthYear);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(3, gender);
        }
    }

    /**
     * Android SQLiteStatement path with the same three indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer birthYear = entity.getBirthYear();
        if (birthYear != null) {
            stmt.bindLong(2, birthYear);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(3, gender);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null for a NULL _id, otherwise the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset, offset + 1 and offset + 2 into a new entity; with offset 0, birth
        // year is column 1 and gender column 2.
        UserEntity entity = new UserEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // birthYear
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // gender
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Refreshes an existing instance, setting fields to null where their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBirthYear(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGender(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // Copies the key SQLite assigned on insert into the entity so later updates and deletes
        // can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserEntity entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserEntity entity) {
        // True only when id is non-null; the entity itself must not be null because getId is
        // called on it directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
