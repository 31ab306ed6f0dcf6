/*
 * Switches the activity statistics screen to a week view. It uses per-day unit labels, a week view
 * model, an x axis formatted by WeekAxisFormatter, and a heading that runs from week start to week
 * end.
 */
package com.dravelio.ring.health.activity;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dravelio.ring.amovan.R;

import formatter.WeekAxisFormatter;

import java.util.Calendar;
import java.util.Date;

import util.DateUtils2;

/**
 * @description 周数据统计
 */
public class ActivityWeekStatisticsFragment extends ActivityBaseTopStatisticsFragment {
    @Override
    protected boolean isNotDayChart() {
        // Returning true makes the unit labels read per day.
        return true;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        baseViewModel = new ActivityWeekTopStatisticsViewModel();
    }

    @Override
    protected int getCalendarOffsetField() {
        // Bars step through the day-of-week field instead of minutes when the selected date is
        // computed.
        return Calendar.DAY_OF_WEEK;
    }

    @Override
    protected void showDateText() {
        String pattern = getString(R.string.year_month_day_format);
        Date startWeek = DateUtils2.getWeekStart(getDate()).getTime();
        Date endWeek = DateUtils2.getWeekEnd(getDate()).getTime();
        // Both ends use the same pattern and are joined by a hyphen. The range covers the week
        // that contains getDate().
        String date = DateUtils2.format(startWeek, pattern)
                + "-"
                + DateUtils2.format(endWeek, pattern);
        binding.tvDate.setText(date);
    }

    @Override
    protected int getChartMaxValue() {
        return 1000;
    }

    @Override
    protected int getChartMinValue() {
        return 7;
    }

    @Override
    protected ValueFormatter getXAxisFormatter() {
        return new WeekAxisFormatter(requireContext());
    }
}
