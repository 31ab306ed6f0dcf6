/*
 * Follows the firmware entry screen to the upgrade screen with a connected ring that reports
 * version 1.0.0. Starting the check is expected to send checkFirmwareVersion:NORMAL with that
 * version, and checkFirmwareVersion:BETA as well.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.crrepa.ble.StandInRing;
import com.dravelio.ring.user.firmware.FirmwareActivity;
import com.dravelio.ring.user.firmware.FirmwareModel;
import com.dravelio.ring.user.firmware.FirmwareUpgradeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.band.BleCommander;
import ble.BleManager;

@RunWith(RobolectricTestRunner.class)
public class FirmwareScreensTest {
    private static final String RING = "C0:11:22:33:44:55";

    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }

    @Test
    public void firmwareEntryLeadsToTheUpgradeWhichChecksTheRingsVersion() {
        StandInRing.place(RING, "Ring");
        // The ring answers queryFirmwareVersion with 1.0.0, the value later expected as the first
        // argument of the normal check.
        StandInRing.answer("queryFirmwareVersion", "1.0.0");
        // The screens are built only after BleCommander holds the connection to the placed ring.
        BleCommander.getInstance().setConnection(BleManager.getInstance().connect(RING));
        Intent entry = FirmwareActivity.getCallingIntent(RuntimeEnvironment.getApplication(), new FirmwareModel(0, "2.0.0", ""), false);
        FirmwareActivity firmware = Robolectric.buildActivity(FirmwareActivity.class, entry).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) firmware.findViewById(android.R.id.content)).getChildAt(0);
        // Buttons are found by position: the second child of each screen's root layout starts the
        // next step.
        page.getChildAt(1).performClick();
        Intent upgrade = shadowOf(firmware).getNextStartedActivity();
        assertEquals(FirmwareUpgradeActivity.class.getName(), upgrade.getComponent().getClassName());

        FirmwareUpgradeActivity upgrader = Robolectric.buildActivity(FirmwareUpgradeActivity.class, upgrade).setup().get();
        ((ViewGroup) ((ViewGroup) upgrader.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // idleMainLooper runs the posted work, so the commands reach StandInRing before it is
        // asked what it received.
        ShadowLooper.idleMainLooper();
        assertEquals("1.0.0", StandInRing.lastArgs("checkFirmwareVersion:NORMAL")[0]);
        assertTrue(StandInRing.received().contains("checkFirmwareVersion:BETA"));
    }
}
