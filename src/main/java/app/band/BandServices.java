/*
 * Static entry points that pass connection control to BleManager and start or stop
 * BandConnectService with the application context.
 */
package app.band;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.ble.BandConnectService;

import log.Logger;

import prefs.CurrentDeviceHolder;

import ble.BleManager;

public class BandServices {

    public static void disconnect() {
        BleManager.getInstance().disconnect();
    }

    public static void setReconnectEnabled(boolean isReconnect) {
        BleManager.getInstance().setReconnectEnabled(isReconnect);
    }

    public static void startConnectService() {
        // Without a bound device the service is not started and nothing is logged.
        if (!CurrentDeviceHolder.hasBoundDevice()) {
            return;
        }
        Logger.log("start BandConnectService");
        BandConnectService.start(RingApplication.getAppContext());
    }

    public static void stopConnectService() {
        BandConnectService.stop(RingApplication.getAppContext());
    }
}
