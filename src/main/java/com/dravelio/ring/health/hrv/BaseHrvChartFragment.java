/*
 * Shared base for HRV chart pages that show either a point chart or a bar chart, a draggable
 * handle and a headline value. Dragging the handle or either chart moves the handle and highlights
 * the entry under it. It then shows that entry's value and a label computed from its index. When a
 * drag ends, a three-second timer restores the average, parks the handle, clears the highlight and
 * redraws the default date text. A new drag cancels that timer. Subclasses choose the chart type
 * and the Calendar field, load the data, and call updateAverage. The shared date comes from the
 * "extra_date" argument.
 */
package com.dravelio.ring.health.hrv;

import android.os.Bundle;
import android.view.View;

import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.MultiColorBarChart;
import com.dravelio.ring.common.component.chart.MultiColorPointChart;
import com.dravelio.ring.databinding.FragmentHrvChartStatisticsBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import scheduler.MainThreadScheduler;

import util.DateUtils2;
import util.DensityUtils;

public abstract class BaseHrvChartFragment extends BaseVbFragment<FragmentHrvChartStatisticsBinding> {
    /**
     * Index of the entry currently shown, or -1 for none. It lets repeated drag events over the
     * same entry skip redundant label updates.
     */
    private int selectedIndex = -1;
    /**
     * Kept so the redisplay timer can restore it after a drag; 0 is shown as the blank-data text.
     */
    private   int averageValue = 0;
    private Disposable timerDisposable;

    @Override
    protected void initBinding() {
        initHandleView();
        showDateText();

        if (isPointChart()) {
            binding.hrvPointChart.setVisibility(View.VISIBLE);
            binding.hrvBarChart.setVisibility(View.GONE);
        } else {
            binding.hrvPointChart.setVisibility(View.GONE);
            binding.hrvBarChart.setVisibility(View.VISIBLE);
        }
        // Listeners go on both charts whatever isPointChart returns, but only the visible one
        // receives touches.
        binding.hrvPointChart.setNeedSlideTouchEvent(true);
        binding.hrvPointChart.setOnHandleDrawChangeListener(new MultiColorPointChart.OnHandleDrawChangeListener() {
            @Override
            public void onCompleted() {
                scheduleRedisplay();
            }

            @Override
            public void onStarted() {
                cancelRedisplayTotalSleep();
            }

            @Override
            public void onDragChange(int location) {
                // The text position is the touch location plus half the handle width minus 20dp.
                // For example, location 100, a 60px handle and 20dp = 40px give 90.
                int handleWidth = binding.hrvHandleView.getWidth() / 2;
                int text20 = DensityUtils.dpToPx(requireContext(), 20f);
                updateHandleViewPosition(location, location);
                int dateRangeTextPosition = location + handleWidth - text20;
                showScrollHighlight(dateRangeTextPosition, dateRangeTextPosition);
            }
        });
        binding.hrvBarChart.setOnHandleDrawChangeListener(new MultiColorBarChart.BarChartDrawListener() {
            @Override
            public void onCompleted() {
                scheduleRedisplay();
            }

            @Override
            public void onStarted() {
                cancelRedisplayTotalSleep();
            }

            @Override
            public void onDragChange(int location) {
                int handleWidth = binding.hrvHandleView.getWidth() / 2;
                int text20 = DensityUtils.dpToPx(requireContext(), 20f);
                updateHandleViewPosition(location, location);
                int dateRangeTextPosition = location + handleWidth - text20;
                showScrollHighlight(dateRangeTextPosition, dateRangeTextPosition);

            }
        });
    }

    @Override
    protected void loadData() {
        loadChartData();
    }

