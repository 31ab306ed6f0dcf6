/*
 * Shows the activity statistics page for one date: a steps bar chart with a draggable handle, a
 * summary of steps, distance, calories and duration, a seven-column goal grid, a peer-comparison
 * chart and a list of workout records. Subclasses supply the period-specific parts: chart range,
 * axis formatter, calendar field, date text and whether the chart spans several days. initBinding
 * configures the views, then loadData connects view-model and app-wide event LiveData to them and
 * starts the queries for the date stored in the arguments. Dragging the handle or the chart
 * highlights one bar and shows that slot's data, and three seconds after a drag ends a timer
 * restores the whole-period summary.
 */
package com.dravelio.ring.health.activity;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import comparison.StepCompareUtil;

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
import com.dravelio.ring.databinding.FragmentActivityTopStatisticsBinding;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.WorkoutRecordsHomeAdapter;
import com.dravelio.ring.health.workout.gps.GpsBaseWorkOutStatisticsActivity;
import com.dravelio.ring.health.workout.popular.PopularWorkOutDetailsActivity;

import formatter.WeekAxisFormatter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import chart.ChartStyler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import log.Logger;

import repository.ActivityRepository;

import util.DateUtils2;
import util.DensityUtils;
import util.FormatUtil;

import progress.GoalProgressBinder;
import com.dravelio.ring.health.workout.WorkoutRecord;
import scheduler.MainThreadScheduler;

import settings.DistanceUnitUtil;
import settings.GenderConfig;
import app.config.GoalConfig;

import tools.DistanceFormat;

/**
 * A concrete subclass must implement the six abstract hooks below; they decide which calendar
 * field a bar index maps to and how the chart axis is scaled and labelled.
 */
public abstract class ActivityBaseTopStatisticsFragment extends BaseDbFragment<FragmentActivityTopStatisticsBinding> {

    /**
     * Supplies the whole-period activity entity, the bar values and the chart's maximum value
     * observed in loadData.
     */
    ActivityBaseTopStatisticsViewModel baseViewModel;
    /**
     * Supplies the goal-grid records, the weekly description text and the workout records for the
     * page date.
     */
    ActivityDetailStatisticsViewModel detailViewModel;
    /**
     * The last item in this adapter is treated as the page date's own record: record loading, live
     * activity updates and goal changes all act on index itemCount - 1.
     */
    ActivityRecordsAdapter recordsAdapter = new ActivityRecordsAdapter();
    /**
     * Index of the bar currently highlighted, or -1 for none; the timer reset sets it back to -1
     * so the next drag onto any bar redraws.
     */
    protected int highlightedIndex = -1;
    /**
     * Pending three-second reset started when a drag ends; cancelled when a new drag starts or the
     * view is destroyed.
     */
    protected Disposable timerDisposable;
    protected ChartStyler chartStyler = new ChartStyler();
    /**
     * Last whole-period entity received, kept so the timer reset and unit-system changes can
     * redraw the summary without querying again.
     */
    protected ActivityEntity activityEntity;

