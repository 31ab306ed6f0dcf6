/*
 * Hosts the day, week and month sleep pagers in a ViewPager2 with swiping turned off, so only the
 * tabs change pages. The date last chosen on any page arrives through the app-wide selectedDate
 * LiveData and is kept in selectedDate. Selecting a tab moves that tab's pager to this date, so
 * switching from day to week opens the week that holds the chosen day.
 */
package com.dravelio.ring.health.sleep;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.FragmentHomeSleepBinding;
import com.dravelio.ring.health.ContentPagerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Sleep tab: day, week and month tabs, each a pager of statistics pages. A tab switch moves
 * the chosen pager to the date last selected in any of them.
 */
public class HomeSleepDetailStatisticsFragment extends BaseDbFragment<FragmentHomeSleepBinding> {
    SleepDayPagerFragment dayFragment;
    SleepWeekPagerFragment weekFragment;
    SleepMonthPagerFragment monthFragment;
    /**
     * Holds now until the first selectedDate update; the day pager publishes its page's date each
     * time a page is selected.
     */
    Date selectedDate = new Date();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_sleep;
    }

    @Override
    protected void initBinding() {
        List<Fragment> fragmentList = new ArrayList<>();
        dayFragment = new SleepDayPagerFragment();
        weekFragment = new SleepWeekPagerFragment();
        monthFragment = new SleepMonthPagerFragment();
        fragmentList.add(dayFragment);
        fragmentList.add(weekFragment);
        fragmentList.add(monthFragment);

        // The child fragment manager and the view's lifecycle tie the three pages to this
        // fragment's view, so they are rebuilt along with it.
        ContentPagerAdapter adapter = new ContentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        adapter.setFragments(fragmentList);
        binding.vpSleepStatisticsContent.setUserInputEnabled(false);
        binding.vpSleepStatisticsContent.setAdapter(adapter);
        // The pager saves no state of its own, so its page position is not restored with the view.
        binding.vpSleepStatisticsContent.setSaveEnabled(false);
        // All three pagers exist from the start, so a tab switch can move its pager to the date.
        binding.vpSleepStatisticsContent.setOffscreenPageLimit(2);
        // Same order as the fragment list: position 0 is day, 1 week, 2 month.
        int[] titles = {R.string.sleep_day_title, R.string.sleep_week_title, R.string.sleep_month_title};
        new TabLayoutMediator(binding.tabSleepBar, binding.vpSleepStatisticsContent,
                (tab, position) -> tab.setText(titles[position])).attach();
        binding.tabSleepBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the fragment list; reselecting the current tab does nothing, so
                // it does not re-sync its pager.
                switch (tab.getPosition()) {
                    case 0:
                        dayFragment.setCurrentPager(selectedDate);
                        break;
                    case 1:
                        weekFragment.setCurrentPager(selectedDate);
                        break;
                    case 2:
                        monthFragment.setCurrentPager(selectedDate);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void loadData() {
        // Only the field changes here; the shown pager moves to the date on the next tab switch.
        // Observing with the view's lifecycle stops updates once the view is destroyed.
        RingApplication.eventViewModel.selectedDate.observe(getViewLifecycleOwner(), date -> selectedDate = date);
    }
}
