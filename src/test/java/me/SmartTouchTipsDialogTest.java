/*
 * Shows SmartTouchTipsDialog over a plain activity, sets its tip from a string resource, and
 * checks both the displayed text and that tapping OK dismisses the dialog.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.touch.SmartTouchTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmartTouchTipsDialogTest {

    @Test
    public void tipIsShownAndOkClosesTheDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SmartTouchTipsDialog dialog = new SmartTouchTipsDialog(activity);
        dialog.show();
        // The tip is set after show, since a dialog's views are created when it is first shown and
        // findViewById finds nothing before that.
        dialog.setTips(R.string.dialog_device_touch_connnected);

        TextView tips = dialog.findViewById(R.id.tv_smart_touch_tips);
        assertEquals(activity.getString(R.string.dialog_device_touch_connnected), tips.getText().toString());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_ok).performClick();
        // Dismissal can be posted to the main thread, so the looper is idled before checking that
        // the dialog is gone.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
