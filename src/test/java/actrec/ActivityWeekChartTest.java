/*
 * Stores today and the same weekday one week back, then queries ActivityWeekTopStatisticsViewModel
 * for the current week. It checks the seven bars, the chart maximum and the week's step total.
 */
package actrec;

import static org.junit.Assert.assertEquals;

import com.dravelio.ring.health.activity.ActivityWeekTopStatisticsViewModel;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import util.DateUtils2;

public class ActivityWeekChartTest extends ActrecTestBase {

    @Test
    public void weekChartHoldsEachStoredDayOfTheWeekAndScalesToTheBusiestDay() {
        storeDay(0, 6000, 4200, 210);
        // Seven days back lies in the previous week, so the bars must sum to today's 6000 alone.
        storeDay(-7, 9000, 6300, 300);

        ActivityWeekTopStatisticsViewModel viewModel = new ActivityWeekTopStatisticsViewModel();
        viewModel.queryActivity(new Date());

        List<Float> bars = viewModel.getChartData().getValue();
        assertEquals(7, bars.size());
        float sum = 0;
        for (float bar : bars) {
            sum += bar;
        }
        assertEquals(6000F, sum, 0F);
        assertEquals(6000F, bars.get(DateUtils2.getDayOfWeek(new Date()) - 1), 0F);
        // 6600 is the busiest day, 6000, times 1.1, that is ten percent above the tallest bar.
        assertEquals(6600F, viewModel.getMaxValue().getValue(), 0.01F);
        assertEquals(6000, (int) viewModel.getActivityLiveData().getValue().getSteps());
    }
}
