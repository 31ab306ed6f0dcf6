package notify;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.googlefit.GoogleFitActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Google Fit screen opens on its navigation host, with the bottom tabs following it. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitTest {

    @Test
    public void screenOpensOnTheStartTab() {
        GoogleFitActivity activity = Robolectric.buildActivity(GoogleFitActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment_activity_main);
        BottomNavigationView tabs = activity.findViewById(R.id.nav_view);
        assertEquals(nav.getGraph().getStartDestination(), tabs.getSelectedItemId());
    }
}
