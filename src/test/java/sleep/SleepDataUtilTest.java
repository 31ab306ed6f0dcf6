/*
 * Tests the static sleep helpers in SleepDataUtil under Robolectric, which supplies a real
 * application Context for the string lookups. Each test builds its own SleepEntity records through
 * record() and checks one group of helpers. The groups are quality bands, dropping unusable
 * records and picking the main sleep, colour-bar and label arithmetic, and parsing of the stage
 * detail JSON together with the GoMore flags. The tests share no state.
 */
package sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.dravelio.ring.common.component.segmentedview.SleepState;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.health.sleep.utils.SleepDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import chartdata.ChartPoint;
import sleep.SleepSegment;

/** The sleep helpers the recovery and sleep pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class SleepDataUtilTest {

    @Test
    public void qualityScoreGetsItsBand() {
        // The Robolectric application context lets getSleepQualityDescription read app string
        // resources, so the expected words are the default English strings.
        Context context = RuntimeEnvironment.getApplication();
        // Scores 59 and 60 fall in different bands, so each boundary value (60, 75, 90) opens the
        // higher band.
        assertEquals("Poor", SleepDataUtil.getSleepQualityDescription(context, 59));
        assertEquals("Medium", SleepDataUtil.getSleepQualityDescription(context, 60));
        assertEquals("Good", SleepDataUtil.getSleepQualityDescription(context, 75));
        assertEquals("Excellent", SleepDataUtil.getSleepQualityDescription(context, 90));
    }

    @Test
    public void uselessRecordsAreDroppedAndTheLongestMainSleepPicked() {
        // Although it has 300 minutes, this record is dated at the epoch, and the filter is
        // expected to drop it.
        SleepEntity epoch = record(0, new Date(0), 300);
        SleepEntity empty = record(0, new Date(), 0);
        SleepEntity shortNight = record(0, new Date(), 200);
        SleepEntity longNight = record(0, new Date(), 400);
        SleepEntity nap = record(1, new Date(), 500);

        // The null entry and the zero-minute record must be skipped without an exception. The
        // survivors keep their input order.
        List<SleepEntity> kept = SleepDataUtil.filterUselessSleep(Arrays.asList(epoch, null, empty, shortNight, longNight, nap));

        assertEquals(Arrays.asList(shortNight, longNight, nap), kept);
        // The nap has type 1 and 500 minutes, yet the 400-minute type 0 record is expected, so
        // only type 0 records compete for the longest sleep.
        assertSame(longNight, SleepDataUtil.getLongestSleepInDay(kept));
    }

    @Test
    public void colourBarStartsAt20AndLabelsFollowTheDays() {
        SleepEntity at20 = record(0, new Date(), 60);
        // Fall-asleep time is in minutes since midnight: 20 * 60 = 1200 is 20:00.
        at20.setFallAsleepTime(20 * 60);
        SleepEntity at1 = record(0, new Date(), 60);
        at1.setFallAsleepTime(60);
        // Bar offsets count from 20:00 and wrap past midnight. 20:00 maps to 0, and 01:00 is five
        // hours later, so it maps to 5 * 60 = 300.
        assertEquals(0, SleepDataUtil.getStartSleepTimeForColorsBar(at20));
        assertEquals(300, SleepDataUtil.getStartSleepTimeForColorsBar(at1));
        assertEquals(1440, SleepDataUtil.getSleepColorsBarMaxValue());
        // The bar spans 1440 minutes, and its second label is expected to read 02:00.
        assertEquals("02:00", SleepDataUtil.getSleepColorsBarYLabelList().get(1));
        List<ChartPoint<SleepSegment>> bar = Arrays.asList(new ChartPoint<>(0, Arrays.asList(
                new SleepSegment(SleepState.LIGHT, 90, "23:00", "00:30"), new SleepSegment(SleepState.REM, 30, "00:30", "01:00"))));
        // The total is the sum of the segment minutes: 90 + 30 = 120.
        assertEquals(120, SleepDataUtil.getTotalSleepTimeForColorsBar(bar));

        Calendar march3 = Calendar.getInstance();
        march3.set(2026, Calendar.MARCH, 3);
        // The seven labels end on the given day and count back across the month boundary. Day
        // numbers wrap from the previous month's last day to 1.
        assertEquals(Arrays.asList("25", "26", "27", "28", "1", "2", "3"), SleepDataUtil.getSleepSevenTrendsXLabelList(march3.getTime()));
        assertEquals(7, SleepDataUtil.getWeekLabelList(RuntimeEnvironment.getApplication()).size());
    }

    @Test
    public void stageDetailIsParsedAndGoMoreNightsAreFound() {
        SleepEntity night = record(0, new Date(), 120);
        // A single-stage detail string in the JSON shape the parser reads: start, end, type and
        // total minutes inside a "detail" array.
        night.setDetail("{\"detail\":[{\"start\":\"23:00\",\"end\":\"01:00\",\"type\":3,\"total\":120}]}");
        night.setIsGoMore(false);
        SleepEntity goMore = record(0, new Date(), 120);
        goMore.setIsGoMore(true);

        assertEquals("01:00", SleepDataUtil.getSleepDetailBeanList(night).get(0).getEnd());
        // The GoMore record has no detail string set and is expected to yield null, not an empty
        // list.
        assertEquals(null, SleepDataUtil.getSleepDetailBeanList(goMore));
        assertEquals(false, SleepDataUtil.havaGomoreData(Arrays.asList(night)));
        // A null inner list must be tolerated. The GoMore record in the last list makes the result
        // true.
        assertEquals(true, SleepDataUtil.havaGomoreListData(Arrays.asList(Arrays.asList(night), null, Arrays.asList(goMore))));
        // TreeMap orders by key, so key 1 (night) comes before key 2 (goMore) even though it is
        // put second. The flattened list follows key order.
        Map<Integer, List<SleepEntity>> days = new TreeMap<>();
        days.put(2, Arrays.asList(goMore));
        days.put(1, Arrays.asList(night));
        assertEquals(Arrays.asList(night, goMore), SleepDataUtil.resolveList(SleepDataUtil.mapConvert2List(days)));
    }

    /**
     * Splits the minutes with integer division into a quarter deep, a half light and a quarter
     * REM, with no awake time. For example, 300 gives 75, 150 and 75.
     */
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
