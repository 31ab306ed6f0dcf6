/*
 * Shows one day's activity: top totals for steps, distance, calories and duration, a bar chart of
 * steps across the day with a draggable handle, and a seven-column strip of goal records. loadData
 * binds both view models, observes their LiveData and the app-wide event view model, and then
 * starts the queries. Results flow into updateValues, updateUnits and showGoalProgress. Dragging
 * the handle view or sliding on the chart moves the handle, highlights the bar under its centre,
 * and shows that bar's steps and time. A 3-second timer started when the drag ends puts the day
 * totals back. The protected hooks (isNotDayChart, chart maximum, label count, offset field, date
 * text) are where scale and labels can be changed.
 */
package com.dravelio.ring.health.activity;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.TimingStepsEntity;
import com.dravelio.ring.databinding.FragmentActivityStatisticsBinding;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import chart.ChartStyler;
import formatter.StepsAxisFormatter;
import log.Logger;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import repository.TimingStepsRepository;

import util.DateUtils2;
import util.DensityUtils;
import util.FormatUtil;

import settings.DistanceUnitUtil;

import tools.DistanceFormat;
import app.util.JsonUtils;

import progress.GoalProgressBinder;
import scheduler.MainThreadScheduler;

public class ActivityStatisticsFragment extends BaseDbFragment<FragmentActivityStatisticsBinding> {

