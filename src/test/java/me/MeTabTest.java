/*
 * Tests the Me tab, UserSettingFragment, either hosted alone in a plain AppCompatActivity or
 * reached through MainActivity's bottom navigation. Both routes start LocalServers first; the
 * MainActivity route also runs the BandConnectService that startup queued, so a ring placed in
 * StandInRing connects and gives the answers set with StandInRing.answer before the tab is read.
 * row finds a list entry by its setting type, and open lays the list out, clicks one row and
 * returns the class of the activity it started. Tests cover the add-device header, the screen
 * behind each row, binding and removing a ring, the firmware dot, the indicator-light row, smart
 * touch and the about page.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ring.MainActivity;
import com.dravelio.ring.MainTabsTest;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.user.UserItemModel;
import com.dravelio.ring.user.UserSettingAdapter;
import com.dravelio.ring.user.UserSettingFragment;
import com.dravelio.ring.user.about.AboutActivity;
import com.dravelio.ring.user.about.WebActivity;
import com.dravelio.ring.user.camera.GestureCameraActivity;
import com.dravelio.ring.user.customer.CustomerWebActivity;
import com.dravelio.ring.user.device.DeviceScanActivity;
import com.dravelio.ring.user.firmware.FirmwareActivity;
import com.dravelio.ring.user.goalsetting.GoalSettingActivity;
import com.dravelio.ring.user.healthconnect.AndroidFourteenBeforeHealthConnectActivity;
import com.dravelio.ring.user.healthconnect.HealthConnectActivity;
import com.dravelio.ring.user.indicatorlight.IndicatorLightActivity;
import com.dravelio.ring.user.othersetting.OtherSettingActivity;
import com.dravelio.ring.user.profile.ProfileActivity;
import com.dravelio.ring.user.strava.activity.StravaMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import android.os.Build;

import app.band.BleCommander;
import ble.BleManager;
import common.CameraFeatures;
import device.DeviceFeatures;
import prefs.CurrentDeviceHolder;
import servers.LocalServers;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private static final String RING = "C0:11:22:33:44:55";

    @After
    public void tearDown() throws ReflectiveOperationException {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
        CurrentDeviceHolder.setAddress(null);
        DeviceFeatures.setIndicatorLightSupported(false);
        CameraFeatures.setCameraState(false);
        MainTabsTest.forgetSleepEnd();
    }

    private static AppCompatActivity showMeTab() throws IOException {
        // The tab asks the ticket server for unread customer-service replies.
        LocalServers.start();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, and the idle below then runs the work it
        // posted.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new UserSettingFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Starts the main screen; a bound ring connects and syncs. */
    private static ActivityController<MainActivity> startMain() throws IOException {
        LocalServers.start();
        // setup drives MainActivity through create, start and resume; any service start it queued
        // is only recorded, so it is run by hand next.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        runConnectService();
        return main;
    }

    private static void runConnectService() {
        // getNextStartedService returns null when no service start was queued, in which case there
        // is nothing to run.
        Intent service = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service != null) {
            // startCommand is called with flags 0 and start id 1, as the system would for a first
            // start.
            Robolectric.buildService(BandConnectService.class, service).create().startCommand(0, 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView openMeTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_user);
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.rcv_user_band_options);
    }

    /**
     * Searches the adapter data, which holds no headers, for the first row of the given type and
     * returns null when none matches; the removal test relies on that null.
     */
    private static UserItemModel row(RecyclerView rows, UserItemModel.SettingType type) {
        for (Object item : ((UserSettingAdapter) rows.getAdapter()).getData()) {
            if (((UserItemModel) item).getType() == type) {
                return (UserItemModel) item;
            }
        }
        return null;
    }

    private static String open(AppCompatActivity host, RecyclerView rows, int position) {
        // Taps closer than the click throttle's interval are dropped, as a user's double tap is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scrolling, measuring and laying the list out at 1000 by 4000 pixels is needed because
        // RecyclerView only has a view holder for a position once it is laid out; without it
        // findViewHolderForAdapterPosition would give null.
        rows.scrollToPosition(position);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns the class name of the activity the row's click started.
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutARingTheHeaderAddsOne() throws IOException {
        AppCompatActivity host = showMeTab();
        // With no saved address the header shows the bound-device button, which must open the scan
        // screen.
        host.findViewById(R.id.btn_bound_device).performClick();
        assertEquals(DeviceScanActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachRowOpensItsScreen() throws IOException {
        StandInRing.place(RING, "Ring");
        CurrentDeviceHolder.setAddress(RING);
        BleCommander.getInstance().setConnection(BleManager.getInstance().connect(RING));
        // Switching both features on makes the indicator-light and gesture-camera rows appear, so
        // the list matches the ten screens below in order.
        DeviceFeatures.setIndicatorLightSupported(true);
        CameraFeatures.setCameraState(true);
        AppCompatActivity host = showMeTab();
        RecyclerView rows = host.findViewById(R.id.rcv_user_band_options);
        // The item count includes header views while the rows start after them; with one header,
        // the ten screens give a count of 11 and the first row sits at position 1.
        int headers = ((UserSettingAdapter) rows.getAdapter()).getHeaderLayoutCount();
        Class<?>[] screens = {IndicatorLightActivity.class, GoalSettingActivity.class, ProfileActivity.class,
                OtherSettingActivity.class, GestureCameraActivity.class, FirmwareActivity.class, StravaMainActivity.class,
                Build.VERSION.SDK_INT >= 34 ? HealthConnectActivity.class : AndroidFourteenBeforeHealthConnectActivity.class,
                AboutActivity.class, CustomerWebActivity.class};
        assertEquals(screens.length + headers, rows.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), open(host, rows, headers + i));
        }
    }

    @Test
    public void bindingAndRemovingARingWhileTheMeTabShowsKeepsTheAppRunning() throws IOException {
        ActivityController<MainActivity> controller = startMain();
        MainActivity main = controller.get();
        openMeTab(main);
        StandInRing.place(RING, "Ring X5");
        // The ring lists one message type, which gives the indicator-light row once bound, so its
        // absence after removal shows the list was rebuilt.
        StandInRing.answer("querySupportMessageList", Arrays.asList(0));
        main.findViewById(R.id.btn_bound_device).performClick();
        // MainActivity is paused and stopped as when the scan screen covers it, and restarted
        // below so it refreshes with the bound ring.
        controller.pause().stop();
        DeviceScanActivity scan = Robolectric.buildActivity(DeviceScanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The found-devices list is the third child of the scan screen's root layout; clicking
        // item 0 picks the only placed ring.
        ListView found = (ListView) ((ViewGroup) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        found.performItemClick(null, 0, 0);
        // Picking a ring queues the connect service, which is run here so the ring connects and
        // syncs.
        runConnectService();
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ring X5", ((TextView) main.findViewById(R.id.tv_user_device_name)).getText().toString());

        main.findViewById(R.id.btn_user_remove_device).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.btn_bound_device).isShown());
        assertNull(row(main.findViewById(R.id.rcv_user_band_options), UserItemModel.SettingType.INDICATOR_LIGHT));
    }

    @Test
    public void aNewerFirmwareFoundOnConnectMarksTheFirmwareRow() throws IOException {
        StandInRing.place(RING, "Ring");
        // The ring reports version 1.0.0, and the normal firmware check answers with 1.1.0, a
        // newer version.
        StandInRing.answer("queryFirmwareVersion", "1.0.0");
        StandInRing.answer("checkFirmwareVersion:NORMAL", new CRPFirmwareVersionInfo("1.1.0", 0));
        CurrentDeviceHolder.setAddress(RING);
        RecyclerView rows = openMeTab(startMain().get());
        // The version read on connect must be the one passed to the check.
        assertEquals("1.0.0", StandInRing.lastArgs("checkFirmwareVersion:NORMAL")[0]);
        assertTrue(row(rows, UserItemModel.SettingType.FIRMWARE).isShowDot());
    }

    @Test
    public void aRingThatListsMessageTypesGetsTheIndicatorLightRow() throws IOException {
        StandInRing.place(RING, "Ring");
        // A ring listing three message types gets the indicator-light row, and it must come first
        // in the list.
        StandInRing.answer("querySupportMessageList", Arrays.asList(0, 1, 2));
        CurrentDeviceHolder.setAddress(RING);
        MainActivity main = startMain().get();
        RecyclerView rows = openMeTab(main);
        List<?> items = ((UserSettingAdapter) rows.getAdapter()).getData();
        assertEquals(UserItemModel.SettingType.INDICATOR_LIGHT, ((UserItemModel) items.get(0)).getType());
        int headers = ((UserSettingAdapter) rows.getAdapter()).getHeaderLayoutCount();
        // Opening the first row after the headers must start the indicator-light screen.
        assertEquals(IndicatorLightActivity.class.getName(), open(main, rows, headers));
    }

    @Test
    public void theRingsSmartTouchAnsweredOnConnectShowsWhenMeIsOpenedLater() throws IOException {
        StandInRing.place(RING, "Ring");
        // The ring answers the remote-control query with a PLAYER type, which the tab must show as
        // the music touch label.
        StandInRing.answer("queryRemoteControlDetails", 0, false, CRPRemoteControlType.PLAYER);
        CurrentDeviceHolder.setAddress(RING);
        MainActivity main = startMain().get();
        openMeTab(main);
        assertTrue(main.findViewById(R.id.sbtn_smart_touch).isShown());
        assertEquals(main.getString(R.string.touch_control_music),
                ((TextView) main.findViewById(R.id.tv_home_user_touch_type)).getText().toString());
    }

    @Test
    public void aboutShowsTheAppVersionAndOpensTheLicencePage() throws Exception {
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The version label must read exactly v1.0-1.
        assertEquals("v1.0-1", ((TextView) page.findViewById(R.id.tv_app_verison)).getText().toString());

        page.findViewById(R.id.rl_software_license).performClick();
        Intent licence = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), licence.getComponent().getClassName());
        String url = licence.getStringExtra("url");
        try (InputStream in = page.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Software licence</h1>"));
        }
    }
}
