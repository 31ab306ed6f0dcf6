package ble;

import com.crrepa.ble.RingDevice;
import com.crrepa.ble.conn.CRPBleConnection;
import com.dravelio.ring.RingApplication;

/**
 * Holds the one connection to the bound ring and posts its state (0 disconnected, 2 connected).
 * BandConnectService connects and hands the connection to the commanders.
 */
public class BleManager {
    private static final BleManager instance = new BleManager();

    private CRPBleConnection connection;
    private boolean reconnectEnabled = true;

    public static BleManager getInstance() {
        return instance;
    }

    public boolean isConnected() {
        return connection != null;
    }

    /** Scans for the ring with this address and connects; returns the connection or null. */
    public CRPBleConnection connect(String address) {
        RingDevice device = BleClient.getInstance().scanDevice(address);
        if (device != null) {
            connection = device.connect();
        }
        if (connection != null) {
            RingApplication.eventViewModel.connectStateEvent.postValue(2);
        }
        return connection;
    }

    public void disconnect() {
        if (connection != null) {
            connection.close();
            connection = null;
            RingApplication.eventViewModel.connectStateEvent.postValue(0);
        }
    }

    public boolean isReconnectEnabled() {
        return reconnectEnabled;
    }

    public void setReconnectEnabled(boolean reconnectEnabled) {
        this.reconnectEnabled = reconnectEnabled;
    }
}
