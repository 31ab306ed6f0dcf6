/*
 * Shows one period of heart-rate statistics: a chart, an average value with its date label, and a
 * zone breakdown loaded through HeartRateViewModel. Subclasses choose day mode or bar mode, supply
 * the chart data and date text, and pick the Calendar field that turns a chart index into a date.
 * Dragging the handle or either chart moves the handle, highlights the entry under it, and swaps
 * the average and date for that entry's values. When a drag ends, a three-second timer restores
 * the period average and date. Any new drag, and onDestroyView, cancels that timer.
 */
package com.dravelio.ring.health.heartrate;

import android.os.Bundle;
import android.view.View;

import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.MultiColorBarChart;
import com.dravelio.ring.common.component.chart.MultiColorPointChart;
import com.dravelio.ring.common.component.segmentedbar.formatter.SegmentBarProxy;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.databinding.FragmentHeartRateChartStatisticsBinding;
import com.dravelio.ring.health.sleep.SleepTimeCalculator;

import heartrate.HeartRateScaleHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import scheduler.MainThreadScheduler;

import util.DateUtils2;
import util.DensityUtils;

public abstract class BaseHeartRateChartFragment extends BaseVbFragment<FragmentHeartRateChartStatisticsBinding> {

    /**
     * Created in initViewModel; observeViewModel relies on it being set before loadData runs.
     */
    HeartRateViewModel viewModel;
    /**
     * Pending three-second redisplay timer; it stays null until the first drag ends.
     */
    private Disposable timerDisposable;
    /**
     * Index of the entry whose value is shown, or -1 for none; it keeps the same entry from
     * updating the text on every drag move.
     */
    private int selectedIndex = -1;

    /**
     * Last period average from updateAverage, shown again when the redisplay timer fires; zero
     * shows the blank placeholder.
     */
    private int averageValue = 0;

