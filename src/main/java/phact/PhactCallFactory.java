package phact;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reads the settings server's JSON replies.
 */
public class PhactCallFactory {
    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