    /**
     * Shows the clicked record in the goal views and makes it the only checked item; every item is
     * updated and notified because the previously checked position is not tracked.
     */
    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityRecordsInfo item = (ActivityRecordsInfo) adapter.getItem(position);
        updateGoalProgress(item);

        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            ((ActivityRecordsInfo) adapter.getData().get(i)).setChecked(i == position);
            adapter.notifyItemChanged(i);
        }
    }

    /**
     * The entity is stored after the views are updated, so later resets and unit changes redraw
     * from this latest value.
     */
    private void onActivityDataChanged(ActivityEntity entity) {
        updateSelectedData(entity);
        updateUnits(entity, isNotDayChart());
        activityEntity = entity;
    }

    /**
     * Re-queries only when the step event belongs to the date shown; a null event or another day's
     * steps is ignored.
     */
    private void onStepsChanged(TimingStepsEntity stepsEntity) {
        if (stepsEntity != null && DateUtils2.isSameDay(getDate(), stepsEntity.getDate())) {
            baseViewModel.queryActivity(getDate());
        }
    }

    /**
     * An empty result returns early, leaving the goal views as they were; otherwise the last
     * record is shown and the grid scrolls to it.
     */
    private void onRecordsLoaded(ActivityRecordsInfo[] recordsInfos) {
        recordsAdapter.setNewInstance(Arrays.asList(recordsInfos));
        if (recordsAdapter.getItemCount() <= 0) {
            return;
        }
        updateGoalProgress(recordsAdapter.getItem(recordsAdapter.getItemCount() - 1));
        binding.rcvLastSevenGoals.scrollToPosition(recordsAdapter.getItemCount() - 1);
    }

    private void showWeekDescription(String formatMonthDayStr) {
        binding.tvWeekEffectiveDescription.setText(getString(R.string.activity_week_volume_description, formatMonthDayStr));
    }

    /**
     * Patches the page date's record in place from a live activity event; events for other days,
     * or an empty grid, are ignored.
     */
    private void onActivityUpdated(ActivityEntity activityEntity) {
        if (recordsAdapter.getItemCount() <= 0) {
            return;
        }
        if (!DateUtils2.isSameDay(activityEntity.getDate(), getDate())) {
            return;
        }
        ActivityRecordsInfo activityRecordsInfo = recordsAdapter.getItem(recordsAdapter.getItemCount() - 1);
        activityRecordsInfo.setSteps(activityEntity.getSteps());
        activityRecordsInfo.setCalories(activityEntity.getCalories());
        // The entity's time value becomes the record's duration, which updateGoalProgress compares
        // with the duration goal.
        activityRecordsInfo.setDuration(activityEntity.getTime());
        recordsAdapter.notifyItemChanged(recordsAdapter.getItemCount() - 1);
        // The goal views are redrawn only when this record is the selected one, so a user viewing
        // an earlier day keeps that view.
        if (activityRecordsInfo.isChecked()) {
            updateGoalProgress(activityRecordsInfo);
        }
    }

    /**
     * Only the last record takes the new goals from GoalConfig; earlier days keep the goals they
     * were loaded with.
     */
    private void onGoalChanged(Boolean changed) {
        if (recordsAdapter.getItemCount() <= 0) {
            return;
        }
        ActivityRecordsInfo info = recordsAdapter.getItem(recordsAdapter.getItemCount() - 1);
        info.setGoalSteps(GoalConfig.getStepsGoal());
        info.setGoalDuration(GoalConfig.getTrainingTimeGoal());
        info.setGoalCalories(GoalConfig.getCaloriesGoal());
        recordsAdapter.notifyItemChanged(recordsAdapter.getItemCount() - 1);
        if (info.isChecked()) {
            updateGoalProgress(info);
        }
    }

    /**
     * Any date-change event scrolls the content back to the top; the date value itself is not used
     * here.
     */
    private void onDateChanged(Date date) {
        binding.nsvContent.scrollTo(0, 0);
    }

    // Resets the highlighted bar and the summary to the whole period.
    private void onTimerTick(Long aLong) throws Exception {
        highlightedIndex = -1;
        updateSelectedData(activityEntity);
        updateUnits(activityEntity, isNotDayChart());
        showDateText();
        // Moves the handle's left edge 20 dp left of the origin and its right edge to 0, clearing
        // it from the bars.
        binding.stepHandleView.setHandlePosition(DensityUtils.dp2px(requireContext(), -20.0F), 0);
        // Passing null clears the chart's highlighted bar.
        binding.stepsStatisticsChart.highlightValue(null);
    }

    /**
     * GPS workout types open the GPS statistics screen with the start date, id and type; every
     * other type opens the workout details screen.
     */
    private void onWorkoutItemClick(BaseQuickAdapter adapter, View view, int position) {
        WorkoutRecord workoutRecord = (WorkoutRecord) adapter.getItem(position);
        if (WorkOutTrainingType.isGpsWorkOut(workoutRecord.getTrainingType())) {
            requireActivity().startActivity(GpsBaseWorkOutStatisticsActivity.newIntent(requireActivity(), workoutRecord.getStartDate(), workoutRecord.getId(), workoutRecord.getType(), true));
        } else {
            requireActivity().startActivity(PopularWorkOutDetailsActivity.newIntent(requireActivity(), workoutRecord.getId(), workoutRecord.getTrainingType(), 12, true));
        }
    }

    /**
     * Each ring's percent is value / goal * 100 in float, e.g. 6000 steps against an 8000 goal
     * gives 75; a value of zero is shown as the blank placeholder rather than "0".
     */
    private void updateGoalProgress(ActivityRecordsInfo activityRecordsInfo) {
        float sPercent = (activityRecordsInfo.getSteps() * 1f) / (float) activityRecordsInfo.getGoalSteps() * 100f;
        float cPercent = (float) activityRecordsInfo.getCalories() / activityRecordsInfo.getGoalCalories() * 100f;
        float dPercent = (float) activityRecordsInfo.getDuration() * 1f / (float) activityRecordsInfo.getGoalDuration() * 100f;
        GoalProgressBinder.bind(binding.goalProgressView, sPercent, cPercent, dPercent, true);

        if (activityRecordsInfo.getSteps() == 0) {
            binding.included.tvSteps.setText(R.string.data_blank);
        } else {
            binding.included.tvSteps.setText(String.valueOf(activityRecordsInfo.getSteps()));
        }

        if (activityRecordsInfo.getCalories() == 0) {
            binding.included.tvCalories.setText(R.string.data_blank);
        } else {
            binding.included.tvCalories.setText(FormatUtil.formatDecimal(activityRecordsInfo.getCalories(), "0"));
        }

        if (activityRecordsInfo.getDuration() == 0) {
            binding.included.tvDuration.setText(R.string.data_blank);
        } else {
            binding.included.tvDuration.setText(FormatUtil.formatDuration(activityRecordsInfo.getDuration()));
        }

        // Goal labels read as "/" + goal + " " + unit, e.g. "/8000 " followed by the step unit
        // string.
        binding.included.tvStepsGoal.setText("/" + activityRecordsInfo.getGoalSteps() + " " + getString(R.string.unit_step));
        binding.included.tvCaloriesGoal.setText("/" + activityRecordsInfo.getGoalCalories() + " " + getString(R.string.unit_calorie));
        binding.included.tvDurationGoal.setText("/" + activityRecordsInfo.getGoalDuration() + " " + getString(R.string.unit_minute));
    }

    /**
     * A null step count is treated as 0; StepCompareUtil supplies both the bar index to highlight
     * and the percent text, and the distribution is redrawn on every call.
     */
    private void updateComparison(ActivityEntity activityEntity) {
        int stepCompareIndex = StepCompareUtil.getCompareIndex(activityEntity.getSteps() == null ? 0 : activityEntity.getSteps());
        String percentage = StepCompareUtil.getComparePercent(activityEntity.getSteps() == null ? 0 : activityEntity.getSteps());
        setComparedChartData(StepCompareUtil.getCompareDistribution());
        binding.stepSameGroupComparedChart.setHighLightValue(stepCompareIndex);
        binding.tvStepComparedPercentage.setText(getString(R.string.activity_compare_other_people_run_content, percentage + "%"));
    }

    /**
     * Both colours are resolved against the hosting activity, so this needs the fragment to be
     * attached.
     */
    private void setComparedChartData(List<Float> data) {
        int bgColor = ContextCompat.getColor(requireActivity(), R.color.function_steps_20);
        int lineColor = ContextCompat.getColor(requireActivity(), R.color.function_steps);
        binding.stepSameGroupComparedChart.setChartData(true, false, new int[]{bgColor}, lineColor, 0.25f, data);
    }

    /**
     * Builds a new adapter and layout manager each time the records arrive; the layout manager
     * refuses vertical scrolling so the list does not scroll on its own.
     */
    private void showWorkoutRecords(List<WorkoutRecord> workoutRecordList) {
        WorkoutRecordsHomeAdapter adapter = new WorkoutRecordsHomeAdapter();
        binding.rcvWorkoutRecords.setLayoutManager(new LinearLayoutManager(requireActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rcvWorkoutRecords.setAdapter(adapter);
        adapter.setNewInstance(workoutRecordList);
        adapter.setOnItemClickListener(this::onWorkoutItemClick);
        // Totals are summed as ints, e.g. two records of 120 and 80 kcal show "200".
        int recordSize = workoutRecordList.size();
        int totalKcal = 0;
        int totalDuration = 0;
        for (int i = 0; i < workoutRecordList.size(); i++) {
            totalKcal += workoutRecordList.get(i).getCalories();
            totalDuration += workoutRecordList.get(i).getDuration();
        }
        binding.tvWorkoutRecordsTimes.setText(String.valueOf(recordSize));
        binding.tvWorkoutRecordsDuration.setText(String.valueOf(totalDuration));
        binding.tvWorkoutRecordsKcal.setText(String.valueOf(totalKcal));

        // The numeric texts are set first and then replaced by the blank placeholder for any total
        // of zero.
        if (totalKcal == 0) {
            binding.tvWorkoutRecordsKcal.setText(R.string.data_blank);
        }

        if (totalDuration == 0) {
            binding.tvWorkoutRecordsDuration.setText(R.string.data_blank);
        }

        if (recordSize == 0) {
            binding.tvWorkoutRecordsTimes.setText(R.string.data_blank);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_top_statistics;
    }

    /**
     * Order matters: the handle and chart listeners are set before data arrives, and when
     * activityEntity is still null the summary and unit labels are drawn from the null entity,
     * with blank values.
     */
    @Override
    protected void initBinding() {
        Logger.log("initBinding " + getClass());
        initHandleView();
        setupStepsChart();
        updateSelectedData(activityEntity);
        updateUnits(activityEntity, isNotDayChart());
        setupEffectiveChart();
        setupLastSevenGoals();
        showDateText();
    }

    /**
     * onStarted cancels any pending reset, each drag step moves the handle and highlights the bar
     * under its centre, and onCompleted starts the three-second reset timer.
     */
    protected void initHandleView() {
        binding.stepHandleView.setHandleView(R.drawable.handle_sleep);
        binding.stepHandleView.setHandleLine(R.drawable.line_handle_sleep);

        binding.stepHandleView.setOnHandleDrawChangeListener(new HandleView.HandleDrawChangeListener() {
            @Override
            public void onCompleted() {
                startTimer();
            }

            @Override
            public void onDragChange(int left, int right) {
                Logger.log("onDragChange: left = " + left + ",right = " + right);
                binding.stepHandleView.setHandlePosition(left, right);
                showScrollHighlight(left, right);
            }

            @Override
            public void onStarted() {
                cancelTimer();
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        Logger.log("initViewModel " + getClass());

        detailViewModel = new ActivityDetailStatisticsViewModel((Application) RingApplication.getAppContext());
    }

    /**
     * Every observer is bound to the view lifecycle, so none of them touches binding after the
     * view is destroyed; the activity query runs after its observer is registered.
     */
    @Override
    protected void loadData() {
        binding.setViewModel(baseViewModel);
        Logger.log("initBinding " + getClass());

        baseViewModel.getActivityLiveData().observe(getViewLifecycleOwner(), this::onActivityDataChanged);
        baseViewModel.getMaxValue().observe(getViewLifecycleOwner(), binding.stepsStatisticsChart::setMaxValue);
        baseViewModel.getChartData().observe(getViewLifecycleOwner(), binding.stepsStatisticsChart::setValues);

        RingApplication.eventViewModel.timingStepsLiveData.observe(getViewLifecycleOwner(), this::onStepsChanged);
        baseViewModel.queryActivity(getDate());

        binding.setDetailStatisticsViewModel(detailViewModel);
        detailViewModel.getRecordsInfoLiveData().observe(getViewLifecycleOwner(), this::onRecordsLoaded);
        detailViewModel.getWeekDescriptionLiveData().observe(getViewLifecycleOwner(), this::showWeekDescription);
        detailViewModel.getWorkoutRecordsLiveData().observe(getViewLifecycleOwner(), this::showWorkoutRecords);
        RingApplication.eventViewModel.activityLiveData.observe(getViewLifecycleOwner(), this::onActivityUpdated);
        // A unit-system change redraws only the unit labels, using the stored whole-period entity.
        RingApplication.eventViewModel.unitSystem.observe(getViewLifecycleOwner(), integer -> updateUnits(activityEntity, isNotDayChart()));
        RingApplication.eventViewModel.goalChange.observe(getViewLifecycleOwner(), this::onGoalChanged);

        // Starts the comparison chart and the three detail queries; their results arrive through
        // the observers registered above.
        refreshPage();

        RingApplication.eventViewModel.dateChangeEvent.observe(getViewLifecycleOwner(), this::onDateChanged);
    }

    /**
     * Writes the page's date label; also called by the timer reset to undo the per-bar date set
     * while dragging.
     */
    protected abstract void showDateText();

    /**
     * True for charts spanning several days: unit labels gain a per-day suffix and dragging also
     * rewrites the date label.
     */
    protected abstract boolean isNotDayChart();

    private void setupLastSevenGoals() {
        // Seven equal columns, one record per column.
        binding.rcvLastSevenGoals.setLayoutManager(new GridLayoutManager(requireActivity(), 7));
        binding.rcvLastSevenGoals.setAdapter(recordsAdapter);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.rcvLastSevenGoals.getItemAnimator();
        if (itemAnimator != null) {
            // Without change animations, notifying every item on a click does not cross-fade each
            // cell.
            itemAnimator.setSupportsChangeAnimations(false);
        }

        recordsAdapter.setOnItemClickListener(this::onRecordClick);
    }

    /**
     * Configures the peer-comparison chart with a maximum of 28, picks the female label when
     * GenderConfig returns 0 and the male label otherwise, then reads the date's entity from the
     * repository directly; with no entity the chart gets an empty list and the percent stays
     * "--%".
     */
    private void setupComparedChart() {
        binding.stepSameGroupComparedChart.setup(7);
        binding.stepSameGroupComparedChart.setMaxValue(28.0F);
        binding.stepSameGroupComparedChart.setXAxisLineColor(R.color.function_steps);
        binding.stepSameGroupComparedChart.setXAxisLineWidth(1);
        binding.stepSameGroupComparedChart.getXAxis().setDrawLabels(false);
        binding.tvStepComparedPercentage.setText(getString(R.string.activity_compare_other_people_run_content, "--%"));
        String gender = getString(R.string.unit_full_male);
        if (GenderConfig.getGender() == 0) {
            gender = getString(R.string.unit_full_female);
        }
        binding.tvSameAgeGender.setText(getString(R.string.activity_compare_male_users_content, gender));

        ActivityEntity activityEntity = ActivityRepository.getInstance().queryByDate(getDate());
        if (activityEntity == null) {
            setComparedChartData(new ArrayList<>());
        } else {
            updateComparison(activityEntity);
        }
    }

    /**
     * Emits once after three seconds and runs the reset on the main thread; each call replaces
     * timerDisposable with the new subscription.
     */
    protected void startTimer() {
        timerDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::onTimerTick);
    }

    @Override
    public void onDestroyView() {
        Logger.log("onDestroyView " + getClass());
        super.onDestroyView();
        // Disposing here stops a pending reset from writing to the binding after the view is gone.
        cancelTimer();
    }

    /**
     * Can be called again by the host to reload the comparison chart and the detail queries for
     * the same date.
     */
    public void refreshPage() {
        setupComparedChart();
        detailViewModel.queryRecordsInfo(getDate());
        detailViewModel.queryWeekDescription(getDate());
        detailViewModel.queryWorkoutRecords(getDate());
    }

    private void cancelTimer() {
        // The timer exists only after a first drag ends; disposing an already finished timer has
        // no effect.
        if (timerDisposable == null) return;
        timerDisposable.dispose();
    }

    /**
     * Stores the date under "extra_date", the key getDate reads back.
     */
    public void setArguments(Date date) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_date", date);
        setArguments(bundle);
    }

    /**
     * The distance is truncated to an int before DistanceFormat picks its unit resource, and a
     * null entity counts as distance 0; multi-day charts append a per-day suffix to the step and
     * distance units.
     */
    public void updateUnits(ActivityEntity activityEntity, boolean isNotDayChart) {
        int distance = activityEntity != null ? activityEntity.getDistance().intValue() : 0;
        int distanceUnit = DistanceUnitUtil.getUnitSystem();
        int unit = DistanceFormat.getUnitResId(distance, distanceUnit);
        if (isNotDayChart) {
            binding.tvStepsUnit.setText(getString(R.string.unit_step) + "/" + getString(R.string.unit_everyday));
            binding.tvDistanceUnit.setText(getString(unit) + "/" + getString(R.string.unit_everyday));
            binding.tvKcalUnit.setText(R.string.activity_unit_kcal_day);
            binding.tvDurationUnit.setText(R.string.activity_unit_min_day);
        } else {
            binding.tvStepsUnit.setText(R.string.unit_step);
            binding.tvDistanceUnit.setText(unit);
            binding.tvKcalUnit.setText(R.string.unit_calorie);
            binding.tvDurationUnit.setText(R.string.unit_minute);
        }
    }

    /**
     * A null entity blanks all four values; otherwise each value that is zero or less, or null for
     * calories and time, is shown as the blank placeholder.
     */
    public void updateSelectedData(ActivityEntity activityEntity) {
        if (activityEntity != null) {
            Logger.log("updateSelectedActivityData : " + activityEntity.getDate());
            int distance = activityEntity.getDistance().intValue();
            int distanceUnit = DistanceUnitUtil.getUnitSystem();
            int steps = activityEntity.getSteps();
            if (distance > 0) {
                String distanceStr = DistanceFormat.format(distance, distanceUnit);
                binding.tvDistanceValue.setText(distanceStr);
            } else {
                binding.tvDistanceValue.setText(R.string.data_blank);
            }

            if (activityEntity.getCalories() != null && activityEntity.getCalories() > 0) {
                // Calories are formatted with the pattern "0", so no decimal places are shown.
                String kcal = FormatUtil.formatDecimal(activityEntity.getCalories(), "0");
                binding.tvKcalValue.setText(kcal);
            } else {
                binding.tvKcalValue.setText(R.string.data_blank);
            }

            if (activityEntity.getTime() != null && activityEntity.getTime() > 0) {
                String durationStr = FormatUtil.formatDuration(activityEntity.getTime());
                binding.tvDurationValue.setText(durationStr);
            } else {
                binding.tvDurationValue.setText(R.string.data_blank);
            }

            if (steps > 0) {
                binding.tvStepsValue.setText(String.valueOf(steps));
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
     * With no arguments or no stored date the page shows the current date, read fresh on each
     * call.
     */
    protected Date getDate() {
        if (getArguments() == null) return new Date();
        Date value = (Date) getArguments().getSerializable("extra_date");
        return value == null ? new Date() : value;
    }

    /**
     * Looks up the bar under the handle's centre, e.g. left 100 and right 140 give x = 120, near
     * the chart's top edge; a miss or the same bar as before returns early so repeated drag events
     * do not query the repository again.
     */
    protected void showScrollHighlight(int left, int right) {
        int centerX = (left + right) / 2;
        Highlight highlight = binding.stepsStatisticsChart.getHighlightByTouchPoint(centerX, 1f);
        if (highlight == null) return;
        int position = (int) highlight.getX();
        if (position == highlightedIndex) return;
        binding.stepsStatisticsChart.highlightValue(highlight);
        updateSelectedPeriod(position);
        if (isNotDayChart()) {
            updateSelectedDate(position);
        }
        highlightedIndex = position;
    }

    protected abstract int getCalendarOffsetField();

    protected abstract int getChartMinValue();

    protected abstract int getChartMaxValue();

    protected abstract ValueFormatter getXAxisFormatter();

    /**
     * Sets the subclass's calendar field to index + 1, since bar indices start at 0 while fields
     * such as DAY_OF_WEEK start at 1 (index 0 gives Sunday); the Sunday week start keeps that day
     * inside a Sunday-based week. Units are passed false because a single slot is not a per-day
     * average.
     */
    protected void updateSelectedPeriod(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate());
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(getCalendarOffsetField(), index + 1);
        Date date = calendar.getTime();
        ActivityEntity entity = ActivityRepository.getInstance().queryByDate(date);
        updateSelectedData(entity);
        updateUnits(entity, false);
    }

    /**
     * Uses the same index-to-date mapping as updateSelectedPeriod, formatted with the global date
     * format.
     */
    private void updateSelectedDate(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate());
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(getCalendarOffsetField(), index + 1);
        Date date = calendar.getTime();
        String format = getString(R.string.global_date_format);
        binding.tvDate.setText(DateUtils2.format(date, format));
    }


    protected void setupStepsChart() {
        // Range and axis formatter come from the subclass hooks, so these must return valid values
        // before the view is bound.
        chartStyler.initBarChart(binding.stepsStatisticsChart, getChartMinValue(), getChartMaxValue(), getXAxisFormatter());
        chartStyler.setAxisColors(binding.stepsStatisticsChart, R.color.assist_assist_4_ee, R.color.assist_assist_3_d0);
        chartStyler.setBarColors(binding.stepsStatisticsChart, R.color.function_steps, R.color.assist_assist_3_d0);
        binding.stepsStatisticsChart.initAxisStyle();
        binding.stepsStatisticsChart.setNeedSlideTouchEvent(true);
        binding.stepsStatisticsChart.setOnHandleDrawChangeListener(new CrpBarChart.HandleDrawChangeListener() {
            @Override
            public void onCompleted() {
                startTimer();
            }

            @Override
            public void onDragChange(int centerX) {
                Logger.log("CrpBarChart onDragChange: center = " + centerX);
                // Centres the handle on the chart's drag point using half the handle's width on
                // each side, e.g. width 40 and centre 200 give edges 180 and 220.
                int itemWidth = binding.stepHandleView.getWidth() / 2;
                binding.stepHandleView.setHandlePosition(centerX - itemWidth, centerX + itemWidth);
                showScrollHighlight(centerX - itemWidth, centerX + itemWidth);
            }

            @Override
            public void onStarted() {
                cancelTimer();
            }
        });
    }

    private void setupEffectiveChart() {
        // Seven columns labelled by WeekAxisFormatter, with grey axis text.
        binding.effectiveActivityChart.setup(7);
        binding.effectiveActivityChart.setXAxisValueFormatter(new WeekAxisFormatter(requireActivity()));
        binding.effectiveActivityChart.setXAxisLineColor(R.color.function_steps);
        binding.effectiveActivityChart.setXAxisLineWidth(1);
        int textColor = ContextCompat.getColor(requireActivity(), R.color.assist_assist_2_a9);
        binding.effectiveActivityChart.getXAxis().setTextColor(textColor);
    }
}
