/*
 * Pages follow the order of totalDateList from the parent class. Selecting a page stores its date
 * in selectDate and posts it to the app-wide selectedDate LiveData. setCurrentPager moves without
 * animation to the page of the same calendar day.
 */
package com.dravelio.ring.health.activity;

import androidx.fragment.app.Fragment;

import com.dravelio.ring.RingApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;

/**
 * Day tab of the activity screen: one ActivityStatisticsFragment per day.
 */
public class ActivityDayPagerFragment extends ActivityPagerFragment {

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (Date date : totalDateList) {
            ActivityStatisticsFragment fragment = new ActivityStatisticsFragment();
            fragment.setArguments(date);
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public void onFragmentPageSelected(int position) {
        selectDate = totalDateList.get(position);
        RingApplication.eventViewModel.selectedDate.setValue(selectDate);
    }

    @Override
    public void setCurrentPager(Date date) {
        // Before the view is bound there is no pager to move, so the call is dropped.
        if (binding == null) {
            return;
        }
        for (int i = 0; i < totalDateList.size(); i++) {
            // Compares by day, so any time on that date matches; a date outside the list leaves
            // the pager where it is.
            if (DateUtils2.isSameDay(date, totalDateList.get(i))) {
                binding.vpStatisticsContent.setCurrentItem(i, false);
                // Hands the parent the list's date for that day rather than the caller's.
                super.setCurrentPager(totalDateList.get(i));
                return;
            }
        }
    }
}
