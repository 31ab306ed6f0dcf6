/*
 * Checks that ConnectionGuard.runIfConnected runs its action and returns true only once BleManager
 * has connected to a placed ring.
 */
package ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.crrepa.ble.StandInRing;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.band.ConnectionGuard;
import ble.BleManager;

@RunWith(RobolectricTestRunner.class)
public class ConnectionGuardTest {
    private static final String RING = "C0:11:22:33:44:55";

    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }

    @Test
    public void commandRunsOnlyWhileTheRingIsConnected() {
        AtomicInteger runs = new AtomicInteger();
        // With no ring connected it must return false without running the action; the final count
        // of 1 proves this first call ran nothing.
        assertFalse(ConnectionGuard.runIfConnected(runs::incrementAndGet));

        StandInRing.place(RING, "Ring");
        BleManager.getInstance().connect(RING);
        assertTrue(ConnectionGuard.runIfConnected(runs::incrementAndGet));
        assertEquals(1, runs.get());
    }
}
