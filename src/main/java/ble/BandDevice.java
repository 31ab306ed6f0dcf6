package ble;

import prefs.ConnectionState;

/**
 * The ring the app is bound to, with the features that change the main tabs.
 */
public class BandDevice {

    private final String address;

    public BandDevice(String address) {
        this.address = address;
    }

    /** Recovery needs the ring's GoMore algorithms, which the ring reports when it connects. */
    public boolean supportsRecovery() {
        return ConnectionState.isGomoreSupported();
    }

    /** No ring reports a meditation feature to this app, so that tab stays out. */
    public boolean supportsMeditation() {
        return false;
    }

    @Override
    public String toString() {
        return "BandDevice{" + address + "}";
    }
}
