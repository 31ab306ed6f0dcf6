/*
 * Each test saves the ring's address, places StandInRing and runs BandConnectService by hand, so
 * the ring is connected before GestureCameraActivity is built; teardown disconnects and resets the
 * ring. The tests check the shutter being switched on and a pushed shutter press, the first-visit
 * guide being shown and recorded, and the dialog shown when the connection drops. Camera progress
 * is read from Robolectric's captured log rather than from the views.
 */
package notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.crrepa.ble.StandInRing;
import com.dravelio.ring.amovan.R;
import com.crrepa.ble.conn.listener.CRPShutterListener;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.user.camera.GestureCameraActivity;
import com.dravelio.ring.user.camera.GestureCameraDescriptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.band.BandServices;
import ble.BleManager;
import prefs.CurrentDeviceHolder;
import store.PreferenceStore;

/**
 * The gesture camera opens with the ring connected and switches the ring's shutter on; a shutter
 * press on the ring takes a photo as far as this host goes (it has no camera, so CameraX refuses).
 */
@RunWith(RobolectricTestRunner.class)
public class GestureCameraTest {
    private static final String RING = "C0:11:22:33:44:55";

    @Before
    public void connect() {
        CurrentDeviceHolder.setAddress(RING);
        StandInRing.place(RING, "Ring");
        BandServices.startConnectService();
        // BandServices only asks for the service; Robolectric records the start instead of running
        // it, so the intent is fetched and driven through create and startCommand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BandConnectService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void disconnect() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }


    private static boolean logged(String start) {
        // True when any captured log message begins with the given text.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void ringShutterPressTakesAPhoto() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Marking the first visit as done keeps the guide from being started over the camera
        // screen.
        PreferenceStore.getInstance().putBoolean("gesture_camera_first_enter", false);
        GestureCameraActivity activity = Robolectric.buildActivity(GestureCameraActivity.class).setup().get();
        // CameraX starts on its own threads; the screen binds its use cases once it has.
        for (int i = 0; i < 200 && !logged("bindPreview"); i++) {
            // Up to 200 passes of 20 ms give CameraX about four seconds, ending early once
            // "bindPreview" appears in the log.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The shutter command, named enabelShutter as the library spells it, must have been sent
        // with the single argument true.
        assertArrayEquals(new Object[]{true}, StandInRing.lastArgs("enabelShutter"));

        // push makes the ring call onShutter on the registered CRPShutterListener, and the idle
        // delivers that call to the screen.
        StandInRing.push(CRPShutterListener.class, "onShutter");
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        // The capture error in the log shows that the press reached image capture, and the screen
        // must stay open after it.
        assertTrue(logged("onError exception:androidx.camera.core.ImageCaptureException: Not bound to a valid Camera"));
    }

    @Test
    public void firstVisitShowsTheGestureGuideOnce() {
        // No first-visit flag is written here, so the screen starts the guide.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GestureCameraActivity camera = Robolectric.buildActivity(GestureCameraActivity.class).setup().get();
        Intent guide = shadowOf(camera).getNextStartedActivity();
        assertEquals(GestureCameraDescriptionActivity.class.getName(), guide.getComponent().getClassName());

        Robolectric.buildActivity(GestureCameraDescriptionActivity.class, guide).setup();
        // Reading with default true means a false result can only come from the guide having
        // written the flag.
        assertFalse(PreferenceStore.getInstance().getBoolean("gesture_camera_first_enter", true));
    }

    @Test
    public void ringLostShowsTheConnectionDialog() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        PreferenceStore.getInstance().putBoolean("gesture_camera_first_enter", false);
        Robolectric.buildActivity(GestureCameraActivity.class).setup();
        // While the ring is connected, no dialog may have been shown.
        assertNull(ShadowDialog.getLatestDialog());

        BleManager.getInstance().disconnect();
        // Idling delivers the disconnect to the screen, which then shows its connection dialog.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.gesture_control_camera_bt_error_title), title.getText().toString());
    }
}
