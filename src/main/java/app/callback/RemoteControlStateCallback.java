package app.callback;

import com.crrepa.ble.conn.callback.CRPRemoteControlStateCallback;
import log.Logger;

/**
 * Receives whether the ring took the touch-control switch.
 */
public class RemoteControlStateCallback implements CRPRemoteControlStateCallback {
    @Override
    public void onRemoteControlState(boolean enabled) {
        Logger.info("RemoteControlStateCallback: " + enabled);
    }
}
