/*
 * Stores the ring's workout types as a JSON list in preferences and reads them back with Gson. A
 * missing key gives a new empty list, so hasSupportedTrainings is false until saveSupportTraining
 * has run.
 */
package app.settings;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsStorage;

/**
 * The workout types the ring supports, as it reported them.
 */
public class TrainingUtils {

    private static final String KEY_SUPPORTED = "supported_trainings";

    public static void saveSupportTraining(List<Integer> trainings) {
        PrefsStorage.get().edit().putString(KEY_SUPPORTED, new Gson().toJson(trainings)).apply();
    }

    public static List<Integer> getSupportedTrainings() {
        String json = PrefsStorage.get().getString(KEY_SUPPORTED, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson returns Integers rather than Doubles.
        return new Gson().fromJson(json, new TypeToken<List<Integer>>() { }.getType());
    }

    public static boolean hasSupportedTrainings() {
        return !getSupportedTrainings().isEmpty();
    }
}
