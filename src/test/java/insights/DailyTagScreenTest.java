/*
 * Drives the daily tag screen for chosen days and checks that tags, mood and diary text saved for
 * one day come back only for that day. open builds the screen through its date intent, boxes
 * gathers check boxes and box picks one by label, so tags are found by text rather than by id.
 * Custom tags added on one day also appear on others, and a removed custom tag stays removed.
 */
package insights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.dailytag.DailyTagDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import repository.DailyTagRepository;
import util.DateUtils2;

public class DailyTagScreenTest extends InsightsTestBase {

    private Activity open(Date day) {
        // A plain Activity serves only as the Context for createIntentWithDate.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<DailyTagDetailActivity> c = Robolectric.buildActivity(DailyTagDetailActivity.class,
                DailyTagDetailActivity.createIntentWithDate(host, day, 17, false)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static List<CheckBox> boxes(View v, List<CheckBox> out) {
        // Walks the view tree depth first, adding each CheckBox in layout order to out, which is
        // also returned.
        if (v instanceof CheckBox) out.add((CheckBox) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) boxes(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static CheckBox box(Activity a, String text) {
        for (CheckBox b : boxes(a.findViewById(R.id.ll_daily_tag_groups), new ArrayList<>())) {
            // contentEquals compares the label whatever CharSequence type it has; the first match
            // wins, and null means no box has that label, which the tests use to prove a tag is
            // gone.
            if (text.contentEquals(b.getText())) return b;
        }
        return null;
    }

    @Test
    public void tagsCustomTagAndDiarySavedForADayComeBackWhenTheDayIsOpenedAgain() {
        Date yesterday = DateUtils2.addDays(new Date(), -1);
        Activity a = open(yesterday);
        box(a, "Coffee").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the eat group's "add" row is the third child after the feelings group (title, tags, add row, ...)
        ViewGroup groups = a.findViewById(R.id.ll_daily_tag_groups);
        ViewGroup eatAddRow = (ViewGroup) groups.getChildAt(5);
        ((EditText) eatAddRow.getChildAt(0)).setText("Tea");
        // Tapping the add button with "Tea" in the field adds a Tea box, which is then clicked to
        // select it.
        eatAddRow.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        box(a, "Tea").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.et_daily_tag_diary)).setText("slept well");
        ((Button) a.findViewById(R.id.btn_daily_tag_save)).performClick();
        assertTrue(a.isFinishing());
        // Nothing was stored under today while yesterday was edited.
        assertNull(DailyTagRepository.getInstance().getByDate(new Date()));

        Activity again = open(yesterday);
        // Reopening yesterday restores the selected tags and the diary, while Alcohol, never
        // touched, stays unchecked.
        assertTrue(box(again, "Coffee").isChecked());
        assertTrue(box(again, "Tea").isChecked());
        assertFalse(box(again, "Alcohol").isChecked());
        assertEquals("slept well", ((EditText) again.findViewById(R.id.et_daily_tag_diary)).getText().toString());

        Activity otherDay = open(DateUtils2.addDays(new Date(), -3));
        // Three days back nothing is checked, yet a Tea box exists there too, since isChecked is
        // called on it.
        assertFalse(box(otherDay, "Coffee").isChecked());
        assertFalse(box(otherDay, "Tea").isChecked());
        // A tag added on that day is stored beside the custom tags it carried over.
        ViewGroup otherAddRow = (ViewGroup) ((ViewGroup) otherDay.findViewById(R.id.ll_daily_tag_groups)).getChildAt(5);
        ((EditText) otherAddRow.getChildAt(0)).setText("Juice");
        otherAddRow.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Juice is written for that day as soon as the add button is tapped, without pressing
        // save, and is appended after the carried-over Tea.
        assertEquals("[\"Tea\",\"Juice\"]", DailyTagRepository.getInstance().getByDate(DateUtils2.addDays(new Date(), -3)).getCustomEatTags());
    }

    @Test
    public void aRemovedCustomTagStaysGoneAndTheMoodRebuildsTheFeelings() {
        Activity a = open(new Date());
        ViewGroup eatAddRow = (ViewGroup) ((ViewGroup) a.findViewById(R.id.ll_daily_tag_groups)).getChildAt(5);
        ((EditText) eatAddRow.getChildAt(0)).setText("Tea");
        eatAddRow.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A long press removes the custom tag, so no box labelled Tea is left.
        box(a, "Tea").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(box(a, "Tea"));

        SeekBar mood = a.findViewById(R.id.sb_daily_tag_mood);
        mood.setProgress(90);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand
        // to make the screen react to mood 90, which is expected to show Happy and drop Calm.
        shadowOf(mood).getOnSeekBarChangeListener().onStopTrackingTouch(mood);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(box(a, "Happy") == null);
        assertNull(box(a, "Calm"));
        ((Button) a.findViewById(R.id.btn_daily_tag_save)).performClick();

        Activity again = open(new Date());
        // The saved mood comes back as 90, and Tea stays gone after reopening.
        assertEquals(90, ((SeekBar) again.findViewById(R.id.sb_daily_tag_mood)).getProgress());
        assertNull(box(again, "Tea"));
    }
}
