/*
 * Shows a sleep duration for the highlighted entry, reading its y value as whole minutes.
 */
package com.dravelio.ring.common.component.chart.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.dravelio.ring.amovan.R;

import util.FormatUtil;

@SuppressLint("ViewConstructor")
public class SleepTimeMarkerView extends BaseMarkerView {

    /** Looked up after the super constructor has inflated the layout. */
    TextView contentView = findViewById(R.id.tv_marker_content);

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Positive minutes split into hours and minutes joined with the localized unit strings, so
        // 485 gives hour 8 and minute 5, the minute going through FormatUtil.pad with "00"; zero
        // or less leaves the text null.
        int sleepTime = (int) highlight.getY();
        String timeString = null;
        if (sleepTime > 0) {
            int hour = sleepTime / 60;
            int minute = sleepTime % 60;
            timeString = hour + getContext().getString(R.string.hour) +
                    FormatUtil.pad(minute, "00") +
                    getContext().getString(R.string.minute);
        }
        contentView.setText(timeString);
        super.refreshContent(e, highlight);
    }

    public SleepTimeMarkerView(Context context) {
        super(context, R.layout.view_text_marker);
    }
}