    /**
     * Falls back to the current time when arguments or the date are missing, so each call in that
     * case returns a new instant.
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

    /**
     * Replaces the whole argument bundle, so anything set earlier is discarded.
     */
    public void setArguments(Date date) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_date", date);
        setArguments(bundle);
    }

    protected abstract boolean isPointChart();

    protected abstract int getCalendarOffsetField();

    protected abstract void loadChartData();

    protected abstract void showDateText();

    /**
     * Only disposes the timer; the reference is kept, and disposing an already finished RxJava
     * subscription has no effect.
     */
    private void cancelRedisplayTotalSleep() {
        if (timerDisposable == null) {
            return;
        }
        timerDisposable.dispose();
    }

    // restores the default display three seconds after dragging ends
    protected void scheduleRedisplay() {
        // Observed on the main thread because the callback touches views.
        timerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(aLong -> refreshAfterRedisplay(aLong));
    }

    private void refreshAfterRedisplay(Long aLong) throws Exception {
        // The view may already be gone when the timer fires, so nothing is touched then.
        if (binding == null) {
            return;
        }
        // Resetting to -1 makes the next drag onto any entry, even the last one shown, update the
        // value and label again.
        selectedIndex = -1;
        showAverageValue(averageValue);
        // Parks the handle at x = -20dp, the default position used between drags.
        binding.hrvHandleView.setHandlePosition(DensityUtils.dpToPx(requireContext(), -20f), 0);

        if (isPointChart()) {
            binding.hrvPointChart.clearHighlight();
        } else {
            binding.hrvBarChart.clearHighlight();
        }
        showDateText();

    }

    protected void setDateLabel(Date date) {
        // Point charts use the day item format and bar charts use the global date format; the
        // average unit text is appended after a space in both cases.
        String dateFormat = isPointChart() ? getString(R.string.home_item_date_format) : getString(R.string.global_date_format);
        String dateText = DateUtils2.formatDate(date, dateFormat);
        String measureAverage = getString(R.string.unit_average);
        String dateValueText = dateText + " " + measureAverage;
        binding.viewDataFieldMainData.tvDate.setText(dateValueText);
    }

    private void initHandleView() {
        binding.hrvHandleView.setHandleLine(R.drawable.line_handle_sleep);
        binding.hrvHandleView.setHandleView(R.drawable.handle_sleep);
        binding.hrvHandleView.setOnHandleDrawChangeListener(new HandleView.HandleDrawChangeListener() {
            @Override
            public void onStarted() {
                cancelRedisplayTotalSleep();
            }

            @Override
            public void onCompleted() {
                scheduleRedisplay();
            }

            @Override
            public void onDragChange(int x, int y) {
                updateHandleViewPosition(x, y);

                int handleWidth = binding.hrvHandleView.getWidth() / 2;
                int text20 = DensityUtils.dpToPx(requireContext(), 20f);
                showScrollHighlight(x + handleWidth - text20, y);
            }
        });
    }

    private void updateHandleViewPosition(int x, int y) {
        binding.hrvHandleView.setHandlePosition(x, y);
    }

    private void showAverageValue(int averageValue) {
        binding.viewDataFieldMainData.tvDataPartOneUnit.setText(R.string.unit_hrv);
        // 0 means no data, so a real zero average can't be told apart from missing data.
        if (averageValue == 0) {
            binding.viewDataFieldMainData.tvDataPartOneValue.setText(R.string.data_blank);
            return;
        }
        binding.viewDataFieldMainData.tvDataPartOneValue.setText(String.valueOf(averageValue));
    }

    private void showScrollHighlight(int x, int y) {

        if (isPointChart()) {
            binding.hrvPointChart.highlightAt(x, y);
            int index = binding.hrvPointChart.getEntryIndex(x);
            // A negative index means no entry lies under x; only a change of entry refreshes the
            // value and the label.
            if (index >= 0 && index != selectedIndex) {
                selectedIndex = index;
                showAverageValue(binding.hrvPointChart.getSleepBean(index).getValue());
                updateSelectedDate(index);
            }
        } else {
            binding.hrvBarChart.highlightAt(x, y);
            int index = binding.hrvBarChart.getEntryIndex(x);
            if (index >= 0 && index != selectedIndex) {
                selectedIndex = index;
                showAverageValue(binding.hrvBarChart.getBarBean(index).getValue());
                updateSelectedDate(index);
            }
        }
    }

    private void updateSelectedDate(int selectedIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils2.getStartOfDay(getDate()));
        if (isPointChart()) {
            // Each point is 30 minutes apart, so index 5 sets 150 into the field. With
            // Calendar.MINUTE the default lenient calendar rolls this over to 02:30 on the
            // selected day.
            int min = selectedIndex * 30;
            calendar.set(getCalendarOffsetField(), min);
        } else {
            // Bar indices are zero-based while the field is set one-based, so index 0 sets the
            // field to 1.
            calendar.set(getCalendarOffsetField(), selectedIndex + 1);
        }
        setDateLabel(calendar.getTime());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending redisplay from firing after the view is torn down.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    protected void updateAverage(List<Float> values) {
        // An empty list leaves both the stored average and the display unchanged.
        if(values.isEmpty()){
            return;
        }
        int total = 0;
        int count = 0;
        for (Float value : values) {
            // Only positive values count, so zeros from missing data don't pull the average down.
            if (value > 0) {
                count++;
                // Compound assignment to an int truncates after each addition. For 50.5, 0 and
                // 61.7, the total is 50 and then 111 over a count of 2, which gives 55 by integer
                // division.
                total += value;
            }
        }
        // If no value is positive, the previous average is kept and shown again.
        if (count != 0) {
            averageValue = total / count;
        }
        showAverageValue(averageValue);
    }
}
