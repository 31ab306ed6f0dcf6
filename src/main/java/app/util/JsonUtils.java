/*
 * Gson in one place. A JSON array read with an array class (Float[].class ...) comes back as a
 * modifiable List, empty when the text holds no array; anything else is read as its own type.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> List<T> fromJson(String json, Class<T[]> arrayClass) {
        T[] array = GSON.fromJson(json, arrayClass);
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    public static <T> List<T> parseList(String json, Class<T[]> arrayClass) {
        return fromJson(json, arrayClass);
    }

    public static <T> List<T> fromJsonToList(String json, Class<T[]> arrayClass) {
        return fromJson(json, arrayClass);
    }
}
