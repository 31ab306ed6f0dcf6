/*
 * Stores today's totals through the history-sync path, then attaches ActivityStatisticsFragment to
 * a bare FragmentActivity. It checks the shown step and calorie texts and that the goal list holds
 * seven items.
 */
package actrec;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.activity.ActivityStatisticsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivityDayPageTest extends ActrecTestBase {

    @Test
    public void dayPageShowsTheStoredTotalsAndSevenGoalDays() {
        // Today has 2500 steps, 1800 distance and 95 calories; the distance is stored but not
        // asserted.
        storeDay(0, 2500, 1800, 95);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityStatisticsFragment fragment = new ActivityStatisticsFragment();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("2500", ((TextView) activity.findViewById(R.id.tv_steps_value)).getText().toString());
        assertEquals("95", ((TextView) activity.findViewById(R.id.tv_kcal_value)).getText().toString());
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.rcv_last_seven_goals)).getAdapter().getItemCount());
    }
}
