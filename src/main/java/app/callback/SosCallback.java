package app.callback;

import com.crrepa.ble.conn.callback.CRPSosCallback;
import log.Logger;

/**
 * Receives whether SOS is on on the ring.
 */
public class SosCallback implements CRPSosCallback {
    @Override
    public void onSosState(boolean enabled) {
        Logger.info("SosCallback: " + enabled);
    }
}
