package me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crrepa.ble.StandInRing;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.UserSettingAdapter;
import com.dravelio.ring.user.UserSettingFragment;
import com.dravelio.ring.user.about.AboutActivity;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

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
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
        CurrentDeviceHolder.setAddress(null);
        DeviceFeatures.setIndicatorLightSupported(false);
        CameraFeatures.setCameraState(false);
    }

    private static AppCompatActivity showMeTab() throws IOException {
        // The tab asks the ticket server for unread customer-service replies.
        LocalServers.start();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new UserSettingFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static String open(AppCompatActivity host, RecyclerView rows, int position) {
        // Taps closer than the click throttle's interval are dropped, as a user's double tap is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.scrollToPosition(position);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutARingTheHeaderAddsOne() throws IOException {
        AppCompatActivity host = showMeTab();
        host.findViewById(R.id.btn_bound_device).performClick();
        assertEquals(DeviceScanActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachRowOpensItsScreen() throws IOException {
        StandInRing.place(RING, "Ring");
        CurrentDeviceHolder.setAddress(RING);
        BleCommander.getInstance().setConnection(BleManager.getInstance().connect(RING));
        DeviceFeatures.setIndicatorLightSupported(true);
        CameraFeatures.setCameraState(true);
        AppCompatActivity host = showMeTab();
        RecyclerView rows = host.findViewById(R.id.rcv_user_band_options);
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
}
