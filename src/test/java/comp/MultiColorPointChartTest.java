/*
 * Robolectric tests of the layout of MultiColorPointChart. A helper draws a 400 by 200 chart of
 * ten points onto a canvas that records where each text was drawn. One test checks the y labels
 * rounded up from the axis maximum and the positions of the x labels. The other checks that
 * getEntryIndex hits only the dot of a slot and that getSleepBean returns that slot's item.
 */
package comp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.MultiColorPointChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.chart.ChartBarItem;

@RunWith(RobolectricTestRunner.class)
public class MultiColorPointChartTest {

    /** Records the texts drawn and their x. */
    static class TextCanvas extends Canvas {
        /**
         * Texts are keyed by their string, so a text drawn twice keeps only its last x;
         * LinkedHashMap keeps drawing order.
         */
        final Map<String, Float> texts = new LinkedHashMap<>();
        final Map<String, Float> centers = new LinkedHashMap<>();

        TextCanvas() {
            super(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.put(text, x);
            // The centre adds half the measured width to the recorded x, which is the centre when
            // the paint draws text left-aligned.
            centers.put(text, x + paint.measureText(text) / 2);
        }
    }

    private MultiColorPointChart drawnChart(TextCanvas canvas) {
        MultiColorPointChart chart = new MultiColorPointChart(RuntimeEnvironment.getApplication(), null);
        chart.setLayoutParams(new ViewGroup.LayoutParams(400, 200));
        List<ChartBarItem> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Item i has one segment and a total of 60 + i, so item 3 holds 63.
            items.add(new ChartBarItem("" + i, Collections.singletonList(
                    new ChartBarItem.ChartBarSegment(60 + i, R.color.purple_200, R.color.purple_200)), 60 + i));
        }
        chart.setXLabelList(Arrays.asList("00:00", "04:00", "08:00", "12:00", "16:00", "20:00", "24:00"));
        chart.setChartSleepBeans(items);
        // The axis maximum of 220 is the value the y labels round up from.
        chart.setAxisRange(0, 220);
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 200);
        chart.draw(canvas);
        return chart;
    }

    @Test
    public void yLabelsRoundTheMaximumUpAndXLabelsStandAtTheirTime() {
        TextCanvas canvas = new TextCanvas();
        drawnChart(canvas);
        // 220 rounds up to 300, divisible by 3, so four labels.
        assertTrue(canvas.texts.keySet().containsAll(Arrays.asList("0", "100", "200", "300")));
        assertTrue(!canvas.texts.containsKey("400"));
        // 39 px are kept for the y labels; the dots start there and so do the x labels.
        assertTrue(canvas.texts.get("00:00") >= 39);
        // Noon stands over the middle of the day's content, not half a step to its right.
        assertEquals(39 + (400 - 39) / 2f, canvas.centers.get("12:00"), 0.5f);
    }

    @Test
    public void entryIndexHitsOnlyTheDotOfItsSlot() {
        MultiColorPointChart chart = drawnChart(new TextCanvas());
        // 361 px of content for 10 items: slot 36.1 px, dot 4 px wide in its middle.
        assertEquals(3, chart.getEntryIndex(39 + 3 * 36.1f + 18));
        // 2 px into slot 3 is about 16 px left of the slot centre at 18.05 px, outside the 4 px
        // dot, so no entry is hit and -1 is returned.
        assertEquals(-1, chart.getEntryIndex(39 + 3 * 36.1f + 2));
        assertEquals(63, chart.getSleepBean(3).getValue());
    }
}
