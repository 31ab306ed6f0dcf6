package app.callback;

import com.crrepa.ble.conn.callback.CRPFirmwareVersionCallback;
import com.crrepa.ble.conn.type.CRPFirmwareCheckType;

import app.band.BleCommander;
import log.Logger;

/**
 * Receives the ring's firmware version and checks it for a newer normal release.
 */
public class VersionCallback implements CRPFirmwareVersionCallback {
    @Override
    public void onFirmwareVersion(String version) {
        Logger.info("VersionCallback: " + version);
        BleCommander.getInstance().checkFirmwareVersion(version, CRPFirmwareCheckType.NORMAL);
    }
}
