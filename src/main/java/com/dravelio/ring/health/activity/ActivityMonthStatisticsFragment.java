/*
 * Configures the shared top statistics fragment for a month: a month view model, a date label
 * running from the month's first day to its last, and a bar chart whose x-axis labels only some
 * days.
 */
package com.dravelio.ring.health.activity;

import com.dravelio.ring.amovan.R;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;

import util.DateUtils2;

/**
 * Month page of the activity screen: per-day units, a bar per day of the month.
 */
public class ActivityMonthStatisticsFragment extends ActivityBaseTopStatisticsFragment {
    @Override
    protected boolean isNotDayChart() {
        return true;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Assigned after super.initViewModel(), so it takes the place of any model the base class
        // set there.
        baseViewModel = new ActivityMonthTopStatisticsViewModel();
    }

    @Override
    protected int getCalendarOffsetField() {
        return Calendar.DAY_OF_MONTH;
    }

    @Override
    protected void showDateText() {
        String pattern = getString(R.string.year_month_day_format);
        binding.tvDate.setText(DateUtils2.format(DateUtils2.getFirstDayOfMonth(getDate()).getTime(), pattern)
                + "-" + DateUtils2.format(DateUtils2.getLastDayOfMonth(getDate()).getTime(), pattern));
    }

    @Override
    protected int getChartMaxValue() {
        return 1000;
    }

    @Override
    protected int getChartMinValue() {
        return DateUtils2.getDaysInMonth(getDate());
    }

    @Override
    protected ValueFormatter getXAxisFormatter() {
        return new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Chart x positions start at 0 for the first day, so value 0 becomes day 1. Only
                // day 1 and multiples of 7 get a label, e.g. 1, 7, 14, 21 and 28 in a 31-day
                // month; every other day returns an empty string.
                int day = (int) value + 1;
                return day == 1 || day % 7 == 0 ? String.valueOf(day) : "";
            }
        };
    }
}
