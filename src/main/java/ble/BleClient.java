package ble;

import android.bluetooth.BluetoothAdapter;

import com.crrepa.ble.RingDevice;
import com.crrepa.ble.RingScanner;

/**
 * The phone's side of Bluetooth: whether it is on, scanning for rings, a ring by its address.
 */
public class BleClient {
    private static final BleClient instance = new BleClient();

    public static BleClient getInstance() {
        return instance;
    }

    public boolean isBluetoothEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public RingDevice getBleDevice(String address) {
        return new RingDevice(address, null);
    }

    /** Scans and returns the ring with this address, or null when it is not found. */
    public RingDevice scanDevice(String address) {
        for (RingDevice device : RingScanner.scan()) {
            if (device.getAddress().equals(address)) {
                return device;
            }
        }
        return null;
    }
}