    /**
     * Stores the date under the key that getDate reads back.
     */
    public void setArguments(Date date) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_date", date);
        setArguments(bundle);
    }

    /**
     * Falls back to the current moment when there are no arguments or no stored date, so callers
     * always get a non-null date.
     */
    protected Date getDate() {
        if (getArguments() == null) {
            return new Date();
        }
        Date date = (Date) getArguments().getSerializable("extra_date");
        if (date == null) {
            date = new Date();
        }
        return date;
    }

    @Override
    protected void initViewModel() {
        viewModel = new HeartRateViewModel();
    }

    /**
     * Only the chart that matches the mode is shown, but listeners go on both charts.
     */
    @Override
    protected void initBinding() {
        initHandleView();
        showDateText();
        if (isDayMode()) {
            binding.llHeartRateStateDescription.setVisibility(View.VISIBLE);
            binding.chartDayHeartRate.setVisibility(View.VISIBLE);
            binding.chartHeartRate.setVisibility(View.GONE);
        } else {
            binding.llHeartRateStateDescription.setVisibility(View.INVISIBLE);
            binding.chartDayHeartRate.setVisibility(View.GONE);
            binding.chartHeartRate.setVisibility(View.VISIBLE);
        }
        binding.chartDayHeartRate.setNeedSlideTouchEvent(true);
        binding.chartDayHeartRate.setOnHandleDrawChangeListener(new MultiColorPointChart.OnHandleDrawChangeListener() {
            @Override
            public void onStarted() {
                cancelRedisplayTotalSleep();
            }

            @Override
            public void onDragChange(int x) {
                // The highlight point is shifted by half the handle width minus 20dp; e.g. a 40px
                // handle on a density-2 screen (dp20 = 40px) at x = 100 highlights at 100 + 20 -
                // 40 = 80.
                int arrowWidth = binding.heartRateHandleView.getWidth() / 2;
                int dp20 = DensityUtils.dp2px(requireContext(), 20f);
                updateHandleViewPosition(x, x);
                showScrollHighlight(x + arrowWidth - dp20, x + arrowWidth - dp20);
            }

            @Override
            public void onCompleted() {
                scheduleRedisplay();
            }
        });
        binding.chartHeartRate.setOnHandleDrawChangeListener(new MultiColorBarChart.BarChartDrawListener() {
            @Override
            public void onStarted() {
                cancelRedisplayTotalSleep();
            }

            @Override
            public void onDragChange(int x) {
                int arrowWidth = binding.heartRateHandleView.getWidth() / 2;
                int dp20 = DensityUtils.dp2px(requireContext(), 20f);
                updateHandleViewPosition(x, x);
                showScrollHighlight(x + arrowWidth - dp20, x + arrowWidth - dp20);
            }

            @Override
            public void onCompleted() {
                scheduleRedisplay();
            }
        });
    }

    @Override
    protected void loadData() {
        loadChartData();
        observeViewModel();
    }

    protected abstract boolean isDayMode();

    protected abstract void loadChartData();

    protected abstract void showDateText();

    /**
     * The field that updateSelectedDate sets from the entry index, e.g. MINUTE in day mode.
     */
    protected abstract int getCalendarOffsetField();

    private void initHandleView() {
        binding.heartRateHandleView.setHandleLine(R.drawable.line_handle_sleep);
        binding.heartRateHandleView.setHandleView(R.drawable.handle_sleep);
        binding.heartRateHandleView.setOnHandleDrawChangeListener(new HandleView.HandleDrawChangeListener() {
            @Override
            public void onStarted() {
                cancelRedisplayTotalSleep();
            }

            // The handle is placed at (x, y), but only x gets the arrow offset; y is passed
            // through unchanged.
            @Override
            public void onDragChange(int x, int y) {
                updateHandleViewPosition(x, y);
                int handleWidth = binding.heartRateHandleView.getWidth();
                int arrowWidth = handleWidth / 2;
                int dp20 = DensityUtils.dp2px(requireContext(), 20f);
                showScrollHighlight(x + arrowWidth - dp20, y);
            }

            @Override
            public void onCompleted() {
                scheduleRedisplay();
            }
        });
    }

    /**
     * Disposes the pending timer, if any, so an earlier drag's redisplay cannot reset a drag that
     * is still in progress.
     */
    private void cancelRedisplayTotalSleep() {
        if (timerDisposable == null) {
            return;
        }
        timerDisposable.dispose();
    }

    /**
     * The callback is moved to the main thread because it touches views; each call replaces the
     * stored disposable.
     */
    protected void scheduleRedisplay() {
        timerDisposable = Observable.timer(3L, TimeUnit.SECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::onRedisplayTimer);
    }

    /**
     * Returns early once the view binding is gone. Otherwise it clears the selection, shows the
     * stored average again, moves the handle 20dp left of the origin, removes the highlight and
     * restores the period date.
     */
    private void onRedisplayTimer(Long ignored) throws Exception {
        if (binding == null) {
            return;
        }
        selectedIndex = -1;
        showAverage(averageValue);
        binding.heartRateHandleView.setHandlePosition(DensityUtils.dp2px(requireContext(), -20f), 0);
        if (isDayMode()) {
            binding.chartDayHeartRate.clearHighlight();
        } else {
            binding.chartHeartRate.clearHighlight();
        }
        showDateText();
    }

    /**
     * The highlight always follows the finger. The value and date change only when the position
     * maps to a valid entry (index >= 0) that differs from the one already selected.
     */
    private void showScrollHighlight(int x, int y) {
        if (isDayMode()) {
            float position = x;
            binding.chartDayHeartRate.highlightAt(position, y);
            int index = binding.chartDayHeartRate.getEntryIndex(position);
            if (index < 0 || index == selectedIndex) {
                return;
            }
            selectedIndex = index;
            showAverage(binding.chartDayHeartRate.getSleepBean(index).getValue());
            updateSelectedDate(index);
        } else {
            float position = x;
            binding.chartHeartRate.highlightAt(position, y);
            int index = binding.chartHeartRate.getEntryIndex(position);
            if (index < 0 || index == selectedIndex) {
                return;
            }
            selectedIndex = index;
            showAverage(binding.chartHeartRate.getBarBean(index).getValue());
            updateSelectedDate(index);
        }
    }

    private void updateHandleViewPosition(int x, int y) {
        binding.heartRateHandleView.setHandlePosition(x, y);
    }


    /**
     * An empty list returns without touching the display. Only positive values count, and int +=
     * float truncates the running sum at each step: [70.5, 0, 80.2] gives 70, then 150, so 150 / 2
     * = 75. If no value is positive, the previous average is kept and shown again.
     */
    protected void updateAverage(List<Float> averageList) {
        if (averageList.isEmpty()) {
            return;
        }
        int averageValue = 0;
        int count = 0;

        for (Float average : averageList) {
            if (average > 0) {
                count++;
                averageValue += average;
            }
        }

        if (count != 0) {
            this.averageValue = averageValue / count;
        }

        showAverage(this.averageValue);
    }

    /**
     * Starts from midnight of the page date and sets the offset field, relying on Calendar's
     * default leniency to roll over. In day mode index 5 sets MINUTE to 150, which becomes 02:30.
     * Otherwise index 0 sets the field to 1.
     */
    private void updateSelectedDate(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils2.startOfDay(getDate()));

        if (isDayMode()) {
            calendar.set(getCalendarOffsetField(), index * 30);
        } else {
            calendar.set(getCalendarOffsetField(), index + 1);
        }
        setDateText(calendar.getTime());
    }

    /**
     * Day mode uses the home item format, other modes the global date format; the average unit
     * label follows after a space.
     */
    protected void setDateText(Date date) {
        String dateFormat = isDayMode() ?
                getString(R.string.home_item_date_format) :
                getString(R.string.global_date_format);
        String datePartOne = DateUtils2.formatDate(date, dateFormat);
        String dateUnit = getString(R.string.unit_average);
        StringBuilder sb = new StringBuilder();
        sb.append(datePartOne).append(" ").append(dateUnit);
        binding.viewDataFieldMainData.tvDate.setText(sb);
    }

    /**
     * Zero is treated as "no data" and shows the blank placeholder instead of "0".
     */
    private void showAverage(int averageValue) {
        binding.viewDataFieldMainData.tvDataPartOneUnit.setText(R.string.heart_rate_bpm);
        if (averageValue == 0) {
            binding.viewDataFieldMainData.tvDataPartOneValue.setText(R.string.data_blank);
        } else {
            binding.viewDataFieldMainData.tvDataPartOneValue.setText(String.valueOf(averageValue));
        }
    }

    /**
     * The observer is registered before the query so the result reaches showRangeData; it is tied
     * to the view lifecycle, so updates stop once the view is destroyed.
     */
    private void observeViewModel() {
        viewModel.getTimingHeartRateLiveData().observe(getViewLifecycleOwner(), this::showRangeData);
        viewModel.queryTimingHeartRate(getDate());
    }

    private void showRangeData(TimingHeartRateEntity entity) {
        binding.customHeartRateRange.setRangeData(entity);
        // The sum of the five zone counts is passed to SleepTimeCalculator as a duration; zero
        // shows blanks for hours and minutes.
        int totalCount = entity.getLightCount() + entity.getWeightCount() + entity.getAerobicCount() + entity.getAnaerobicCount() + entity.getMaxCount();
        if (totalCount > 0) {
            SleepTimeCalculator.showSleepTime(binding.tvHeartRateHour, binding.tvHeartRateMinute, totalCount);
        } else {
            binding.tvHeartRateHour.setText(R.string.data_blank);
            binding.tvHeartRateMinute.setText(R.string.data_blank);
        }
        // Segment colors and weights are both derived from the same entity and total, so the zone
        // bar is built from matching arrays.
        int[] colors = HeartRateScaleHelper.getTimingColors(requireActivity(), entity, totalCount);
        float[] weights = HeartRateScaleHelper.getTimingAxisValues(entity, totalCount);
        SegmentBarProxy segmentBarProxy = new SegmentBarProxy();
        segmentBarProxy.createBarView(binding.sbvHeartRateZone, weights, colors);
    }

    @Override
    public void onDestroyView() {
        // Disposing the timer here stops a redisplay from firing after the view is destroyed.
        super.onDestroyView();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
}
