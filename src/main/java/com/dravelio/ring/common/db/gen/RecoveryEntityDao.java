/*
 * Maps RecoveryEntity objects to a seven-column SQLite table through greenDAO's AbstractDao. The
 * columns are an auto-incremented _id, a DATE stored as an integer, an integer SCORE and four text
 * columns. Column order is the shared contract: each Properties ordinal is the cursor offset used
 * when reading, the bind index minus one used when writing, and the position in the CREATE TABLE
 * list. After an insert, updateKeyAfterInsert stores the new row id on the entity.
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

import com.dravelio.ring.common.db.entity.RecoveryEntity;

/**
 * DAO for table "RECOVERY_ENTITY".
 */
public class RecoveryEntityDao extends AbstractDao<RecoveryEntity, Long> {

    public static final String TABLENAME = "RECOVERY_ENTITY";

    /**
     * Properties of entity RecoveryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The Date lives in an INTEGER column as milliseconds since the epoch. bindValues writes
         * getTime() and readEntity rebuilds it with new Date(long), so a Date of 86400000 ms reads
         * back as 86400000 ms.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        /**
         * Bound with bindLong and read with getInt: a score of 85 is stored as the integer 85 and
         * read back as 85.
         */
        public final static Property Score = new Property(2, Integer.class, "score", false, "SCORE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(4, String.class, "desc", false, "DESC");
        public final static Property Suggest = new Property(5, String.class, "suggest", false, "SUGGEST");
        public final static Property Encourage = new Property(6, String.class, "encourage", false, "ENCOURAGE");
    }


    public RecoveryEntityDao(DaoConfig config) {
        super(config);
    }

    public RecoveryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list must stay in ordinal order, because bindValues uses index ordinal+1 and
        // readEntity uses offset+ordinal; adding a column in the middle would shift both. Only _id
        // carries a constraint, so every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOVERY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"SCORE\" INTEGER," + // 2: score
                "\"TITLE\" TEXT," + // 3: title
                "\"DESC\" TEXT," + // 4: desc
                "\"SUGGEST\" TEXT," + // 5: suggest
                "\"ENCOURAGE\" TEXT);"); // 6: encourage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOVERY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecoveryEntity entity) {
        // Resetting all parameters to NULL first means any field that is null on this entity is
        // stored as NULL. Otherwise a reused statement could keep the value bound for the previous
        // entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT column picks the next row id; a
        // set id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(3, score);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }

        String suggest = entity.getSuggest();
        if (suggest != null) {
            stmt.bindString(6, suggest);
        }

        String encourage = entity.getEncourage();
        if (encourage != null) {
            stmt.bindString(7, encourage);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, using the raw Android statement; the
     * two must change together so that rows come out the same whichever statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecoveryEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(3, score);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(5, desc);
        }

        String suggest = entity.getSuggest();
        if (suggest != null) {
            stmt.bindString(6, suggest);
        }

        String encourage = entity.getEncourage();
        if (encourage != null) {
            stmt.bindString(7, encourage);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row; a NULL id gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RecoveryEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, so SQL NULL becomes Java null. For
        // example, a NULL SCORE gives score null rather than 0, and a NULL DATE gives no Date
        // rather than one at the epoch.
        RecoveryEntity entity = new RecoveryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // score
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // desc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // suggest
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // encourage
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecoveryEntity entity, int offset) {
        // Fills an existing entity in place from the same column positions, overwriting every
        // field, nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setScore(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDesc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSuggest(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEncourage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(RecoveryEntity entity, long rowId) {
        // Storing the row id SQLite assigned lets getKey return it for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RecoveryEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecoveryEntity entity) {
        // True once an id is set, whether by the caller, by an insert or by reading a row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
