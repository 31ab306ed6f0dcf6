/*
 * Walks from the other-settings screen to the SOS screen with a connected StandInRing that is also
 * listed as a bonded device. Toggling the move reminder must store its preference and send a
 * reminder command. The SOS row starts SOSActivity, which is built from the very intent that was
 * started; toggling SOS there must store the setting and send enableSos with true.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.crrepa.ble.StandInRing;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.othersetting.OtherSettingActivity;
import com.dravelio.ring.user.sos.SOSActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.band.BleCommander;
import ble.BleManager;
import device.SosSettings;
import prefs.ActivityReminderPrefs;
import prefs.CurrentDeviceHolder;

@RunWith(RobolectricTestRunner.class)
public class SosSettingTest {
    private static final String RING = "C0:11:22:33:44:55";

    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
        // The saved address is static and is cleared so it does not reach later tests.
        CurrentDeviceHolder.setAddress(null);
    }

    @Test
    public void otherSettingsAndSosAreSavedAndSentToTheRing() {
        StandInRing.place(RING, "Ring");
        CurrentDeviceHolder.setAddress(RING);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The shadow adapter reports the ring as its only bonded device, alongside the saved
        // address and the live connection.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(RING)));
        BleCommander.getInstance().setConnection(BleManager.getInstance().connect(RING));

        OtherSettingActivity others = Robolectric.buildActivity(OtherSettingActivity.class).setup().get();
        others.findViewById(R.id.sbtn_reminder_to_move).performClick();
        assertTrue(ActivityReminderPrefs.isEnabled());
        assertTrue(StandInRing.received().contains("sendActivityReminder"));

        others.findViewById(R.id.rl_sos).performClick();
        Intent sos = shadowOf(others).getNextStartedActivity();
        // Building SOSActivity from the started intent gives it whatever extras the other-settings
        // screen put there.
        SOSActivity sosScreen = Robolectric.buildActivity(SOSActivity.class, sos).setup().get();
        sosScreen.findViewById(R.id.sbtn_sos).performClick();
        assertTrue(SosSettings.isSosEnabled());
        // enableSos must be called with true as its first argument.
        assertEquals(true, StandInRing.lastArgs("enableSos")[0]);
    }
}
