package formatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/** X labels of the day chart of 48 half-hour bars: the hour every six hours, nothing between. */
public class StepsAxisFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        return index % 12 == 0 ? String.format(Locale.US, "%02d:00", index / 2) : "";
    }
}
