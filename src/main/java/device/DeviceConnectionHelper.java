package device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import ble.BleManager;
import prefs.CurrentDeviceHolder;

/**
 * The state of the bound ring's link: Bluetooth bond (pairing) and BLE connection.
 */
public class DeviceConnectionHelper {

    /** True when the phone holds a Bluetooth bond with the ring at this address. */
    @SuppressLint("MissingPermission")
    public static boolean isBonded(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (TextUtils.isEmpty(address) || adapter == null) {
            return false;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (address.equals(device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /** True when the ring at this address is the bound one and is connected. */
    public static boolean isConnected(String address) {
        return !TextUtils.isEmpty(address) && address.equals(CurrentDeviceHolder.getAddress())
                && BleManager.getInstance().isConnected();
    }
}
