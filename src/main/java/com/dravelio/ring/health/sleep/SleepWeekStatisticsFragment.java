/*
 * Fills a weekly sleep page with a date-range header and one stacked bar per day, built from the
 * repository's week lists, and hides or shows the nap and quality views by a device support flag.
 * getSleepData first normalizes the week into a list that holds nulls for empty days. It then sums
 * each day's stages and stacks them into segments whose start offsets are running totals. The
 * largest day total becomes the chart's upper bound.
 */
package com.dravelio.ring.health.sleep;

import android.view.View;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.SleepEntity;

import app.chart.SleepBarChartBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import repository.SleepRepository;

import util.DateUtils2;

import prefs.ConnectionState;

public class SleepWeekStatisticsFragment extends BaseSleepStatisticsFragment {

    @Override
    protected int getCalendarOffsetField() {
        return Calendar.DAY_OF_WEEK;
    }

    /**
     * The header reads "start-end", with both ends in the year_month_day_format pattern, for the
     * week that contains getDate().
     */
    @Override
    protected void showDateText() {
        String format = getString(R.string.year_month_day_format);
        Calendar startCalendar = DateUtils2.getWeekStart(getDate());
        Calendar endCalendar = DateUtils2.getWeekEnd(getDate());
        Date start = startCalendar.getTime();
        Date end = endCalendar.getTime();
        String startStr = DateUtils2.formatDate(start,format);
        String endStr = DateUtils2.formatDate(end,format);
        String show = startStr + "-" + endStr;
        binding.tvDate.setText(show);
    }

    @Override
    protected boolean isNotDayChart() {
        return true;
    }

    private void initLastSevenTrendChart() {
        binding.chartSleepStatus.setXAxisLineColor(R.color.function_sleep);
        binding.chartSleepStatus.setDrawDashLine(false);
        binding.chartSleepStatus.setDrawYLabels(false);
        binding.chartSleepStatus.setConnected(true);
    }


    @Override
    protected void initBinding() {
        super.initBinding();
        // 图表初始化
        initLastSevenTrendChart();
    }

    /**
     * Maps day-of-week values 1–7 to 0–6; a result of 7 or more stops the week loop.
     */
    private int getIndex(Date date) {
        return DateUtils2.getDayOfWeek(date) - 1;
    }

    @Override
    protected void getSleepData() {
        int[] text = new int[]{
                R.string.unit_week_abbr_1,
                R.string.unit_week_abbr_2,
                R.string.unit_week_abbr_3,
                R.string.unit_week_abbr_4,
                R.string.unit_week_abbr_5,
                R.string.unit_week_abbr_6,
                R.string.unit_week_abbr_7
        };
        List<String> xList = new ArrayList<>();
        List<SleepBarChartBean> barChartBeans = new ArrayList<>();
        List<List<SleepEntity>> entities = SleepRepository.getInstance().getWeekEntities(getDate());
        // With no week data the method returns before the chart gets labels, beans or a range.
        if (entities == null || entities.isEmpty()) {
            return;
        }
        setAverageSleepTime(entities);
        List<List<SleepEntity>> list = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            List<SleepEntity> entityList = entities.get(i);
            // Empty or null-headed days become null entries, which later give an empty bar with
            // total 0; a day's position follows the order of entities, not getIndex.
            if (entityList == null || entityList.isEmpty() || entityList.get(0) == null) {
                list.add(null);
            } else {
                int index = getIndex(entityList.get(0).getDate());
                if (7 <= index) {
                    break;
                }
                list.add(entityList);
            }
        }
        int maxTime = 0;
        // awake is declared outside the loop and zeroed at the end of each non-empty day; an empty
        // day skips that reset, but awake is already zero by then.
        int awake = 0;
        for (int i = 0; i < 7 && i < list.size(); i++) {
            List<SleepEntity> entityList = list.get(i);
            List<SleepBarChartBean.SleepBarSegment> segments = new ArrayList<>();
            if (entityList == null) {
                barChartBeans.add(new SleepBarChartBean("" + i, segments, 0));
                continue;
            }
            int deep = 0;
            int light = 0;
            int rem = 0;
            int nap = 0;
            for (SleepEntity entity : entityList) {
                if (entity == null) {
                    continue;
                }
                deep += entity.getDeep();
                light += entity.getLight();
                rem += entity.getRem();
                nap += entity.getNapTime();
                awake += entity.getAwake();
            }
            // Each segment starts where the previous ones end: deep 90, light 200, rem 60 and
            // awake 10 give starts of 0, 90, 290 and 350. A zero stage adds no segment and does
            // not shift later starts.
            if (deep > 0) {
                segments.add(new SleepBarChartBean.SleepBarSegment(
                        0,
                        deep,
                        R.color.function_sleep_assist_4,
                        R.color.function_sleep_restful_h
                ));
            }
            if (light > 0) {
                segments.add(new SleepBarChartBean.SleepBarSegment(
                        deep,
                        light,
                        R.color.function_sleep_assist_3,
                        R.color.function_sleep_light_h
                ));
            }
            if (rem > 0) {
                segments.add(new SleepBarChartBean.SleepBarSegment(
                        deep + light,
                        rem,
                        R.color.function_sleep_assist_2,
                        R.color.function_sleep_rem_h
                ));
            }
            if (awake > 0) {
                segments.add(new SleepBarChartBean.SleepBarSegment(
                        deep + light + rem,
                        awake,
                        R.color.function_sleep_assist_1,
                        R.color.function_sleep_awake_h
                ));
            }
            // The nap segment needs both nap time and the support flag.
            if (nap > 0 && ConnectionState.isGomoreSupported()) {
                segments.add(new SleepBarChartBean.SleepBarSegment(
                        deep + light + rem + awake,
                        nap,
                        R.color.function_sleep_assist_0,
                        R.color.function_sleep_nap_h
                ));
            }
            // total includes nap even when the nap segment was skipped for lack of support, so the
            // bar total and maxTime count it.
            int total = deep + light + rem + awake + nap;
            barChartBeans.add(new SleepBarChartBean("" + i, segments, total));
            if (maxTime < total) {
                maxTime = total;
            }
            awake = 0;
        }
        // The seven labels are fixed and do not depend on how many bars were built.
        for (int textId : text) {
            xList.add(getString(textId));
        }
        binding.chartSleepStatus.setXLabelList(xList);
        binding.chartSleepStatus.setChartSleepBeans(barChartBeans);
        binding.chartSleepStatus.setValueRange(0, maxTime);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The same support flag that gates the nap segment hides or shows the daytime sleep view,
        // the nap block and the extra quality section.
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
}
