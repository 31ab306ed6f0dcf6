package chartformatter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;
import java.util.Date;

/**
 * Labels the seven x positions of a last-seven-nights chart with "M/d", the last one being the
 * given date.
 */
public class DateAxisFormatter extends ValueFormatter {
    private final Date endDate;

    public DateAxisFormatter(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public String getFormattedValue(float value) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.DAY_OF_MONTH, Math.round(value) - 6);
        return (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
    }
}
