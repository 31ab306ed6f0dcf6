/*
 * Builds the month view of the sleep statistics screen. getSleepData fetches one list of sleep
 * records per day of the selected month and turns each day into a stacked bar of deep, light, REM,
 * awake and optional nap minutes. It then hands the bars, sparse day labels and a Y range to the
 * shared chart. The base fragment supplies getDate, binding and setAverageSleepTime. initBinding
 * styles the chart once, while loadData and showDateText refresh the nap-related views and the
 * date range text.
 */
package com.dravelio.ring.health.sleep;

import android.view.View;

import app.chart.SleepBarChartBean;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.SleepEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import repository.SleepRepository;

import util.DateUtils2;

import prefs.ConnectionState;

public class SleepMonthStatisticsFragment extends BaseSleepStatisticsFragment {

    /**
     * Zero-based day index within the month, so the 15th gives 14; getSleepData compares it with
     * the month length to stop at the end of the month.
     */
    private int getIndex(Date date) {
        return DateUtils2.getDayOfMonth(date) - 1;
    }

    /**
     * Styles the sleep chart once; initBinding calls it right after the base initialization.
     */
    private void initLastSevenTrendChart() {
        binding.chartSleepStatus.setXAxisLineColor(R.color.function_sleep);
        binding.chartSleepStatus.setDrawDashLine(false);
        binding.chartSleepStatus.setDrawYLabels(false);
        binding.chartSleepStatus.setConnected(true);
    }

    @Override
    protected int getCalendarOffsetField() {
        return Calendar.DAY_OF_MONTH;
    }

    @Override
    protected boolean isNotDayChart() {
        return true;
    }

