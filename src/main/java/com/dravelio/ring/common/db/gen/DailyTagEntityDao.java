/*
 * Maps DailyTagEntity objects to a 19-column SQLite table and lets greenDAO's AbstractDao drive
 * it. The columns are an auto-incremented _id, a DATE kept as epoch milliseconds, an INTEGER
 * MOOD_VALUE, a USER_DAIRY text, and fifteen TEXT tag columns. The Properties ordinals 0 to 18 fix
 * one shared column order. createTable declares columns in it, both bindValues overloads bind at
 * ordinal + 1, and both readEntity methods read at offset + ordinal. Null fields are stored as SQL
 * NULL and read back as null, and strings pass through unchanged.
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

import com.dravelio.ring.common.db.entity.DailyTagEntity;

/**
 * DAO for table "DAILY_TAG_ENTITY".
 */
public class DailyTagEntityDao extends AbstractDao<DailyTagEntity, Long> {

    public static final String TABLENAME = "DAILY_TAG_ENTITY";

    /**
     * Properties of entity DailyTagEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a nullable Long: null before insert, then set by updateKeyAfterInsert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Stored as the Date's millisecond timestamp in an INTEGER column.
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        /**
         * Bound as a long and read back with getInt, so the value must fit an int to round-trip.
         */
        public final static Property MoodValue = new Property(2, Integer.class, "moodValue", false, "MOOD_VALUE");
        /**
         * Ordinal 3, so it is read from offset + 3 and bound at index 4. The field name is used as
         * it stands in both the property and the column name.
         */
        public final static Property UserDairy = new Property(3, String.class, "userDairy", false, "USER_DAIRY");
        /**
         * The tag columns come in threes for five categories: feeling, eat, exercise,
         * entertainment and symptoms. Each category has a selected default, a selected custom and
         * a custom column. This DAO neither splits nor checks their contents.
         */
        public final static Property SelectedDefaultFeelingTags = new Property(4, String.class, "selectedDefaultFeelingTags", false, "SELECTED_DEFAULT_FEELING_TAGS");
        public final static Property SelectedCustomFeelingTags = new Property(5, String.class, "selectedCustomFeelingTags", false, "SELECTED_CUSTOM_FEELING_TAGS");
        public final static Property CustomFeelingTags = new Property(6, String.class, "customFeelingTags", false, "CUSTOM_FEELING_TAGS");
        public final static Property SelectedDefaultEatTags = new Property(7, String.class, "selectedDefaultEatTags", false, "SELECTED_DEFAULT_EAT_TAGS");
        public final static Property SelectedCustomEatTags = new Property(8, String.class, "selectedCustomEatTags", false, "SELECTED_CUSTOM_EAT_TAGS");
        public final static Property CustomEatTags = new Property(9, String.class, "customEatTags", false, "CUSTOM_EAT_TAGS");
        public final static Property SelectedDefaultExerciseTags = new Property(10, String.class, "selectedDefaultExerciseTags", false, "SELECTED_DEFAULT_EXERCISE_TAGS");
        public final static Property SelectedCustomExerciseTags = new Property(11, String.class, "selectedCustomExerciseTags", false, "SELECTED_CUSTOM_EXERCISE_TAGS");
        public final static Property CustomExerciseTags = new Property(12, String.class, "customExerciseTags", false, "CUSTOM_EXERCISE_TAGS");
        public final static Property SelectedDefaultEntertainmentTags = new Property(13, String.class, "selectedDefaultEntertainmentTags", false, "SELECTED_DEFAULT_ENTERTAINMENT_TAGS");
        public final static Property SelectedCustomEntertainmentTags = new Property(14, String.class, "selectedCustomEntertainmentTags", false, "SELECTED_CUSTOM_ENTERTAINMENT_TAGS");
        public final static Property CustomEntertainmentTags = new Property(15, String.class, "customEntertainmentTags", false, "CUSTOM_ENTERTAINMENT_TAGS");
        public final static Property SelectedDefaultSymptomsTags = new Property(16, String.class, "selectedDefaultSymptomsTags", false, "SELECTED_DEFAULT_SYMPTOMS_TAGS");
        public final static Property SelectedCustomSymptomsTags = new Property(17, String.class, "selectedCustomSymptomsTags", false, "SELECTED_CUSTOM_SYMPTOMS_TAGS");
        /**
         * The last ordinal is 18, so the table has 19 columns and the highest bind index is 19.
         */
        public final static Property CustomSymptomsTags = new Property(18, String.class, "customSymptomsTags", false, "CUSTOM_SYMPTOMS_TAGS");
    }


    public DailyTagEntityDao(DaoConfig config) {
        super(config);
    }

    public DailyTagEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this statement is the ordinal order of Properties. Adding or moving
        // a column needs the same change in Properties, both bindValues overloads and both
        // readEntity methods, or values land in the wrong fields.
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_TAG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" INTEGER," + // 1: date
                "\"MOOD_VALUE\" INTEGER," + // 2: moodValue
                "\"USER_DAIRY\" TEXT," + // 3: userDairy
                "\"SELECTED_DEFAULT_FEELING_TAGS\" TEXT," + // 4: selectedDefaultFeelingTags
                "\"SELECTED_CUSTOM_FEELING_TAGS\" TEXT," + // 5: selectedCustomFeelingTags
                "\"CUSTOM_FEELING_TAGS\" TEXT," + // 6: customFeelingTags
                "\"SELECTED_DEFAULT_EAT_TAGS\" TEXT," + // 7: selectedDefaultEatTags
                "\"SELECTED_CUSTOM_EAT_TAGS\" TEXT," + // 8: selectedCustomEatTags
                "\"CUSTOM_EAT_TAGS\" TEXT," + // 9: customEatTags
                "\"SELECTED_DEFAULT_EXERCISE_TAGS\" TEXT," + // 10: selectedDefaultExerciseTags
                "\"SELECTED_CUSTOM_EXERCISE_TAGS\" TEXT," + // 11: selectedCustomExerciseTags
                "\"CUSTOM_EXERCISE_TAGS\" TEXT," + // 12: customExerciseTags
                "\"SELECTED_DEFAULT_ENTERTAINMENT_TAGS\" TEXT," + // 13: selectedDefaultEntertainmentTags
                "\"SELECTED_CUSTOM_ENTERTAINMENT_TAGS\" TEXT," + // 14: selectedCustomEntertainmentTags
                "\"CUSTOM_ENTERTAINMENT_TAGS\" TEXT," + // 15: customEntertainmentTags
                "\"SELECTED_DEFAULT_SYMPTOMS_TAGS\" TEXT," + // 16: selectedDefaultSymptomsTags
                "\"SELECTED_CUSTOM_SYMPTOMS_TAGS\" TEXT," + // 17: selectedCustomSymptomsTags
                "\"CUSTOM_SYMPTOMS_TAGS\" TEXT);"); // 18: customSymptomsTags
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping an absent table makes execSQL throw. When it is true,
        // nothing happens.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_TAG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DailyTagEntity entity) {
        // The statement is reused between entities. Clearing first makes every field that is null
        // here go in as NULL instead of keeping the previous entity's bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so SQLite assigns the next AUTOINCREMENT value.
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            // Date has ordinal 1, so it binds at index 2. For example, a Date of 86400000 ms is
            // stored as 86400000.
            stmt.bindLong(2, date.getTime());
        }

        Integer moodValue = entity.getMoodValue();
        if (moodValue != null) {
            // The Integer is widened to long for binding.
            stmt.bindLong(3, moodValue);
        }

        String userDairy = entity.getUserDairy();
        if (userDairy != null) {
            // Only null is skipped, so an empty string is bound as '' and stays distinct from NULL
            // when read back.
            stmt.bindString(4, userDairy);
        }

        String selectedDefaultFeelingTags = entity.getSelectedDefaultFeelingTags();
        if (selectedDefaultFeelingTags != null) {
            // The tag columns start here: ordinal 4 binds at index 5, and each following tag
            // column adds one.
            stmt.bindString(5, selectedDefaultFeelingTags);
        }

        String selectedCustomFeelingTags = entity.getSelectedCustomFeelingTags();
        if (selectedCustomFeelingTags != null) {
            stmt.bindString(6, selectedCustomFeelingTags);
        }

        String customFeelingTags = entity.getCustomFeelingTags();
        if (customFeelingTags != null) {
            stmt.bindString(7, customFeelingTags);
        }

        String selectedDefaultEatTags = entity.getSelectedDefaultEatTags();
        if (selectedDefaultEatTags != null) {
            stmt.bindString(8, selectedDefaultEatTags);
        }

        String selectedCustomEatTags = entity.getSelectedCustomEatTags();
        if (selectedCustomEatTags != null) {
            // The eat group occupies indices 8 to 10, feeling 5 to 7, exercise 11 to 13,
            // entertainment 14 to 16 and symptoms 17 to 19.
            stmt.bindString(9, selectedCustomEatTags);
        }

        String customEatTags = entity.getCustomEatTags();
        if (customEatTags != null) {
            stmt.bindString(10, customEatTags);
        }

        String selectedDefaultExerciseTags = entity.getSelectedDefaultExerciseTags();
        if (selectedDefaultExerciseTags != null) {
            stmt.bindString(11, selectedDefaultExerciseTags);
        }

        String selectedCustomExerciseTags = entity.getSelectedCustomExerciseTags();
        if (selectedCustomExerciseTags != null) {
            stmt.bindString(12, selectedCustomExerciseTags);
        }

        String customExerciseTags = entity.getCustomExerciseTags();
        if (customExerciseTags != null) {
            stmt.bindString(13, customExerciseTags);
        }

        String selectedDefaultEntertainmentTags = entity.getSelectedDefaultEntertainmentTags();
        if (selectedDefaultEntertainmentTags != null) {
            stmt.bindString(14, selectedDefaultEntertainmentTags);
        }

        String selectedCustomEntertainmentTags = entity.getSelectedCustomEntertainmentTags();
        if (selectedCustomEntertainmentTags != null) {
            stmt.bindString(15, selectedCustomEntertainmentTags);
        }

        String customEntertainmentTags = entity.getCustomEntertainmentTags();
        if (customEntertainmentTags != null) {
            stmt.bindString(16, customEntertainmentTags);
        }

        String selectedDefaultSymptomsTags = entity.getSelectedDefaultSymptomsTags();
        if (selectedDefaultSymptomsTags != null) {
            stmt.bindString(17, selectedDefaultSymptomsTags);
        }

        String selectedCustomSymptomsTags = entity.getSelectedCustomSymptomsTags();
        if (selectedCustomSymptomsTags != null) {
            stmt.bindString(18, selectedCustomSymptomsTags);
        }

        String customSymptomsTags = entity.getCustomSymptomsTags();
        if (customSymptomsTags != null) {
            // Ordinal 18 binds at index 19, the last parameter of the statement.
            stmt.bindString(19, customSymptomsTags);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DailyTagEntity entity) {
        // This Android SQLiteStatement overload must bind the same nineteen indices as the
        // DatabaseStatement version above. A change to one needs the same change to the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }

        Integer moodValue = entity.getMoodValue();
        if (moodValue != null) {
            stmt.bindLong(3, moodValue);
        }

        String userDairy = entity.getUserDairy();
        if (userDairy != null) {
            stmt.bindString(4, userDairy);
        }

        String selectedDefaultFeelingTags = entity.getSelectedDefaultFeelingTags();
        if (selectedDefaultFeelingTags != null) {
            stmt.bindString(5, selectedDefaultFeelingTags);
        }

        String selectedCustomFeelingTags = entity.getSelectedCustomFeelingTags();
        if (selectedCustomFeelingTags != null) {
            stmt.bindString(6, selectedCustomFeelingTags);
        }

        String customFeelingTags = entity.getCustomFeelingTags();
        if (customFeelingTags != null) {
            stmt.bindString(7, customFeelingTags);
        }

        String selectedDefaultEatTags = entity.getSelectedDefaultEatTags();
        if (selectedDefaultEatTags != null) {
            stmt.bindString(8, selectedDefaultEatTags);
        }

        String selectedCustomEatTags = entity.getSelectedCustomEatTags();
        if (selectedCustomEatTags != null) {
            stmt.bindString(9, selectedCustomEatTags);
        }

        String customEatTags = entity.getCustomEatTags();
        if (customEatTags != null) {
            stmt.bindString(10, customEatTags);
        }

        String selectedDefaultExerciseTags = entity.getSelectedDefaultExerciseTags();
        if (selectedDefaultExerciseTags != null) {
            stmt.bindString(11, selectedDefaultExerciseTags);
        }

        String selectedCustomExerciseTags = entity.getSelectedCustomExerciseTags();
        if (selectedCustomExerciseTags != null) {
            stmt.bindString(12, selectedCustomExerciseTags);
        }

        String customExerciseTags = entity.getCustomExerciseTags();
        if (customExerciseTags != null) {
            stmt.bindString(13, customExerciseTags);
        }

        String selectedDefaultEntertainmentTags = entity.getSelectedDefaultEntertainmentTags();
        if (selectedDefaultEntertainmentTags != null) {
            stmt.bindString(14, selectedDefaultEntertainmentTags);
        }

        String selectedCustomEntertainmentTags = entity.getSelectedCustomEntertainmentTags();
        if (selectedCustomEntertainmentTags != null) {
            stmt.bindString(15, selectedCustomEntertainmentTags);
        }

        String customEntertainmentTags = entity.getCustomEntertainmentTags();
        if (customEntertainmentTags != null) {
            stmt.bindString(16, customEntertainmentTags);
        }

        String selectedDefaultSymptomsTags = entity.getSelectedDefaultSymptomsTags();
        if (selectedDefaultSymptomsTags != null) {
            stmt.bindString(17, selectedDefaultSymptomsTags);
        }

        String selectedCustomSymptomsTags = entity.getSelectedCustomSymptomsTags();
        if (selectedCustomSymptomsTags != null) {
            stmt.bindString(18, selectedCustomSymptomsTags);
        }

        String customSymptomsTags = entity.getCustomSymptomsTags();
        if (customSymptomsTags != null) {
            stmt.bindString(19, customSymptomsTags);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DailyTagEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the ordinal order, each read at offset + ordinal. With
        // offset 2, for example, the id comes from column 2, the date from 3, and the last tag
        // column from 20. The entity's constructor must take its parameters in this same order.
        DailyTagEntity entity = new DailyTagEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // moodValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userDairy
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // selectedDefaultFeelingTags
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // selectedCustomFeelingTags
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // customFeelingTags
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // selectedDefaultEatTags
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // selectedCustomEatTags
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // customEatTags
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // selectedDefaultExerciseTags
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // selectedCustomExerciseTags
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // customExerciseTags
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // selectedDefaultEntertainmentTags
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // selectedCustomEntertainmentTags
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // customEntertainmentTags
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // selectedDefaultSymptomsTags
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // selectedCustomSymptomsTags
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // customSymptomsTags
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DailyTagEntity entity, int offset) {
        // Overwrites all nineteen fields of an existing entity in place, reading the same columns
        // as the constructing readEntity. A NULL column sets the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A NULL DATE becomes a null Date, not new Date(0).
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setMoodValue(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        // Strings are taken exactly as stored, including an empty string.
        entity.setUserDairy(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSelectedDefaultFeelingTags(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSelectedCustomFeelingTags(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCustomFeelingTags(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSelectedDefaultEatTags(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSelectedCustomEatTags(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCustomEatTags(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSelectedDefaultExerciseTags(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSelectedCustomExerciseTags(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCustomExerciseTags(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSelectedDefaultEntertainmentTags(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSelectedCustomEntertainmentTags(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCustomEntertainmentTags(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSelectedDefaultSymptomsTags(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSelectedCustomSymptomsTags(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // offset + 18 is the entity's last column. A cursor holding fewer columns past offset
        // fails here.
        entity.setCustomSymptomsTags(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }

    @Override
    protected final Long updateKeyAfterInsert(DailyTagEntity entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so aliases SQLite's rowid. The rowId of the insert is
        // therefore the entity's id, stored back through setId.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DailyTagEntity entity) {
        if(entity != null) {
            // A null entity returns null instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DailyTagEntity entity) {
        // Unlike getKey, this dereferences entity with no null check, so callers must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that this entity's fields can be set after construction, which
        // updateKeyAfterInsert and the three-argument readEntity rely on through the setters.
        return true;
    }

}
