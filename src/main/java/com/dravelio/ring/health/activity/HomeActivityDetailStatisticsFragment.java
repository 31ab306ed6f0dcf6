/*
 * Runs an activity-statistics screen with day, week and month tabs, each backed by a pager
 * fragment that this class creates and starts on the same date. The start date comes from the
 * arguments only when "extra_band_data_type" is present; otherwise it is today. Shared events from
 * RingApplication.eventViewModel drive two things: main-navigation tab switches, which reset to
 * the day tab, and date picks, which update selectedDate and the date label. selectedTab and
 * selectedDate are the state the tab listener and refreshData share. refreshData relies on
 * initTabLayout having created the three fragments first.
 */
package com.dravelio.ring.health.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.FragmentActivityBinding;
import com.dravelio.ring.health.ContentPagerAdapter;
import com.dravelio.ring.health.calendar.BaseCalendarHistoryActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;

import app.common.AppVersion;

public class HomeActivityDetailStatisticsFragment extends BaseDbFragment<FragmentActivityBinding> {
    /**
     * Kept as fields so refreshData can push a date into whichever tab is showing, using index 0
     * for day, 1 for week and 2 for month.
     */
    ActivityDayPagerFragment dayFragment;
    ActivityWeekPagerFragment weekFragment;
    ActivityMonthPagerFragment monthFragment;

    /**
     * Holds the latest date from the shared date event, starting at now, and is used on tab
     * switches and by the history button.
     */
    Date selectedDate = new Date();
    int selectedTab = 0;

    /**
     * Returns -1 both when there are no arguments and when the key is absent, and getDate treats
     * -1 as "use today".
     */
    private int getType() {
        return getArguments() != null ? getArguments().getInt("extra_band_data_type", -1) : -1;
    }

    @Override
    protected void initBinding() {
        initTabLayout();
        showDateText(getDate());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    protected void loadData() {
        RingApplication.eventViewModel.tabArgsEvent.observe(getViewLifecycleOwner(), this::handleTabIntent);
        RingApplication.eventViewModel.selectedDate.observe(getViewLifecycleOwner(), this::onDateSelected);
    }

    /**
     * Bundles for other navigation items are ignored. For the activity item the bundle becomes
     * this fragment's arguments, so getDate reads its "extra_date", and the view is reset to the
     * day tab.
     */
    private void handleTabIntent(Bundle bundle) {
        if (bundle.getInt("extra_tab_item_id") == R.id.navigation_activity) {
            this.setArguments(bundle);
            showDateText(getDate());
            binding.tabStepsBar.selectTab(binding.tabStepsBar.getTabAt(0));
            selectedTab = 0;
            refreshData(getDate(), selectedTab);
        }
    }

    private void initTabLayout() {
        binding.tabStepsBar.setTabMode(TabLayout.MODE_FIXED);

        List<Fragment> fragmentList = new ArrayList<>();
        dayFragment = new ActivityDayPagerFragment();
        weekFragment = new ActivityWeekPagerFragment();
        monthFragment = new ActivityMonthPagerFragment();
        // All three fragments receive the same Bundle, so they all open on the same date.
        Bundle args = new Bundle();
        args.putSerializable("extra_date", getDate());
        dayFragment.setArguments(args);
        weekFragment.setArguments(args);
        monthFragment.setArguments(args);
        fragmentList.add(dayFragment);
        fragmentList.add(weekFragment);
        fragmentList.add(monthFragment);

        ContentPagerAdapter contentPagerAdapter = new ContentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        contentPagerAdapter.setFragments(fragmentList);
        // Swiping is disabled, so pages only change through the tab bar and selectedTab stays in
        // step with the visible page.
        binding.vpStepsStatisticsContent.setUserInputEnabled(false);
        binding.vpStepsStatisticsContent.setAdapter(contentPagerAdapter);
        // ViewPager2 does not save or restore its page state with the view hierarchy.
        binding.vpStepsStatisticsContent.setSaveEnabled(false);

        // The title array order must match the order of fragmentList, because position indexes
        // straight into it.
        new TabLayoutMediator(binding.tabStepsBar, binding.vpStepsStatisticsContent,
                (tab, position) -> setTabTitle(new int[]{R.string.activity_day_title, R.string.activity_week_title, R.string.activity_month_title}, tab, position))
                .attach();

        binding.tabStepsBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the position so refreshData sends selectedDate to the matching fragment;
                // for example, picking week (position 1) calls
                // weekFragment.setCurrentPager(selectedDate).
                selectedTab = tab.getPosition();
                refreshData(selectedDate, selectedTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        AppVersion.applyTabStyle(binding.tabStepsBar);
    }

    private static void setTabTitle(int[] titles, TabLayout.Tab tab, int position) {
        tab.setText(titles[position]);
    }

    @Override
    protected void setActionBar() {
        binding.ivHistory.setOnClickListener(this::onHistoryClicked);
    }

    /**
     * Only the stored date and the label change here; the pagers are not moved until the next tab
     * selection passes selectedDate along.
     */
    private void onDateSelected(Date date) {
        selectedDate = date;
        showDateText(date);
    }

    private void onHistoryClicked(View view) {
        // Opens the calendar history at the currently selected date, with 4 passed as given.
        startActivity(BaseCalendarHistoryActivity.getCallingIntent(requireActivity(), selectedDate, 4));
    }

    private void refreshData(Date date, int selectedTab) {
        // Positions outside 0 to 2 fall through and do nothing.
        switch (selectedTab) {
            case 0:
                dayFragment.setCurrentPager(date);
                break;
            case 1:
                weekFragment.setCurrentPager(date);
                break;
            case 2:
                monthFragment.setCurrentPager(date);
                break;
        }
    }

    private void showDateText(Date date) {
        String dateFormatStr = getString(R.string.global_date_format);
        binding.tvDate.setText(DateUtils2.format(date, dateFormatStr));
    }

    /**
     * Falls back to now in three cases: no type was passed, there are no arguments, or
     * "extra_date" is missing. For example, arguments with type 3 and a stored extra_date return
     * that stored date.
     */
    protected Date getDate() {
        if (getType() == -1) {
            return new Date();
        }
        if (getArguments() == null) {
            return new Date();
        }
        Date date = (Date) getArguments().getSerializable("extra_date");
        return date == null ? new Date() : date;
    }
}
