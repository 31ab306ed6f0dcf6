package chartformatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/** Labels a temperature-offset axis with a signed value, one decimal. */
public class TemperatureAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%+.1f", value);
    }
}
