package device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import ble.BleClient;
import ble.BleManager;
import prefs.CurrentDeviceHolder;

/**
 * The state of the bound ring's link: Bluetooth bond (pairing) and BLE connection.
 */
public class DeviceConnectionHelper {

    /** True when the phone holds a Bluetooth bond with the ring at this address. */
    @SuppressLint("MissingPermission")
    public static boolean isBonded(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        BluetoothDevice device = BleClient.getInstance().getBleDevice(address).getBluetoothDevice();
        return device != null && device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    /** True when the ring at this address is the bound one and is connected. */
    public static boolean isConnected(String address) {
        return !TextUtils.isEmpty(address) && address.equals(CurrentDeviceHolder.getAddress())
                && BleManager.getInstance().isConnected();
    }
}
