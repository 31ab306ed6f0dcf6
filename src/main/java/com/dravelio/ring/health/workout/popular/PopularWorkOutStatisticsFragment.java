/*
 * Shows the statistics page for one saved workout record, loaded by the id passed in the fragment
 * arguments. The view fields below are slots that the layout methods point at different widgets,
 * depending on the record's data type and goal type. The binders then write into whichever widgets
 * the slots hold and skip any slot left null. Goal progress is computed inside the distance, pace,
 * time and calorie binders. The goal-reached dialog opens only when the page is not showing
 * history.
 */
package com.dravelio.ring.health.workout.popular;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.crrepa.ble.conn.type.CRPGoalsType;
import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.segmentedbar.formatter.SegmentBarProxy;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.databinding.FragmentPopularWorkoutStatisticsDataBinding;
import com.dravelio.ring.health.sleep.SleepTimeCalculator;
import com.dravelio.ring.health.workout.WorkOutDataType;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.detected.activity.DetectedActivity;
import com.dravelio.ring.health.workout.detected.dialog.WorkoutDetectedTipsDialog;

import app.workout.DetectedWorkout;
import dialog.GoalReachedDialog;
import format.WorkoutFormatUtils;
import app.util.JsonUtils;
import helper.LocationFileReader;
import helper.PaceUtils;
import heartrate.HeartRateScaleHelper;
import log.Logger;
import repository.WorkOutRecordsRepository;
import settings.DistanceUnitUtil;
import util.DateUtils2;
import util.FormatUtil;
import util.UnitConverter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PopularWorkOutStatisticsFragment extends BaseVbFragment<FragmentPopularWorkoutStatisticsDataBinding> {
    /**
     * Repository used once in loadData to look up the record by the argument id.
     */
    WorkOutRecordsRepository recordRepository = new WorkOutRecordsRepository();
    /**
     * Read once when the fragment is created, so every binder on this page uses the same metric or
     * imperial choice.
     */
    private final boolean useImperialUnits = DistanceUnitUtil.isImperial();

    /**
     * Slot for the distance value. Layout methods may point it at another widget or set it to
     * null, in which case bindDistance writes nothing.
     */
    TextView mainValueView;
    TextView distanceUnitView;
    TextView timeValueView;
    TextView firstUnitView;
    TextView dateTitleView;
    TextView caloriesValueView;
    TextView calorieUnitView;
    TextView paceValueView;
    TextView paceUnitView;
    TextView stepsValueView;
    TextView stepsUnitView;
    TextView heartRateValueView;
    TextView heartRateUnitView;
    /**
     * Set only by the two-column goal layout for pace or calories, where distance moves into a
     * small cell; bindDistance then relabels that cell's title.
     */
    TextView titleView;

    private void showDisconnectTips(WorkOutRecordsEntity entity) {
        // A missing or non-positive save time leaves the disconnect banner and both heart-rate
        // disconnect markers in their layout-defined state.
        if (entity.getSaveTime() != null && entity.getSaveTime() > 0) {
            Date startDate = new Date(entity.getSaveTime().longValue());
            binding.rlDisconnect.setVisibility(View.VISIBLE);
            String quitTime = DateUtils2.formatDate(startDate, getString(R.string.hour_minute_format));
            binding.tvDisconnectTips.setText(getString(R.string.training_waring_tips_desc, quitTime));
            binding.avgHeartRate.ivWorkoutHeartRateTitleDisconnect.setVisibility(View.VISIBLE);
            binding.heartRateZone.ivHeartRateZoneDisconnect.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The layout is chosen first so the binders below write into the right widgets. Goal types
     * from 0 up to the DISTANCE value get the goal-aware layout; anything else gets the plain
     * layout for the data type.
     */
    private void bindEntity(WorkOutRecordsEntity entity) {
        WorkOutDataType dataType = WorkOutTrainingType.getWorkOutDataType(entity.getTrainingType());
        if (entity.getGoalType() != null && entity.getGoalType() >= 0
                && entity.getGoalType() <= CRPGoalsType.DISTANCE.getValue()) {
            bindGoalForEntity(dataType, entity);
        } else {
            applyLayoutForType(dataType);
        }
        // Detected records replace whatever layout was chosen above with the no-pace-and-distance
        // grid plus the detected-only cells, and skip distance, pace, steps and heart-rate values.
        if (entity.getIsDetected() != null && entity.getIsDetected()) {
            applyLayoutForType(WorkOutDataType.NO_PACE_AND_DISTANCE);
            showDetectedLayout();
            bindDetectedDetails(entity);
        } else {
            bindDistance(entity);
            bindPace(entity);
            bindSteps(entity);
            bindHeartRateValue(entity);
        }
        // Time and calories run for every record, after the layout, so they use the slots left by
        // whichever branch ran.
        bindTime(entity);
        bindCalories(entity);
    }

    private void bindSteps(WorkOutRecordsEntity entity) {
        if (stepsValueView != null) {
            stepsValueView.setText(String.valueOf(entity.getStep()));
        }
        if (stepsUnitView != null) {
            // Steps carry no unit text, so any unit in the cell is cleared.
            stepsUnitView.setText("");
        }
    }

    /**
     * When training seconds are missing, the time falls back to the start/end difference from
     * DetectedActivity.parseTime, in seconds. Detected records show whole minutes, rounded up,
     * instead of a formatted duration.
     */
    private void bindTime(WorkOutRecordsEntity entity) {
        int totalTime;
        if (entity.getTrainingSeconds() != null) {
            totalTime = entity.getTrainingSeconds();
        } else {
            DetectedWorkout detectedWorkout = new DetectedWorkout();
            Long end = DetectedActivity.parseTime(detectedWorkout.formatTimestamp(entity.getEndDate().getTime()));
            Long start = DetectedActivity.parseTime(detectedWorkout.formatTimestamp(entity.getStartDate().getTime()));
            totalTime = (int) (end - start) * 60;
        }
        // Example: a detected record from 10:00:00 to 10:01:01 spans 61000 ms, which divided by
        // 60000 is about 1.02 and rounds up to 2. The minute unit next to it is set by
        // bindDetectedDetails.
        if (entity.getIsDetected() != null && entity.getIsDetected()) {
            timeValueView.setText(Integer.toString((int) Math.ceil((entity.getEndDate().getTime() - entity.getStartDate().getTime()) / (1000.0 * 60))));
        } else {
            timeValueView.setText(WorkoutFormatUtils.formatDuration(requireActivity(), totalTime));
        }
        if (firstUnitView != null) {
            firstUnitView.setText("");
        }
        // dateTitleView is set only by the three-column calories-goal layout, where time sits in a
        // small cell whose title is overwritten here.
        if (dateTitleView != null) {
            if (entity.getIsDetected() != null && entity.getIsDetected()) {
                String pyDate = DateUtils2.formatDate(entity.getStartDate(), getString(R.string.physiological_year_month_day_format));
                dateTitleView.setText(pyDate);
            } else {
                dateTitleView.setText(R.string.gps_training_time);
            }
        }
        if (entity.getGoalType() != null && entity.getGoalType() == CRPGoalsType.TIME.getValue()) {
            // Ratio of elapsed time to the stored goal value, as a percentage. Example: 1800
            // against 3600 gives 50.
            int progress = (int) ((float) totalTime / (float) entity.getGoalValue() * 100);
            binding.pbGoal.setProgress(progress);
            if (progress >= 100) {
                showGoalReachedDialog();
            }
        }
    }

    private void initPlaceholder() {
    }

    private void showGoalReachedDialog() {
        // Arguments flagged as history never show the dialog, so reopening an old record does not
        // celebrate again.
        if (!isDataFromHistory()) {
            new GoalReachedDialog(requireActivity(), 2).show();
        }
    }

    private void showDetectedTips(WorkOutRecordsEntity entity) {
        if (entity.getIsDetected() != null && entity.getIsDetected()) {
            binding.clDetectedTips.setVisibility(View.VISIBLE);
        }
    }

    private long getExtraId() {
        long id = -1;
        if (getArguments() != null) {
            // The id is stored as an int and widened to long. With no arguments, -1 is passed to
            // the repository lookup.
            id = getArguments().getInt("extra_id");
        }
        return id;
    }

    /**
     * Standard grid: distance in the large value with tvGoalValue as its unit, time in the
     * counter, then calories, pace, steps and heart rate in cells one to four. The progress bar is
     * hidden.
     */
    private void bindDefaultLayout() {
        binding.pbGoal.setVisibility(View.GONE);
        mainValueView = binding.tvMainValue;
        distanceUnitView = binding.tvGoalValue;
        timeValueView = binding.tvCountTime;
        firstUnitView = null;

        caloriesValueView = binding.tvWorkoutDataOneValue;
        calorieUnitView = binding.tvWorkoutDataOneUnit;

        paceValueView = binding.tvWorkoutDataTwoValue;
        paceUnitView = binding.tvWorkoutDataTwoUnit;

        stepsValueView = binding.tvWorkoutDataThreeValue;
        stepsUnitView = binding.tvWorkoutDataThreeUnit;

        heartRateValueView = binding.tvWorkoutDataFourValue;
        heartRateUnitView = binding.tvWorkoutDataFourUnit;
    }

    /**
     * Same slots as the default layout, except the progress bar shows and distance has no unit
     * slot, because tvGoalValue holds the "/goal" text from bindGoalText.
     */
    private void bindProgressLayout() {
        binding.pbGoal.setVisibility(View.VISIBLE);
        mainValueView = binding.tvMainValue;
        distanceUnitView = null;
        timeValueView = binding.tvCountTime;
        firstUnitView = null;

        caloriesValueView = binding.tvWorkoutDataOneValue;
        calorieUnitView = binding.tvWorkoutDataOneUnit;

        paceValueView = binding.tvWorkoutDataTwoValue;
        paceUnitView = binding.tvWorkoutDataTwoUnit;

        stepsValueView = binding.tvWorkoutDataThreeValue;
        stepsUnitView = binding.tvWorkoutDataThreeUnit;

        heartRateValueView = binding.tvWorkoutDataFourValue;
        heartRateUnitView = binding.tvWorkoutDataFourUnit;
    }

    private void setupEmpty() {
    }

    private void hideSecondaryLayout() {
        // Hides the pace cell and the goal-value text.
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        binding.tvGoalValue.setVisibility(View.GONE);
    }

    private void applyFourColumnLayout() {
        hideSecondaryLayout();
        binding.glStatisticsData.setColumnCount(4);
        // INVISIBLE rather than GONE keeps the counter's space in the header while time moves into
        // the large main value.
        binding.tvCountTime.setVisibility(View.INVISIBLE);
        mainValueView = null;
        distanceUnitView = null;
        timeValueView = binding.tvMainValue;
        firstUnitView = null;
    }

    private void applyThreeColumnLayout() {
        applyFourColumnLayout();
        // Also hides the steps cell. stepsValueView still points at it, so bindSteps writes into a
        // hidden view.
        binding.layoutWorkoutDataThree.setVisibility(View.GONE);
    }

    /**
     * Swaps the goal metric into the large tvMainValue and moves distance into the widget the
     * metric used. Example: with a pace goal, pace goes to tvMainValue and distance goes to cell
     * two with its title. Goal types not listed keep the progress layout slots.
     */
    private void bindGoalTwoColumns(CRPGoalsType goalsType) {
        binding.glStatisticsData.setColumnCount(2);
        switch (goalsType) {
            case TIME -> {
                mainValueView = binding.tvCountTime;
                binding.tvDistanceUnit.setVisibility(View.VISIBLE);
                distanceUnitView = binding.tvDistanceUnit;
                timeValueView = binding.tvMainValue;
            }
            case PACE -> {
                mainValueView = binding.tvWorkoutDataTwoValue;
                distanceUnitView = binding.tvWorkoutDataTwoUnit;
                titleView = binding.tvWorkoutDataTwoTitle;

                paceUnitView = null;
                paceValueView = binding.tvMainValue;
            }

            case CALORIES -> {
                mainValueView = binding.tvWorkoutDataOneValue;
                distanceUnitView = binding.tvWorkoutDataOneUnit;
                titleView = binding.tvWorkoutDataOneTitle;
                caloriesValueView = binding.tvMainValue;
                calorieUnitView = null;
            }
        }
    }

    private void bindGoalFourColumns(CRPGoalsType goalsType) {
        // No distance is shown in this layout, so mainValueView is nulled and bindDistance only
        // updates goal progress.
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        binding.glStatisticsData.setColumnCount(4);
        mainValueView = null;

        switch (goalsType) {
            case CALORIES -> {
                // The calories cell is hidden because calories now occupy the large value.
                binding.layoutWorkoutDataOne.setVisibility(View.GONE);
                caloriesValueView = binding.tvMainValue;
                calorieUnitView = null;
            }
            case TIME -> {
                timeValueView = binding.tvMainValue;
                binding.tvCountTime.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void bindGoalThreeColumns(CRPGoalsType goalsType) {
        // Like the four-column goal layout, but the steps cell is also hidden.
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        binding.layoutWorkoutDataThree.setVisibility(View.GONE);
        binding.glStatisticsData.setColumnCount(4);
        mainValueView = null;
        switch (goalsType) {
            case TIME -> {
                timeValueView = binding.tvMainValue;
                binding.tvCountTime.setVisibility(View.INVISIBLE);
            }
            case CALORIES -> {
                // With a calories goal, time moves into cell one, and bindTime writes its title
                // into that cell's title view.
                timeValueView = binding.tvWorkoutDataOneValue;
                firstUnitView = binding.tvWorkoutDataOneUnit;
                dateTitleView = binding.tvWorkoutDataOneTitle;

                caloriesValueView = binding.tvMainValue;
                binding.tvCountTime.setVisibility(View.INVISIBLE);
                calorieUnitView = null;
            }
        }
    }

    private void applyLayoutForType(WorkOutDataType dataType) {
        // The default slots are reset first so each case only applies its differences. ALL keeps
        // the default unchanged.
        bindDefaultLayout();
        switch (dataType) {
            case NO_PACE_AND_DISTANCE -> applyFourColumnLayout();
            case NO_STEPS_PACE_DISTANCE -> applyThreeColumnLayout();
            case NO_PACE -> hideSecondaryLayout();
        }
    }

    private void bindGoalForEntity(WorkOutDataType dataType, WorkOutRecordsEntity entity) {
        // Goal type as stored in the record: 0 pace, 1 calories, 2 time, 3 distance
        CRPGoalsType goals;
        switch (entity.getGoalType()) {
            case 0 -> goals = CRPGoalsType.PACE;
            case 1 -> goals = CRPGoalsType.CALORIES;
            case 2 -> goals = CRPGoalsType.TIME;
            case 3 -> goals = CRPGoalsType.DISTANCE;
            default -> goals = CRPGoalsType.NOT_GOALS;
        }
        // Goal text is written before the layout is chosen; bindGoalText only touches tvGoalValue,
        // so the order does not matter for the slots.
        bindGoalText(goals, WorkoutFormatUtils.getGoalValue(goals, (int) (entity.getGoalValue())));
        bindProgressLayout();
        if (goals == CRPGoalsType.NOT_GOALS) return;
        switch (dataType) {
            case ALL -> bindGoalTwoColumns(goals);
            case NO_PACE_AND_DISTANCE -> bindGoalFourColumns(goals);
            case NO_STEPS_PACE_DISTANCE -> bindGoalThreeColumns(goals);
            case NO_PACE -> binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        }
    }

    private void showDetectedLayout() {
        // Collapses the grid to one row with no fixed column count. The standard cells and the
        // average heart-rate block are hidden, and the detected-only cells and the date are shown.
        binding.glStatisticsData.setRowCount(1);
        binding.glStatisticsData.setColumnCount(GridLayout.UNDEFINED);
        binding.layoutWorkoutDataOne.setVisibility(View.GONE);
        binding.layoutWorkoutDataThree.setVisibility(View.GONE);
        binding.layoutWorkoutDataFour.setVisibility(View.GONE);
        binding.lineVerticalFour.setVisibility(View.VISIBLE);
        binding.tvGoalValue.setVisibility(View.VISIBLE);
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        binding.avgHeartRate.llAvgHeartRate.setVisibility(View.GONE);
        binding.llPopWorkoutFragment.setBackground(ContextCompat.getDrawable(getContext(), R.color.main_bg_ff));
        binding.layoutWorkoutDataCaloriesOne.setVisibility(View.VISIBLE);
        binding.lineVerticalFive.setVisibility(View.VISIBLE);
        binding.layoutWorkoutDataSix.setVisibility(View.VISIBLE);
        binding.layoutWorkoutDataSeven.setVisibility(View.VISIBLE);
        binding.tvDetectDate.setVisibility(View.VISIBLE);
    }

    private boolean isDataFromHistory() {
        if (getArguments() != null) {
            return getArguments().getBoolean("extra_data_from_history");
        }
        return false;
    }

    private void onDetectedTipsClick(View view) {
        WorkoutDetectedTipsDialog.show(getActivity());
    }

    private void bindCalories(WorkOutRecordsEntity entity) {
        float calorie = entity.getCalories();
        // Nothing is written when the layout left no calories slot, including the goal progress
        // below.
        if (caloriesValueView == null) {
            return;
        }
        if (calorie < 0) {
            calorie = 0;
        }
        // The "0" pattern shows whole numbers; negative values are first raised to 0.
        caloriesValueView.setText(FormatUtil.formatNumber(calorie, "0"));

        if (calorieUnitView != null) {
            calorieUnitView.setText(R.string.unit_calorie);
        }
        if (entity.getGoalType() != null && entity.getGoalType() == CRPGoalsType.CALORIES.getValue()) {
            // Example: 250 against a goal of 500 gives 50. The bar reaches 100 only at or past the
            // goal, which opens the dialog.
            int progress = (int) (calorie / (float) entity.getGoalValue() * 100);
            binding.pbGoal.setProgress(progress);
            if (progress >= 100) {
                showGoalReachedDialog();
            }
        }
    }

    private void bindHeartRateChart(WorkOutRecordsEntity entity) {
        if (entity.getMaxHr() == null) {
            return;
        }
        // Detected records skip the highest, lowest and average texts; the layout already hides
        // the average heart-rate block for them.
        if (entity.getIsDetected() == null || !entity.getIsDetected()) {
            WorkoutFormatUtils.setHeartRateText(binding.avgHeartRate.tvHeartRateHighest, entity.getMaxHr());
            WorkoutFormatUtils.setHeartRateText(binding.avgHeartRate.tvHeartRateLowest, entity.getMinHr());
            WorkoutFormatUtils.setHeartRateText(binding.avgHeartRate.tvAverageHr, entity.getHeartRate());
        }

        if (entity.getMaxHr() == null) {
            return;
        }
        // The stored heart-rate list is JSON parsed into floats. An empty list hides the chart and
        // skips its axes and time labels.
        List<Float> heartRateList = JsonUtils.parseList(entity.getHrList(), Float[].class);
        if (heartRateList.isEmpty()) {
            binding.avgHeartRate.chartHeartRate.setVisibility(View.GONE);
            return;
        }
        binding.avgHeartRate.chartHeartRate.initChart(0);
        binding.avgHeartRate.chartHeartRate.initAxisLeft();
        binding.avgHeartRate.chartHeartRate.getAxisLeft().setDrawLabels(false);
        binding.avgHeartRate.chartHeartRate.initXAxis();
        binding.avgHeartRate.chartHeartRate.getXAxis().setDrawAxisLine(false);

        // Leaves 10% headroom above the maximum; example: 150 gives 165. The left axis starts 10%
        // below the minimum; example: 60 gives 54.
        binding.avgHeartRate.chartHeartRate.setMaxValue(entity.getMaxHr() + (entity.getMaxHr() * 0.1f));

        binding.avgHeartRate.chartHeartRate
                .getAxisLeft().setAxisMinimum(entity.getMinHr() - (entity.getMinHr() * 0.1f));

        int lineColor = ContextCompat.getColor(requireActivity(), R.color.function_heart_assist_8_line);
        // The same color is used for the average line and the data line.
        binding.avgHeartRate.chartHeartRate.addAverageLine(lineColor, entity.getHeartRate());

        Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.fade_heart_rate_chart);
        binding.avgHeartRate.chartHeartRate.setChartData(heartRateList, drawable, lineColor, 2);
        binding.avgHeartRate.tvStart.setText(WorkoutFormatUtils.formatStartTime(requireActivity(), entity.getStartDate()));
        binding.avgHeartRate.tvEnd.setText(WorkoutFormatUtils.formatEndTime(requireActivity(), entity.getEndDate()));
    }

    private void bindDetectedDetails(WorkOutRecordsEntity entity) {
        float calorie = entity.getCalories();
        // Uses the calories slot only as a presence check; the text goes to the detected-only
        // calories view with the kcal suffix appended.
        if (caloriesValueView == null) {
            return;
        }
        if (calorie < 0) {
            calorie = 0;
        }
        String lastCalorieValue = FormatUtil.formatNumber(calorie, "0") + getString(R.string.gps_training_kcal);
        binding.tvWorkoutDataOneValueDetect.setText(lastCalorieValue);

        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.home_item_time_format));
        // Start and end are formatted with the same pattern and joined as "start-end".
        binding.tvStartTime.setText(format.format(entity.getStartDate()) + "-" + format.format(entity.getEndDate()));
        binding.tvMedium.setText(entity.getIntensity());
        String dateFormat = getString(R.string.global_date_format_tag);
        String date = DateUtils2.formatDate(entity.getEndDate(), dateFormat);
        binding.tvDetectDate.setText(date);
        // tvGoalValue becomes the minute unit, matching the whole-minute count that bindTime shows
        // for detected records.
        binding.tvGoalValue.setText(getString(R.string.unit_minute));
    }

    private void bindDistance(WorkOutRecordsEntity entity) {
        if (entity.getDistance() == null) {
            return;
        }
        int distanceMeters = entity.getDistance();
        // Metric shows kilometres; example: 5230 m shows 5.23 with "#.##". Imperial goes through
        // UnitConverter.toMiles.
        double distanceValue = useImperialUnits
                ? UnitConverter.toMiles(distanceMeters)
                : distanceMeters / 1000D;
        if (entity.getGoalType() != null && entity.getGoalType() == CRPGoalsType.DISTANCE.getValue()) {
            if (entity.getGoalValue() > 0) {
                // Progress compares raw metres with the stored goal value. Example: 2500 against
                // 5000 gives 50. A non-positive goal skips progress so there is no division by
                // zero.
                int progress = (int) ((float) distanceMeters / entity.getGoalValue() * 100);
                binding.pbGoal.setProgress(progress);
                if (progress >= 100) {
                    showGoalReachedDialog();
                }
            }
        }
        if (mainValueView != null) {
            mainValueView.setText(FormatUtil.formatNumber(distanceValue, "#.##"));
        }
        if (distanceUnitView != null) {
            if (useImperialUnits) {
                distanceUnitView.setText(R.string.unit_miles);
            } else {
                distanceUnitView.setText(R.string.unit_km);
            }
        }
        // titleView is non-null only after the two-column pace or calories goal layout, where
        // mainValueView points at a small cell, so the icon goes on that cell.
        if (titleView != null) {
            titleView.setText(R.string.gps_training_goal_setting_distance_title);
            mainValueView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_workout_popular_distance, 0, 0, 0);
        }
    }

    private void bindHeartRateZone(WorkOutRecordsEntity entity) {
        binding.heartRateZone.customHeartRateRange.setRangeData(entity);
        if (entity.getIsDetected() != null && entity.getIsDetected()) {
            binding.heartRateZone.llHeartRateZone.setVisibility(View.GONE);
        }
        binding.heartRateZone.customHeartRateRange.setRangeData(entity);
        int totalMinute;

        // When every zone-minute field is null, the total falls back to the start and end
        // difference from DetectedActivity.parseTime. Otherwise the five zone minutes are summed.
        if (entity.getLightMinutes() == null && entity.getWeightMinutes() == null && entity.getAerobicMinutes() == null &&
                entity.getAnaerobicMinutes() == null && entity.getMaxMinutes() == null) {
            DetectedWorkout detectedWorkout = new DetectedWorkout();
            Long end = DetectedActivity.parseTime(detectedWorkout.formatTimestamp(entity.getEndDate().getTime()));
            Long start = DetectedActivity.parseTime(detectedWorkout.formatTimestamp(entity.getStartDate().getTime()));
            totalMinute = (int) (end - start);
        } else {
            totalMinute = entity.getLightMinutes() + entity.getWeightMinutes() + entity.getAerobicMinutes() + entity.getAnaerobicMinutes() + entity.getMaxMinutes();
        }
        // A zero or negative total shows blank placeholders instead of hours and minutes.
        if (totalMinute > 0) {
            SleepTimeCalculator.showSleepTime(binding.heartRateZone.tvHeartRateHour, binding.heartRateZone.tvHeartRateMinute, totalMinute);
        } else {
            binding.heartRateZone.tvHeartRateHour.setText(R.string.data_blank);
            binding.heartRateZone.tvHeartRateMinute.setText(R.string.data_blank);
        }

        // Zone colors and proportions both come from the same total, so the segmented bar's
        // sections line up with the minutes shown above.
        int[] zoneColors = HeartRateScaleHelper.getWorkoutColors(requireActivity(), entity, totalMinute);
        float[] zonePercents = HeartRateScaleHelper.getWorkoutAxisValues(entity, totalMinute);
        SegmentBarProxy segmentBarProxy = new SegmentBarProxy();
        segmentBarProxy.createBarView(binding.heartRateZone.sbvHeartRateZone, zonePercents, zoneColors);
    }

    private void bindHeartRateValue(WorkOutRecordsEntity entity) {
        if (heartRateValueView != null) {
            WorkoutFormatUtils.setHeartRateText(heartRateValueView, entity.getHeartRate());
        }
        if (heartRateUnitView != null) {
            heartRateUnitView.setText(R.string.heart_rate_bpm);
        }
    }

    private void bindPace(WorkOutRecordsEntity entity) {
        if (entity.getDistance() == null) {
            return;
        }
        // Distance over training seconds gives metres per second. 1000 divided by that gives
        // seconds per kilometre; example: 3000 m in 900 s gives 3.33 m/s, or 300 s. The imperial
        // branch scales it by 1.6.
        float pace = (float) entity.getDistance() / entity.getTrainingSeconds();

        float seconds = 0;
        if (0 < pace) {
            seconds = 1000F / pace;
            if (useImperialUnits) {
                seconds *= 1.6f;
            }
        }

        if (entity.getGoalType() != null && entity.getGoalType() == CRPGoalsType.PACE.getValue()) {
            int progress = 0;
            if (0 < seconds) {
                // The bar's full scale is twice the goal, and the secondary mark sits at 50.
                // Example: a goal of 5 gives a target of 600. A pace of 300 s gives (600-300)/600
                // = 50, which opens the dialog; 360 s gives 40.
                int targetSeconds = WorkoutFormatUtils.getGoalValue(CRPGoalsType.PACE, (int) (entity.getGoalValue())) * 60 * 2;
                Logger.debug("seconds: " + seconds);
                progress = (int) ((targetSeconds - seconds) / targetSeconds * 100);
                // A pace slower than twice the goal would go negative, so it is held at 0.
                if (progress < 0) {
                    progress = 0;
                }
            }
            Logger.debug("renderPace: " + progress);
            binding.pbGoal.setProgress(progress);
            binding.pbGoal.setSecondaryProgress(50);
            if (progress >= 50) {
                showGoalReachedDialog();
            }
        }
        // The formatted text comes from the raw metres-per-second value, not from the seconds
        // computed above.
        String paceStr = PaceUtils.formatPace(pace, useImperialUnits);
        if (paceValueView != null) {
            paceValueView.setText(paceStr);
        }
        if (paceUnitView != null) {
            if (useImperialUnits) {
                paceUnitView.setText(R.string.gps_training_goal_setting_pace_current_mi_unit);
            } else {
                paceUnitView.setText(R.string.gps_training_goal_setting_pace_current_unit);
            }
        }
    }

    public void setGoalValueText(String goalValue) {
        binding.tvGoalValue.setText(goalValue);
    }

    /**
     * Writes the goal as "/value" into tvGoalValue, or only the distance unit when there is no
     * goal.
     */
    public void bindGoalText(CRPGoalsType type, float value) {
        String unit;


        // These substitutions run for every goal type. Time, calories and pace cast the value back
        // to int, so only the distance text shows the extra decimals.
        if (useImperialUnits) {
            unit = getString(R.string.unit_miles);

            if (value == 13)
                value = 13.11f;

            if (value == 26)
                value = 26.22f;
        } else {
            unit = getString(R.string.unit_km);

            if (value == 21)
                value = 21.0975f;

            if (value == 42)
                value = 42.195f;
        }

        String goalValue = unit;
        if (type != CRPGoalsType.NOT_GOALS) {
            switch (type) {
                case TIME:
                    // Example: a time goal of 30 becomes formatDuration with 1800.
                    goalValue = WorkoutFormatUtils.formatDuration(requireActivity(), (int) value * 60);
                    break;
                case DISTANCE:
                    // Example: a distance goal of 5 on metric shows "5.00" followed by the km
                    // unit, then gets the "/" prefix.
                    goalValue = FormatUtil.formatNumber(value, "0.00") + unit;
                    break;
                case CALORIES:
                    goalValue = (int) value + getString(R.string.unit_calorie);
                    break;
                case PACE:
                    goalValue = LocationFileReader.formatPace((int) value, 0);
                    break;
            }
            goalValue = "/" + goalValue;
        }
        setGoalValueText(goalValue);
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initBinding() {
        // Both helpers have empty bodies, so the only effect here is the click listener on the
        // detected-tips icon, which opens the tips dialog.
        initPlaceholder();
        setupEmpty();
        binding.ivWorkoutDetectedTips.setOnClickListener(this::onDetectedTipsClick);
    }

    @Override
    protected void loadData() {
        // With no record for the id, the page stays in its layout-defined state and nothing is
        // bound.
        WorkOutRecordsEntity entity = recordRepository.findById(getExtraId());
        if (entity == null) {
            return;
        }
        // The heart-rate zone is bound before bindEntity and does not depend on the slot layout.
        // The chart and the tip banners follow, each checking the record on its own.
        bindHeartRateZone(entity);
        bindEntity(entity);
        bindHeartRateChart(entity);
        showDetectedTips(entity);
        showDisconnectTips(entity);
    }
}
