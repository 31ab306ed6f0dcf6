package ble;

import prefs.CurrentDeviceHolder;

/**
 * Gives the ring the app is bound to, or null when none is.
 */
public class DeviceStore {

    private static final DeviceStore INSTANCE = new DeviceStore();

    public static DeviceStore getInstance() {
        return INSTANCE;
    }

    public BandDevice getBoundDevice() {
        return CurrentDeviceHolder.hasBoundDevice() ? new BandDevice(CurrentDeviceHolder.getAddress()) : null;
    }
}
