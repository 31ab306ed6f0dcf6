/*
 * Robolectric test of CrpBarChart touch handling and its date marker. It builds a seven-bar chart
 * with values 10 to 70 on a maximum of 100 and attaches a MeasureDateMarkerView holding one date
 * per bar. It then lays the chart out at 700 by 300 px, maps touch points to highlights and draws
 * the chart once, so that the marker refreshes its text for the highlighted bar.
 */
package comp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.dravelio.ring.common.component.chart.marker.MeasureDateMarkerView;
import com.github.mikephil.charting.highlight.Highlight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CrpBarChartTest {

    @Test
    public void tappedBarShowsItsDateInTheMarker() {
        Application context = RuntimeEnvironment.getApplication();
        CrpBarChart chart = new CrpBarChart(context, null);
        chart.setup(7);
        chart.setMaxValue(100f);
        chart.setChartData(true, false, new int[]{0xFF00FF00}, 0xFF0000FF, 0.25f,
                Arrays.asList(10f, 20f, 30f, 40f, 50f, 60f, 70f));
        Date[] dates = new Date[7];
        for (int i = 0; i < 7; i++) {
            // Bar i gets day i + 1 counted from the epoch, 86400000 ms apart, so every bar has its
            // own date.
            dates[i] = new Date(86400000L * (i + 1));
        }
        MeasureDateMarkerView marker = new MeasureDateMarkerView(context, dates, "yyyy-MM-dd", 0xFF00FF00);
        chart.setMarkerView(marker);
        // Touch-to-value mapping needs real dimensions, so the chart is measured and laid out
        // before any touch point is resolved.
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 300);

        // Seven 100 px slots: x 350 is the fourth bar.
        Highlight highlight = chart.getHighlightByTouchPoint(350, 150);
        assertEquals(3, (int) highlight.getX());
        assertEquals(40f, highlight.getY(), 0.01f);
        // x 750 lies beyond the 700 px width, so no bar is hit and the result is null.
        assertNull(chart.getHighlightByTouchPoint(750, 150));

        chart.highlightValue(highlight);
        // The marker refreshes only while the chart draws, so the text is read after a draw onto a
        // bitmap canvas.
        chart.draw(new Canvas(Bitmap.createBitmap(700, 300, Bitmap.Config.ARGB_8888)));
        TextView content = marker.findViewById(R.id.tv_marker_content);
        // The expected text uses the same formatter and time zone as the marker rather than a
        // fixed string.
        assertEquals(util.DateUtils2.format(dates[3], "yyyy-MM-dd"), content.getText().toString());
    }
}
