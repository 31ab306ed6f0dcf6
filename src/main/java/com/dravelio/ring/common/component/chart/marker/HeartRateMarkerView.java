/*
 * Shows the time of day of the highlighted heart rate sample followed by its formatted value,
 * treating the entry's x as an index into a series starting at startMinute and stepping by
 * intervalMinute.
 */
package com.dravelio.ring.common.component.chart.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.dravelio.ring.amovan.R;

import format.RelativeDateFormatter;

import log.Logger;

import util.FormatUtil;

@SuppressLint("ViewConstructor")
public class HeartRateMarkerView extends BaseMarkerView {

    private int intervalMinute;
    private int startMinute;
    /** Looked up after the super constructor has inflated the layout. */
    TextView contentView = findViewById(R.id.tv_marker_content);

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) highlight.getX();
        // For example startMinute 0, intervalMinute 5 and index 100 give minute 500, shown as hour
        // 8 and minute 20; hour is not wrapped at 24.
        int minute = startMinute + index * intervalMinute;
        int hour = minute / 60;
        minute = minute % 60;
        String bpmString = FormatUtil.formatValue(highlight.getY());
        Logger.i("heartRate: " + bpmString);
        contentView.setText(RelativeDateFormatter.format(getContext(), hour, minute) + " - " + bpmString);
        super.refreshContent(e, highlight);
    }

    public HeartRateMarkerView(Context context, int startMinute, int intervalMinute) {
        super(context, R.layout.view_text_marker);
        this.startMinute = startMinute;
        this.intervalMinute = intervalMinute;
    }
}
