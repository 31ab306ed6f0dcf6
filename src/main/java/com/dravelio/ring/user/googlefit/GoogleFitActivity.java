/*
 * Hosts a navigation graph and links the binding's navigation view to it, so picking an item
 * switches destinations in the nav host fragment; it loads no data of its own.
 */
package com.dravelio.ring.user.googlefit;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityMainBinding;

public class GoogleFitActivity extends BaseVbActivity<ActivityMainBinding> {

    @Override
    protected void loadData() {

    }

    @Override
    protected void initBinding() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(binding.navView, navController);
    }

}
