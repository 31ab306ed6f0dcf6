package stride;

import prefs.PrefsStorage;

/**
 * Whether the user set the step length by hand (then it no longer follows the height).
 */
public class StepLengthFlag {

    private static final String KEY_USER_SET = "step_length_user_set";

    public static boolean isUserSet() {
        return PrefsStorage.get().getBoolean(KEY_USER_SET, false);
    }

    public static void setUserSet(boolean userSet) {
        PrefsStorage.get().edit().putBoolean(KEY_USER_SET, userSet).apply();
    }
}
