/*
 * Logs the transmit power the ring reports, using the value's string form; nothing is kept.
 */
package app.callback;

import com.crrepa.ble.conn.callback.CRPRFPowerCallback;
import com.crrepa.ble.conn.type.CRPRFPower;
import log.Logger;

/**
 * Receives the ring's transmit power.
 */
public class RfPowerCallback implements CRPRFPowerCallback {
    @Override
    public void onRFPower(CRPRFPower power) {
        Logger.info("RfPowerCallback: " + power);
    }
}
