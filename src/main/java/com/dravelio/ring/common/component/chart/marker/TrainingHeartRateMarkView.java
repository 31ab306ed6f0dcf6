/*
 * Shows a training heart rate marker as a clock time and the formatted value, the time being
 * startDate plus the entry's x index times intervalSeconds, formatted with timePattern.
 */
package com.dravelio.ring.common.component.chart.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.dravelio.ring.amovan.R;

import java.util.Calendar;
import java.util.Date;

import util.DateUtils2;
import util.FormatUtil;

@SuppressLint("ViewConstructor")
public class TrainingHeartRateMarkView extends BaseMarkerView {
    private Calendar calendar;
    private Date startDate;
    private int intervalSeconds;
    private String timePattern;
    /** Looked up after the super constructor has inflated the layout. */
    TextView contentView = findViewById(R.id.tv_marker_content);

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The shared Calendar is reset to startDate on every refresh so offsets never accumulate
        // across highlights; index 30 with intervalSeconds 5 gives 150 seconds after startDate.
        calendar.setTime(startDate);
        int index = (int) highlight.getX();
        calendar.add(Calendar.SECOND, index * intervalSeconds);
        String timeString = DateUtils2.format(calendar.getTime(), timePattern);
        contentView.setText(timeString + " - " + FormatUtil.formatValue(highlight.getY()));
        super.refreshContent(entry, highlight);
    }

    public TrainingHeartRateMarkView(Context context, Date startDate, int intervalSeconds, String timePattern) {
        super(context, R.layout.view_text_marker);
        this.calendar = Calendar.getInstance();
        this.startDate = startDate;
        this.intervalSeconds = intervalSeconds;
        this.timePattern = timePattern;
    }
}
