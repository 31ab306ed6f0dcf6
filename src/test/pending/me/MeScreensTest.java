package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.type.CRPRFPower;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.about.AboutActivity;
import com.dravelio.ring.user.about.WebActivity;
import com.dravelio.ring.user.firmware.FirmwareUpgradeActivity;
import com.dravelio.ring.user.othersetting.OtherSettingActivity;
import com.dravelio.ring.user.sos.SOSActivity;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.band.BandCommander;
import app.band.BleCommander;
import ble.BleManager;
import device.SosSettings;
import prefs.ActivityReminderPrefs;
import prefs.CurrentDeviceHolder;
import repository.HeartRateAlertRepository;
import settings.TransmissionRangePrefs;

@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {
    private static final String RING = "C0:11:22:33:44:55";

    @Before
    public void connectRing() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(RING)));
        StandInRing.place(RING, "Ring");
        CurrentDeviceHolder.setAddress(RING);
        CRPBleConnection connection = BleManager.getInstance().connect(RING);
        BleCommander.getInstance().setConnection(connection);
        BandCommander.getInstance().bindConnection(connection);
    }

    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
        CurrentDeviceHolder.setAddress(null);
    }

    private static <T extends AppCompatActivity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void moveReminderAndHeartRateAlertAreSentStoredAndShownAgain() {
        OtherSettingActivity screen = open(OtherSettingActivity.class);
        ((SwitchButton) screen.findViewById(R.id.sbtn_reminder_to_move)).setChecked(true);
        ((SwitchButton) screen.findViewById(R.id.sbtn_heart_rate_alert)).setChecked(true);

        assertTrue(StandInRing.received().contains("sendActivityReminder"));
        assertTrue(ActivityReminderPrefs.isEnabled());
        assertEquals(true, StandInRing.lastArgs("sendHeartRateAlert")[0]);
        assertTrue(new HeartRateAlertRepository().getAlert().getEnable());

        OtherSettingActivity reopened = open(OtherSettingActivity.class);
        assertTrue(((SwitchButton) reopened.findViewById(R.id.sbtn_reminder_to_move)).isChecked());
        assertTrue(((SwitchButton) reopened.findViewById(R.id.sbtn_heart_rate_alert)).isChecked());
    }

    @Test
    public void pickedTransmissionRangeIsSentStoredAndShown() {
        OtherSettingActivity screen = open(OtherSettingActivity.class);
        screen.findViewById(R.id.rl_bluetooth_transmission_range).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();

        assertEquals(0, TransmissionRangePrefs.getIndex());
        assertEquals(CRPRFPower.LOW, StandInRing.lastArgs("sendRFPower")[0]);
        assertEquals("Low", ((TextView) screen.findViewById(R.id.tv_bluetooth_transmission_range)).getText().toString());
    }

    @Test
    public void sosSwitchIsSentToTheBondedRingAndStored() {
        OtherSettingActivity settings = open(OtherSettingActivity.class);
        settings.findViewById(R.id.rl_sos).performClick();
        Intent sos = shadowOf(settings).getNextStartedActivity();
        assertEquals(SOSActivity.class.getName(), sos.getComponent().getClassName());

        SOSActivity screen = Robolectric.buildActivity(SOSActivity.class, sos).setup().get();
        ((SwitchButton) screen.findViewById(R.id.sbtn_sos)).setChecked(true);
        assertEquals(true, StandInRing.lastArgs("enableSos")[0]);
        assertTrue(SosSettings.isSosEnabled());
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.3";
        AboutActivity about = open(AboutActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.tv_app_verison)).getText().toString().startsWith("v1.2.3-"));

        about.findViewById(R.id.rl_privacy_policy).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("https://"));
    }

    @Test
    public void webPageHostLoadsThePageUnderItsTitle() {
        Intent page = WebActivity.createIntent(RuntimeEnvironment.getApplication(), "Privacy", "https://example.org/");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals("Privacy", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.web_root)).getChildAt(0);
        assertEquals("https://example.org/", shadowOf(webView).getLastLoadedUrl());

        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void betaFirmwareFoundByTheRingOpensTheUpgrade() {
        StandInRing.answer("checkFirmwareVersion:BETA", new CRPFirmwareVersionInfo("2.1.0", 1));
        AboutActivity about = open(AboutActivity.class);
        about.findViewById(R.id.rl_beta_firmware_update).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(FirmwareUpgradeActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
