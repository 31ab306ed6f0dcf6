package today;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.BandDataStatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import data.DataTestBase;

public class StatisticsScreenTest extends DataTestBase {

    private static void assertOpens(Intent intent, int destination, String title) {
        BandDataStatisticsActivity screen = Robolectric.buildActivity(BandDataStatisticsActivity.class, intent).setup().get();
        assertEquals(destination, Navigation.findNavController(screen, R.id.nav_host_band_data).getCurrentDestination().getId());
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theTodayCardsOpenTheirStatisticsPages() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        assertOpens(BandDataStatisticsActivity.createIntentWithDate(context, new Date(), 3, false), R.id.navigation_sleep_fragment, "Sleep");
        assertOpens(BandDataStatisticsActivity.createIntentWithDate(context, new Date(), 2, false), R.id.navigation_activity_fragment, "Activity");
        assertOpens(BandDataStatisticsActivity.createIntentWithId(context, -1, 11, false), R.id.navigation_stress_fragment, "Stress");
    }
}
