/*
 * Runs the app's phone-to-ring path against StandInRing after connecting through
 * BandConnectService the way the app does. Each message test first stores the user's push switches
 * in a MessagePushEntity. It then feeds a posted notification or a ringing call to the app's
 * collector and reads the last sendMessage arguments the ring saw. The Health Connect tests turn
 * the connection flag on and let the ring answer or report a reading. They expect the reading to
 * be kept before the client request fails on this host.
 */
package notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPStepsInfo;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.listener.CRPHrvChangeListener;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.common.db.entity.MessagePushEntity;
import com.dravelio.ring.user.indicatorlight.service.NotificationCollectorMonitorService;
import com.dravelio.ring.user.indicatorlight.service.NotificationCollectorService;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.band.BandCommander;
import app.band.BandServices;
import app.dao.MessagePushRepository;
import app.database.DaoMaster;
import app.database.DbManager;
import app.notify.NotificationCollectorStarter;
import ble.BleManager;
import prefs.CurrentDeviceHolder;
import settings.HealthConnectSettings;

/**
 * Phone notifications and calls reach the stand-in ring for the types the user switched on; ring
 * data goes on to Health Connect.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    private static final String RING = "C0:11:22:33:44:55";

    /**
     * Dropping and recreating every table, then detaching each DAO's cached entities, gives each
     * test an empty database and no rows served from an earlier test's DAO caches.
     */
    @Before
    public void connect() {
        Database db = DbManager.getDaoSession().getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        for (AbstractDao<?, ?> dao : DbManager.getDaoSession().getAllDaos()) {
            dao.detachAll();
        }
        CurrentDeviceHolder.setAddress(RING);
        StandInRing.place(RING, "Ring");
        BandServices.startConnectService();
        // The app starts BandConnectService by intent, so the test takes that intent and runs the
        // service with it. The drain lets the connection callbacks finish before the test body.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BandConnectService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void disconnect() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }

    private static void savePush(boolean phone, boolean wechat, boolean others) {
        MessagePushEntity entity = new MessagePushEntity();
        entity.setPhoneEnable(phone);
        entity.setWechatEnable(wechat);
        entity.setOthersEnable(others);
        new MessagePushRepository().save(entity);
    }

    /**
     * The package serves as both the posting and the op package, with id 1, no tag, an empty
     * Notification, the current user and now as post time.
     */
    private static StatusBarNotification posted(String pkg) {
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, new Notification(),
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    @Test
    public void notificationOfAnEnabledAppReachesTheRing() {
        savePush(false, true, false);
        NotificationCollectorService collector = Robolectric.buildService(NotificationCollectorService.class).create().get();

        // Only the second switch is on. A package outside it sends nothing, so no sendMessage
        // arguments are recorded, while the second package is expected to produce sendMessage with
        // byte 2.
        collector.onNotificationPosted(posted("org.example.news"));
        assertNull(StandInRing.lastArgs("sendMessage"));

        collector.onNotificationPosted(posted("com.tencent.mm"));
        assertArrayEquals(new Object[]{(byte) 2}, StandInRing.lastArgs("sendMessage"));
    }

    @Test
    public void incomingCallReachesTheRingOnceTheCollectorRuns() {
        savePush(true, false, false);
        Application app = RuntimeEnvironment.getApplication();
        // Listing the collector in the platform's enabled_notification_listeners setting is the
        // granted access that startCollectorIfPermitted is expected to find; the service it starts
        // is then built from its intent.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCollectorService.class).flattenToString());
        new NotificationCollectorStarter().startCollectorIfPermitted(app);
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(NotificationCollectorMonitorService.class, started).create();

        // The broadcast is drained before the call state changes, so what the app sets up on it is
        // in place when the shadow reports the ringing call. With the phone switch on, sendMessage
        // is expected with byte 0.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new Object[]{(byte) 0}, StandInRing.lastArgs("sendMessage"));
    }

    @Test
    public void ringStepsSyncRunsUpToHealthConnect() {
        HealthConnectSettings.setConnected(true);
        StandInRing.answer("queryCurrentSteps", new CRPStepsInfo(6000, 4200, 250));
        BandCommander.getInstance().queryTodaySteps();
        // The sync stores the day's steps, then asks for the Health Connect client, which this
        // host (no Health Connect provider) refuses.
        try {
            // A failure inside a drained task comes back from idle as IllegalStateException with
            // the client's refusal as cause. fail throws an AssertionError, which this catch does
            // not take, so the test fails if nothing is refused.
            shadowOf(Looper.getMainLooper()).idle();
            fail("no Health Connect client here");
        } catch (IllegalStateException e) {
            assertTrue(e.getCause() instanceof UnsupportedOperationException);
        }
        // The steps are already kept at 6000, which shows storing happens before the client is
        // asked for.
        assertEquals(6000, HealthConnectSettings.getLastSteps());
    }

    /** A ring reading is noted as the last one synced, then goes to the client this host refuses. */
    private static void expectHealthConnectClient(Class<?> listener, String method, int value) {
        StandInRing.push(listener, method, value);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("no Health Connect client here");
        } catch (IllegalStateException e) {
            assertTrue(e.getCause() instanceof UnsupportedOperationException);
        }
    }

    @Test
    public void ringHrvAndBloodOxygenRunUpToHealthConnect() {
        HealthConnectSettings.setConnected(true);
        // Each reading is checked right after its own push, so 60 and 97 show that both listeners
        // record the value before the client call.
        expectHealthConnectClient(CRPHrvChangeListener.class, "onHrv", 60);
        assertEquals(60, HealthConnectSettings.getLastHrv());
        expectHealthConnectClient(CRPBloodOxygenChangeListener.class, "onBloodOxygen", 97);
        assertEquals(97, HealthConnectSettings.getLastBloodOxygen());
    }
}
