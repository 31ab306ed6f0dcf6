/*
 * Builds the month pages of the activity pager from the inherited totalDateList, and keeps a
 * parallel list of the date each page stands for, so a page position maps to a date and a date
 * maps back to a page. getFragments must run before the other two methods can find anything in
 * dates. Page selection returns early while that list is empty, and setCurrentPager returns early
 * while the binding is gone.
 */
package com.dravelio.ring.health.activity;

import androidx.fragment.app.Fragment;

import com.dravelio.ring.RingApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;

/**
 * Month tab of the activity screen: one ActivityMonthStatisticsFragment per month, keyed by the
 * month's last listed day (today for the current month).
 */
public class ActivityMonthPagerFragment extends ActivityPagerFragment {

    /**
     * Same order and length as the list getFragments returns: index i holds the date given to page
     * i.
     */
    List<Date> dates = new ArrayList<>();

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        dates.clear();
        for (Date date : totalDateList) {
            // A date is kept if it is the last day of its month, e.g. the 30th of a 30-day month,
            // or if it is today, so a month still running gets a page keyed on today.
            boolean monthEnd = DateUtils2.getDayOfMonth(date) == DateUtils2.getDaysInMonth(date);
            if (monthEnd || DateUtils2.isSameDay(date, new Date())) {
                ActivityMonthStatisticsFragment fragment = new ActivityMonthStatisticsFragment();
                fragment.setArguments(date);
                fragments.add(fragment);
                dates.add(date);
            }
        }
        return fragments;
    }

    @Override
    public void onFragmentPageSelected(int position) {
        if (dates.isEmpty()) {
            return;
        }
        selectDate = dates.get(position);
        RingApplication.eventViewModel.selectedDate.setValue(selectDate);
    }

    @Override
    public void setCurrentPager(Date date) {
        if (binding == null) {
            return;
        }
        for (int i = 0; i < dates.size(); i++) {
            // Dates are matched by year and month only, so any day of a month moves the pager to
            // that month's page, without animation.
            if (DateUtils2.format(date, "yyyyMM").equals(DateUtils2.format(dates.get(i), "yyyyMM"))) {
                binding.vpStatisticsContent.setCurrentItem(i, false);
                super.setCurrentPager(dates.get(i));
                return;
            }
        }
    }
}
