package callback;

import com.crrepa.ble.conn.callback.CRPMeasureStateCallback;

import log.Logger;

/**
 * Receives whether a manual measurement is running on the ring.
 */
public class MeasureStateListener implements CRPMeasureStateCallback {
    @Override
    public void onMeasureState(boolean measuring) {
        Logger.info("onMeasureState: " + measuring);
    }
}
