/*
 * Tests the message-notification settings screen against a connected StandInRing with the
 * message-push table emptied first. showConnected prepares the database, saved address and
 * connection, builds the activity and drains the main looper so the list and its switches are
 * filled before any assertion. One test switches a row off and checks that leaving the screen
 * persists it through MessagePushRepository. The other walks the SMS row through a permission
 * request and checks that granted permissions lead on to the system's notification-listener
 * settings.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.crrepa.ble.StandInRing;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.indicatorlight.IndicatorLightActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.band.BleCommander;
import app.dao.MessagePushRepository;
import app.database.DbManager;
import ble.BleManager;
import prefs.CurrentDeviceHolder;

@RunWith(RobolectricTestRunner.class)
public class IndicatorLightTest {
    private static final String RING = "C0:11:22:33:44:55";

    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
        // CurrentDeviceHolder is static, so the saved address is cleared to keep it from leaking
        // into later tests.
        CurrentDeviceHolder.setAddress(null);
    }

    private static IndicatorLightActivity showConnected() {
        // Deleting all stored push settings makes every run start from the defaults rather than
        // from what an earlier test saved.
        DbManager.getDaoSession().getMessagePushDao().deleteAll();
        StandInRing.place(RING, "Ring");
        CurrentDeviceHolder.setAddress(RING);
        BleCommander.getInstance().setConnection(BleManager.getInstance().connect(RING));
        IndicatorLightActivity light = Robolectric.buildActivity(IndicatorLightActivity.class).setup().get();
        // Idling runs the work the screen posted, so the RecyclerView already has its rows when
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return light;
    }

    @Test
    public void aToggledNotificationIsSavedOnBack() {
        IndicatorLightActivity light = showConnected();
        RecyclerView list = light.findViewById(R.id.rcv_message_list);
        // The list must hold exactly six message types.
        assertEquals(6, list.getAdapter().getItemCount());

        // The third row is QQ, on by default; switching it off is saved when the screen is left.
        list.getChildAt(2).findViewById(R.id.sbtn_message).performClick();
        // Leaving the screen is what writes the switch states, so the repository is only queried
        // after onBackPressed.
        light.onBackPressed();
        assertFalse(new MessagePushRepository().query().getQqEnable());
    }

    @Test
    public void grantedSmsPermissionsGoOnToNotificationAccess() {
        IndicatorLightActivity light = showConnected();
        RecyclerView list = light.findViewById(R.id.rcv_message_list);
        // SMS is off without the permission; switching it on asks for it (request code 6).
        list.getChildAt(1).findViewById(R.id.sbtn_message).performClick();
        assertEquals(6, shadowOf(light).getLastRequestedPermission().requestCode);

        // Clearing started activities makes the next one read the one launched by the permission
        // result, not an earlier start.
        shadowOf(light).clearNextStartedActivities();
        // No notification access (androidx keeps the last list it read, so it is written here).
        Settings.Secure.putString(light.getContentResolver(), "enabled_notification_listeners", "");
        // Robolectric shows no permission dialog, so the grant is recorded on the shadow
        // application and the result is then delivered by hand with matching codes and grant
        // values.
        shadowOf(light.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        light.onRequestPermissionsResult(6, new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With permissions granted but no listener access, the screen must open the
        // notification-listener settings page.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(light).getNextStartedActivity().getAction());
    }
}
