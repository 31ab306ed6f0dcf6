/*
 * Stores per-day heart-rate and HRV records, opens a statistics activity for a chosen date and
 * reads the values on the day page it shows. Each test saves its data first. currentPage then
 * builds the activity from the intent, drains the main looper and picks the resumed child of the
 * statistics pager, and text reads one TextView of that page. A neighbouring day is stored as
 * well, so a page that read the wrong day would show that day's numbers.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;
import com.dravelio.ring.health.heartrate.HeatRateStatisticsActivity;
import com.dravelio.ring.health.hrv.HrvStatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Date;

import app.data.HrvDataProvider;
import data.DataTestBase;
import store.TimingHeartRateStore;

/** The heart-rate and HRV statistics screens the Today cards open: the day page of the asked date. */
public class StatsDayChartTest extends DataTestBase {

    @Test
    public void heartRateDayPageShowsTheAskedDaysAverageAndZoneTime() {
        // One day back in milliseconds. Today is stored too, with 75, so the asserted 64 can only
        // come from yesterday's record.
        Date yesterday = new Date(System.currentTimeMillis() - 86_400_000L);
        TimingHeartRateStore.save(heartRateDay(yesterday, 64, 30, 15), false);
        TimingHeartRateStore.save(heartRateDay(new Date(), 75, 5, 0), true);

        Fragment page = currentPage(HeatRateStatisticsActivity.class, HeatRateStatisticsActivity.createIntentWithDate(caller(), yesterday, 8, false));

        assertEquals("64", text(page, R.id.tv_data_part_one_value));
        // The light and weight counts, 30 and 15, are expected to show as 45 minutes of zone time,
        // split into 0 hours and 45 minutes.
        assertEquals("0", text(page, R.id.tv_heart_rate_hour));
        assertEquals("45", text(page, R.id.tv_heart_rate_minute));
    }

    @Test
    public void heartRateDayWithoutDataShowsBlank() {
        // Only yesterday has a record, so today's page must fall back to the blank text rather
        // than borrow the neighbouring day.
        TimingHeartRateStore.save(heartRateDay(new Date(System.currentTimeMillis() - 86_400_000L), 64, 30, 15), false);

        Fragment page = currentPage(HeatRateStatisticsActivity.class, HeatRateStatisticsActivity.createIntentWithDate(caller(), new Date(), 8, false));

        assertEquals(page.getString(R.string.data_blank), text(page, R.id.tv_data_part_one_value));
    }

    @Test
    public void hrvDayPageShowsTodaysAverage() {
        float[] slots = new float[48];
        // Indices 16 to 19 of the 48 slots hold 52. The stored string is the Arrays.toString form,
        // the same format heartRateDay uses.
        Arrays.fill(slots, 16, 20, 52f);
        TimingHrvEntity today = new TimingHrvEntity();
        today.setHrvStr(Arrays.toString(slots));
        today.setAverage(52f);
        new HrvDataProvider().save(0, today);

        Fragment page = currentPage(HrvStatisticsActivity.class, HrvStatisticsActivity.createIntentWithDate(caller(), new Date(), 9, false));

        assertEquals("52", text(page, R.id.tv_data_part_one_value));
    }

    private static TimingHeartRateEntity heartRateDay(Date date, int average, int light, int weight) {
        float[] slots = new float[48];
        // Only indices 20 to 23 carry the average and the other slots stay zero. The zone counts
        // are set directly, and the aerobic, anaerobic and max counts stay at zero.
        Arrays.fill(slots, 20, 24, average);
        TimingHeartRateEntity entity = new TimingHeartRateEntity();
        entity.setDate(date);
        entity.setHeartRate(Arrays.toString(slots));
        entity.setAverage(average);
        entity.setLightCount(light);
        entity.setWeightCount(weight);
        entity.setAerobicCount(0);
        entity.setAnaerobicCount(0);
        entity.setMaxCount(0);
        return entity;
    }

    /**
     * A bare, unstarted activity serves only as the Context the intent factories need.
     */
    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).get();
    }

    /** Opens the screen and returns the day page the pager shows (the one it resumed). */
    private static Fragment currentPage(Class<? extends FragmentActivity> screen, Intent intent) {
        FragmentActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Draining the main looper lets the pager attach and resume its pages before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_statistics_pager);
        // The pager may also hold neighbouring pages, and only the resumed one is on screen, so
        // that is the page whose values are checked.
        for (Fragment page : pager.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }
}
