package settings;

import android.widget.TextView;

import java.util.Locale;

import prefs.PrefsStorage;

/**
 * The temperature unit: 0 Celsius, 1 Fahrenheit.
 */
public class TemperatureUtils {

    private static final String KEY_SYSTEM = "temperature_system";

    public static int getTemperatureSystem() {
        return PrefsStorage.get().getInt(KEY_SYSTEM, 0);
    }

    public static void setTemperatureSystem(int system) {
        PrefsStorage.get().edit().putInt(KEY_SYSTEM, system).apply();
    }

    /** On first start: Fahrenheit in the US, else Celsius. */
    public static void initDefault() {
        if (!PrefsStorage.get().contains(KEY_SYSTEM)) {
            setTemperatureSystem("US".equals(Locale.getDefault().getCountry()) ? 1 : 0);
        }
    }

    public static boolean isFahrenheit() {
        return getTemperatureSystem() == 1;
    }

    /** Shows the unit sign of the current system. */
    public static void setUnitText(TextView textView) {
        textView.setText(isFahrenheit() ? "℉" : "℃");
    }
}
