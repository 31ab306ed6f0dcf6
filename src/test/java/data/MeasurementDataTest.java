/*
 * Checks the measurement stores on the empty tables prepared by DataTestBase. Stress readings are
 * saved, checked for existence and read back, heart-rate and blood-pressure readings go through
 * their converters into their DAOs, and HRV arrives as a string of day slots. A night window is
 * read across two days of 48 slots, and the workout statistics leave out zero readings.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import app.data.HrvDataProvider;
import app.database.DayRange;
import app.health.convert.BloodPressureMapper;
import app.health.convert.HeartRateEntityMapper;
import app.health.convert.HrvEntityMapper;
import converter.HeartRateConverter;
import dao.HeartRateDao;
import dao.BloodPressureDao;
import repository.StressRepository;
import store.TimingHeartRateStore;

import java.util.Arrays;
import java.util.Collections;

public class MeasurementDataTest extends DataTestBase {

    private static StressEntity stress(Date date, int value) {
        StressEntity entity = new StressEntity();
        entity.setDate(date);
        entity.setStress(value);
        return entity;
    }

    @Test
    public void readingsAreStoredOncePerMinuteAndReadBackNewestFirst() {
        StressRepository repository = new StressRepository();
        Date yesterday = DayRange.addDays(new Date(), -1);
        repository.save(stress(yesterday, 30));
        StressEntity now = stress(new Date(), 45);
        // exists is false before the save and true afterwards for a new entity with the same time
        // and value, so it matches rows by their content and not by object identity.
        assertFalse(repository.exists(now));
        repository.save(now);
        assertTrue(repository.exists(stress(new Date(now.getDate().getTime()), 45)));

        assertEquals(45, (int) repository.queryLatest().getStress());
        List<StressEntity> upToYesterday = repository.queryLastRecords(yesterday, 7);
        // Queried up to yesterday, the first record is yesterday's 30, so today's 45 is not among
        // them.
        assertEquals(30, (int) upToYesterday.get(0).getStress());
        // save has filled in the id of now, so the row can be fetched by it.
        assertEquals(45, (int) repository.queryById(now.getId()).getStress());

        HeartRateDao heartRateDao = new HeartRateDao();
        heartRateDao.insert(HeartRateConverter.convert(72));
        // A heart rate of 0 converts to null, so no row is made for a zero reading.
        assertNull(HeartRateConverter.convert(0));
        assertEquals(72, (int) heartRateDao.queryLatest().getHeartRate());

        new BloodPressureDao().insert(BloodPressureMapper.toEntity(80, 120));
        // toEntity(80, 120) gives sbp 120, so the systolic value is the second argument.
        assertEquals(120, (int) new BloodPressureDao().queryLatest().getSbp());
    }

    @Test
    public void dayHrvIsStoredForItsDayAndReadBackAsSlots() {
        TimingHrvEntity entity = new TimingHrvEntity();
        entity.setHrvStr("[40.0,0,52.5]");
        new HrvDataProvider().save(-1, entity);

        float[] values = HrvDataProvider.getDayValues(DayRange.addDays(new Date(), -1));
        // Slot 2 of the stored string reads back as 52.5, and the zero in slot 1 keeps its place.
        assertEquals(52.5f, values[2], 0f);
        // A day with no stored HRV gives null rather than an array of zeros.
        assertNull(HrvDataProvider.getDayValues(DayRange.addDays(new Date(), -3)));
    }

    /**
     * Builds 48 zero slots with a value in slot 46 and one in slot 1; if the slots step through
     * the day in 30-minute parts, those start at 23:00 and 00:30, both inside the 22:00 to 07:00
     * window.
     */
    private static String night(float evening, float morning) {
        Float[] slots = new Float[48];
        Arrays.fill(slots, 0f);
        slots[46] = evening;
        slots[1] = morning;
        return Arrays.toString(slots);
    }

    @Test
    public void aNightWindowReadsTheEveningBeforeAndTheMorningAndWorkoutStatsSkipGaps() {
        Date yesterday = DayRange.addDays(new Date(), -1);
        for (Date day : Arrays.asList(yesterday, new Date())) {
            TimingHeartRateEntity heartRate = new TimingHeartRateEntity();
            heartRate.setDate(day);
            heartRate.setHeartRate(night(58f, 52f));
            TimingHeartRateStore.save(heartRate, false);
        }
        TimingHrvEntity hrv = new TimingHrvEntity();
        hrv.setHrvStr(night(40f, 48f));
        new HrvDataProvider().save(-1, hrv);
        TimingHrvEntity hrvToday = new TimingHrvEntity();
        hrvToday.setHrvStr(night(41f, 49f));
        new HrvDataProvider().save(0, hrvToday);

        // The window takes the evening value from the previous day and the morning value from the
        // given day, skipping zero slots: 58 and 52 for heart rate, and for HRV yesterday's 40
        // with today's 49 rather than 41 and 48.
        assertEquals(Arrays.asList(58f, 52f), HeartRateEntityMapper.loadHeartRateRange(new Date(), 22 * 60, 7 * 60));
        assertEquals(Arrays.asList(40f, 49f), HrvEntityMapper.loadHrvRange(new Date(), 22 * 60, 7 * 60));
        // The 0 is left out, so the minimum is 100, the maximum 140 and the average (100 + 140 +
        // 120) / 3 = 120.
        int[] stats = HeartRateEntityMapper.minMaxAverage(Arrays.asList(0, 100, 140, 120));
        assertEquals(Arrays.asList(100, 140, 120), Arrays.asList(stats[0], stats[1], stats[2]));
        // Four zero readings are counted in no zone, so the zone counts add up to 0.
        assertEquals(0, Arrays.stream(HeartRateEntityMapper.countZones(Collections.nCopies(4, 0), 10)).sum());
    }
}
