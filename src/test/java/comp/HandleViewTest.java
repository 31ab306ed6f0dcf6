/*
 * Robolectric test of the drag callbacks of HandleView. The handle spans x 280 to 320 inside a
 * FrameLayout, and a touch goes down at 300, moves to 350 and lifts. The listener must report the
 * start, then the handle's new left and right edges, then the end, in that order.
 */
package comp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.dravelio.ring.common.component.HandleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HandleViewTest {

    @Test
    public void draggingReportsTheHandleEdgesMovedByTheFinger() {
        Application context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        HandleView handle = new HandleView(context);
        parent.addView(handle);
        handle.setHandlePosition(280, 320);
        List<String> calls = new ArrayList<>();
        handle.setOnHandleDrawChangeListener(new HandleView.HandleDrawChangeListener() {
            @Override
            public void onStarted() {
                calls.add("started");
            }

            @Override
            public void onDragChange(int left, int right) {
                calls.add(left + "-" + right);
            }

            @Override
            public void onCompleted() {
                calls.add("completed");
            }
        });

        long t = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state, and x 300
        // lies inside the handle's 280 to 320 span.
        handle.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        handle.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 350, 10, 0));
        handle.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 350, 10, 0));

        // The finger moves 50 px, so both edges move by 50, from 280 and 320 to 330 and 370, and
        // the width of 40 is kept.
        assertEquals(List.of("started", "330-370", "completed"), calls);
    }
}
