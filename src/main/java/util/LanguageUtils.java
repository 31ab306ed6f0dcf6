/*
 * The app's language from the default locale.
 */
package util;

import java.util.Locale;

public class LanguageUtils {

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /** Chinese in traditional script: script Hant, or Taiwan, Hong Kong or Macau. */
    public static boolean isTraditionalChinese() {
        Locale locale = Locale.getDefault();
        if (!isChinese()) {
            return false;
        }
        String country = locale.getCountry();
        return "Hant".equals(locale.getScript())
                || "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }
}
