/*
 * Checks that OtherSettingViewModel stores each setting locally and also sends it to a connected
 * StandInRing. The one connection is given to both BleCommander and BandCommander before the view
 * model is built, then activity reminder, heart-rate alert and transmission range are changed in
 * turn. Each change is asserted on both sides: its stored preference or repository value and the
 * command the ring received.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.type.CRPRFPower;
import com.dravelio.ring.user.othersetting.OtherSettingViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.band.BandCommander;
import app.band.BleCommander;
import ble.BleManager;
import prefs.ActivityReminderPrefs;
import repository.HeartRateAlertRepository;
import settings.TransmissionRangePrefs;

@RunWith(RobolectricTestRunner.class)
public class OtherSettingViewModelTest {
    private static final String RING = "C0:11:22:33:44:55";

    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }

    @Test
    public void changedSettingsAreStoredAndSentToTheRing() {
        StandInRing.place(RING, "Ring");
        CRPBleConnection connection = BleManager.getInstance().connect(RING);
        BleCommander.getInstance().setConnection(connection);
        // The same connection goes to both commanders, so whichever one a setter uses reaches
        // StandInRing.
        BandCommander.getInstance().bindConnection(connection);
        OtherSettingViewModel settings = new OtherSettingViewModel(RuntimeEnvironment.getApplication());

        settings.setActivityReminder(true);
        settings.setHeartRateAlert(true);
        // Range index 0 is stored as index 0 and must be sent as CRPRFPower.LOW.
        settings.setTransmissionRange(0);

        // received lists the commands by name; for the reminder only its presence is checked, not
        // its arguments.
        assertTrue(StandInRing.received().contains("sendActivityReminder"));
        assertTrue(ActivityReminderPrefs.isEnabled());
        assertEquals(true, StandInRing.lastArgs("sendHeartRateAlert")[0]);
        assertTrue(new HeartRateAlertRepository().getAlert().getEnable());
        assertEquals(0, TransmissionRangePrefs.getIndex());
        assertEquals(CRPRFPower.LOW, StandInRing.lastArgs("sendRFPower")[0]);
    }
}
