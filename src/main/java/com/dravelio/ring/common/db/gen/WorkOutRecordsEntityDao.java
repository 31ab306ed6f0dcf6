/*
 * Maps WorkOutRecordsEntity objects to the 31-column WORK_OUT_RECORDS_ENTITY table for greenDAO's
 * AbstractDao, which calls the bind methods to fill insert and update statements and the read
 * methods to turn cursor rows back into entities. Column i has Properties ordinal i, sits at
 * position i in CREATE TABLE, binds at index i + 1 and is read at offset + i, so all four places
 * must be edited together. Dates become epoch milliseconds, booleans become 1 or 0 in INTEGER
 * columns, Float fields go through REAL, and any null field maps to SQL NULL in both directions.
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

import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;

/**
 * DAO for table "WORK_OUT_RECORDS_ENTITY".
 */
public class WorkOutRecordsEntityDao extends AbstractDao<WorkOutRecordsEntity, Long> {

    /**
     * DaoConfig reads this name, while createTable and dropTable repeat it literally in their SQL.
     */
    public static final String TABLENAME = "WORK_OUT_RECORDS_ENTITY";

    /**
     * Properties of entity WorkOutRecordsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 30 without gaps; each one is the cursor position readEntity uses
         * and one less than the bind index, so Intensity at ordinal 30 binds at 31.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        /**
         * StartDate and EndDate are java.util.Date in the entity but INTEGER columns holding
         * Date.getTime() milliseconds in the table.
         */
        public final static Property StartDate = new Property(2, java.util.Date.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(3, java.util.Date.class, "endDate", false, "END_DATE");
        public final static Property TrainingType = new Property(4, Integer.class, "trainingType", false, "TRAINING_TYPE");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Step = new Property(6, Integer.class, "step", false, "STEP");
        /**
         * Calories and, further down, Climb are the only Float properties and are stored as REAL.
         */
        public final static Property Calories = new Property(7, Float.class, "calories", false, "CALORIES");
        public final static Property Distance = new Property(8, Integer.class, "distance", false, "DISTANCE");
        public final static Property TrainingSeconds = new Property(9, Integer.class, "trainingSeconds", false, "TRAINING_SECONDS");
        public final static Property TrainingState = new Property(10, Integer.class, "trainingState", false, "TRAINING_STATE");
        /**
         * IsDetected and, further down, Show are Boolean properties backed by INTEGER columns that
         * hold 1 for true, 0 for false and NULL when unset.
         */
        public final static Property IsDetected = new Property(11, Boolean.class, "isDetected", false, "IS_DETECTED");
        public final static Property SaveType = new Property(12, Integer.class, "saveType", false, "SAVE_TYPE");
        public final static Property Show = new Property(13, Boolean.class, "show", false, "SHOW");
        /**
         * TimeStamp and SaveTime are plain Long values stored exactly as given, without the Date
         * conversion that StartDate and EndDate get.
         */
        public final static Property TimeStamp = new Property(14, Long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property SaveTime = new Property(15, Long.class, "saveTime", false, "SAVE_TIME");
        public final static Property GoalType = new Property(16, Integer.class, "goalType", false, "GOAL_TYPE");
        public final static Property GoalValue = new Property(17, Integer.class, "goalValue", false, "GOAL_VALUE");
        public final static Property HeartRate = new Property(18, Integer.class, "heartRate", false, "HEART_RATE");
        public final static Property MinHr = new Property(19, Integer.class, "minHr", false, "MIN_HR");
        public final static Property MaxHr = new Property(20, Integer.class, "maxHr", false, "MAX_HR");
        /**
         * HrList, FilePath and Intensity are TEXT columns; this DAO writes and reads them
         * unchanged and does not parse them.
         */
        public final static Property HrList = new Property(21, String.class, "hrList", false, "HR_LIST");
        public final static Property LightMinutes = new Property(22, Integer.class, "lightMinutes", false, "LIGHT_MINUTES");
        public final static Property WeightMinutes = new Property(23, Integer.class, "weightMinutes", false, "WEIGHT_MINUTES");
        public final static Property AerobicMinutes = new Property(24, Integer.class, "aerobicMinutes", false, "AEROBIC_MINUTES");
        public final static Property AnaerobicMinutes = new Property(25, Integer.class, "anaerobicMinutes", false, "ANAEROBIC_MINUTES");
        public final static Property MaxMinutes = new Property(26, Integer.class, "maxMinutes", false, "MAX_MINUTES");
        public final static Property AverageStepFrequency = new Property(27, Integer.class, "averageStepFrequency", false, "AVERAGE_STEP_FREQUENCY");
        public final static Property Climb = new Property(28, Float.class, "climb", false, "CLIMB");
        public final static Property FilePath = new Property(29, String.class, "filePath", false, "FILE_PATH");
        public final static Property Intensity = new Property(30, String.class, "intensity", false, "INTENSITY");
    }


    public WorkOutRecordsEntityDao(DaoConfig config) {
        super(config);
    }

    public WorkOutRecordsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the IF NOT EXISTS prefix makes repeated calls leave an existing
        // table and its rows untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes every bind index and cursor offset below; putting a new
        // column in the middle of the list would shift all the ones after it. _id is
        // AUTOINCREMENT, so SQLite fills it in when the bound id is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WORK_OUT_RECORDS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ADDRESS\" TEXT," + // 1: address
                "\"START_DATE\" INTEGER," + // 2: startDate
                "\"END_DATE\" INTEGER," + // 3: endDate
                "\"TRAINING_TYPE\" INTEGER," + // 4: trainingType
                "\"TYPE\" INTEGER," + // 5: type
                "\"STEP\" INTEGER," + // 6: step
                "\"CALORIES\" REAL," + // 7: calories
                "\"DISTANCE\" INTEGER," + // 8: distance
                "\"TRAINING_SECONDS\" INTEGER," + // 9: trainingSeconds
                "\"TRAINING_STATE\" INTEGER," + // 10: trainingState
                "\"IS_DETECTED\" INTEGER," + // 11: isDetected
                "\"SAVE_TYPE\" INTEGER," + // 12: saveType
                "\"SHOW\" INTEGER," + // 13: show
                "\"TIME_STAMP\" INTEGER," + // 14: timeStamp
                "\"SAVE_TIME\" INTEGER," + // 15: saveTime
                "\"GOAL_TYPE\" INTEGER," + // 16: goalType
                "\"GOAL_VALUE\" INTEGER," + // 17: goalValue
                "\"HEART_RATE\" INTEGER," + // 18: heartRate
                "\"MIN_HR\" INTEGER," + // 19: minHr
                "\"MAX_HR\" INTEGER," + // 20: maxHr
                "\"HR_LIST\" TEXT," + // 21: hrList
                "\"LIGHT_MINUTES\" INTEGER," + // 22: lightMinutes
                "\"WEIGHT_MINUTES\" INTEGER," + // 23: weightMinutes
                "\"AEROBIC_MINUTES\" INTEGER," + // 24: aerobicMinutes
                "\"ANAEROBIC_MINUTES\" INTEGER," + // 25: anaerobicMinutes
                "\"MAX_MINUTES\" INTEGER," + // 26: maxMinutes
                "\"AVERAGE_STEP_FREQUENCY\" INTEGER," + // 27: averageStepFrequency
                "\"CLIMB\" REAL," + // 28: climb
                "\"FILE_PATH\" TEXT," + // 29: filePath
                "\"INTENSITY\" TEXT);"); // 30: intensity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is absent; with true, that case is a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORK_OUT_RECORDS_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement on greenDAO's Database path, binding each non-null field at its
     * ordinal plus one and leaving null fields unbound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WorkOutRecordsEntity entity) {
        // The statement may still hold values from the last entity bound to it; clearing sets
        // every parameter back to NULL, so the null fields skipped below are stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // With id unbound, an insert writes NULL into _id and gets a new AUTOINCREMENT key.
            stmt.bindLong(1, id);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }

        java.util.Date startDate = entity.getStartDate();
        if (startDate != null) {
            // startDate is written as Date.getTime(), so a Date of 1,000 ms stores 1000 and
            // readEntity rebuilds it as new Date(1000).
            stmt.bindLong(3, startDate.getTime());
        }

        java.util.Date endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(4, endDate.getTime());
        }

        Integer trainingType = entity.getTrainingType();
        if (trainingType != null) {
            // Integer fields are widened to long for bindLong; INTEGER columns hold them exactly
            // and readEntity narrows them back with getInt.
            stmt.bindLong(5, trainingType);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }

        Integer step = entity.getStep();
        if (step != null) {
            stmt.bindLong(7, step);
        }

        Float calories = entity.getCalories();
        if (calories != null) {
            // calories is widened from float to double here; getFloat in readEntity recovers the
            // same float, so 0.1f still reads back as 0.1f.
            stmt.bindDouble(8, calories);
        }

        Integer distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(9, distance);
        }

        Integer trainingSeconds = entity.getTrainingSeconds();
        if (trainingSeconds != null) {
            stmt.bindLong(10, trainingSeconds);
        }

        Integer trainingState = entity.getTrainingState();
        if (trainingState != null) {
            stmt.bindLong(11, trainingState);
        }

        Boolean isDetected = entity.getIsDetected();
        if (isDetected != null) {
            // The boolean is encoded as 1L for true and 0L for false, which readEntity decodes
            // with getShort != 0.
            stmt.bindLong(12, isDetected ? 1L: 0L);
        }

        Integer saveType = entity.getSaveType();
        if (saveType != null) {
            stmt.bindLong(13, saveType);
        }

        Boolean show = entity.getShow();
        if (show != null) {
            stmt.bindLong(14, show ? 1L: 0L);
        }

        Long timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            // timeStamp is bound as-is, with no unit conversion, and read back with getLong, which
            // preserves the full 64-bit value.
            stmt.bindLong(15, timeStamp);
        }

        Long saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(16, saveTime);
        }

        Integer goalType = entity.getGoalType();
        if (goalType != null) {
            stmt.bindLong(17, goalType);
        }

        Integer goalValue = entity.getGoalValue();
        if (goalValue != null) {
            stmt.bindLong(18, goalValue);
        }

        Integer heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindLong(19, heartRate);
        }

        Integer minHr = entity.getMinHr();
        if (minHr != null) {
            stmt.bindLong(20, minHr);
        }

        Integer maxHr = entity.getMaxHr();
        if (maxHr != null) {
            stmt.bindLong(21, maxHr);
        }

        String hrList = entity.getHrList();
        if (hrList != null) {
            // The hrList string is bound verbatim at index 22, the column just before the five
            // minute counters.
            stmt.bindString(22, hrList);
        }

        Integer lightMinutes = entity.getLightMinutes();
        if (lightMinutes != null) {
            stmt.bindLong(23, lightMinutes);
        }

        Integer weightMinutes = entity.getWeightMinutes();
        if (weightMinutes != null) {
            stmt.bindLong(24, weightMinutes);
        }

        Integer aerobicMinutes = entity.getAerobicMinutes();
        if (aerobicMinutes != null) {
            stmt.bindLong(25, aerobicMinutes);
        }

        Integer anaerobicMinutes = entity.getAnaerobicMinutes();
        if (anaerobicMinutes != null) {
            stmt.bindLong(26, anaerobicMinutes);
        }

        Integer maxMinutes = entity.getMaxMinutes();
        if (maxMinutes != null) {
            stmt.bindLong(27, maxMinutes);
        }

        Integer averageStepFrequency = entity.getAverageStepFrequency();
        if (averageStepFrequency != null) {
            stmt.bindLong(28, averageStepFrequency);
        }

        Float climb = entity.getClimb();
        if (climb != null) {
            // climb is the second REAL field and follows the same float-to-double widening as
            // calories.
            stmt.bindDouble(29, climb);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(30, filePath);
        }

        String intensity = entity.getIntensity();
        if (intensity != null) {
            // Index 31 is the last parameter and matches INTENSITY as the 31st column in CREATE
            // TABLE.
            stmt.bindString(31, intensity);
        }
    }

    /**
     * Android SQLiteStatement variant; it must mirror the overload above index for index, or rows
     * written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WorkOutRecordsEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }

        java.util.Date startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindLong(3, startDate.getTime());
        }

        java.util.Date endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(4, endDate.getTime());
        }

        Integer trainingType = entity.getTrainingType();
        if (trainingType != null) {
            stmt.bindLong(5, trainingType);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(6, type);
        }

        Integer step = entity.getStep();
        if (step != null) {
            stmt.bindLong(7, step);
        }

        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(8, calories);
        }

        Integer distance = entity.getDistance();
        if (distance != null) {
            stmt.bindLong(9, distance);
        }

        Integer trainingSeconds = entity.getTrainingSeconds();
        if (trainingSeconds != null) {
            stmt.bindLong(10, trainingSeconds);
        }

        Integer trainingState = entity.getTrainingState();
        if (trainingState != null) {
            stmt.bindLong(11, trainingState);
        }

        Boolean isDetected = entity.getIsDetected();
        if (isDetected != null) {
            // Uses the same 1/0 encoding for isDetected as the Database overload, so rows written
            // through either path read back alike.
            stmt.bindLong(12, isDetected ? 1L: 0L);
        }

        Integer saveType = entity.getSaveType();
        if (saveType != null) {
            stmt.bindLong(13, saveType);
        }

        Boolean show = entity.getShow();
        if (show != null) {
            stmt.bindLong(14, show ? 1L: 0L);
        }

        Long timeStamp = entity.getTimeStamp();
        if (timeStamp != null) {
            stmt.bindLong(15, timeStamp);
        }

        Long saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindLong(16, saveTime);
        }

        Integer goalType = entity.getGoalType();
        if (goalType != null) {
            stmt.bindLong(17, goalType);
        }

        Integer goalValue = entity.getGoalValue();
        if (goalValue != null) {
            stmt.bindLong(18, goalValue);
        }

        Integer heartRate = entity.getHeartRate();
        if (heartRate != null) {
            stmt.bindLong(19, heartRate);
        }

        Integer minHr = entity.getMinHr();
        if (minHr != null) {
            stmt.bindLong(20, minHr);
        }

        Integer maxHr = entity.getMaxHr();
        if (maxHr != null) {
            stmt.bindLong(21, maxHr);
        }

        String hrList = entity.getHrList();
        if (hrList != null) {
            stmt.bindString(22, hrList);
        }

        Integer lightMinutes = entity.getLightMinutes();
        if (lightMinutes != null) {
            stmt.bindLong(23, lightMinutes);
        }

        Integer weightMinutes = entity.getWeightMinutes();
        if (weightMinutes != null) {
            stmt.bindLong(24, weightMinutes);
        }

        Integer aerobicMinutes = entity.getAerobicMinutes();
        if (aerobicMinutes != null) {
            stmt.bindLong(25, aerobicMinutes);
        }

        Integer anaerobicMinutes = entity.getAnaerobicMinutes();
        if (anaerobicMinutes != null) {
            stmt.bindLong(26, anaerobicMinutes);
        }

        Integer maxMinutes = entity.getMaxMinutes();
        if (maxMinutes != null) {
            stmt.bindLong(27, maxMinutes);
        }

        Integer averageStepFrequency = entity.getAverageStepFrequency();
        if (averageStepFrequency != null) {
            stmt.bindLong(28, averageStepFrequency);
        }

        Float climb = entity.getClimb();
        if (climb != null) {
            stmt.bindDouble(29, climb);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(30, filePath);
        }

        String intensity = entity.getIntensity();
        if (intensity != null) {
            stmt.bindString(31, intensity);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset and returns null for NULL, so a missing key is not
        // taken as key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WorkOutRecordsEntity readEntity(Cursor cursor, int offset) {
        // Calls the 31-argument constructor, whose parameter order must match the column order;
        // each argument reads column offset + ordinal, so with offset 0 the intensity comes from
        // column 30. isNull is checked before each typed getter so that a NULL column becomes a
        // null field rather than a number.
        WorkOutRecordsEntity entity = new WorkOutRecordsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // startDate
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // endDate
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // trainingType
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // step
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // calories
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // distance
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // trainingSeconds
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // trainingState
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isDetected
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // saveType
            cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // show
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // timeStamp
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // saveTime
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // goalType
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // goalValue
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // heartRate
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // minHr
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // maxHr
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // hrList
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // lightMinutes
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // weightMinutes
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // aerobicMinutes
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // anaerobicMinutes
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // maxMinutes
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // averageStepFrequency
            cursor.isNull(offset + 28) ? null : cursor.getFloat(offset + 28), // climb
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // filePath
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // intensity
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WorkOutRecordsEntity entity, int offset) {
        // Updates an instance that already exists from the same column layout, writing every field
        // including nulls, so after a refresh the object matches the row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartDate(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setEndDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setTrainingType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStep(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCalories(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setDistance(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTrainingSeconds(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTrainingState(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // Any nonzero stored value reads back as true and 0 as false; a NULL column stays null
        // rather than becoming false.
        entity.setIsDetected(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setSaveType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setShow(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        // timeStamp and saveTime are read with getLong, keeping values beyond the int range
        // intact.
        entity.setTimeStamp(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setSaveTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setGoalType(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setGoalValue(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setHeartRate(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setMinHr(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setMaxHr(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setHrList(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setLightMinutes(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setWeightMinutes(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setAerobicMinutes(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setAnaerobicMinutes(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setMaxMinutes(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setAverageStepFrequency(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        // climb is read with getFloat, narrowing the stored REAL back to the Float the entity
        // holds.
        entity.setClimb(cursor.isNull(offset + 28) ? null : cursor.getFloat(offset + 28));
        entity.setFilePath(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIntensity(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }

    @Override
    protected final Long updateKeyAfterInsert(WorkOutRecordsEntity entity, long rowId) {
        // Sets the key SQLite assigned during the insert, so the same object can later be updated
        // or deleted by id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WorkOutRecordsEntity entity) {
        // Null-tolerant: a null entity yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WorkOutRecordsEntity entity) {
        // An entity counts as keyed exactly when id is non-null; getId is called directly, so the
        // entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
