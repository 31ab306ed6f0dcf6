/*
 * Asks the connected band for its firmware version, checks that version against both the normal
 * and beta release channels, and starts an over-the-air update when a check reports a newer one.
 * queryVersion is the entry point. The version reply goes to handleVersion, which issues the two
 * checks. Both checks report through the single versionCallback field, whose onNewVersion calls
 * startOta. The update starts only if BleConfig supplies a target MCU, and its progress is
 * written only to the log.
 */
package firmware;

import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.callback.CRPNewFirmwareVersionCallback;
import com.crrepa.ble.conn.listener.CRPOtaListener;
import com.crrepa.ble.conn.type.CRPFirmwareCheckType;
import com.crrepa.ble.conn.type.CRPOtaMcu;

import java.util.concurrent.atomic.AtomicBoolean;

import app.band.BleCommander;

import log.Logger;

import com.dravelio.ring.common.ble.config.BleConfig;

public class FirmwareUpdater {
    private final AtomicBoolean otaRunning = new AtomicBoolean(false);

    /**
     * Runs both channel checks on the same version string. Each check answers separately through
     * versionCallback, so a new version on either channel leads to startOta.
     */
    private void handleVersion(String version) {
        Logger.info("onVersion: " + version);
        checkVersion(version, CRPFirmwareCheckType.NORMAL);
        checkVersion(version, CRPFirmwareCheckType.BETA);
    }

    private void checkVersion(String version, CRPFirmwareCheckType crpFirmwareCheckType) {
        BleCommander.getInstance().getConnection().checkFirmwareVersion(versionCallback, version, crpFirmwareCheckType);
    }

    /**
     * A null OTA MCU from BleConfig ends the method after logging, so no update is started.
     */
    private void startOta() {
        CRPOtaMcu otaMcu = BleConfig.getInstance().getOtaMcu();
        Logger.info("ota mcu = " + otaMcu);
        if (otaMcu != null && otaRunning.compareAndSet(false, true)) {
            // The listener logs, and clears the running flag when the update ends. onProgressStarting
            // does nothing, and onProgressChanged logs its integer argument but not the float.
            BleCommander.getInstance().getConnection().startOta(otaMcu, new CRPOtaListener() {
                @Override
                public void onBootloadStarting() {
                    Logger.info("onBootloadStarting");
                }

                @Override
                public void onDownloadStarting() {
                    Logger.info("onDownloadStarting");
                }

                @Override
                public void onDownloadComplete() {
                    Logger.info("onDownloadComplete");
                }

                @Override
                public void onBootloadComplete() {
                    Logger.info("onBootloadComplete");
                }

                @Override
                public void onCompleted() {
                    Logger.info("upgrade onCompleted: ");
                    otaRunning.set(false);
                }

                @Override
                public void onError(int code, String message) {
                    Logger.error("upgrade error: " + message);
                    otaRunning.set(false);
                }

                @Override
                public void onProgressChanged(int percent, float speed) {
                    Logger.info("upgrade onProgressChanged: " + percent);
                }

                @Override
                public void onAborted() {
                    otaRunning.set(false);
                }

                @Override
                public void onProgressStarting() {

                }
            });
        }
    }

    private final CRPNewFirmwareVersionCallback versionCallback = new CRPNewFirmwareVersionCallback() {
        @Override
        public void onLatestVersion() {
            Logger.info("onLatestVersion");
        }

        @Override
        public void onNewVersion(CRPFirmwareVersionInfo crpFirmwareVersionInfo) {
            Logger.info("onNewVersion: " + crpFirmwareVersionInfo);
            startOta();
        }
    };

    public void queryVersion() {
        BleCommander.getInstance().getConnection().queryFirmwareVersion(this::handleVersion);
    }
}
