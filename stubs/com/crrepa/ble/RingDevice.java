// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.crrepa.ble.conn.CRPBleConnection;

/** A ring by its Bluetooth address. */
public class RingDevice {
    private final String address;
    private final String name;

    public RingDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public BluetoothDevice getBluetoothDevice() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    /** Connects to the ring; null when no ring with this address is on the air. */
    public CRPBleConnection connect() {
        return StandInRing.connect(address);
    }
}
