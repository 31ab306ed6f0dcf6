/*
 * Maps ActivityEntity objects to rows of the ACTIVITY_ENTITY SQLite table and back, for use by
 * greenDAO. Properties gives each field a position from 0 to 13 and a column name. createTable
 * lays out the columns in that same order, and the bindValues overloads write fields into
 * statement parameters numbered one higher than those positions. Both readEntity methods read a
 * row starting at a cursor offset using the same positions. Dates are kept as epoch milliseconds
 * in INTEGER columns, and the autoincrement key from an insert is written back into the entity.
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

import com.dravelio.ring.common.db.entity.ActivityEntity;

/**
 * DAO for table "ACTIVITY_ENTITY".
 */
public class ActivityEntityDao extends AbstractDao<ActivityEntity, Long> {

    /**
     * This must match the quoted table name in createTable and dropTable, which repeat it
     * literally instead of reading this constant.
     */
    public static final String TABLENAME = "ACTIVITY_ENTITY";

    /**
     * Properties of entity ActivityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, the boolean marks the primary key, and the
         * last argument is the SQL column name. Positions here equal cursor offsets in readEntity
         * and are one less than the parameter indexes in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Date values go into an INTEGER column as milliseconds from getTime, so a Date at 1000 ms
         * is stored as 1000.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        public final static Property UpdateDate = new Property(2, java.util.Date.class, "updateDate", false, "UPDATE_DATE");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property Steps = new Property(4, Integer.class, "steps", false, "STEPS");
        public final static Property Calories = new Property(5, Float.class, "calories", false, "CALORIES");
        public final static Property Distance = new Property(6, Integer.class, "distance", false, "DISTANCE");
        public final static Property Time = new Property(7, Integer.class, "time", false, "TIME");
        public final static Property GoalSteps = new Property(8, Integer.class, "goalSteps", false, "GOAL_STEPS");
        public final static Property GoalCalories = new Property(9, Integer.class, "goalCalories", false, "GOAL_CALORIES");
        public final static Property GoalDuration = new Property(10, Integer.class, "goalDuration", false, "GOAL_DURATION");
        /**
         * The three completion properties are Float, so they map to REAL columns and are bound
         * with bindDouble.
         */
        public final static Property StepCompletion = new Property(11, Float.class, "stepCompletion", false, "STEP_COMPLETION");
        public final static Property CaloriesCompletion = new Property(12, Float.class, "caloriesCompletion", false, "CALORIES_COMPLETION");
        public final static Property TimeCompletion = new Property(13, Float.class, "timeCompletion", false, "TIME_COMPLETION");
    }


    /**
     * This constructor takes no session; the other one also passes a DaoSession to AbstractDao.
     */
    public ActivityEntityDao(DaoConfig config) {
        super(config);
    }

    public ActivityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins "CREATE TABLE IF NOT EXISTS", so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must stay in step with the Properties positions, both bindValues overloads
        // and both readEntity methods; adding a field means changing all five together. If the
        // table already exists, this statement does not alter it.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVITY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"UPDATE_DATE\" INTEGER," + // 2: updateDate
                "\"ADDRESS\" TEXT," + // 3: address
                "\"STEPS\" INTEGER," + // 4: steps
                "\"CALORIES\" REAL," + // 5: calories
                "\"DISTANCE\" INTEGER," + // 6: distance
                "\"TIME\" INTEGER," + // 7: time
                "\"GOAL_STEPS\" INTEGER," + // 8: goalSteps
                "\"GOAL_CALORIES\" INTEGER," + // 9: goalCalories
                "\"GOAL_DURATION\" INTEGER," + // 10: goalDuration
                "\"STEP_COMPLETION\" REAL," + // 11: stepCompletion
                "\"CALORIES_COMPLETION\" REAL," + // 12: caloriesCompletion
                "\"TIME_COMPLETION\" REAL);"); // 13: timeCompletion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVITY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first because a statement can be reused across entities; without it a
     * null field could keep the previous entity's value. Each null field is skipped, and SQLite
     * treats an unbound parameter as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ActivityEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next autoincrement key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // The stored value is the Date's getTime() millisecond count; readEntity rebuilds the
            // Date from that count.
            stmt.bindLong(2, date.getTime());
        }

        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(3, updateDate.getTime());
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        Integer steps = entity.getSteps();
        if (steps != null) {
            // The Integer is unboxed and widened to long for bindLong.
            stmt.bindLong(5, steps);
        }

        Float calories = entity.getCalories();
        if (calories != null) {
            // The Float is widened to double for bindDouble; readEntity narrows it back with
            // getFloat.
            stmt.bindDouble(6, calories);
        }

        Integer distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(7, distance);
        }

        Integer time = entity.getTime();
        if (time != null) {
            stmt.bindLong(8, time);
        }

        Integer goalSteps = entity.getGoalSteps();
        if (goalSteps != null) {
            stmt.bindLong(9, goalSteps);
        }

        Integer goalCalories = entity.getGoalCalories();
        if (goalCalories != null) {
            stmt.bindLong(10, goalCalories);
        }

        Integer goalDuration = entity.getGoalDuration();
        if (goalDuration != null) {
            stmt.bindLong(11, goalDuration);
        }

        Float stepCompletion = entity.getStepCompletion();
        if (stepCompletion != null) {
            stmt.bindDouble(12, stepCompletion);
        }

        Float caloriesCompletion = entity.getCaloriesCompletion();
        if (caloriesCompletion != null) {
            stmt.bindDouble(13, caloriesCompletion);
        }

        Float timeCompletion = entity.getTimeCompletion();
        if (timeCompletion != null) {
            stmt.bindDouble(14, timeCompletion);
        }
    }

    /**
     * This overload takes the platform SQLiteStatement and binds exactly as the DatabaseStatement
     * overload does, so any change must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ActivityEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(3, updateDate.getTime());
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }

        Integer steps = entity.getSteps();
        if (steps != null) {
            stmt.bindLong(5, steps);
        }

        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(6, calories);
        }

        Integer distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(7, distance);
        }

        Integer time = entity.getTime();
        if (time != null) {
            stmt.bindLong(8, time);
        }

        Integer goalSteps = entity.getGoalSteps();
        if (goalSteps != null) {
            stmt.bindLong(9, goalSteps);
        }

        Integer goalCalories = entity.getGoalCalories();
        if (goalCalories != null) {
            stmt.bindLong(10, goalCalories);
        }

        Integer goalDuration = entity.getGoalDuration();
        if (goalDuration != null) {
            stmt.bindLong(11, goalDuration);
        }

        Float stepCompletion = entity.getStepCompletion();
        if (stepCompletion != null) {
            stmt.bindDouble(12, stepCompletion);
        }

        Float caloriesCompletion = entity.getCaloriesCompletion();
        if (caloriesCompletion != null) {
            stmt.bindDouble(13, caloriesCompletion);
        }

        Float timeCompletion = entity.getTimeCompletion();
        if (timeCompletion != null) {
            stmt.bindDouble(14, timeCompletion);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column is NULL; offset is where this entity's columns start in
        // the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ActivityEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 13, each read at offset plus its position. A NULL
        // column becomes a null field rather than 0, so callers must handle null numbers.
        ActivityEntity entity = new ActivityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // updateDate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // steps
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // calories
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // distance
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // time
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // goalSteps
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // goalCalories
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // goalDuration
            cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11), // stepCompletion
            cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12), // caloriesCompletion
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13) // timeCompletion
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ActivityEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setUpdateDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSteps(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCalories(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setDistance(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGoalSteps(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setGoalCalories(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setGoalDuration(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStepCompletion(cursor.isNull(offset + 11) ? null : cursor.getFloat(offset + 11));
        entity.setCaloriesCompletion(cursor.isNull(offset + 12) ? null : cursor.getFloat(offset + 12));
        entity.setTimeCompletion(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
     }

    @Override
    protected final Long updateKeyAfterInsert(ActivityEntity entity, long rowId) {
        // Takes the rowid SQLite returned from the insert as the new key. For example, the first
        // insert into an empty table returns 1, and getId() then gives 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ActivityEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ActivityEntity entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException; a new entity with no id yet returns false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be updated in place by key.
        return true;
    }

}
