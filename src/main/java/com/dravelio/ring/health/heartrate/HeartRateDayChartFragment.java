/*
 * Builds the day-mode chart: 48 two-segment bars, each with a daytime value and a sleep value,
 * read from the timing heart-rate store for the page date. The y-axis range is fitted to the
 * smallest and largest values found, and the headline average comes from the stored daily record.
 * Selecting a bar maps its index to a half-hour time of day.
 */
package com.dravelio.ring.health.heartrate;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;

import app.chart.ChartBarItem;

import dao.TimingHeartRateDao;

import heartrate.HeartRateArrayEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import store.TimingHeartRateStore;

import util.DateUtils2;

public class HeartRateDayChartFragment extends BaseHeartRateChartFragment {
    protected String[] xLabels;

    @Override
    protected boolean isDayMode() {
        return true;
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        // loadChartData reads xLabels, so the labels must be loaded before it runs.
        xLabels = requireContext().getResources().getStringArray(R.array.chart_day_times);
    }

    @Override
    protected void loadChartData() {
        List<String> labels = Arrays.asList(xLabels);
        List<ChartBarItem> barItems = new ArrayList<>();

        int index = 0;
        // Defaults used when the store has no array for the date: an axis from 0 to 220 and no
        // bars.
        float min = 0, max = 220;

        HeartRateArrayEntry dayChartData = TimingHeartRateStore.getHeartRateArray(getDate());

        List<Float> averageList = new ArrayList<>();

        if (dayChartData != null) {
            // The range starts inverted so the first slot sets both ends. Zero values also count,
            // so a slot with day 0 and sleep 60 pulls min down to 0.
            min = 220;
            max = 0;
            // Assumes the day and sleep arrays hold at least 48 entries, one per half hour.
            for (int i = 0; i < 48; i++) {
                List<ChartBarItem.ChartBarSegment> segmentList = new ArrayList<>();
                segmentList.add(new ChartBarItem.ChartBarSegment(dayChartData.getDay()[i], R.color.function_heart_assist_7, R.color.function_heart_assist_7));
                segmentList.add(new ChartBarItem.ChartBarSegment(dayChartData.getSleep()[i], R.color.function_sleep, R.color.function_heart_sleep_h));
                float hrMax = Math.max(dayChartData.getSleep()[i], dayChartData.getDay()[i]);
                float hrMin = Math.min(dayChartData.getSleep()[i], dayChartData.getDay()[i]);

                float total = 0;
                if (dayChartData.getDay()[i] != 0) {
                    total = total + dayChartData.getDay()[i];
                }

                if (dayChartData.getSleep()[i] != 0) {
                    total = total + dayChartData.getSleep()[i];
                }

                // The bar's total is the day value plus the sleep value, truncated to int; e.g.
                // 72.6 + 0 gives 72.
                ChartBarItem barItem = new ChartBarItem(String.valueOf(index++), segmentList, (int) total);
                barItems.add(barItem);

                if (max < hrMax) {
                    max = hrMax;
                }

                if (min > hrMin) {
                    min = hrMin;
                }
            }
        }

        TimingHeartRateDao timingHeartRateDao = new TimingHeartRateDao();
        TimingHeartRateEntity entity = timingHeartRateDao.findByDate(getDate());
        // The list holds one value; 0 when no record exists, in which case updateAverage keeps the
        // previous average.
        averageList.add((float) (entity != null ? entity.getAverage() : 0));

        updateAverage(averageList);

        binding.chartDayHeartRate.setXLabelList(labels);
        binding.chartDayHeartRate.setChartSleepBeans(barItems);
        binding.chartDayHeartRate.setAxisRange((int) min, (int) max);
        animateChart();
    }

    @Override
    protected int getCalendarOffsetField() {
        // MINUTE combined with index * 30 in the base class gives each bar's slot start time.
        return Calendar.MINUTE;
    }

    @Override
    protected void showDateText() {
        setDateText(DateUtils2.startOfDay(getDate()));
    }

    public void animateChart() {
        binding.chartDayHeartRate.animateY(500);
    }
}
