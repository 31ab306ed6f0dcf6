/*
 * Builds one month-statistics page for each date in totalDateList that is either the last day of
 * its month or today. Those dates are kept in monthEntities in the same order as the pages. Page
 * selection and setCurrentPager use that list to translate between a page position and a date.
 */
package com.dravelio.ring.health.sleep;

import androidx.fragment.app.Fragment;

import com.dravelio.ring.RingApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;

/**
 * Month tab of the sleep screen: one SleepMonthStatisticsFragment per month, keyed by the month's
 * last listed day (today for the current month).
 */
public class SleepMonthPagerFragment extends SleepPagerFragment {

    List<Date> monthEntities = new ArrayList<>();

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // monthEntities is rebuilt together with the pages, so list index i always matches page i.
        monthEntities.clear();
        for (Date date : totalDateList) {
            boolean monthEnd = DateUtils2.getDayOfMonth(date) == DateUtils2.getDaysInMonth(date);
            if (monthEnd || DateUtils2.isSameDay(date, new Date())) {
                SleepMonthStatisticsFragment fragment = new SleepMonthStatisticsFragment();
                fragment.setArguments(date);
                fragments.add(fragment);
                monthEntities.add(date);
            }
        }
        return fragments;
    }

    @Override
    public void onFragmentPageSelected(int position) {
        if (monthEntities.isEmpty()) {
            return;
        }
        // The selected page's key date is also posted to the shared selectedDate value.
        selectDate = monthEntities.get(position);
        RingApplication.eventViewModel.selectedDate.setValue(selectDate);
    }

    @Override
    public void setCurrentPager(Date date) {
        if (binding == null) {
            return;
        }
        for (int i = 0; i < monthEntities.size(); i++) {
            // Months are matched by year and month only, so any day of a month selects that
            // month's page. A date with no matching page leaves the pager where it is.
            if (DateUtils2.format(date, "yyyyMM").equals(DateUtils2.format(monthEntities.get(i), "yyyyMM"))) {
                binding.vpStatisticsContent.setCurrentItem(i, false);
                super.setCurrentPager(monthEntities.get(i));
                return;
            }
        }
    }
}
