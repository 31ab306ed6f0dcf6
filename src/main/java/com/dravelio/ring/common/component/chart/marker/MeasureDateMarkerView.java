/*
 * Shows the date of the highlighted entry, looked up in the Date array by the entry's x index and
 * formatted with datePattern; the constructor also sets the bubble colour.
 */
package com.dravelio.ring.common.component.chart.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.dravelio.ring.amovan.R;

import java.util.Date;

import util.DateUtils2;

@SuppressLint("ViewConstructor")
public class MeasureDateMarkerView extends BaseMarkerView {
    private final String datePattern;

    private final Date[] dates;
    TextView contentView = findViewById(R.id.tv_marker_content);

    public MeasureDateMarkerView(Context context, Date[] dates, String datePattern, int bgColor) {
        super(context, R.layout.view_text_marker);
        this.dates = dates;
        this.datePattern = datePattern;
        setBgColor(bgColor);
    }

    /**
     * An index past the end of the array or an empty slot yields null, which leaves the marker
     * text null.
     */
    private String formatDate(int index) {
        if (this.dates.length <= index) {
            return null;
        }

        Date date = dates[index];

        if (date == null) {
            return null;
        }
        return DateUtils2.format(date, datePattern);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        String date = formatDate((int) highlight.getX());
        contentView.setText(date);
        super.refreshContent(e, highlight);
    }
}
