/*
 * Checks that HealthConnectSync.buildSleepRecord turns a night whose detail starts before midnight
 * into one session whose bounds hold both stages.
 */
package notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.health.connect.client.records.SleepSessionRecord;

import com.dravelio.ring.common.db.entity.SleepEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import app.healthsync.HealthConnectSync;

/** A night that began the evening before becomes one Health Connect sleep session. */
@RunWith(RobolectricTestRunner.class)
public class HealthConnectSleepTest {

    @Test
    public void overnightSleepFitsInItsSession() {
        // Today at 07:30, with the current seconds kept; it is both the row's date and the
        // builder's reference time.
        Calendar wake = Calendar.getInstance();
        wake.set(Calendar.HOUR_OF_DAY, 7);
        wake.set(Calendar.MINUTE, 30);
        SleepEntity night = new SleepEntity();
        night.setId(1L);
        night.setDate(wake.getTime());
        night.setUpdateDate(wake.getTime());
        // 22:30 light for 90 min, then 00:00 deep (RESTFUL) for 420 min, up at 07:00
        night.setDetail("{\"detail\":[{\"start\":\"22:30\",\"total\":90,\"type\":2},{\"start\":\"00:00\",\"total\":420,\"type\":3}]}");

        SleepSessionRecord session = HealthConnectSync.buildSleepRecord(night.getDate().getTime(), night);

        assertEquals(2, session.getStages().size());
        // 22:30 plus 90 minutes is 00:00, and 00:00 plus 420 minutes is 07:00, so the first stage
        // must land on the evening before the wake date for these bounds to hold.
        assertEquals(session.getStages().get(0).getStartTime(), session.getStartTime());
        assertFalse(session.getStages().get(1).getEndTime().isAfter(session.getEndTime()));
    }
}
