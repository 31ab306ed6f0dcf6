/*
 * Robolectric tests of MainActivity covering its bottom tabs, the start of BandConnectService for
 * a bound ring, the sync bar, the Bluetooth-off and notification prompts, and back and new-intent
 * handling. Each test sets up shared state first, because the activity reads it while it starts:
 * the bound address in CurrentDeviceHolder, a ring placed through StandInRing, and flags in
 * ConnectionState. That state lives in singletons and static holders that outlast a single test.
 * For that reason tearDown disconnects BleManager, resets StandInRing and clears the sleepEnded
 * flag after every test.
 */
package com.dravelio.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.crrepa.ble.StandInRing;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.health.sleep.utils.SleepEndManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ble.BleManager;
import prefs.ConnectionState;
import prefs.CurrentDeviceHolder;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Address used both to place the ring and to bind it as the current device, so the connect
     * service looks for the same ring that was placed.
     */
    private static final String RING = "C0:11:22:33:44:66";

    @After
    public void tearDown() throws ReflectiveOperationException {
        // BleManager is a process-wide instance, so a connection left open would make later tests
        // start out connected.
        BleManager.getInstance().disconnect();
        StandInRing.reset();
        forgetSleepEnd();
    }

    /** Tab switches with a ring connected end its sleep, once per process: later tests start afresh. */
    public static void forgetSleepEnd() throws ReflectiveOperationException {
        // The private field is reached by name through reflection, so renaming sleepEnded in
        // SleepEndManager makes this throw NoSuchFieldException at run time rather than fail to
        // compile.
        Field sleepEnded = SleepEndManager.class.getDeclaredField("sleepEnded");
        sleepEnded.setAccessible(true);
        sleepEnded.setBoolean(SleepEndManager.getInstance(), false);
    }

    @Test
    public void tabsWithoutARingAndTappingOne() {
        // setup() takes the activity through create, start and resume, so the tabs are built by
        // the time they are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        // With no ring bound there are four tabs and the second is the activity tab;
        // aRingWithRecoveryGetsTheRecoveryTab checks the case where that slot changes.
        assertEquals(4, menu.size());
        assertEquals(R.id.navigation_activity, menu.getItem(1).getItemId());

        nav.setSelectedItemId(R.id.navigation_sleep);
        // Tab navigation is posted to the main looper, so the destination changes only once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_sleep,
                Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId());
    }

    @Test
    public void theBoundRingIsConnectedOnStartAndTheSyncBarShows() {
        // The ring is placed and bound before the activity is built, because starting the activity
        // is what asks for BandConnectService.
        StandInRing.place(RING, "Ring");
        CurrentDeviceHolder.setAddress(RING);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Robolectric records started services without running them, so the recorded intent is
        // taken and the service is created and started here by hand (flags 0, start id 1).
        Intent service = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BandConnectService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(BandConnectService.class, service).create().startCommand(0, 1);
        // Idling runs the connection and sync callbacks that were posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(BleManager.getInstance().isConnected());
        // The today progress bar stays visible while the sync that follows the connection is
        // running.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_today_pb).getVisibility());
    }

    @Test
    public void aSyncThatEndedBeforeTheBarShowedStillHidesIt() {
        StandInRing.place(RING, "Ring");
        CurrentDeviceHolder.setAddress(RING);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity is stopped before the service runs, so the whole sync starts and ends while
        // the activity is in the background.
        controller.pause().stop();
        Intent service = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BandConnectService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        controller.restart().resume();
        // Idling one second of main-looper time lets delayed posts run after the resume, and the
        // bar must still end up GONE because the sync had already finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, controller.get().findViewById(R.id.ll_today_pb).getVisibility());
    }

    @Test
    public void aBoundRingWithBluetoothOffPromptsTheUser() {
        CurrentDeviceHolder.setAddress(RING);
        // No ring is placed here; a bound address together with a disabled adapter is enough for
        // setup to show the dialog.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
    }

    @Test
    public void notificationsDeniedTwiceShowTheRationaleAndDenyCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // Setup has already asked for the notification permission under request code 8, and the
        // results below answer that same code.
        assertEquals(8, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        main.onRequestPermissionsResult(8, permissions, denied);
        // With the rationale flag set, the two denials in a row are what bring up the rationale
        // dialog, and its negative button finishes the activity.
        main.onRequestPermissionsResult(8, permissions, denied);

        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rationale.isShowing());
        rationale.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRingWithRecoveryGetsTheRecoveryTab() {
        CurrentDeviceHolder.setAddress(RING);
        // The flag is set before the activity is built because the tab set is chosen during setup,
        // and it is cleared at the end so the other tests see four tabs with activity second.
        ConnectionState.setGomoreSupported(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_recovery, nav.getMenu().getItem(1).getItemId());
        ConnectionState.setGomoreSupported(false);
    }

    @Test
    public void backKeepsTheAppAndANewIntentReopensTheTabWithItsArguments() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Back is handled without finishing the activity, so the app stays open.
        main.onBackPressed();
        assertFalse(main.isFinishing());

        List<Bundle> args = new ArrayList<>();
        // observeForever collects every Bundle posted on tabArgsEvent, so args.get(0) is the first
        // one posted after the new intent.
        RingApplication.eventViewModel.tabArgsEvent.observeForever(args::add);
        controller.newIntent(MainActivity.createIntent(main, new Date(), 2, true));
        // An intent from createIntent with 2 and true reopens the today tab and carries the
        // history flag in its arguments.
        assertEquals(R.id.navigation_today, args.get(0).getInt("extra_tab_item_id"));
        assertTrue(args.get(0).getBoolean("extra_data_from_history"));
    }
}
