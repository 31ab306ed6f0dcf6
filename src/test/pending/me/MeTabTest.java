package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.listener.CRPBatteryListener;
import com.crrepa.ble.conn.listener.CRPRemoteControlDetailsListener;
import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.UserItemModel;
import com.dravelio.ring.user.UserSettingAdapter;
import com.dravelio.ring.user.UserSettingFragment;
import com.dravelio.ring.user.device.DeviceScanActivity;
import com.dravelio.ring.user.firmware.FirmwareUpgradeActivity;
import com.dravelio.ring.user.othersetting.OtherSettingActivity;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.band.BleCommander;
import ble.BleManager;
import servers.LocalServers;
import device.RemoteControlPrefs;
import prefs.CurrentDeviceHolder;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private static final String RING = "C0:11:22:33:44:55";

    private AppCompatActivity activity;
    private RecyclerView list;

    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
        CurrentDeviceHolder.setAddress(null);
    }

    private void openMeTab(boolean boundRing) {
        // The settings list asks the ticket server for unread customer-service tickets.
        try {
            LocalServers.start();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        if (boundRing) {
            StandInRing.place(RING, "Ring");
            CurrentDeviceHolder.setAddress(RING);
            BleCommander.getInstance().setConnection(BleManager.getInstance().connect(RING));
        }
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new UserSettingFragment()).commitNow();
        list = activity.findViewById(R.id.rcv_user_band_options);
        ShadowLooper.idleMainLooper();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void boundRingHeaderShowsConnectionAndBatteryOverTheSettingsList() {
        openMeTab(true);
        assertEquals(RING, text(R.id.tv_user_device_address).getText().toString());
        assertEquals(activity.getString(R.string.ble_connected), text(R.id.tv_user_device_connect_state).getText().toString());

        StandInRing.push(CRPBatteryListener.class, "onBattery", 45);
        ShadowLooper.idleMainLooper();
        assertEquals("45%", text(R.id.tv_user_device_battery).getText().toString());

        UserSettingAdapter adapter = (UserSettingAdapter) list.getAdapter();
        assertEquals(UserItemModel.SettingType.GOAL, adapter.getData().get(0).getType());
        assertEquals(UserItemModel.SettingType.CUSTOMER_SERVICE, adapter.getData().get(adapter.getData().size() - 1).getType());
    }

    @Test
    public void removingTheRingShowsTheAddDeviceHeaderWhichOpensTheScan() {
        openMeTab(true);
        activity.findViewById(R.id.btn_user_remove_device).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", CurrentDeviceHolder.getAddress());
        View addDevice = activity.findViewById(R.id.btn_bound_device);
        addDevice.performClick();
        assertEquals(DeviceScanActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingAnEntryOpensItsScreen() {
        openMeTab(false);
        UserSettingAdapter adapter = (UserSettingAdapter) list.getAdapter();
        int others = 0;
        while (adapter.getData().get(others).getType() != UserItemModel.SettingType.OTHERS) {
            others++;
        }
        list.findViewHolderForAdapterPosition(others + adapter.getHeaderLayoutCount()).itemView.performClick();
        assertEquals(OtherSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smartTouchReportedByTheRingIsShownAndSwitchedOnTheRing() {
        openMeTab(true);
        StandInRing.push(CRPBatteryListener.class, "onBattery", 80);
        StandInRing.push(CRPRemoteControlDetailsListener.class, "onRemoteControlDetails", 0, false, CRPRemoteControlType.PLAYER);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.touch_control_music), text(R.id.tv_home_user_touch_type).getText().toString());

        SwitchButton smartTouch = activity.findViewById(R.id.sbtn_smart_touch);
        smartTouch.setChecked(true);
        assertEquals(true, StandInRing.lastArgs("sendRemoteControlState")[0]);
        assertTrue(StandInRing.received().contains("sendScreenResolution"));
        smartTouch.setChecked(false);
        assertEquals(false, StandInRing.lastArgs("sendRemoteControlState")[0]);
    }

    @Test
    public void pickedTouchActionIsSavedShownAndSentToTheRing() {
        openMeTab(true);
        StandInRing.push(CRPRemoteControlDetailsListener.class, "onRemoteControlDetails", 0, true, CRPRemoteControlType.PLAYER);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.ll_home_user_touch_type).performClick();
        ShadowLooper.idleMainLooper();

        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView actions = picker.findViewById(R.id.rcv_smart_touch_list);
        // Touch control lists short video, reading, music, camera, slideshow.
        actions.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rl_touch_common).performClick();
        picker.findViewById(R.id.btn_ok).performClick();

        assertEquals(CRPRemoteControlType.CAMERA, StandInRing.lastArgs("sendRemoteControlType")[0]);
        assertTrue(RemoteControlPrefs.getSaved().contains("CAMERA"));
        assertEquals(activity.getString(R.string.touch_control_photograph), text(R.id.tv_home_user_touch_type).getText().toString());
    }

    @Test
    public void newFirmwareMarksItsEntryOrPromptsTheUpgrade() {
        openMeTab(true);
        StandInRing.push(CRPBatteryListener.class, "onBattery", 80);
        RingApplication.eventViewModel.firmwareVersion.postValue(new CRPFirmwareVersionInfo("2.0.1", 0));
        ShadowLooper.idleMainLooper();
        UserSettingAdapter adapter = (UserSettingAdapter) list.getAdapter();
        for (UserItemModel item : adapter.getData()) {
            assertEquals(item.getType() == UserItemModel.SettingType.FIRMWARE, item.isShowDot());
        }

        RingApplication.eventViewModel.firmwareVersion.postValue(new CRPFirmwareVersionInfo("2.0.2", 2));
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(FirmwareUpgradeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
