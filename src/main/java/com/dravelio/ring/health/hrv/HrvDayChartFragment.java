/*
 * Day view of HRV: a point chart with 48 half-hour points read from HrvDataProvider for the
 * argument date. The axis runs from the smallest to the largest value. The headline average comes
 * from the stored timing entity, and dragged points are labelled by minute of the day.
 */
package com.dravelio.ring.health.hrv;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;

import app.chart.ChartBarItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dao.TimingHrvDao;

import app.data.HrvDataProvider;

import util.DateUtils2;

public class HrvDayChartFragment extends BaseHrvChartFragment {

    /**
     * Filled in initBinding and read by loadChartData, so it must be set before data is loaded.
     */
    protected String [] timeLabels ;
    @Override
    protected void initBinding() {
        super.initBinding();
        timeLabels = requireContext().getResources().getStringArray(R.array.chart_day_times);
    }

    @Override
    protected boolean isPointChart() {
        return true;
    }

    @Override
    protected int getCalendarOffsetField() {
        return Calendar.MINUTE;
    }

    @Override
    protected void loadChartData() {
        List<String> xAxisValues;
        List<ChartBarItem> chartBarItems = new ArrayList<>();
        List<Float> hrvArray = new ArrayList<>();

        // These 0 to 220 bounds apply only when there are no day values.
        float minValue = 0;
        float maxValue = 220;
        xAxisValues = Arrays.asList(timeLabels);
        float[] dayHrs = HrvDataProvider.getDayValues(getDate());
        if (dayHrs != null) {
            float max = 0;
            // min starts at 0, so with all-positive values the lower bound stays 0.
            float min = 0;

            // one point per half hour
            int items = 48;
            // Assumes the day array holds at least 48 entries.
            for (int i = 0; i < items; i++) {
                List<ChartBarItem.ChartBarSegment> seg = new ArrayList<>();
                ChartBarItem.ChartBarSegment segment;
                segment = new ChartBarItem.ChartBarSegment(dayHrs[i], R.color.function_hrv, R.color.function_hrv_h);
                seg.add(segment);
                float total = 0;
                if (dayHrs[i] != 0) {
                    total += dayHrs[i];
                }
                // The label is the slot index as text, and the total is the slot value truncated
                // to int.
                ChartBarItem chartBarItem = new ChartBarItem(i + "", seg, (int) total);
                chartBarItems.add(chartBarItem);
                if (max < dayHrs[i]) {
                    max = dayHrs[i];
                }

                if (min > dayHrs[i]) {
                    min = dayHrs[i];
                }
            }
            minValue = min;
            maxValue = max;
        }

        TimingHrvEntity entity = new TimingHrvDao().findByDate(getDate());
        float averageHrv = 0;
        // With no stored entity the average is 0, which updateAverage ignores as non-positive, so
        // the blank value remains.
        if (entity != null) {
            averageHrv = entity.getAverage().floatValue();
        }

        hrvArray.add(averageHrv);
        updateAverage(hrvArray);


        binding.hrvPointChart.setXLabelList(xAxisValues);
        binding.hrvPointChart.setChartSleepBeans(chartBarItems);
        // Both bounds are truncated to int.
        binding.hrvPointChart.setAxisRange((int) minValue, (int) (maxValue));

        animateChart();
    }

    public void animateChart() {
        binding.hrvPointChart.animateY(500);
    }

    @Override
    protected void showDateText() {
        // Without a drag, the label shows the start of the selected day.
        Date startOfDay = DateUtils2.getStartOfDay(getDate());
        setDateLabel(startOfDay);
    }
}
