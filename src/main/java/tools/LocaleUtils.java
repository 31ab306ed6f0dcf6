/*
 * The name of the app's current language, in that language (e.g. "English", "中文").
 */
package tools;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public class LocaleUtils {

    public static String getLanguageName(Context context) {
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return locale.getDisplayLanguage(locale);
    }
}
