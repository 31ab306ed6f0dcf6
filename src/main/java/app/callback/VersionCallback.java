package app.callback;

import com.crrepa.ble.conn.callback.CRPFirmwareVersionCallback;
import log.Logger;

/**
 * Receives the ring's firmware version.
 */
public class VersionCallback implements CRPFirmwareVersionCallback {
    @Override
    public void onFirmwareVersion(String version) {
        Logger.info("VersionCallback: " + version);
    }
}
