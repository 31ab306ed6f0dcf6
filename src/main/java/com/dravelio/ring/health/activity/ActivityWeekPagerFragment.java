/*
 * Builds the weekly pages of the activity pager: one ActivityWeekStatisticsFragment per week found
 * in totalDateList. The dates are kept in the same order as the pages, so a pager position maps to
 * its week. Selecting a page publishes that week's date through the shared event view model.
 * setCurrentPager jumps to the page in the same week as a given date.
 */
package com.dravelio.ring.health.activity;

import androidx.fragment.app.Fragment;

import com.dravelio.ring.RingApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;

/**
 * @description 周数据pager
 */
public class ActivityWeekPagerFragment extends ActivityPagerFragment {

    /**
     * Parallel to the fragment list: dates.get(i) is the date that page i was built for.
     */
    List<Date> dates = new ArrayList<>();
    public static int LAST_DAY_OF_WEEK = 7;


    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < totalDateList.size(); i++) {
            Date date = totalDateList.get(i);
            int dateOfWeek = DateUtils2.getDayOfWeek(date);
            // A date whose day of week equals 7 closes a week, so each such week gets one page
            // keyed by that date.
            if (dateOfWeek == LAST_DAY_OF_WEEK) {
                ActivityBaseTopStatisticsFragment fragment = new ActivityWeekStatisticsFragment();
                fragment.setArguments(date);
                fragments.add(fragment);
                dates.add(date);
            }
            //查看本周数据
            if (DateUtils2.isSameDay(date, new Date()) && dateOfWeek != LAST_DAY_OF_WEEK) {
                ActivityBaseTopStatisticsFragment fragment = new ActivityWeekStatisticsFragment();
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
        // The position indexes dates because both lists were filled together in getFragments.
        selectDate = dates.get(position);
        RingApplication.eventViewModel.selectedDate.setValue(selectDate);
    }


    @Override
    public void setCurrentPager(Date date) {
        // Does nothing if called before the view exists.
        if (binding == null) {
            return;
        }
        for (int i = 0; i < dates.size(); i++) {
            Date iterator = dates.get(i);
            if (DateUtils2.isSameWeek(date, iterator)) {
                binding.vpStatisticsContent.setCurrentItem(i, false);
                super.setCurrentPager(iterator);
                return;
            }
        }
    }
}
