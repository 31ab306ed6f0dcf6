package app.callback;

import com.crrepa.ble.conn.callback.CRPSupportMessageCallback;
import com.dravelio.ring.RingApplication;

import java.util.List;

import device.DeviceFeatures;
import log.Logger;

/**
 * Receives the notification kinds the ring can show: a ring that lists any has the indicator
 * light, and the Me tab reloads its rows.
 */
public class SupportMessageCallback implements CRPSupportMessageCallback {
    @Override
    public void onSupportMessageList(List<Integer> messageIds) {
        Logger.info("SupportMessageCallback: " + messageIds);
        DeviceFeatures.setIndicatorLightSupported(!messageIds.isEmpty());
        RingApplication.eventViewModel.notificationListEvent.postValue(true);
    }
}
