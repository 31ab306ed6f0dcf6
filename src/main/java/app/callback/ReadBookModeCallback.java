/*
 * Logs the reading-mode setting the ring reports, using the mode's string form; nothing else
 * receives it.
 */
package app.callback;

import com.crrepa.ble.conn.callback.CRPReadBookModeCallback;
import com.crrepa.ble.conn.type.CRPReadBookMode;
import log.Logger;

/**
 * Receives the ring's reading-mode touch setting.
 */
public class ReadBookModeCallback implements CRPReadBookModeCallback {
    @Override
    public void onReadBookMode(CRPReadBookMode mode) {
        Logger.info("ReadBookModeCallback: " + mode);
    }
}
