package app.callback;

import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.callback.CRPNewFirmwareVersionCallback;
import com.dravelio.ring.RingApplication;

import log.Logger;

/**
 * Receives the answer of a firmware check and publishes a newer release to the app.
 */
public class FirmwareCheckCallback implements CRPNewFirmwareVersionCallback {
    @Override
    public void onLatestVersion() {
        Logger.info("FirmwareCheckCallback: latest version");
    }

    @Override
    public void onNewVersion(CRPFirmwareVersionInfo info) {
        RingApplication.eventViewModel.firmwareVersion.postValue(info);
    }
}
