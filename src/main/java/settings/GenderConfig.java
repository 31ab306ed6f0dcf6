/*
 * Stores the gender code as an int under one key. With nothing stored it reads as 1, male.
 */
package settings;

import prefs.PrefsStorage;

/**
 * The user's gender: 1 male, 0 female.
 */
public class GenderConfig {

    private static final String KEY_GENDER = "user_gender";

    public static int getGender() {
        return PrefsStorage.get().getInt(KEY_GENDER, 1);
    }

    public static void setGender(int gender) {
        PrefsStorage.get().edit().putInt(KEY_GENDER, gender).apply();
    }
}
