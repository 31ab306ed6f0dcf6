/*
 * Checks that StepsStore saves one activity total per day and that ActivityRepository reads it
 * back by date and by week, tagged with the current device address. The tables start empty through
 * DataTestBase.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dravelio.ring.common.db.entity.ActivityEntity;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.store.StepsStore;
import prefs.CurrentDeviceHolder;
import repository.ActivityRepository;

public class ActivityDataTest extends DataTestBase {

    private static ActivityEntity steps(int steps) {
        ActivityEntity entity = new ActivityEntity();
        // The entity's own date is always now, yet yesterday's row is found under yesterday, so
        // the offset passed to saveHistoryActivity decides the day.
        entity.setDate(new Date());
        entity.setSteps(steps);
        return entity;
    }

    @Test
    public void dayTotalsAreStoredOncePerDayAndReadBackByDateAndWeek() {
        // The address is set before saving because the stored rows carry it, as the assertion on
        // today's row shows.
        CurrentDeviceHolder.setAddress("AA:BB:CC:DD:EE:FF");
        StepsStore store = new StepsStore();
        store.saveHistoryActivity(-1, steps(4000));
        store.saveHistoryActivity(0, steps(1200));
        store.saveHistoryActivity(0, steps(2500));

        ActivityRepository repository = ActivityRepository.getInstance();
        ActivityEntity today = repository.queryByDate(new Date());
        // Two saves for today leave a single total of 2500, the later value, instead of adding the
        // two or keeping both.
        assertEquals(2500, (int) today.getSteps());
        assertEquals("AA:BB:CC:DD:EE:FF", today.getAddress());
        assertEquals(4000, (int) repository.queryByDate(DayRange.addDays(new Date(), -1)).getSteps());
        // A day with nothing saved reads back as null, not as a zero total.
        assertNull(repository.queryByDate(DayRange.addDays(new Date(), -2)));

        List<ActivityEntity> week = repository.queryWeek(new Date());
        // The week list ends with today, so its last element is today's total.
        assertEquals(2500, (int) week.get(week.size() - 1).getSteps());
    }
}
