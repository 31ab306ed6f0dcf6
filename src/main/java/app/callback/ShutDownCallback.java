package app.callback;

import com.crrepa.ble.conn.callback.CRPShutDownCallback;
import log.Logger;

/**
 * Told when the ring shuts down.
 */
public class ShutDownCallback implements CRPShutDownCallback {
    @Override
    public void onShutDown() {
        Logger.info("ShutDownCallback: " + "shutting down");
    }
}
