/*
 * Reconciles the band's touch-control settings with the copy saved in preferences and re-saves the
 * result. It then posts the result or queries reading mode, and starts Bluetooth bonding when the
 * current device is not bonded.
 */
package app.listener;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.crrepa.ble.conn.listener.CRPRemoteControlDetailsListener;
import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.user.touch.SmartTouchModel;

import app.band.BleCommander;
import app.band.BondHelper;
import app.health.convert.TouchModelFactory;

import log.Logger;

import prefs.CurrentDeviceHolder;
import device.DeviceConnectionHelper;
import device.RemoteControlPrefs;

import ble.BleClient;

import app.util.JsonUtils;

public class RemoteControlListener implements CRPRemoteControlDetailsListener {
    @Override
    public void onRemoteControlDetails(int mode, boolean enabled, CRPRemoteControlType type) {
        Logger.info("hj onRemoteControlDetails mode = " + mode + " b = " + enabled + " type =" + type);
        String json = RemoteControlPrefs.getSaved();
        if (!TextUtils.isEmpty(json)) {
            SmartTouchModel model = JsonUtils.fromJson(json, SmartTouchModel.class);
            // When a saved model exists with a different type, the saved type and flag win: they
            // are sent back to the band and replace the reported values.
            if (model != null && model.getTouchType() != type) {
                type = model.getTouchType();
                enabled = model.isChecked();
                BleCommander.getInstance().sendRemoteControlTypeAsync(type);
                BleCommander.getInstance().sendRemoteControlStateAsync(enabled);
            }
        }
        SmartTouchModel touchModel = TouchModelFactory.create(mode, enabled, type);
        RemoteControlPrefs.save(JsonUtils.toJson(touchModel));
        // 对接阅读模式
        if (type == CRPRemoteControlType.READER) {
            BleCommander.getInstance().queryReadBookModeAsync();
        } else {
            RingApplication.eventViewModel.touchModel.postValue(touchModel);
        }

        // Read before the bonding step; the flag is then forced to true.
        boolean touchEnabled = RemoteControlPrefs.isTouchEnabled();
        // 设备未绑定时发起配对
        if (!DeviceConnectionHelper.isBonded(CurrentDeviceHolder.getAddress())) {
            // The device is looked up by the current address and bonded whenever the bond check
            // fails, on every callback.
            BluetoothDevice bluetoothDevice = BleClient
                    .getInstance()
                    .getBleDevice(CurrentDeviceHolder.getAddress())
                    .getBluetoothDevice();
            new BondHelper().createBond(bluetoothDevice);
        }
        if (!touchEnabled) {
            RemoteControlPrefs.setTouchEnabled(true);
        }
    }
}
