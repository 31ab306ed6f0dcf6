/*
 * Walks the Strava connect and unbind flow on StravaMainActivity against StravaServer. The connect
 * test plays the browser itself, reads the authorize page's redirect, reopens the screen with it
 * and waits for the token exchange. The unbind test starts from a stored token.
 */
package notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.strava.activity.StravaMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import prefs.SharedPrefs;
import servers.StravaServer;

/** Connecting Strava: the authorize page's redirect brings a code that the screen trades for a token. */
@RunWith(RobolectricTestRunner.class)
public class StravaTest {

    @Before
    public void startServer() throws Exception {
        StravaServer.start();
    }

    @Test
    public void connectStoresTheTokenAndShowsConnected() throws Exception {
        StravaMainActivity screen = Robolectric.buildActivity(StravaMainActivity.class).setup().get();
        screen.findViewById(R.id.btn_connect).performClick();
        // Clicking connect starts an activity whose data is the authorize URI.
        Uri authorize = shadowOf(screen).getNextStartedActivity().getData();

        // The browser's part: open the authorize page, which redirects back to the app.
        HttpURLConnection page = (HttpURLConnection) new URL(authorize.toString()).openConnection();
        // Redirects are not followed so the Location header, the redirect back to the app with its
        // code, can be read; getHeaderField sends the request.
        page.setInstanceFollowRedirects(false);
        String redirect = page.getHeaderField("Location");

        StravaMainActivity back = Robolectric.buildActivity(StravaMainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup().get();
        // The exchange finishes off the main thread, so the loop sleeps 50 ms and drains the
        // looper up to 100 times, about 5 seconds, until the connected label shows.
        for (int i = 0; i < 100 && back.findViewById(R.id.tv_strava_connected).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, back.findViewById(R.id.tv_strava_connected).getVisibility());
        assertEquals(StravaServer.ACCESS_TOKEN, SharedPrefs.getInstance().getString("access_token", null));
    }

    @Test
    public void unbindClearsTheToken() {
        // A stored token makes the screen open in its bound state, with the unbind shadow visible.
        SharedPrefs.getInstance().putString("access_token", StravaServer.ACCESS_TOKEN);
        StravaMainActivity screen = Robolectric.buildActivity(StravaMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shadow_unbind).getVisibility());

        screen.findViewById(R.id.btn_unbind).performClick();
        // The confirm dialog's ok button does the unbind. Afterwards the token reads as an empty
        // string, not as the null default.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        assertEquals("", SharedPrefs.getInstance().getString("access_token", null));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shadow_connect).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tv_strava_connected).getVisibility());
    }
}
