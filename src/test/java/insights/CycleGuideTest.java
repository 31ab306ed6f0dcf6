/*
 * Walks the cycle guide screen: each setting row opens a dialog whose preselected value is
 * accepted. The start button stays disabled until all three rows are set. Finishing then saves the
 * cycle and opens the calendar, which is expected to show the saved length.
 */
package insights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.physiologicalcycle.PhysiologicalCalendarActivity;
import com.dravelio.ring.health.physiologicalcycle.PhysiologicalGuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import cycle.PhysiologicalUtils;

public class CycleGuideTest extends InsightsTestBase {

    /**
     * Runs every task queued on the main looper, so clicks and dialogs take effect before the next
     * assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDefault(PhysiologicalGuideActivity a, int row) {
        a.findViewById(row).performClick();
        idle();
        // Accepts whatever value the dialog shows first, without changing it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void guideSettingsAreSavedAndShownInTheCalendar() {
        assertFalse(PhysiologicalUtils.isCycleConfigured());
        PhysiologicalGuideActivity a = Robolectric.buildActivity(PhysiologicalGuideActivity.class).setup().get();
        idle();
        Button start = a.findViewById(R.id.btn_physiological_start);
        // A click before any row is picked leaves the button disabled.
        start.performClick();
        idle();
        assertFalse(start.isEnabled());

        pickDefault(a, R.id.ll_physiological_cycle);
        pickDefault(a, R.id.ll_physiological_menstrual);
        pickDefault(a, R.id.ll_physiological_last);
        assertTrue(start.isEnabled());
        start.performClick();
        idle();

        assertTrue(PhysiologicalUtils.isCycleConfigured());
        // The accepted dialog defaults are expected to be 28 cycle days and 5 menstrual days.
        assertEquals(28, PhysiologicalUtils.getCycleDays());
        assertEquals(5, PhysiologicalUtils.getMenstrualDays());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PhysiologicalCalendarActivity.class.getName(), next.getComponent().getClassName());
        // The calendar is built from the very intent the guide started, so any extras it carries
        // reach that screen.
        PhysiologicalCalendarActivity calendar = Robolectric.buildActivity(PhysiologicalCalendarActivity.class, next).setup().get();
        assertTrue(((TextView) calendar.findViewById(R.id.tv_physiological_calendar_cycle)).getText().toString().contains("28"));
        assertTrue(((TextView) calendar.findViewById(R.id.tv_physiological_calendar_next)).getText().length() > 0);
    }
}
