/*
 * Stores InsightEntity objects in a nine-column SQLite table through greenDAO: the auto-assigned
 * key, two text fields, several integer fields, a timestamp, a plain long time value and a flag.
 * AbstractDao fills insert and update statements with bindValues, rebuilds objects from cursor
 * rows with readEntity, reads keys with readKey, and copies the assigned key back with
 * updateKeyAfterInsert. Each field has a fixed ordinal from 0 to 8 that sets both its cursor
 * position and, plus one, its statement parameter. These ordinals must stay in step with the
 * CREATE TABLE column order.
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

import com.dravelio.ring.common.db.entity.InsightEntity;

/**
 * DAO for table "INSIGHT_ENTITY".
 */
public class InsightEntityDao extends AbstractDao<InsightEntity, Long> {

    public static final String TABLENAME = "INSIGHT_ENTITY";

    /**
     * Properties of entity InsightEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A String property in a TEXT column; ordinal 1 gives parameter 2 and cursor position
         * offset + 1.
         */
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Suggest = new Property(3, Integer.class, "suggest", false, "SUGGEST");
        public final static Property State = new Property(4, Integer.class, "state", false, "STATE");
        /**
         * saveTime is a Date converted to epoch milliseconds. The setTime on the next line is
         * already a Long and is stored as given. Both land in INTEGER columns.
         */
        public final static Property SaveTime = new Property(5, java.util.Date.class, "saveTime", false, "SAVE_TIME");
        public final static Property SetTime = new Property(6, Long.class, "setTime", false, "SET_TIME");
        public final static Property TargetRange = new Property(7, Integer.class, "targetRange", false, "TARGET_RANGE");
        /**
         * A Boolean stored as INTEGER 0 or 1, at ordinal 8, which is the last column.
         */
        public final static Property ConditionFour = new Property(8, Boolean.class, "conditionFour", false, "CONDITION_FOUR");
    }


    public InsightEntityDao(DaoConfig config) {
        super(config);
    }

    public InsightEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text fields map to TEXT and everything else to INTEGER. No column has NOT NULL or a
        // default, so every field can be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INSIGHT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"SUGGEST\" INTEGER," + // 3: suggest
                "\"STATE\" INTEGER," + // 4: state
                "\"SAVE_TIME\" INTEGER," + // 5: saveTime
                "\"SET_TIME\" INTEGER," + // 6: setTime
                "\"TARGET_RANGE\" INTEGER," + // 7: targetRange
                "\"CONDITION_FOUR\" INTEGER);"); // 8: conditionFour
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSIGHT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InsightEntity entity) {
        // Clearing resets all nine parameters to NULL, so a null field in this entity cannot
        // inherit a value bound for the previous one.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            // Strings are bound as text; a null title leaves parameter 2 NULL.
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        Integer suggest = entity.getSuggest();
        if (suggest != null) {
            // Integers are widened to long for bindLong; parameter 4 is ordinal 3 plus one.
            stmt.bindLong(4, suggest);
        }

        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(5, state);
        }

        java.util.Date saveTime = entity.getSaveTime();
        if (saveTime != null) {
            // The Date becomes epoch milliseconds, so a saveTime two seconds after the epoch is
            // stored as 2000.
            stmt.bindLong(6, saveTime.getTime());
        }

        Long setTime = entity.getSetTime();
        if (setTime != null) {
            // setTime is bound with no conversion, unlike saveTime above; parameter 7 for ordinal
            // 6.
            stmt.bindLong(7, setTime);
        }

        Integer targetRange = entity.getTargetRange();
        if (targetRange != null) {
            stmt.bindLong(8, targetRange);
        }

        Boolean conditionFour = entity.getConditionFour();
        if (conditionFour != null) {
            // The last field, ordinal 8, binds at parameter 9: true as 1 and false as 0.
            stmt.bindLong(9, conditionFour ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InsightEntity entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; parameters 1 to 9 must
        // match it one for one.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            // A null check comes before each bind, so a null field is stored as NULL rather than
            // being converted.
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        Integer suggest = entity.getSuggest();
        if (suggest != null) {
            stmt.bindLong(4, suggest);
        }

        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(5, state);
        }

        java.util.Date saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(6, saveTime.getTime());
        }

        Long setTime = entity.getSetTime();
        if (setTime != null) {
            stmt.bindLong(7, setTime);
        }

        Integer targetRange = entity.getTargetRange();
        if (targetRange != null) {
            stmt.bindLong(8, targetRange);
        }

        Boolean conditionFour = entity.getConditionFour();
        if (conditionFour != null) {
            stmt.bindLong(9, conditionFour ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id at offset + 0; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InsightEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinals 0 to 8, so the entity's constructor parameter
        // order must match this list.
        InsightEntity entity = new InsightEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // suggest
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // state
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // saveTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // setTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // targetRange
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // conditionFour
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InsightEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Refreshes an existing instance in place, in the same ordinal order as the constructor
        // call above.
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSuggest(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setState(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        // Rebuilds saveTime from milliseconds, so 2000 becomes a Date two seconds after the epoch.
        entity.setSaveTime(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setSetTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setTargetRange(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // Nonzero reads as true, so a stored 0 gives false and 1 gives true; NULL gives null.
        entity.setConditionFour(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(InsightEntity entity, long rowId) {
        // Writes the row id from the insert into the entity so later updates and deletes address
        // the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InsightEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InsightEntity entity) {
        // Requires a non-null entity; true once an insert or a load has set the id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
