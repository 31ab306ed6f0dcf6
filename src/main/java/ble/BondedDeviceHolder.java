package ble;

import prefs.CurrentDeviceHolder;

/**
 * Gives the bound ring's record, or null when no ring is bound.
 */
public class BondedDeviceHolder {

    private static final BondedDeviceHolder INSTANCE = new BondedDeviceHolder();

    public static BondedDeviceHolder getInstance() {
        return INSTANCE;
    }

    public BondedDevice getBondedDevice() {
        if (!CurrentDeviceHolder.hasBoundDevice()) {
            return null;
        }
        String address = CurrentDeviceHolder.getAddress();
        return new BondedDevice(CurrentDeviceHolder.getName(), address);
    }
}
