package app.callback;

import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.callback.CRPNewFirmwareVersionCallback;
import com.dravelio.ring.RingApplication;

import log.Logger;

/**
 * Passes the answer of a firmware check on: the newer release, or null when there is none.
 */
public class FirmwareCheckCallback implements CRPNewFirmwareVersionCallback {
    @Override
    public void onLatestVersion() {
        Logger.info("onLatestVersion");
        RingApplication.eventViewModel.firmwareVersion.postValue(null);
    }

    @Override
    public void onNewVersion(CRPFirmwareVersionInfo info) {
        Logger.info("onNewVersion: " + info);
        RingApplication.eventViewModel.firmwareVersion.postValue(info);
    }
}