    @Override
    protected void getSleepData() {
        int countDays = DateUtils2.getDaysInMonth(getDate());
        List<String> xLabelList = new ArrayList<>();
        List<SleepBarChartBean> sleepBeans = new ArrayList<>();
        // Each inner list holds one day's records, and the code treats position i as the i-th day
        // slot; a null or empty inner list means no data for that day.
        List<List<SleepEntity>> sleepListList = SleepRepository.getInstance().queryMonthSleepList(getDate());
        // With no data at all the method returns before touching the average or the chart, so the
        // chart keeps whatever it showed before.
        if (sleepListList == null || sleepListList.isEmpty()) {

            return;
        }

        // The average is computed from the raw lists, before empty days become null and before
        // trailing entries are cut off.
        setAverageSleepTime(sleepListList);

        List<List<SleepEntity>> resultList = new ArrayList<>();
        // 1.处理从第一天-最后一天的数据
        for (int i = 0; i < sleepListList.size(); i++) {
            // 如果第i天数据为空，那么添加一个null
            List<SleepEntity> sleepList = sleepListList.get(i);

            // An empty day keeps its slot as null, so later bars stay aligned with their
            // positions.
            if (sleepList == null || sleepList.isEmpty() || sleepList.get(0) == null) {
                resultList.add(null);
                continue;
            }

            // 如果第i天的索引要大于最后一天的索引，则退出
            if (countDays <= getIndex(sleepList.get(0).getDate())) {
                // Stops once a record's day index reaches the month length, such as index 30 in a
                // 30-day month; everything after it is dropped.
                break;
            }

            resultList.add(sleepList);
        }
        int maxTotalSleepTime = 0;
        // 2.填充数据
        for (int i = 0; i < countDays && i < resultList.size(); i++) {
            List<SleepEntity> sleepEntityList = resultList.get(i);
            List<SleepBarChartBean.SleepBarSegment> sleepBarSegments = new ArrayList<>();
            if (sleepEntityList == null) {
                // A no-data day still gets a bar with no segments and a zero total, labelled with
                // its zero-based position.
                sleepBeans.add(new SleepBarChartBean("" + (i), sleepBarSegments, 0));
            } else {
                int deepTime = 0;
                int shallowTime = 0;
                int remTime = 0;
                int napTime = 0;
                int awakeTime = 0;
                // Sums each stage across all of the day's records, counting null records and null
                // stage values as zero.
                for (SleepEntity sleepEntity : sleepEntityList) {
                    if (sleepEntity == null) {
                        continue;
                    }
                    deepTime += sleepEntity.getDeep() == null ? 0 : sleepEntity.getDeep();
                    shallowTime += sleepEntity.getLight() == null ? 0 : sleepEntity.getLight();
                    remTime += sleepEntity.getRem() == null ? 0 : sleepEntity.getRem();
                    napTime += sleepEntity.getNapTime() == null ? 0 : sleepEntity.getNapTime();
                    awakeTime += sleepEntity.getAwake() == null ? 0 : sleepEntity.getAwake();
                }
                // Segments stack by start offset: deep starts at 0, light after deep, REM after
                // deep plus light, then awake, then nap. With deep 90 and light 200, REM starts at
                // 290. A zero-minute stage is skipped, and the next stage starts at the same
                // offset.
                if (deepTime > 0) {
                    sleepBarSegments.add(new SleepBarChartBean.SleepBarSegment(0, deepTime,
                            R.color.function_sleep_assist_4, R.color.function_sleep_restful_h));
                }
                if (shallowTime > 0) {
                    sleepBarSegments.add(new SleepBarChartBean.SleepBarSegment(deepTime, shallowTime,
                            R.color.function_sleep_assist_3, R.color.function_sleep_light_h));
                }
                if (remTime > 0) {
                    sleepBarSegments.add(new SleepBarChartBean.SleepBarSegment(deepTime + shallowTime, remTime,
                            R.color.function_sleep_assist_2, R.color.function_sleep_rem_h));
                }
                if (awakeTime > 0) {
                    sleepBarSegments.add(new SleepBarChartBean.SleepBarSegment(deepTime + shallowTime + remTime, awakeTime,
                            R.color.function_sleep_assist_1, R.color.function_sleep_awake_h));
                }
                // Nap is drawn only when ConnectionState.isGomoreSupported() is true, the same
                // check loadData uses to show or hide the nap views.
                if (napTime > 0 && ConnectionState.isGomoreSupported()) {
                    sleepBarSegments.add(new SleepBarChartBean.SleepBarSegment(deepTime + shallowTime + remTime + awakeTime, napTime,
                            R.color.function_sleep_assist_0, R.color.function_sleep_nap_h));
                }
                // The total includes nap minutes even when no nap segment was drawn, and it feeds
                // both the bar total and the Y-axis maximum.
                int totalSleepTime = deepTime + shallowTime + remTime + awakeTime + napTime;
                sleepBeans.add(new SleepBarChartBean("" + (i), sleepBarSegments, totalSleepTime));

                if (maxTotalSleepTime < totalSleepTime) {
                    maxTotalSleepTime = totalSleepTime;
                }
            }
        }
        // 【重点】初始化x轴所需要的标签
        int countDays2 = DateUtils2.getDaysInMonth(getDate());
        // Labels day 1 and every multiple of 5 below the last day except 30, then always appends
        // the last day. A 31-day month gives 1,5,10,15,20,25,31, a 30-day month ends 25,30, and a
        // 28-day month ends 25,28.
        for (int dayCount = 1; dayCount < countDays2; dayCount++) {
            if (dayCount == 1 || dayCount % 5 == 0) {
                if (dayCount != 30) {
                    xLabelList.add("" + dayCount);
                }
            }
        }
        xLabelList.add("" + countDays2);

        // 绑定数据
        binding.chartSleepStatus.setXLabelList(xLabelList);
        binding.chartSleepStatus.setChartSleepBeans(sleepBeans);

        // The top of the range is the largest daily total, and it stays 0 when every day is empty.
        binding.chartSleepStatus.setValueRange(0, maxTotalSleepTime);
    }

    @Override
    protected void initBinding() {
        super.initBinding();
        initLastSevenTrendChart();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The same support check decides whether nap segments are drawn in getSleepData.
        if (!ConnectionState.isGomoreSupported()) {
            binding.sleepDaySleeptime.setVisibility(View.GONE);
            binding.llNap.setVisibility(View.GONE);
            binding.sleepQualityView.llSleepQualityGomore.setVisibility(View.GONE);
        } else {
            binding.sleepDaySleeptime.setVisibility(View.VISIBLE);
            binding.llNap.setVisibility(View.VISIBLE);
            binding.sleepQualityView.llSleepQualityGomore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void showDateText() {
        String format = getString(R.string.year_month_day_format);

        // Shows the month as its first and last day joined by a hyphen, both in the year-month-day
        // format string.
        Date firstDateOfMonth = DateUtils2.getFirstDayOfMonth(getDate()).getTime();
        Date lastDateOfMonth = DateUtils2.getLastDayOfMonth(getDate()).getTime();

        String startDateStr = DateUtils2.format(firstDateOfMonth, format);
        String endDateStr = DateUtils2.format(lastDateOfMonth, format);

        String dateText = startDateStr + "-" + endDateStr;

        binding.tvDate.setText(dateText);
    }
}
