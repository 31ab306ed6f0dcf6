package com.dravelio.ring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import androidx.navigation.Navigation;

import com.dravelio.ring.amovan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tabsWithoutARingAndTappingOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        assertEquals(4, menu.size());
        assertEquals(R.id.navigation_activity, menu.getItem(1).getItemId());

        nav.setSelectedItemId(R.id.navigation_sleep);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_sleep,
                Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId());
    }
}
