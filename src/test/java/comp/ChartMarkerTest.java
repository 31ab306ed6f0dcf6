/*
 * Robolectric check that MeasureDateMarkerView writes the date for the highlighted x index into
 * its content text, formatted with the pattern given to the constructor.
 */
package comp;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.marker.MeasureDateMarkerView;
import com.github.mikephil.charting.highlight.Highlight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ChartMarkerTest {

    @Test
    public void measureDateMarkerShowsTheDateOfTheHighlightedBar() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The third entry is null, and the highlight below never reaches it.
        Date[] dates = {format.parse("2026-12-01"), format.parse("2026-12-03"), null};
        MeasureDateMarkerView marker = new MeasureDateMarkerView(RuntimeEnvironment.getApplication(), dates, "MM/dd", 0xFF00FF00);

        // No entry is passed, so the text can come only from the highlight's x of 1, which picks
        // the second date and formats it with MM/dd.
        marker.refreshContent(null, new Highlight(1, 97));

        TextView content = marker.findViewById(R.id.tv_marker_content);
        assertEquals("12/03", content.getText().toString());
    }
}
