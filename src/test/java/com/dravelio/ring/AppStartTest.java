/*
 * Checks process start and the splash routing. On a first open the flow goes from splash to
 * ProfileActivity to MainActivity and clears first_open_app. When the key is already stored as
 * false, the splash goes straight to MainActivity. The splash decides off the main thread, so
 * nextStarted alternates main-looper idling with real sleeps until an intent is recorded.
 */
package com.dravelio.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.context.AppContext;
import store.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void processStartSetsUpTheSharedParts() {
        // The application Robolectric created must be the same object that RingApplication and
        // AppContext hand out.
        assertSame(RuntimeEnvironment.getApplication(), RingApplication.getAppContext());
        assertSame(RingApplication.getAppContext(), AppContext.get());
        assertNotNull(RingApplication.eventViewModel);
    }

    @Test
    public void firstOpenShowsTheProfileThenMain() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        // The timer thread finishes the splash right after starting the next screen.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(10);
        }
        assertTrue(splash.isFinishing());

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        RecyclerView rows = profile.findViewById(R.id.rcv_profile);
        // The profile list must hold 5 rows.
        assertEquals(5, rows.getAdapter().getItemCount());
        profile.findViewById(R.id.btn_done).performClick();
        // The done click must start MainActivity and store first_open_app as false. Reading the
        // key back with a default of true means a missing key fails the next assertion.
        assertEquals(MainActivity.class.getName(), nextStarted(profile).getComponent().getClassName());
        assertFalse(PreferenceStore.getInstance().getBoolean("first_open_app", true));
    }

    @Test
    public void laterOpenGoesStraightToMain() throws Exception {
        PreferenceStore.getInstance().putBoolean("first_open_app", false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** Lets the splash timer run out (it runs on an Rx thread) and returns the next screen. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Allows up to 100 rounds, that is 10 s of looper time and 2 s of real sleep, before
        // failing.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each call sees a newer
            // start or null.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started");
    }
}
