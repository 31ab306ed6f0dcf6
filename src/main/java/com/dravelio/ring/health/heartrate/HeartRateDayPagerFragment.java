/*
 * Pages through day charts, one HeartRateDayChartFragment for each date in the inherited
 * totalDateList, built in list order. Selecting a page stores its date and publishes it through
 * the application-wide event view model. setCurrentPager jumps straight to the page that falls on
 * the requested day.
 */
package com.dravelio.ring.health.heartrate;

import androidx.fragment.app.Fragment;

import com.dravelio.ring.RingApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;

public class HeartRateDayPagerFragment extends HeartRatePagerFragment {

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < totalDateList.size(); i++) {
            HeartRateDayChartFragment fragment = new HeartRateDayChartFragment();
            fragment.setArguments(totalDateList.get(i));
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public void onFragmentPageSelected(int position) {
        // Publishing the date lets other screens observing selectedDate follow the pager.
        selectDate = totalDateList.get(position);
        RingApplication.eventViewModel.selectedDate.setValue(selectDate);
    }

    @Override
    public void setCurrentPager(Date selectedDate) {
        super.setCurrentPager(selectedDate);
        // The inherited update still happens, but the jump is skipped when the view is not
        // created.
        if (binding == null) {
            return;
        }

        // Jumps without animation to the first date on the same calendar day; if none matches, the
        // current page stays.
        for (int i = 0; i < totalDateList.size(); i++) {
            Date date = totalDateList.get(i);
            if (DateUtils2.isSameDay(selectedDate, date)) {
                binding.vpStatisticsContent.setCurrentItem(i, false);
                return;
            }
        }
    }
}
