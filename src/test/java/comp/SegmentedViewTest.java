/*
 * Robolectric test of SegmentedView hit testing on a night of sleep segments. A gap segment gets a
 * fixed dashed width instead of a width for its minutes, and the other segments share what is left
 * in proportion to their minutes. The view is measured, laid out and drawn at 1000 px before
 * getSegmentIndexAt, getSegment and getIsGapSegment are queried.
 */
package comp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dravelio.ring.common.component.segmentedview.SegmentedView;
import com.dravelio.ring.common.component.segmentedview.SleepState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import sleep.SleepSegment;

@RunWith(RobolectricTestRunner.class)
public class SegmentedViewTest {

    @Test
    public void segmentUnderXIsFoundAfterAGap() {
        SegmentedView view = new SegmentedView(RuntimeEnvironment.getApplication());
        // The gap entry below carries 0 minutes, so its width comes only from this 16 px setting
        // and not from its clock times.
        view.setDashedLineGap(16);
        view.setSegmentList(Arrays.asList(
                new SleepSegment(SleepState.LIGHT, 60, "22:00", "23:00"),
                new SleepSegment(SleepState.GAP, 0, "23:00", "01:00"),
                new SleepSegment(SleepState.REM, 30, "01:00", "01:30"),
                new SleepSegment(SleepState.RESTFUL, 30, "01:30", "02:00")));
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 600);
        view.draw(new Canvas(Bitmap.createBitmap(1000, 600, Bitmap.Config.ARGB_8888)));

        // 16 px are kept for the gap, so 120 minutes share 984 px: light 0-492, gap 492-508,
        // REM 508-754, restful 754-1000.
        assertEquals(0, view.getSegmentIndexAt(300));
        assertEquals(1, view.getSegmentIndexAt(500));
        assertTrue(view.getIsGapSegment().get(1));
        // x 600 falls in REM's span from 508 to 754, and x 900 falls in restful's span from 754 to
        // 1000.
        int rem = view.getSegmentIndexAt(600);
        assertEquals(SleepState.REM, view.getSegment(rem).getState());
        assertFalse(view.getIsGapSegment().get(rem));
        assertEquals(SleepState.RESTFUL, view.getSegment(view.getSegmentIndexAt(900)).getState());
    }
}
