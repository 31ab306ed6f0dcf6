/*
 * Shows the splash screen for 800 ms, then opens the profile screen on first launch or
 * MainActivity otherwise, and finishes itself. The timer is disposed in onDestroy, so leaving
 * before it fires starts neither screen.
 */
package com.dravelio.ring;

import android.annotation.SuppressLint;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivitySplashBinding;
import com.dravelio.ring.user.profile.ProfileActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import store.PreferenceStore;

import statusbar.StatusBarStyler;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseVbActivity<ActivitySplashBinding> {

    private Disposable splashTimer;

    @Override
    protected void initBinding() {
        // No scheduler is given, so the timer emits once on RxJava's computation scheduler and
        // navigateNext runs there.
        splashTimer = Observable.timer(800L, TimeUnit.MILLISECONDS)
                .subscribe(this::onSplashTimeout);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.main_bg_ff));
        StatusBarStyler.apply(this, getResources().getColor(R.color.transparent));
    }

    private void onSplashTimeout(Long ignored) throws Exception {
        navigateNext();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        if (splashTimer != null) {
            splashTimer.dispose();
        }
        super.onDestroy();
    }

    public void navigateNext(){
        // Defaults to true when the key has never been written, so a first launch takes the
        // profile branch.
        boolean isFirstOpenApp = PreferenceStore.getInstance().getBoolean("first_open_app", true);
        if (isFirstOpenApp) {
            // Marks privacy terms as shown and agreed for the AMap location SDK before the profile
            // screen opens.
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            startActivity(ProfileActivity.getStartIntent(this, false));
        } else {
            startActivity(MainActivity.getCallingIntent(this));
        }
        // Finishing keeps the splash screen out of the back stack.
        finish();
    }
}
