package axis;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * X-axis labels of the last-seven-measurements charts: the label under slot i is the value of
 * that slot, and an empty slot (0) has no label.
 */
public class ChartDateAxisFormatter extends ValueFormatter {
    private final List<Float> values;

    public ChartDateAxisFormatter(List<Float> values) {
        this.values = values;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        if (index < 0 || index >= values.size() || values.get(index) == 0) {
            return "";
        }
        return String.valueOf(values.get(index).intValue());
    }
}
