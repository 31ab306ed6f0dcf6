/*
 * Forwards shutter presses and state reports from the band to the shared event model.
 */
package app.listener;

import com.crrepa.ble.conn.listener.CRPShutterListener;
import com.dravelio.ring.RingApplication;

import log.Logger;

import common.CameraFeatures;

public class ShutterListener implements CRPShutterListener {
    @Override
    public void onShutter() {
        Logger.info("onShutter");
        RingApplication.eventViewModel.shutterEvent.postValue(true);
    }

    @Override
    public void onShutterState(boolean enabled) {
        Logger.info("onShutterState:" + enabled);
        // The reported flag only reaches the log; camera state and the posted state are always
        // true.
        CameraFeatures.setCameraState(true);
        RingApplication.eventViewModel.shutterState.postValue(true);
    }
}
