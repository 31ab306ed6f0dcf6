/*
 * Turns a week chart's x value into a day label from a string array that is read once in the
 * constructor.
 */
package formatter;

import android.content.Context;

import com.dravelio.ring.amovan.R;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** X labels of a week chart: bar 0 is Sunday, bar 6 Saturday. */
public class WeekAxisFormatter extends ValueFormatter {
    private final String[] days;

    public WeekAxisFormatter(Context context) {
        days = context.getResources().getStringArray(R.array.activity_week_days);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        // Fractions truncate, so 2.7 is labelled as bar 2; bars out of range get an empty label.
        return index >= 0 && index < days.length ? days[index] : "";
    }
}
