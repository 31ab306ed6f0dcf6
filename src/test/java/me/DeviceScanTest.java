/*
 * Places one ring through StandInRing and taps it in the scan list, then starts the connect
 * service by hand. This checks that the ring is bound, connected and sent the user info.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.crrepa.ble.StandInRing;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.user.device.DeviceScanActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ble.BleManager;
import prefs.CurrentDeviceHolder;

@RunWith(RobolectricTestRunner.class)
public class DeviceScanTest {
    private static final String RING = "C0:11:22:33:44:55";

    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
        CurrentDeviceHolder.setAddress(null);
    }

    @Test
    public void scanFindsTheRingAndATapBindsAndConnectsIt() {
        StandInRing.place(RING, "Ring");
        DeviceScanActivity scan = Robolectric.buildActivity(DeviceScanActivity.class).setup().get();
        // The list is found by position: the third child of the content view's first child.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Ring\n" + RING, list.getAdapter().getItem(0));

        list.performItemClick(null, 0, 0);
        assertEquals(RING, CurrentDeviceHolder.getAddress());
        assertTrue(scan.isFinishing());
        Intent service = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric records started services without running them, so the intent the tap sent is
        // turned into the service here and given a start command with start id 1.
        Robolectric.buildService(BandConnectService.class, service).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BleManager.getInstance().isConnected());
        assertTrue(StandInRing.received().contains("sendUserInfo"));
    }
}
