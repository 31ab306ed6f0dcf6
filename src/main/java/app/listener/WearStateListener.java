/*
 * Logs each wear-state change from the ring and passes it straight to the shared wearLiveData for
 * observers.
 */
package app.listener;

import com.crrepa.ble.conn.listener.CRPWearStateChangeListener;
import com.dravelio.ring.RingApplication;

import log.Logger;

public class WearStateListener implements CRPWearStateChangeListener {
    @Override
    public void onWearStateChange(boolean isWearRing) {
        Logger.log("isWearRing:" + isWearRing);
        RingApplication.eventViewModel.wearLiveData.postValue(isWearRing);
    }

}
