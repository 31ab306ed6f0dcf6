/*
 * Checks the insight detail screen against today's stored insight: it shows the title and content
 * and a saved reminder, asks for calendar write access and opens a tips dialog. A small
 * ContentProvider registered under the calendar authority answers the screen's calendar calls.
 * This lets the second test check that setting a reminder time deletes the old insight event and
 * inserts a new event and a reminder.
 */
package insights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.health.Insights.activity.InsightDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import repository.InsightRepository;

public class InsightDetailTest extends InsightsTestBase {

    /**
     * Stores one insight dated now, so the screen, opened here without extras, has an insight for
     * today to show.
     */
    private static void saveTodaysInsight() {
        InsightEntity insight = new InsightEntity();
        insight.setTitle("Walk after lunch");
        insight.setContent("At 13:00 take a 10 minute walk.");
        insight.setSuggest(1);
        insight.setSaveTime(new Date());
        new InsightRepository().save(insight);
    }

    @Test
    public void showsTodaysInsightAndItsSavedReminder() {
        saveTodaysInsight();
        // A reminder saved for today is expected to switch the screen to the reminder panel and
        // hide the set-reminder row.
        new InsightRepository().saveReminder(new Date(), new Date().getTime());

        InsightDetailActivity a = Robolectric.buildActivity(InsightDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Walk after lunch", ((TextView) a.findViewById(R.id.sv_tv_insight_title)).getText().toString());
        assertEquals("At 13:00 take a 10 minute walk.", ((TextView) a.findViewById(R.id.sv_tv_insight_content)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_insights_reminder).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_set_reminder).getVisibility());
        // Opening the screen asks for the calendar; the tips icon explains the insight.
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.WRITE_CALENDAR));
        a.findViewById(R.id.iv_insight_tips).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The device's calendar: one calendar (id 3) holding yesterday's insight event (id 7). */
    static class Calendar extends ContentProvider {
        /**
         * Every URI passed to delete and every ContentValues passed to insert are kept in call
         * order for the test to inspect.
         */
        final List<Uri> deleted = new ArrayList<>();
        final List<ContentValues> inserted = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Every query returns one row whatever the selection: the path /calendars gets
            // calendar 3, and any other path gets event 7 with its title and description.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "description"});
            cursor.addRow(uri.getPath().equals("/calendars") ? new Object[]{3, "SmartRing", null}
                    : new Object[]{7, "Ring  Insight", "Yesterday's insight"});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // Returned ids count up from 1 with each insert.
            return ContentUris.withAppendedId(uri, inserted.size());
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            // Always reports one row deleted.
            deleted.add(uri);
            return 1;
        }
    }

    @Test
    public void aReminderSetAtATimeReplacesTheOldCalendarEvent() {
        saveTodaysInsight();
        Calendar calendar = new Calendar();
        // com.android.calendar is the platform calendar authority, so the screen's resolver calls
        // reach this provider.
        ShadowContentResolver.registerProviderInternal("com.android.calendar", calendar);

        InsightDetailActivity a = Robolectric.buildActivity(InsightDetailActivity.class).setup().get();
        a.findViewById(R.id.tv_insight_activity_set).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets 21:30 before the positive button confirms it, as a user would pick it.
        picker.updateTime(21, 30);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("21:30", ((TextView) a.findViewById(R.id.tv_insight_reminder_time)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_insights_reminder).getVisibility());
        assertTrue(new InsightRepository().findByDate(new Date()).getSetTime() != null);
        // Only event 7, the one the provider's query reported, is deleted. The first insert is the
        // new event in calendar 3 with the insight title as description, and the second is a row
        // with minutes 0.
        assertEquals(Arrays.asList(Uri.parse("content://com.android.calendar/events/7")), calendar.deleted);
        assertEquals("Walk after lunch", calendar.inserted.get(0).getAsString("description"));
        assertEquals(3, (int) calendar.inserted.get(0).getAsInteger("calendar_id"));
        assertEquals(0, (int) calendar.inserted.get(1).getAsInteger("minutes"));
    }
}
