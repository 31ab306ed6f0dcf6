/*
 * Builds GoogleFitActivity and compares the navigation controller's current destination with the
 * graph's start destination, which match only if nothing navigated away during startup.
 */
package notify;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.googlefit.GoogleFitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Google Fit screen opens its navigation host on the graph's start destination. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitTest {

    @Test
    public void screenOpensOnTheStartDestination() {
        GoogleFitActivity activity = Robolectric.buildActivity(GoogleFitActivity.class).setup().get();
        // The controller is found through the id of the navigation host view in the activity's
        // layout.
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
        assertEquals(nav.getGraph().getStartDestination(), nav.getCurrentDestination().getId());
    }
}
