/*
 * Turns the shared date list into week pages and keeps weekEntities in step with the pager, so
 * page i and weekEntities[i] refer to the same week. getFragments has to run before page selection
 * or setCurrentPager, since both read that list.
 */
package com.dravelio.ring.health.sleep;

import androidx.fragment.app.Fragment;

import com.dravelio.ring.RingApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;

/**
 * Builds one weekly statistics page for each date whose day of week equals LAST_DAY_OF_WEEK. Today also
 * gets a page when it falls on another day, so the current week is reachable.
 */
public class SleepWeekPagerFragment extends SleepPagerFragment {

    public static int LAST_DAY_OF_WEEK = 7;
    List<Date> weekEntities = new ArrayList<>();

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Cleared so that repeated calls leave no dates from an earlier build out of line with the
        // new pages.
        weekEntities.clear();
        for (int i = 0; i < totalDateList.size(); i++) {
            Date date = totalDateList.get(i);
            int day = DateUtils2.getDayOfWeek(date);
            if (day == LAST_DAY_OF_WEEK) {
                SleepWeekStatisticsFragment fragment = new SleepWeekStatisticsFragment();
                fragment.setArguments(date);
                fragments.add(fragment);
                weekEntities.add(date);
                continue;
            }

            if (DateUtils2.isSameDay(date,new Date()) && day != LAST_DAY_OF_WEEK) {
                BaseSleepStatisticsFragment fragment = new SleepWeekStatisticsFragment();
                fragment.setArguments(date);
                fragments.add(fragment);
                weekEntities.add(date);
            }
        }
        return fragments;
    }

    @Override
    public void onFragmentPageSelected(int position) {
        if (weekEntities.isEmpty()) {
            return;
        }
        // The position indexes weekEntities directly, and the chosen week's anchor date is
        // published to the shared selectedDate.
        selectDate = weekEntities.get(position);
        RingApplication.eventViewModel.selectedDate.setValue(selectDate);
    }

    @Override
    public void setCurrentPager(Date date) {
        if (binding == null) {
            return;
        }
        // Selects the first page in the same week as the given date, without animation, and passes
        // that page's anchor date, not the argument, to the parent.
        for (int i = 0; i < weekEntities.size(); i++) {
            Date curDate = weekEntities.get(i);
            if (DateUtils2.isSameWeek(date, curDate)) {
                binding.vpStatisticsContent.setCurrentItem(i,false);
                super.setCurrentPager(curDate);
                break;
            }
        }
    }
}
