package app.callback;

import com.crrepa.ble.conn.callback.CRPSupportMessageCallback;

import java.util.List;

import log.Logger;

/**
 * Receives the notification kinds the ring can show.
 */
public class SupportMessageCallback implements CRPSupportMessageCallback {
    @Override
    public void onSupportMessageList(List<Integer> messageIds) {
        Logger.info("SupportMessageCallback: " + messageIds);
    }
}
