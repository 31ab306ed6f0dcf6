package actrec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.activity.HomeActivityDetailStatisticsFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

public class ActivityTabTest extends ActrecTestBase {

    @Test
    public void activityTabShowsTheDayThenTheWeeksDailyAverage() {
        storeDay(0, 6000, 4200, 210);
        storeDay(-1, 3000, 2000, 100);
        // Weeks run Sunday to Saturday: on a Sunday yesterday belongs to the week before.
        boolean sunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeActivityDetailStatisticsFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("6000", shownText(activity.findViewById(android.R.id.content), R.id.tv_steps_value));

        TabLayout tabs = activity.findViewById(R.id.tab_steps_bar);
        tabs.selectTab(tabs.getTabAt(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sunday ? "6000" : "4500", shownText(activity.findViewById(android.R.id.content), R.id.tv_steps_value));
    }

    /** The text of the shown view with the id (the pager keeps other pages in the tree). */
    private static String shownText(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = shownText(((ViewGroup) view).getChildAt(i), id);
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
