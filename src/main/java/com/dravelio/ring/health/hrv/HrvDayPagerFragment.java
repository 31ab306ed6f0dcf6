/*
 * Pages HRV day charts, one HrvDayChartFragment for each date in the inherited totalDateList.
 * Selecting a page records its date and publishes it to the shared selectedDate value, so other
 * observers follow the pager. setCurrentPager jumps to the page on the same calendar day.
 */
package com.dravelio.ring.health.hrv;

import androidx.fragment.app.Fragment;

import com.dravelio.ring.RingApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;

public class HrvDayPagerFragment extends HrvPagerFragment {
    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < totalDateList.size(); i++) {
            BaseHrvChartFragment hrvChartFragment = new HrvDayChartFragment();
            // Each page receives its own date through the Date overload of setArguments.
            hrvChartFragment.setArguments(totalDateList.get(i));
            fragments.add(hrvChartFragment);
        }
        return fragments;
    }
    @Override
    public void onFragmentPageSelected(int position) {
        selectDate = totalDateList.get(position);
        RingApplication.eventViewModel.selectedDate.setValue(selectDate);
    }
    @Override
    public void setCurrentPager(Date date){
        super.setCurrentPager(date);
        // Before the view exists, only the parent's handling runs and no page is selected.
        if(binding == null){
            return;
        }
        for (int i = 0; i < totalDateList.size(); i++) {
            Date currentDate = totalDateList.get(i);
            if(DateUtils2.isSameDay(date, currentDate)){
                // Jumps without smooth scrolling and stops at the first page on the same day.
                binding.vpStatisticsContent.setCurrentItem(i, false);
                return;
            }
        }

    }
}
