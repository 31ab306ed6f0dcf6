package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import app.data.HrvDataProvider;
import app.database.DayRange;
import app.health.convert.BloodPressureMapper;
import converter.HeartRateConverter;
import dao.HeartRateDao;
import r5.BloodPressureDao;
import repository.StressRepository;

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
        assertFalse(repository.exists(now));
        repository.save(now);
        assertTrue(repository.exists(stress(new Date(now.getDate().getTime()), 45)));

        assertEquals(45, (int) repository.queryLatest().getStress());
        List<StressEntity> upToYesterday = repository.queryLastRecords(yesterday, 7);
        assertEquals(30, (int) upToYesterday.get(0).getStress());
        assertEquals(45, (int) repository.queryById(now.getId()).getStress());

        HeartRateDao heartRateDao = new HeartRateDao();
        heartRateDao.insert(HeartRateConverter.convert(72));
        assertNull(HeartRateConverter.convert(0));
        assertEquals(72, (int) heartRateDao.queryLatest().getHeartRate());

        new BloodPressureDao().insert(BloodPressureMapper.toEntity(80, 120));
        assertEquals(120, (int) new BloodPressureDao().queryLatest().getSbp());
    }

    @Test
    public void dayHrvIsStoredForItsDayAndReadBackAsSlots() {
        TimingHrvEntity entity = new TimingHrvEntity();
        entity.setHrvStr("[40.0,0,52.5]");
        new HrvDataProvider().save(-1, entity);

        float[] values = HrvDataProvider.getDayValues(DayRange.addDays(new Date(), -1));
        assertEquals(52.5f, values[2], 0f);
        assertNull(HrvDataProvider.getDayValues(DayRange.addDays(new Date(), -3)));
    }
}
