/*
 * Shows a swipeable pager of daily recovery pages, one per calendar day from the first stored
 * recovery record through today, and keeps it in step with the app-wide selected date. The day
 * list is built when the fragment is constructed, and initBinding creates one child page per day
 * in the same order. Swiping publishes the page's date to the shared selected date. Changes to
 * that value move the pager and refresh the title, so both paths meet at currentDate.
 */
package com.dravelio.ring.health.recovery;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.RecoveryEntity;
import com.dravelio.ring.databinding.FragmentRecoveryBinding;
import com.dravelio.ring.health.ContentPagerAdapter;
import com.dravelio.ring.health.calendar.BaseCalendarHistoryActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import repository.RecoveryRepository;

import util.DateUtils2;
import util.StatusBarUtils;

public class HomeRecoveryDetailFragment extends BaseDbFragment<FragmentRecoveryBinding> {
    Date currentDate = new Date();
    /**
     * Filled during construction, before any view exists, so it reflects only the records stored
     * when the fragment is created.
     */
    protected List<Date> dateList = getTotalDate();

    /**
     * Runs for every selectedDate change, including the ones this fragment posts from
     * onFragmentPageSelected.
     */
    private void onSelectedDateChanged(Date date) {
        currentDate = date;
        setCurrentPager(date);
        showDateText(date);
    }

    private void onCalendarClicked(View view) {
        startActivity(BaseCalendarHistoryActivity.getCallingIntent(
                requireActivity(),
                currentDate,
                16
        ));
    }

    // One entry per day from the first stored record up to today
    private List<Date> getTotalDate() {
        Date startDate = DateUtils2.toCalendar(getStartDate()).getTime();
        List<Date> dateList = new ArrayList<>();
        // Adds each whole day before today, then appends today as the final entry, so the list is
        // never empty. For example, a first record two days ago gives three entries: two days ago,
        // yesterday and now.
        while (true) {
            if (DateUtils2.isSameDay(startDate, new Date()) || startDate.after(new Date())) {
                break;
            } else {
                dateList.add(startDate);
                startDate = DateUtils2.addDays(startDate, 1);
            }
        }
        dateList.add(new Date());
        return dateList;
    }

    private void onTipsClicked(View view) {
        RecoveryTipsDialog.show(requireActivity());
    }

    private void showDateText(Date date) {
        String format = getString(R.string.global_date_format);
        binding.tvTitleDate.setText(DateUtils2.format(date, format));
    }

    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Page index j matches dateList index j, which onFragmentPageSelected and setCurrentPager
        // rely on.
        for (int j = 0; j < dateList.size(); j++) {
            RecoveryDetailFragment fragment = new RecoveryDetailFragment();
            fragment.setArguments(dateList.get(j));
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recovery;
    }

    protected Date getStartDate() {
        List<RecoveryEntity> list = new RecoveryRepository().getAll();
        // With no records the start is today, so the pager holds a single page.
        if (list.isEmpty()) {
            return new Date();
        } else {
            return list.get(0).getDate();
        }
    }


    @Override
    protected void initBinding() {
        ContentPagerAdapter adapter = new ContentPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        List<Fragment> fragmentList = getFragments();
        adapter.setFragments(fragmentList);
        binding.vpStatisticsContent.setUserInputEnabled(true);
        binding.vpStatisticsContent.setAdapter(adapter);
        // Opens on the last page, today, without the scroll animation.
        binding.vpStatisticsContent.setCurrentItem(fragmentList.size() - 1, false);
        binding.vpStatisticsContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                onFragmentPageSelected(position);
            }
        });
        // Then jumps to currentDate if it matches a listed day.
        setCurrentPager(currentDate);
    }

    @Override
    protected void loadData() {
        RingApplication.eventViewModel.selectedDate.observe(getViewLifecycleOwner(), this::onSelectedDateChanged);
    }

    protected void onFragmentPageSelected(int position) {
        // The position maps straight onto dateList because the pages were built in the same order.
        currentDate = dateList.get(position);
        RingApplication.eventViewModel.selectedDate.setValue(currentDate);
    }

    @Override
    protected void setActionBar() {
        showDateText(currentDate);
        int height = StatusBarUtils.getStatusBarHeight(requireContext());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.clRecovery.getLayoutParams();
        // A top margin equal to the status bar height keeps the header below the status bar.
        params.setMargins(0, height, 0, 0);
        binding.clRecovery.setLayoutParams(params);
        binding.ivCalender.setOnClickListener(this::onCalendarClicked);
        binding.ivTips.setOnClickListener(this::onTipsClicked);
    }

    protected void setCurrentPager(Date date) {
        // Does nothing while the binding is unset or when no listed day matches the date.
        if (binding != null) {
            for (int j = 0; j < dateList.size(); j++) {
                if (DateUtils2.isSameDay(date, dateList.get(j))) {
                    binding.vpStatisticsContent.setCurrentItem(j, false);
                    return;
                }
            }
        }
    }
}
