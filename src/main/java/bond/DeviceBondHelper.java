package bond;

import android.content.Context;

import com.dravelio.ring.RingApplication;

import ble.BleManager;
import device.DeviceFeatures;
import prefs.CurrentDeviceHolder;

/**
 * Removes the bound ring from the app: drops the connection, forgets the ring, its indicator
 * light and its firmware release, and tells the screens that no ring is bound any more.
 */
public class DeviceBondHelper {

    public static void unbind(Context context) {
        BleManager.getInstance().disconnect();
        CurrentDeviceHolder.setAddress(null);
        DeviceFeatures.setIndicatorLightSupported(false);
        RingApplication.eventViewModel.firmwareVersion.postValue(null);
        RingApplication.eventViewModel.deviceBoundEvent.postValue(false);
    }
}
