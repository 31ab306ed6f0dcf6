/*
 * Exercises sleep storage through SleepStore, SleepRepository and TimingHeartRateStore against the
 * test database, with times as minutes after midnight. The tests check three things. A day's
 * summary is replaced rather than added, and naps inserted through the DAO are kept apart from day
 * sleep. Heart-rate slots inside the night are split off from the day. A record that arrives twice
 * under one sleep id is stored once.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;

import com.crrepa.ble.conn.bean.CRPSleepInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;
import app.health.convert.SleepEntityMapper;
import app.store.SleepStore;
import heartrate.HeartRateArrayEntry;
import repository.SleepRepository;
import store.TimingHeartRateStore;

public class SleepDataTest extends DataTestBase {

    /**
     * The detail "[]" holds no stages, and 23 * 60 stands for 23:00.
     */
    private static SleepEntity sleep(int type, int fallAsleep, int wakeUp) {
        SleepEntity entity = new SleepEntity();
        entity.setSleepType(type);
        entity.setFallAsleepTime(fallAsleep);
        entity.setWakeUpTime(wakeUp);
        entity.setDetail("[]");
        return entity;
    }

    @Test
    public void daySummaryReplacesTheDayAndIsReadBackWithNapsAndLastSleep() {
        SleepStore store = new SleepStore();
        store.saveHistorySleep(-2, sleep(0, 23 * 60, 7 * 60));
        // Two saves for the same day: the later one, waking at 8 * 60, is the one read back, and
        // only one day entry remains.
        store.saveHistorySleep(0, sleep(0, 60, 6 * 60));
        store.saveHistorySleep(0, sleep(0, 0, 8 * 60));
        SleepEntity nap = sleep(1, 13 * 60, 14 * 60);
        nap.setDate(new Date());
        nap.setIsGoMore(true);
        nap.setSleepId(1700000000000L);
        // The nap goes in directly through the DAO with type 1 and its own sleep id, which
        // hasSleepData is then expected to find while an unknown id is not.
        DbManager.getDaoSession().getSleepDao().insert(nap);

        SleepRepository repository = SleepRepository.getInstance();
        assertEquals(8 * 60, (int) repository.getSleepByDate(new Date()).getWakeUpTime());
        assertEquals(1, repository.getDayEntities(new Date()).size());
        assertEquals(1, repository.getNapEntities(new Date()).size());
        assertTrue(repository.hasSleepData(1700000000000L));
        assertFalse(repository.hasSleepData(1L));
        // Yesterday has no record because the first save went two days back, yet getLastSleep from
        // yesterday is expected to reach that 23:00 record.
        assertNull(repository.getSleepByDate(DayRange.addDays(new Date(), -1)));
        List<SleepEntity> last = repository.getLastSleep(DayRange.addDays(new Date(), -1));
        assertEquals(23 * 60, (int) last.get(0).getFallAsleepTime());
        assertEquals(7, repository.getWeekEntities(new Date()).size());
    }

    @Test
    public void heartRateSlotsInsideTheNightGoToTheSleepArray() {
        new SleepStore().saveHistorySleep(0, sleep(0, 0, 60));
        TimingHeartRateEntity entity = new TimingHeartRateEntity();
        entity.setDate(DayRange.start(new Date()));
        entity.setHeartRate("[55,56,57,80]");
        TimingHeartRateStore.save(entity, true);

        HeartRateArrayEntry entry = TimingHeartRateStore.getHeartRateArray(new Date());
        // The day array has 48 entries of 30 minutes each over 1440 minutes, so slots 0 and 1
        // (00:00 to 01:00) fall inside the night ending at minute 60. They move to the sleep array
        // and leave 0 in the day array, while slot 2 from 01:00 stays in the day array.
        assertEquals(55f, entry.getSleep()[0], 0f);
        assertEquals(56f, entry.getSleep()[1], 0f);
        assertEquals(0f, entry.getDay()[1], 0f);
        assertEquals(57f, entry.getDay()[2], 0f);
        assertEquals(48, entry.getDay().length);
        assertEquals(4, TimingHeartRateStore.getByDate(new Date()).size());
    }

    @Test
    public void recordFromTheRingsSleepListIsStoredOnceWithItsStages() {
        CRPSleepInfo info = new CRPSleepInfo(420, 100, 250, 50, 20, 23 * 60 + 30, 6 * 60 + 30,
                Arrays.asList(new CRPSleepInfo.Stage(2, 23 * 60 + 30, 60), new CRPSleepInfo.Stage(3, 60, 6 * 60 + 30)));
        long id = 1800000000000L;
        SleepStore store = new SleepStore();
        store.saveSleepDetails(SleepEntityMapper.toSleepEntity(info, true, new Date(), id), null);
        // The same mapped record saved twice under one sleep id must leave a single row.
        store.saveSleepDetails(SleepEntityMapper.toSleepEntity(info, true, new Date(), id), null);

        List<SleepEntity> stored = DbManager.getDaoSession().getSleepDao().queryBuilder()
                .where(com.dravelio.ring.common.db.gen.SleepEntityDao.Properties.SleepId.eq(id)).list();
        assertEquals(1, stored.size());
        assertEquals("23:30", stored.get(0).getFallAsleepTimeFormat());
        // Stage 3 from minute 60 to 390 is expected in the detail as start 01:00, end 06:30 and
        // total 330 (390 - 60).
        assertTrue(stored.get(0).getDetail().contains("\"start\":\"01:00\",\"end\":\"06:30\",\"type\":3,\"total\":330"));
    }
}
