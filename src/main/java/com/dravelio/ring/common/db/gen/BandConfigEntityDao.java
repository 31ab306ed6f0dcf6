/*
 * Maps BandConfigEntity objects to a SQLite table whose only column is an auto-incremented _id
 * key, and greenDAO's AbstractDao drives the mapping. The static createTable and dropTable build
 * and remove the schema. bindValues writes the id into statements, and readKey and readEntity read
 * it back from a cursor at a given column offset. updateKeyAfterInsert copies the row id SQLite
 * assigned back onto the entity, so a new entity carries a null id until it is inserted.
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

import com.dravelio.ring.common.db.entity.BandConfigEntity;

/**
 * DAO for table "BAND_CONFIG_ENTITY".
 */
public class BandConfigEntityDao extends AbstractDao<BandConfigEntity, Long> {

    public static final String TABLENAME = "BAND_CONFIG_ENTITY";

    /**
     * Properties of entity BandConfigEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor column the read methods use, counted from offset. The bind index
         * is ordinal + 1 because SQLite statement parameters start at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public BandConfigEntityDao(DaoConfig config) {
        super(config);
    }

    public BandConfigEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BAND_CONFIG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAND_CONFIG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BandConfigEntity entity) {
        // Clearing first leaves every parameter that is not bound as NULL. So a null id lets
        // AUTOINCREMENT pick the key instead of reusing a value bound for an earlier entity on the
        // same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BandConfigEntity entity) {
        // This Android SQLiteStatement overload must bind the same index as the DatabaseStatement
        // version above, or the two insert paths would store different rows.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor. A joined query can
        // therefore place these columns after another table's columns, and a NULL key is read as
        // null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BandConfigEntity readEntity(Cursor cursor, int offset) {
        BandConfigEntity entity = new BandConfigEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BandConfigEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(BandConfigEntity entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid, and the rowId returned by
        // the insert is exactly the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BandConfigEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BandConfigEntity entity) {
        // Unlike getKey, this dereferences entity without a check, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