    /**
     * Holds the goal records. The last item is the one shown when records load and the one that
     * live updates write into.
     */
    ActivityRecordsAdapter recordsAdapter = new ActivityRecordsAdapter();
    /**
     * Created in initViewModel. It supplies the goal records through getRecords.
     */
    ActivityDetailStatisticsViewModel detailViewModel = null;
    ActivityDayTopStatisticsViewModel topViewModel;
    /**
     * Applies axis, bar and label styling to the steps chart in setupChart.
     */
    protected ChartStyler dataLoader = new ChartStyler();
    /**
     * Last totals delivered by the top view model. onTimerTick restores the display from it after
     * a drag, and null shows blanks.
     */
    protected ActivityEntity currentEntity;
    /**
     * Pending reset scheduled by startTimer. It is disposed when a new drag starts or the view is
     * destroyed.
     */
    protected Disposable timerDisposable;
    /**
     * Bar currently highlighted. The value -1 means none yet, so the first hit in
     * showScrollHighlight always goes through.
     */
    protected int highlightIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_statistics;
    }

    @Override
    protected void initBinding() {
        // Only the page for today follows live activity pushes. Pages for other days ignore them.
        if (DateUtils2.isSameDay(getDate(), new Date())) {
            RingApplication.eventViewModel.activityLiveData.observe(getViewLifecycleOwner(), this::onRecentActivity);
        }

        setupChart();
        initHandleView();
        // If currentEntity is still null here, updateValues shows blanks and updateUnits uses a
        // distance of 0.
        updateValues(currentEntity);
        updateUnits(currentEntity, isNotDayChart());

        setupRecords();
    }

    /**
     * Wires the handle overlay. Starting a drag cancels any pending reset, each move repositions
     * the handle and highlights the bar under its centre, and releasing schedules the reset.
     */
    protected void initHandleView() {
        binding.stepHandleView.setHandleView(R.drawable.handle_sleep);
        binding.stepHandleView.setHandleLine(R.drawable.line_handle_sleep);
        binding.stepHandleView.setOnHandleDrawChangeListener(new HandleView.HandleDrawChangeListener() {
            @Override
            public void onStarted() {
                cancelTimer();
            }

            @Override
            public void onCompleted() {
                startTimer();
            }

            @Override
            public void onDragChange(int left, int right) {
                Logger.debug("onDragChange: left = " + left + ",right = " + right);
                binding.stepHandleView.setHandlePosition(left, right);
                showScrollHighlight(left, right);
            }
        });
    }

    protected void startTimer() {
        // Schedules onTimerTick 3 seconds later on the main thread, so the highlighted bar stays
        // visible for a short time after the finger lifts.
        timerDisposable = Observable.timer(3L, TimeUnit.SECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::onTimerTick);
    }

    protected void cancelTimer() {
        // Nothing is pending before the first drag ends, hence the null check.
        if (timerDisposable == null) {
            return;
        }
        timerDisposable.dispose();
    }

    private void onRecentActivity(ActivityEntity entity) {
        // A null push is ignored, so the current figures stay.
        if (entity == null) {
            return;
        }
        updateValues(entity);
        currentEntity = entity;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The detail view model needs the Application, taken from the app context singleton.
        detailViewModel = new ActivityDetailStatisticsViewModel((Application) RingApplication.getAppContext());
        topViewModel = new ActivityDayTopStatisticsViewModel();
    }

    @Override
    protected void loadData() {
        binding.setTopviewModel(topViewModel);
        binding.setViewModel(detailViewModel);
        topViewModel.getActivityLiveData().observe(getViewLifecycleOwner(), this::onActivityChanged);
        topViewModel.getMaxValue().observe(getViewLifecycleOwner(), binding.stepsStatisticsChart::setMaxValue);
        topViewModel.getChartData().observe(getViewLifecycleOwner(), binding.stepsStatisticsChart::setValues);
        RingApplication.eventViewModel.timingStepsLiveData.observe(this.getViewLifecycleOwner(), this::onTimingStepsChanged);
        showDateText();
        // The queries start only after the observers are registered, so their results reach the
        // handlers.
        topViewModel.loadData(getDate());

        detailViewModel.getRecordsInfoLiveData().observe(getViewLifecycleOwner(), this::onRecordsLoaded);
        detailViewModel.queryRecordsInfo(getDate());

        // Keeps the newest goal record in step with live totals (see onTodayActivityChanged).
        RingApplication.eventViewModel.activityLiveData.observe(getViewLifecycleOwner(), this::onTodayActivityChanged);
    }

    private void setupRecords() {
        // Seven columns per row in the goal strip.
        binding.rcvLastSevenGoals.setLayoutManager(new GridLayoutManager(requireActivity(), 7));
        binding.rcvLastSevenGoals.setAdapter(recordsAdapter);
        recordsAdapter.setOnItemClickListener(this::onRecordClick);
    }

    private void onRecordsLoaded(ActivityRecordsInfo[] activityRecordsInfos) {
        // Replaces the whole strip, scrolls to the newest entry, and shows that entry's progress
        // without animation.
        recordsAdapter.setNewInstance(Arrays.asList(activityRecordsInfos));
        binding.rcvLastSevenGoals.scrollToPosition(recordsAdapter.getItemCount() - 1);
        ActivityRecordsInfo item = recordsAdapter.getItem(recordsAdapter.getItemCount() - 1);
        showGoalProgress(item, false);
    }

    private void showGoalProgress(ActivityRecordsInfo item, boolean needAnimate) {
        // Percent of goal. For example, 4000 steps against a goal of 8000 gives 4000 * 1.0 / 8000
        // * 100 = 50.
        float stepsPercent = item.getSteps() * 1.0f / item.getGoalSteps() * 100;
        float caloriesPercent = item.getCalories() / item.getGoalCalories() * 100;
        float durationPercent = item.getDuration() * 1.0f / item.getGoalDuration() * 100;

        GoalProgressBinder.bind(binding.goalProgressView, stepsPercent, caloriesPercent, durationPercent, needAnimate);

        // A zero value shows the blank placeholder instead of 0. Goals are always written out with
        // their unit.
        if (item.getSteps() == 0) {
            binding.included.tvSteps.setText(R.string.data_blank);
        } else {
            binding.included.tvSteps.setText(String.valueOf(item.getSteps()));
        }
        if (item.getCalories() == 0) {
            binding.included.tvCalories.setText(R.string.data_blank);
        } else {
            binding.included.tvCalories.setText(FormatUtil.formatDecimal(item.getCalories(), "0"));
        }
        if (item.getDuration() == 0) {
            binding.included.tvDuration.setText(R.string.data_blank);
        } else {
            binding.included.tvDuration.setText(FormatUtil.formatDuration(item.getDuration()));
        }

        binding.included.tvStepsGoal.setText("/" + item.getGoalSteps() + " " + getString(R.string.unit_step));
        binding.included.tvCaloriesGoal.setText("/" + item.getGoalCalories() + " " + getString(R.string.unit_calorie));
        binding.included.tvDurationGoal.setText("/" + item.getGoalDuration() + " " + getString(R.string.unit_minute));
    }

    /**
     * Shows the tapped record's progress with animation and makes it the only checked item. Every
     * row is notified, so the previous selection is redrawn as unchecked.
     */
    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityRecordsInfo item = (ActivityRecordsInfo) adapter.getItem(position);
        showGoalProgress(item, true);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ActivityRecordsInfo data = (ActivityRecordsInfo) adapter.getData().get(i);
            data.setChecked(i == position);
            adapter.notifyItemChanged(i);
        }
    }


    private void onTodayActivityChanged(ActivityEntity entity) {
        if (entity == null) {
            return;
        }

        // A push for a different day must not overwrite this page's record.
        if (!DateUtils2.isSameDay(entity.getDate(), getDate())) {
            return;
        }

        // The live totals are written into the last record in place, and only that row is redrawn.
        ActivityRecordsInfo item = recordsAdapter.getItem(recordsAdapter.getItemCount() - 1);
        item.setSteps(entity.getSteps());
        item.setCalories(entity.getCalories());
        item.setDuration(entity.getTime());

        item.setGoalSteps(entity.getGoalSteps());
        item.setGoalCalories(entity.getGoalCalories());
        item.setGoalDuration(entity.getGoalDuration());
        recordsAdapter.notifyItemChanged(recordsAdapter.getItemCount() - 1);

        // The goal panel refreshes only when this record is the selected one, so a user looking at
        // an older record stays on it.
        if (item.isChecked()) {
            showGoalProgress(item, false);
        }
    }

    /**
     * Styles the bar chart from the hooks and enables slide gestures. Those gestures drive the
     * same handle, highlight and reset timer as dragging the handle itself.
     */
    protected void setupChart() {
        dataLoader.initBarChart(binding.stepsStatisticsChart, getChartLabelCount(),
                getChartMaxValue(), createValueFormatter());

        dataLoader.setAxisColors(binding.stepsStatisticsChart, R.color.assist_assist_4_ee, R.color.assist_assist_3_d0);

        dataLoader.setBarColors(binding.stepsStatisticsChart, R.color.function_steps, R.color.assist_assist_3_d0);

        binding.stepsStatisticsChart.initAxisStyle();
        binding.stepsStatisticsChart.setNeedSlideTouchEvent(true);
        binding.stepsStatisticsChart.setOnHandleDrawChangeListener(new CrpBarChart.HandleDrawChangeListener() {
            @Override
            public void onStarted() {
                cancelTimer();
            }

            @Override
            public void onCompleted() {
                startTimer();
            }

            @Override
            public void onDragChange(int center) {
                Logger.debug("CrpBarChart onDragChange: center = " + center);
                // The handle keeps its width and is centred on the touch point. With centre 300
                // and a 40 px wide handle, it spans 280 to 320.
                int half = binding.stepHandleView.getWidth() / 2;
                binding.stepHandleView.setHandlePosition(center - half, center + half);
                showScrollHighlight(center - half, center + half);
            }
        });
    }

    protected ValueFormatter createValueFormatter() {
        return new StepsAxisFormatter();
    }

    protected int getChartMaxValue() {
        // Axis maximum handed to initBarChart for the day chart.
        return 100;
    }


    protected int getChartLabelCount() {
        // Label count handed to initBarChart for the day chart.
        return 48;
    }


    /**
     * Stores the page date under the key that getDate reads. It must be called before the fragment
     * is added, as with any setArguments call.
     */
    public void setArguments(Date date) {
        Bundle args = new Bundle();
        args.putSerializable("extra_date", date);
        setArguments(args);
    }

    /**
     * Falls back to the current time when there are no arguments or no stored date, so a fragment
     * created without setArguments shows today.
     */
    protected Date getDate() {
        if (getArguments() == null) {
            return new Date();
        }
        Date date = (Date) getArguments().getSerializable("extra_date");
        return date == null ? new Date() : date;
    }

    protected boolean isNotDayChart() {
        return false;
    }

    protected void showDateText() {
        String pattern = getString(R.string.global_date_format);
        binding.tvDate.setText(DateUtils2.format(getDate(), pattern));
    }

    /**
     * Looks up the day's timing record and shows the step count stored at the bar's index. A
     * missing record, an index past the list end, or a null or non-positive entry shows the blank
     * placeholder. The repository query runs on the calling thread each time a new bar is reached.
     */
    protected void updateStepsForIndex(int index) {
        TimingStepsRepository timingStepsRepository = new TimingStepsRepository();
        TimingStepsEntity query = timingStepsRepository.getByDate(getDate());
        if (query == null) {
            binding.tvStepsValue.setText(R.string.data_blank);
            return;
        }
        List<Integer> stepsList = JsonUtils.parseList(query.getSteps(), Integer[].class);
        if (index >= stepsList.size()) {
            binding.tvStepsValue.setText(R.string.data_blank);
            return;
        }
        Integer stepValue = stepsList.get(index);
        if (stepValue == null || stepValue <= 0) {
            binding.tvStepsValue.setText(R.string.data_blank);
            return;
        }
        binding.tvStepsValue.setText(String.valueOf(stepValue));
    }

    protected void showScrollHighlight(int left, int right) {
        // The bar is picked at the handle's horizontal centre. For example, left 280 and right 320
        // probe x = 300.
        int center = (left + right) / 2;
        Highlight highlight = binding.stepsStatisticsChart.getHighlightByTouchPoint(center, 1.0f);
        if (highlight == null) {
            return;
        }
        int barIndex = (int) highlight.getX();
        // A drag inside one bar fires many moves. Returning early skips repeating the lookup and
        // text updates.
        if (barIndex == highlightIndex) {
            return;
        }
        binding.stepsStatisticsChart.highlightValue(highlight);
        updateStepsForIndex(barIndex);
        updateSelectedDate(barIndex);

        highlightIndex = barIndex;
    }

    protected int getCalendarOffsetField() {
        return Calendar.MINUTE;
    }

    // Each bar covers 30 units of the calendar offset field
    private void updateSelectedDate(int barIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils2.getDayStart(getDate()));
        // With the minute field, bar 3 sets minute 90 after day start, and the lenient Calendar
        // rolls that over to 01:30.
        calendar.set(getCalendarOffsetField(), barIndex * 30);

        Date date = calendar.getTime();
        String pattern = getString(R.string.home_item_date_format);
        binding.tvDate.setText(DateUtils2.format(date, pattern));

    }

    private void onActivityChanged(ActivityEntity entity) {
        updateValues(entity);
        updateUnits(entity, isNotDayChart());

        // Saved after the display update so the timer reset can restore these totals.
        currentEntity = entity;
    }

    private void onTimingStepsChanged(TimingStepsEntity timingStepsEntity) {
        if (timingStepsEntity == null) {
            return;
        }
        // A timing update only matters for this page's day. It triggers a reload of the top
        // totals.
        if (DateUtils2.isSameDay(getDate(), timingStepsEntity.getDate())) {
            topViewModel.loadData(getDate());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing the pending timer keeps onTimerTick from touching the binding after the view
        // is gone.
        cancelTimer();
    }

    /**
     * Ends the drag preview. The totals and date text come back from currentEntity and
     * showDateText, the handle is parked at -20 dp to 0, and the chart highlight is cleared.
     */
    private void onTimerTick(Long aLong) throws Exception {
        highlightIndex = -1;
        updateValues(currentEntity);
        updateUnits(currentEntity, isNotDayChart());
        showDateText();

        binding.stepHandleView.setHandlePosition(DensityUtils.dp2px(requireContext(), -20.0F), 0);
        binding.stepsStatisticsChart.highlightValue(null);
    }

    /**
     * Fills the four totals. Each one falls back to the blank placeholder when it is missing or
     * zero, and a null entity blanks all four.
     */
    public void updateValues(ActivityEntity entity) {
        if (entity != null) {
            int distanceValue = entity.getDistance();
            int distanceUnit = DistanceUnitUtil.getUnitSystem();
            int stepsValue = entity.getSteps();

            if (distanceValue > 0) {
                // Formatted in the unit system currently returned by DistanceUnitUtil.
                String distanceStr = DistanceFormat.formatDistance(distanceValue, distanceUnit);
                binding.tvDistanceValue.setText(distanceStr);
            } else {
                binding.tvDistanceValue.setText(R.string.data_blank);
            }

            if (entity.getCalories() != null && entity.getCalories() > 0) {
                String kcalStr = FormatUtil.formatDecimal(entity.getCalories(), "0");
                binding.tvKcalValue.setText(kcalStr);
            } else {
                binding.tvKcalValue.setText(R.string.data_blank);
            }

            if (entity.getTime() != null && entity.getTime() > 0) {
                String durationStr = FormatUtil.formatDuration(entity.getTime());
                binding.tvDurationValue.setText(durationStr);
            } else {
                binding.tvDurationValue.setText(R.string.data_blank);
            }

            if (stepsValue > 0) {
                binding.tvStepsValue.setText(String.valueOf(stepsValue));
            } else {
                binding.tvStepsValue.setText(R.string.data_blank);
            }
        } else {
            binding.tvDistanceValue.setText(R.string.data_blank);
            binding.tvKcalValue.setText(R.string.data_blank);
            binding.tvDurationValue.setText(R.string.data_blank);
            binding.tvStepsValue.setText(R.string.data_blank);
        }
    }

    /**
     * Sets the unit labels. Multi-day charts add a per-day suffix to each. The distance unit
     * resource is picked from both the distance value and the unit system, using 0 when there is
     * no entity.
     */
    public void updateUnits(ActivityEntity entity, boolean isMultiDays) {
        int distance = entity != null ? entity.getDistance() : 0;
        int unitRes = DistanceFormat.getUnitRes(distance, DistanceUnitUtil.getUnitSystem());

        if (isMultiDays) {
            binding.tvStepsUnit.setText(getString(R.string.unit_step) + "/" + getString(R.string.unit_everyday));
            binding.tvDistanceUnit.setText(getString(unitRes) + "/" + getString(R.string.unit_everyday));
            binding.tvKcalUnit.setText(R.string.activity_unit_kcal_day);
            binding.tvDurationUnit.setText(R.string.activity_unit_min_day);
        } else {
            binding.tvStepsUnit.setText(R.string.unit_step);
            binding.tvDistanceUnit.setText(unitRes);
            binding.tvKcalUnit.setText(R.string.unit_calorie);
            binding.tvDurationUnit.setText(R.string.unit_minute);
        }
    }
}
