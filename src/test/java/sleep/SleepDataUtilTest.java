package sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.health.sleep.utils.SleepDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The sleep helpers the recovery and sleep pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class SleepDataUtilTest {

    @Test
    public void qualityScoreGetsItsBand() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Poor", SleepDataUtil.getSleepQualityDescription(context, 59));
        assertEquals("Medium", SleepDataUtil.getSleepQualityDescription(context, 60));
        assertEquals("Good", SleepDataUtil.getSleepQualityDescription(context, 75));
        assertEquals("Excellent", SleepDataUtil.getSleepQualityDescription(context, 90));
    }

    @Test
    public void uselessRecordsAreDroppedAndTheLongestMainSleepPicked() {
        SleepEntity epoch = record(0, new Date(0), 300);
        SleepEntity empty = record(0, new Date(), 0);
        SleepEntity shortNight = record(0, new Date(), 200);
        SleepEntity longNight = record(0, new Date(), 400);
        SleepEntity nap = record(1, new Date(), 500);

        List<SleepEntity> kept = SleepDataUtil.filterUselessSleep(Arrays.asList(epoch, null, empty, shortNight, longNight, nap));

        assertEquals(Arrays.asList(shortNight, longNight, nap), kept);
        assertSame(longNight, SleepDataUtil.getLongestSleepInDay(kept));
    }

    private static SleepEntity record(int type, Date date, int minutes) {
        SleepEntity entity = new SleepEntity();
        entity.setSleepType(type);
        entity.setDate(date);
        entity.setTotalTime(minutes);
        entity.setDeep(minutes / 4);
        entity.setLight(minutes / 2);
        entity.setRem(minutes / 4);
        entity.setAwake(0);
        return entity;
    }
}
