/*
 * Logs the enabled flag and heart-rate threshold the ring reports through Logger; nothing stores
 * or forwards them.
 */
package app.callback;

import com.crrepa.ble.conn.callback.CRPHeartRateAlertCallback;
import log.Logger;

/**
 * Receives the ring's heart-rate alert setting.
 */
public class HeartRateAlertCallback implements CRPHeartRateAlertCallback {
    @Override
    public void onHeartRateAlert(boolean enable, int heartRate) {
        Logger.info("HeartRateAlertCallback: " + enable + " " + heartRate);
    }
}
