/*
 * Starts with HealthConnectSettings marked connected, so the screen opens showing its disconnect
 * control. Tapping disconnect must clear the flag. Tapping connect afterwards must leave the flag
 * cleared, show the connect button and hide the disconnect control.
 */
package notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.healthconnect.HealthConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settings.HealthConnectSettings;

/**
 * The Health Connect screen: disconnect clears the link; connect asks for Health Connect, which
 * this host lacks, so the screen stays disconnected.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthConnectLinkTest {

    @Test
    public void disconnectThenConnectWithoutHealthConnect() {
        // The flag is set before the screen is built, so the screen reads the connected state as
        // it is created.
        HealthConnectSettings.setConnected(true);
        HealthConnectActivity screen = Robolectric.buildActivity(HealthConnectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_disconnect).getVisibility());

        screen.findViewById(R.id.tv_disconnect).performClick();
        // Idling runs any updates the click posted before the stored flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(HealthConnectSettings.isConnected());

        screen.findViewById(R.id.btn_connect).performClick();
        // Connecting cannot finish without Health Connect, so after idling the flag must still be
        // false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(HealthConnectSettings.isConnected());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_connect).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_disconnect).getVisibility());
    }
}
