package callback;

import com.crrepa.ble.conn.callback.CRPMeasureStateCallback;

import log.Logger;

import prefs.GomorePrefs;

/**
 * Keeps whether a manual measurement is running on the ring.
 */
public class MeasureStateListener implements CRPMeasureStateCallback {
    @Override
    public void onMeasureState(boolean measuring) {
        Logger.info("onMeasureState: " + measuring);
        GomorePrefs.setMeasuring(measuring);
    }
}
