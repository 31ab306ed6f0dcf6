/*
 * Base for fragments that page through days in a ViewPager2, with the newest day as the last page.
 * Subclasses supply the page fragments, the first day and the handling of a page selection.
 * initBinding builds the adapter, opens on the last page and routes page changes to
 * onFragmentPageSelected. A timeChangeEvent recomputes the day list and runs initBinding again.
 */
package com.dravelio.ring.health;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.databinding.FragmentPagerBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import log.Logger;
import util.DateUtils2;

public abstract  class PagerFragment extends BaseVbFragment<FragmentPagerBinding> {
    protected Date selectDate = new Date();
    /**
     * Computed when the fragment is constructed: one entry per day from getStartDate() up to and
     * including today.
     */
    protected List<Date> totalDateList = getTotalDate();

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            onFragmentPageSelected(position);
        }
    };

    @Override
    protected void initBinding() {
        ContentPagerAdapter adapter = new ContentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        List<Fragment> fragments = getFragments();
        adapter.setFragments(fragments);
        binding.vpStatisticsContent.setUserInputEnabled(true);
        binding.vpStatisticsContent.setAdapter(adapter);
        // Last page is today; false skips the scroll animation.
        binding.vpStatisticsContent.setCurrentItem(fragments.size() - 1, false);
        // Unregistering first keeps a single registration when timeChangeEvent calls initBinding
        // again.
        binding.vpStatisticsContent.unregisterOnPageChangeCallback(pageChangeCallback);
        binding.vpStatisticsContent.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void loadData() {
        RingApplication.eventViewModel.timeChangeEvent.observe(getViewLifecycleOwner(), b -> {
            Logger.log("timeChangeEvent：");
            totalDateList = getTotalDate();
            initBinding();
        });
    }

    private List<Date> getTotalDate(){
        Date date = DateUtils2.toCalendar(getStartDate()).getTime();
        List<Date> list = new ArrayList<>();
        // A start date after today gives only the current moment.
        while (!DateUtils2.isSameDay(date, new Date()) && date.before(new Date())){
            list.add(date);
            date = DateUtils2.addDays(date,1);
        }
        list.add(new Date());
        return list;
    }

    protected abstract List<Fragment> getFragments();
    protected abstract Date getStartDate();
    protected abstract void onFragmentPageSelected(int position);

    protected Date getDate() {
        if (getArguments() == null) {
            return new Date();
        }
        // With arguments that hold no extra_date, this returns null.
        return (Date) getArguments().getSerializable("extra_date");
    }

    protected abstract void setCurrentPager(Date date);
}
