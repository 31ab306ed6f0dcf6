package com.dravelio.ring.common.component.chart.marker;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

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
    TextView contentView;

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // Resets to startDate on every refresh so offsets do not pile up across highlights.
        // Example: index 12 with 5s intervals shows 60s after the start.
        calendar.setTime(startDate);
        int index = (int) highlight.getX();
        calendar.add(Calendar.SECOND, index * intervalSeconds);
        String timeString = DateUtils2.format(calendar.getTime(), timePattern);
        contentView.setText(timeString + " - " + FormatUtil.formatValue(highlight.getY()));
        super.refreshContent(entry, highlight);
    }

    protected TrainingHeartRateMarkView() {
        super(null, 0);
    }
}
