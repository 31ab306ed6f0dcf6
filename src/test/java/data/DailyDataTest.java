/*
 * Checks DailyTagRepository and InsightRepository against the empty tables prepared by
 * DataTestBase. The daily tag is saved twice for the same day and then read back by date and as
 * the latest tag. Today's insight is saved and then changed through updateState and saveReminder,
 * both addressed by date. A day with nothing saved reads back as null.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dravelio.ring.common.db.entity.DailyTagEntity;
import com.dravelio.ring.common.db.entity.InsightEntity;

import org.junit.Test;

import java.util.Date;

import app.database.DayRange;
import repository.DailyTagRepository;
import repository.InsightRepository;

public class DailyDataTest extends DataTestBase {

    @Test
    public void dailyTagIsSavedAndReadBackByDayAndAsLatest() {
        DailyTagEntity tag = new DailyTagEntity();
        tag.setDate(new Date());
        tag.setMoodValue(3);
        DailyTagRepository.getInstance().save(tag);
        // The same object is saved again after a change, and both the new eat tags and the earlier
        // mood of 3 read back, so the second save updates that day's tag.
        tag.setCustomEatTags("[\"Tea\"]");
        DailyTagRepository.getInstance().save(tag);

        assertEquals("[\"Tea\"]", DailyTagRepository.getInstance().getByDate(new Date()).getCustomEatTags());
        assertEquals(3, (int) DailyTagRepository.getInstance().getLatest().getMoodValue());
        assertNull(DailyTagRepository.getInstance().getByDate(DayRange.addDays(new Date(), -1)));
    }

    @Test
    public void todaysInsightKeepsItsStateAndReminder() {
        InsightRepository repository = new InsightRepository();
        InsightEntity insight = new InsightEntity();
        insight.setSaveTime(new Date());
        insight.setSuggest(1);
        insight.setState(1);
        repository.save(insight);

        // State and reminder are changed by date rather than by entity, and findByDate then shows
        // state 2 and the reminder time in setTime.
        repository.updateState(new Date(), 2);
        repository.saveReminder(new Date(), 123456L);
        InsightEntity today = repository.findByDate(new Date());
        assertEquals(2, (int) today.getState());
        assertEquals(123456L, (long) today.getSetTime());
        assertNull(repository.findByDate(DayRange.addDays(new Date(), -1)));
    }
}
