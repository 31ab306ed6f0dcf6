/*
 * Shows the details of one saved workout record, looked up by the id passed in the launching
 * intent: a goal bar, distance, time, pace, steps, calories, average heart rate, a heart-rate
 * chart and a heart-rate zone bar. The TextView fields are role slots: a layout step first points
 * each slot at a view or at null, according to the training type and goal type, and the bind
 * methods then write values through those slots, skipping null ones. So the layout step must run
 * before the bind methods, as bindWorkOutData does. Records flagged as detected get a compact
 * single-row layout with an intensity label. The share button can upload the record to Strava, and
 * ids already shared are remembered in preferences.
 */
package com.dravelio.ring.health.workout.popular;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.crrepa.ble.conn.type.CRPGoalsType;
import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.segmentedbar.formatter.SegmentBarProxy;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.databinding.ActivityPopularWorkoutDetailsBinding;
import com.dravelio.ring.health.sleep.SleepTimeCalculator;
import com.dravelio.ring.health.workout.WorkOutDataType;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.detected.activity.DetectedActivity;
import com.dravelio.ring.health.workout.detected.dialog.WorkoutDetectedTipsDialog;
import com.dravelio.ring.user.strava.StravaHttpDelegate;
import com.dravelio.ring.user.strava.activity.StravaMainActivity;
import com.dravelio.ring.user.strava.dialog.PopTrainingPathShareDialog;

import app.workout.DetectedWorkout;

import heartrate.HeartRateScaleHelper;

import prefs.SharedPrefs;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import dialog.GoalReachedDialog;

import preferences.TimeFormatUtils;

import log.Logger;

import repository.WorkOutRecordsRepository;

import util.DateUtils2;
import util.FormatUtil;
import util.ToastUtils;
import util.UnitConverter;

import format.WorkoutFormatUtils;

import settings.DistanceUnitUtil;

import helper.LocationFileReader;
import app.util.JsonUtils;
import helper.PaceUtils;

public class PopularWorkOutDetailsActivity extends BaseVbActivity<ActivityPopularWorkoutDetailsBinding> {
    /**
     * Role slots, not fixed views. The layout methods re-point them, so the same slot can be the
     * large main value in one layout and a small grid cell in another. A null slot makes its bind
     * method skip that text.
     */
    TextView mainValue;
    TextView timeValue;
    TextView spareUnit;
    TextView stepsUnit;
    TextView distanceUnit;
    TextView paceUnit;
    TextView caloriesUnit;
    TextView heartRateUnit;
    TextView distanceTitle;
    TextView timeTitle;
    TextView caloriesTitle;
    TextView stepsTitle;
    TextView paceTitle;
    TextView heartRateTitle;
    TextView caloriesValue;
    TextView paceValue;
    TextView stepsValue;
    TextView heartRateValue;
    /**
     * Source of the record shown by loadData, found through the id from getRecordId.
     */
    WorkOutRecordsRepository recordRepository = new WorkOutRecordsRepository();
    /**
     * Kept as a field so the token-refresh callback can reach the delegate and retry the upload.
     */
    private StravaHttpDelegate stravaDelegate;
    /**
     * Read once, when the activity is created, and used for every distance and pace unit and for
     * the marathon rounding in setGoalValue.
     */
    private final boolean useImperial = DistanceUnitUtil.isImperial();

    private void applyGoalLayout(WorkOutDataType type, WorkOutRecordsEntity entity) {
        // Raw goal codes map to goal types here: 0 is pace, 1 is calories, 2 is time, 3 is
        // distance, and any other value means no goal.
        int goalRawType = entity.getGoalType();
        CRPGoalsType goalsType;
        switch (goalRawType) {
            case 0:
                goalsType = CRPGoalsType.PACE;
                break;
            case 1:
                goalsType = CRPGoalsType.CALORIES;
                break;
            case 2:
                goalsType = CRPGoalsType.TIME;
                break;
            case 3:
                goalsType = CRPGoalsType.DISTANCE;
                break;
            default:
                goalsType = CRPGoalsType.NOT_GOALS;
                break;
        }

        // The goal text is written into tvGoalValue before bindGoalViews clears distanceUnit,
        // which also points at tvGoalValue in the default layout. The distance binder therefore
        // cannot overwrite the goal text.
        setGoalValue(goalsType, WorkoutFormatUtils.getGoalTarget(goalsType, (int) entity.getGoalValue()));
        bindGoalViews();
        // With no goal, the default goal slots stay as bindGoalViews set them, and the main value
        // keeps showing distance.
        if (goalsType == CRPGoalsType.NOT_GOALS) {
            return;
        }
        // For the ALL and NO_PACE_AND_DISTANCE types a goal swaps its metric into the main value
        // position. A DISTANCE goal changes nothing, because distance already holds that position.
        switch (type) {
            case NO_PACE_AND_DISTANCE:
                bindGoalNoPace(goalsType);
                break;
            case NO_STEPS_PACE_DISTANCE:
                bindGoalNoStepsPace(goalsType);
                break;
            case ALL:
                bindTwoColumnGoal(goalsType);
                break;
            case NO_PACE:
                resetStatisticsColumns();
                break;
            default:
                break;
        }
    }

    private void showDetectedLayout() {
        // The statistics grid becomes one row with an undefined column count, so only the cells
        // left visible below share that row.
        binding.glStatisticsData.setRowCount(1);
        binding.glStatisticsData.setColumnCount(GridLayout.UNDEFINED);
        binding.tvDetectDate.setVisibility(View.VISIBLE);
        binding.layoutWorkoutDataOne.setVisibility(View.GONE);
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        binding.layoutWorkoutDataThree.setVisibility(View.GONE);
        binding.layoutWorkoutDataFour.setVisibility(View.GONE);
        binding.layoutWorkoutDataCaloriesOne.setVisibility(View.VISIBLE);
        binding.lineVerticalFour.setVisibility(View.VISIBLE);
        binding.layoutWorkoutDataSix.setVisibility(View.VISIBLE);
        binding.lineVerticalFive.setVisibility(View.VISIBLE);
        binding.layoutWorkoutDataSeven.setVisibility(View.VISIBLE);
        binding.tvGoalValue.setVisibility(View.VISIBLE);
        binding.avgHeartRate.llAvgHeartRate.setVisibility(View.GONE);
        // Calories are redirected to the detection-specific cell, because the regular calories
        // cell is hidden above.
        caloriesValue = binding.tvWorkoutDataOneValueDetect;
    }

    private boolean isFromHistory() {
        // Set by newIntent. Goal-reached dialogs are suppressed when the record is opened from
        // history.
        return this.getIntent().getBooleanExtra("extra_data_from_history", false);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void bindCalories(WorkOutRecordsEntity entity) {
        float calories = entity.getCalories();

        if (caloriesValue == null) return;
        // Negative calories are shown as 0 and also count as 0 toward the goal.
        if (calories < 0) calories = 0;
        caloriesValue.setText(FormatUtil.format(calories, "0"));
        if (caloriesUnit != null) caloriesUnit.setText(R.string.unit_calorie);
        if (caloriesTitle != null)
            caloriesTitle.setText(R.string.gps_training_goal_setting_calories_title);
        if (entity.getGoalType() != null && entity.getGoalType() == CRPGoalsType.CALORIES.getValue()) {
            // Progress is the percentage of the goal reached. For example, 250 kcal with a goal
            // value of 500 gives 50. Reaching 100 or more opens the goal-reached dialog.
            int progress = (int) (calories / entity.getGoalValue() * 100);
            binding.pbGoal.setProgress(progress);
            if (progress >= 100) {
                showGoalReachedDialog();
            }
        }
    }

    private void bindHeartRate(WorkOutRecordsEntity entity) {
        // A record with no maximum heart rate gets no heart-rate labels and no chart.
        if (entity.getMaxHr() == null) return;

        // Detected records hide the average heart-rate block in showDetectedLayout, so their
        // highest, lowest and average labels are not filled.
        if (entity.getIsDetected() == null || !entity.getIsDetected()) {
            WorkoutFormatUtils.setValueText(binding.avgHeartRate.tvHeartRateHighest, entity.getMaxHr());
            WorkoutFormatUtils.setValueText(binding.avgHeartRate.tvHeartRateLowest, entity.getMinHr());
            WorkoutFormatUtils.setValueText(binding.avgHeartRate.tvAverageHr, entity.getHeartRate());
        }

        if (entity.getMaxHr() == null) return;

        // The record stores its heart-rate samples as a JSON array of floats. An empty array hides
        // the chart.
        List<Float> list = JsonUtils.fromJson(entity.getHrList(), Float[].class);
        if (list.isEmpty()) {
            binding.avgHeartRate.chartHeartRate.setVisibility(View.GONE);
            return;
        }
        binding.avgHeartRate.chartHeartRate.initChart(0);
        binding.avgHeartRate.chartHeartRate.initAxisLeft();
        binding.avgHeartRate.chartHeartRate.getAxisLeft().setDrawLabels(false);
        binding.avgHeartRate.chartHeartRate.initXAxis();
        binding.avgHeartRate.chartHeartRate.getXAxis().setDrawAxisLine(false);
        // The y axis is padded by 10% on each side. For example, a max of 150 and a min of 100
        // give a top of 165 and a bottom of 90.
        binding.avgHeartRate.chartHeartRate.setMaxValue(entity.getMaxHr() + (float) entity.getMaxHr() * 0.1f);
        binding.avgHeartRate.chartHeartRate.getAxisLeft().setAxisMinimum(entity.getMinHr() - (float) entity.getMinHr() * 0.1f);

        int averageHrLineColor = ContextCompat.getColor(this, R.color.function_heart_assist_8_line);
        // The average line and the data line use the same color, and the fade drawable fills the
        // area under the curve.
        binding.avgHeartRate.chartHeartRate.addAverageLine(averageHrLineColor, entity.getHeartRate());
        Drawable fadeDrawable = ContextCompat.getDrawable(this, R.drawable.fade_heart_rate_chart);
        binding.avgHeartRate.chartHeartRate.setChartData(list, fadeDrawable, averageHrLineColor, 2);
        //-- 显示开始结束时间
        binding.avgHeartRate.tvStart.setText(WorkoutFormatUtils.formatStartTime(this, entity.getStartDate()));
        binding.avgHeartRate.tvEnd.setText(WorkoutFormatUtils.formatEndTime(this, entity.getEndDate()));
    }

    private void bindDetectedData(WorkOutRecordsEntity entity) {
        float calories = entity.getCalories();
        if (caloriesValue == null) return;
        if (calories < 0) calories = 0;
        StringBuilder sb = new StringBuilder();
        sb.append(FormatUtil.format(calories, "0"));
        // Calories and the kcal suffix go into one string, because the detected layout has no
        // separate unit view.
        String content = sb.append(getString(R.string.gps_training_kcal)).toString();
        binding.tvWorkoutDataOneValueDetect.setText(content);

        // The format resource is chosen by the device's 12- or 24-hour setting, and the start and
        // end times are joined with a hyphen.
        int timeFormatId = TimeFormatUtils.is12HourFormat(this) ? R.string.hour_minute_a_format : R.string.home_item_time_format;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(timeFormatId));

        String startTime = simpleDateFormat.format(entity.getStartDate());
        String endTime = simpleDateFormat.format(entity.getEndDate());
        String goalValue = startTime + "-" + endTime;
        binding.tvStartTime.setText(goalValue);

        String intensityText = getIntensityText(entity);
        binding.tvMedium.setText(intensityText);

        String format = getString(R.string.global_date_format_tag);
        String goalValue2 = DateUtils2.format(entity.getEndDate(), format);
        binding.tvDetectDate.setText(goalValue2);

        // In the detected layout tvGoalValue is made visible again and labels the main value,
        // which holds whole minutes set by bindTime.
        binding.tvGoalValue.setText(getString(R.string.unit_minute));
    }

    private void bindDistance(WorkOutRecordsEntity entity) {
        if (entity.getDistance() == null) return;
        int distanceMeter = entity.getDistance();
        // Distance is stored in meters and shown in miles or kilometers. For example, 2500 m shows
        // as 2.5 in metric with the "#.##" pattern.
        double distanceKmOrMile = useImperial ? UnitConverter.toMiles(distanceMeter) : distanceMeter / 1000.0;

        // Unlike the calories and time checks, the goal value must be positive here. For example,
        // 2500 against a goal value of 5000 gives a progress of 50.
        if (entity.getGoalType() != null && entity.getGoalType() == CRPGoalsType.DISTANCE.getValue() && entity.getGoalValue() > 0) {
            int progress = (int) ((float) distanceMeter / entity.getGoalValue() * 100);
            binding.pbGoal.setProgress(progress);
            if (progress >= 100) {
                showGoalReachedDialog();
            }
        }

        // mainValue is null in the no-pace layouts, so no distance text is written there.
        if (mainValue != null) {
            mainValue.setText(FormatUtil.format(distanceKmOrMile, "#.##"));
        }
        if (distanceUnit != null) {
            if (useImperial) {
                distanceUnit.setText(R.string.unit_miles);
            } else {
                distanceUnit.setText(R.string.unit_km);
            }
        }
        if (distanceTitle != null) {
            distanceTitle.setText(R.string.gps_training_goal_setting_distance_title);
        }
    }

    private void bindHeartRateZone(WorkOutRecordsEntity entity) {
        //-- 心率区间数据
        binding.heartRateZone.customHeartRateRange.setRangeData(entity);
        if (entity.getIsDetected() != null && entity.getIsDetected()) {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.llContent.setBackgroundColor(getResources().getColor(R.color.main_bg_ff));
            binding.heartRateZone.llHeartRateZone.setVisibility(View.GONE);
        }
        binding.heartRateZone.customHeartRateRange.setRangeData(entity);
        int totalMinutes;
        // 计算总分钟数
        if (entity.getLightMinutes() != null || entity.getWeightMinutes() != null || entity.getAerobicMinutes() != null || entity.getAnaerobicMinutes() != null || entity.getMaxMinutes() != null) {
            totalMinutes = entity.getLightMinutes() + entity.getWeightMinutes() + entity.getAerobicMinutes() + entity.getAnaerobicMinutes() + entity.getMaxMinutes();
        } else {
            Long end = entity.getEndDate().getTime();
            Long start = entity.getStartDate().getTime();
            totalMinutes = (int) Math.ceil((end - start) / (1000.0 * 60));
        }

        // A positive total is split into hours and minutes by the shared sleep-time formatter.
        // Zero or less shows the blank placeholder in both fields.
        if (totalMinutes > 0) {
            SleepTimeCalculator.showSleepTime(binding.heartRateZone.tvHeartRateHour, binding.heartRateZone.tvHeartRateMinute, totalMinutes);
        } else {
            binding.heartRateZone.tvHeartRateHour.setText(R.string.data_blank);
            binding.heartRateZone.tvHeartRateMinute.setText(R.string.data_blank);
        }

        // Segment colors and widths come from the same total, so the zone bar is proportional to
        // that duration.
        int[] colors = HeartRateScaleHelper.getWorkoutColors(this, entity, totalMinutes);
        float[] values = HeartRateScaleHelper.getWorkoutAxisValues(entity, totalMinutes);

        SegmentBarProxy segmentBarProxy = new SegmentBarProxy();
        segmentBarProxy.createBarView(binding.heartRateZone.sbvHeartRateZone, values, colors);
    }

    private void bindAvgHeartRate(WorkOutRecordsEntity entity) {
        if (heartRateValue != null) {
            WorkoutFormatUtils.setValueText(heartRateValue, entity.getHeartRate());
        }
        if (heartRateTitle != null) {
            heartRateTitle.setText(R.string.training_detail_item_avg_heart_rate_title);
        }
    }

    private void bindPace(WorkOutRecordsEntity entity) {
        if (entity.getDistance() == null) {
            return;
        }
        // s is the average speed in meters per second, and seconds is the time per kilometer. For
        // example, 3000 m in 900 s gives s of 3.33 and 300 seconds, which is 5:00 per km. In
        // imperial mode it is scaled by 1.6 toward a per-mile figure.
        float s = (float) entity.getDistance() / entity.getTrainingSeconds();
        float seconds = 0.0F;
        // A zero speed leaves seconds at 0, so the goal progress below stays at 0.
        if (0.0F < s) {
            seconds = 1000 / s;
            if (useImperial) {
                //-- 1 km = 0.621371192 英里
                //-- 1 英里 = 1.609344 km
                seconds *= 1.6f;
            }
        }

        // 目标比例
        if (entity.getGoalType() != null && entity.getGoalType() == CRPGoalsType.PACE.getValue()) {
            int progress = 0;
            if (0.0F < seconds) {
                // The pace goal is turned into seconds from its whole part (minutes) and its
                // fractional part before it is compared with the measured pace.
                float goalValue = WorkoutFormatUtils.getGoalTarget(CRPGoalsType.PACE, (int) entity.getGoalValue());
                BigDecimal bigDecimal = new BigDecimal(goalValue);
                int i = bigDecimal.intValue();
                BigDecimal subtract = bigDecimal.subtract(new BigDecimal(i));
                int value = i * 60 + (int) subtract.floatValue() * 100;
                int paceGoalSeconds = value * 2;
                Logger.debug("seconds: " + seconds);
                // Progress is the share by which the measured pace is below the goal figure. A
                // slower pace is clamped to 0.
                progress = (int) ((paceGoalSeconds - seconds) / paceGoalSeconds * 100f);
                if (progress < 0) {
                    progress = 0;
                }
            }
            Logger.debug("renderPace: " + progress);
            binding.pbGoal.setProgress(progress);
            // For pace goals the secondary progress marks the halfway point, and the dialog opens
            // from 50 instead of 100.
            binding.pbGoal.setSecondaryProgress(50);
            if (progress >= 50) { // 达成设置目标时间的50%以上判定为达成目标
                showGoalReachedDialog();
            }
        }

        // The displayed pace is formatted from the speed s, not from the seconds value used for
        // the goal.
        String pace = PaceUtils.formatPace(s, useImperial);
        if (paceValue != null) {
            paceValue.setText(pace);
        }
        if (paceTitle != null) {
            paceTitle.setText(R.string.training_detail_item_pace_title);
        }
        if (paceUnit != null) {
            if (useImperial) {
                paceUnit.setText(R.string.gps_training_goal_setting_pace_current_mi_unit);
            } else {
                paceUnit.setText(R.string.gps_training_goal_setting_pace_current_unit);
            }
        }
    }

    private void bindDisconnectTips(WorkOutRecordsEntity entity) {
        // saveTime is a millisecond timestamp of the disconnection. When it is set, a warning
        // banner shows its hour and minute, sharing is hidden, and both heart-rate sections get a
        // disconnect icon.
        if (entity.getSaveTime() != null && entity.getSaveTime() > 0) {
            Date disconnectedTime = new Date(entity.getSaveTime());
            binding.rlDisconnect.setVisibility(View.VISIBLE);
            binding.bar.ivShare.setVisibility(View.GONE);
            String disconnectHourAndMinute = DateUtils2.format(disconnectedTime, getString(R.string.hour_minute_format));
            binding.tvDisconnectTips.setText(getString(R.string.training_waring_tips_desc, disconnectHourAndMinute));
            binding.avgHeartRate.ivWorkoutHeartRateTitleDisconnect.setVisibility(View.VISIBLE);
            binding.heartRateZone.ivHeartRateZoneDisconnect.setVisibility(View.VISIBLE);
        }
    }

    private void bindWorkOutData(WorkOutRecordsEntity entity) {
        // The training type decides which metrics the layout has room for. For example,
        // NO_PACE_AND_DISTANCE drops the pace cell and moves time to the main value.
        WorkOutDataType dataType = WorkOutTrainingType.getWorkOutDataType(entity.getTrainingType());

        // Goal codes from 0 up to the distance code get the goal layout with a progress bar. Any
        // other code gets the plain layout for the training type.
        if (entity.getGoalType() != null && entity.getGoalType() >= 0 && entity.getGoalType() <= CRPGoalsType.DISTANCE.getValue()) {
            applyGoalLayout(dataType, entity);
        } else {
            bindViewsForType(dataType);
        }

        // Detected records replace whatever layout was chosen above with the no-pace slots and
        // then the compact detection layout. The order matters, because showDetectedLayout
        // re-points caloriesValue after bindViewsForType.
        if (entity.getIsDetected() != null && entity.getIsDetected()) {
            bindViewsForType(WorkOutDataType.NO_PACE_AND_DISTANCE);
            //-- detection layout
            showDetectedLayout();
            bindDetectedData(entity);
        } else {
            bindDistance(entity);
            bindPace(entity);
            bindSteps(entity);
            bindAvgHeartRate(entity);
        }
        // Time and calories are bound for every record, and both can open the goal-reached dialog
        // for their own goal types.
        bindTime(entity);
        bindCalories(entity);
    }

    private void bindSteps(WorkOutRecordsEntity entity) {
        if (stepsValue != null) {
            stepsValue.setText(String.valueOf(entity.getStep()));
        }
        if (stepsUnit != null) {
            // Steps have no unit, so the unit cell is cleared in case it holds a unit from a
            // swapped layout.
            stepsUnit.setText("");
        }
        if (stepsTitle != null) {
            stepsTitle.setText(R.string.gps_training_label_steps);
        }
    }

    private void openStravaLogin() {
        startActivity(new Intent(this, StravaMainActivity.class));
    }

    private void bindTime(WorkOutRecordsEntity entity) {
        int duration;
        // The stored training seconds are used when present. Otherwise the duration is derived
        // from the start and end timestamps through the detected-workout helpers.
        if (entity.getTrainingSeconds() != null) {
            duration = entity.getTrainingSeconds();
        } else {
            DetectedWorkout detectedWorkout = new DetectedWorkout();
            Long end = DetectedActivity.parseTime(detectedWorkout.formatTimestamp(entity.getEndDate().getTime()));
            Long start = DetectedActivity.parseTime(detectedWorkout.formatTimestamp(entity.getStartDate().getTime()));
            duration = (int) (end - start) * 60;
        }

        // Detected records show whole minutes, rounded up, instead of a formatted duration. For
        // example, a 90-second span shows 2.
        if (entity.getIsDetected() != null && entity.getIsDetected()) {
            Long end = entity.getEndDate().getTime();
            Long start = entity.getStartDate().getTime();
            int totalMinutes = (int) Math.ceil((end - start) / (1000.0 * 60));
            // timeValue is not null-checked. Every path through bindWorkOutData assigns it before
            // this runs.
            timeValue.setText(String.valueOf(totalMinutes));
        } else
            timeValue.setText(WorkoutFormatUtils.formatDuration(this, duration));
        if (spareUnit != null) {
            spareUnit.setText("");
        }
        if (timeTitle != null) {
            if (entity.getIsDetected() != null && entity.getIsDetected()) {
                // In the detected layout the time title shows the start date instead of a label.
                timeTitle.setText(DateUtils2.format(entity.getStartDate(), getString(R.string.physiological_year_month_day_format)));
            } else
                timeTitle.setText(R.string.gps_training_time);
        }
        if (entity.getGoalType() != null && entity.getGoalType() == CRPGoalsType.TIME.getValue()) {
            // For a time goal, progress is the duration divided by the goal value, as a
            // percentage.
            int progress = (int) ((float) duration / entity.getGoalValue() * 100);
            binding.pbGoal.setProgress(progress);
            if (progress >= 100) {
                showGoalReachedDialog();
            }
        }
    }

    private void showGoalReachedDialog() {
        // Records opened from history never open the dialog, so older records don't congratulate
        // again.
        if (!isFromHistory()) {
            new GoalReachedDialog(this, 2).show();
        }
    }

    /**
     * 显示检测提醒
     *
     * @param entity 训练记录
     */
    private void showDetectedTips(WorkOutRecordsEntity entity) {
        // The tips strip appears only for detected records. Its info icon opens the explanation
        // dialog wired in initBinding.
        if (entity.getIsDetected() != null && entity.getIsDetected()) {
            binding.clDetectedTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the launch intent. getRecordId reads extra_id, and isFromHistory reads
     * extra_data_from_history.
     */
    public static Intent newIntent(Context context, int recordId, int trainingType, int goalType, boolean fromHistory) {
        Intent intent = new Intent(context, PopularWorkOutDetailsActivity.class);
        intent.putExtra("extra_id", recordId);
        intent.putExtra("training_type", trainingType);
        intent.putExtra("extra_band_data_type", goalType);
        intent.putExtra("extra_data_from_history", fromHistory);
        return intent;
    }

    private void bindDefaultViews() {
        // The plain layout has no goal, so the bar is hidden. The distance unit goes into
        // tvGoalValue, since no goal text needs it.
        binding.pbGoal.setVisibility(View.GONE);
        mainValue = binding.tvMainValue;
        distanceUnit = binding.tvGoalValue;
        timeValue = binding.tvCountTime;
        // spareUnit has a view only in the calories-goal layout without steps and pace.
        spareUnit = null;
        caloriesValue = binding.tvWorkoutDataOneValue;
        caloriesUnit = binding.tvWorkoutDataOneUnit;
        paceValue = binding.tvWorkoutDataTwoValue;
        paceUnit = binding.tvWorkoutDataTwoUnit;
        stepsValue = binding.tvWorkoutDataThreeValue;
        stepsUnit = binding.tvWorkoutDataThreeUnit;
        heartRateValue = binding.tvWorkoutDataFourValue;
        heartRateUnit = binding.tvWorkoutDataFourUnit;
    }

    private void bindGoalViews() {
        // Same slots as the default layout, but the progress bar is shown and distanceUnit is
        // cleared so the goal text in tvGoalValue is kept.
        binding.pbGoal.setVisibility(View.VISIBLE);
        mainValue = binding.tvMainValue;
        distanceUnit = null;
        timeValue = binding.tvCountTime;
        spareUnit = null;
        caloriesValue = binding.tvWorkoutDataOneValue;
        caloriesUnit = binding.tvWorkoutDataOneUnit;
        paceValue = binding.tvWorkoutDataTwoValue;
        paceUnit = binding.tvWorkoutDataTwoUnit;
        stepsValue = binding.tvWorkoutDataThreeValue;
        stepsUnit = binding.tvWorkoutDataThreeUnit;
        heartRateValue = binding.tvWorkoutDataFourValue;
        heartRateUnit = binding.tvWorkoutDataFourUnit;
    }

    private void bindNoPaceViews() {
        resetStatisticsColumns();
        // Time takes over the main value. The small time view is made INVISIBLE, not GONE, so the
        // surrounding layout keeps its space.
        binding.tvCountTime.setVisibility(View.INVISIBLE);
        binding.tvGoalValue.setVisibility(View.GONE);
        // With no distance slot, bindDistance writes no value and no unit in this layout.
        mainValue = null;
        distanceUnit = null;
        timeValue = binding.tvMainValue;
        spareUnit = null;
    }

    private void resetStatisticsColumns() {
        // Four columns in the grid, with the pace cell hidden.
        binding.glStatisticsData.setColumnCount(4);
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
    }

    private void bindNoStepsPaceViews() {
        bindNoPaceViews();
        // Also hides the steps cell. stepsValue still points at it, so the steps text goes into a
        // hidden view.
        binding.layoutWorkoutDataThree.setVisibility(View.GONE);
    }

    private void bindTwoColumnGoal(CRPGoalsType goalType) {
        // The ALL type uses a two-column grid. The goal metric is swapped into tvMainValue, and
        // distance moves to the slot that metric vacated.
        binding.glStatisticsData.setColumnCount(2);
        switch (goalType) {
            case TIME:
                mainValue = binding.tvCountTime;
                // For a time goal, distance moves to the small time view and its unit to a
                // separate unit view, because tvGoalValue holds the goal text.
                binding.tvDistanceUnit.setVisibility(View.VISIBLE);
                distanceUnit = binding.tvDistanceUnit;
                timeValue = binding.tvMainValue;
                break;
            case PACE:
                mainValue = binding.tvWorkoutDataTwoValue;
                distanceUnit = binding.tvWorkoutDataTwoUnit;
                distanceTitle = binding.tvWorkoutDataTwoTitle;
                // The pace unit is dropped because the main value position has no pace unit view.
                // The vacated pace cell now labels distance.
                paceUnit = null;
                paceValue = binding.tvMainValue;
                break;
            case CALORIES:
                mainValue = binding.tvWorkoutDataOneValue;
                distanceUnit = binding.tvWorkoutDataOneUnit;
                distanceTitle = binding.tvWorkoutDataOneTitle;
                caloriesValue = binding.tvMainValue;
                // Calories in the main value position have no unit view. The vacated calories cell
                // now shows distance with its own unit and title.
                caloriesUnit = null;
                break;
            default:
                break;
        }
    }

    private void bindGoalNoPace(CRPGoalsType goalType) {
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        binding.glStatisticsData.setColumnCount(4);
        // These types have no distance, so only time or calories can take the main value position.
        mainValue = null;
        switch (goalType) {
            case TIME:
                timeValue = binding.tvMainValue;
                binding.tvCountTime.setVisibility(View.INVISIBLE);
                break;
            case CALORIES:
                // The calories cell is hidden because calories now fill the main value position.
                binding.layoutWorkoutDataOne.setVisibility(View.GONE);
                caloriesValue = binding.tvMainValue;
                caloriesUnit = null;
                break;
            default:
                break;
        }
    }

    private void bindGoalNoStepsPace(CRPGoalsType goalType) {
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        binding.layoutWorkoutDataThree.setVisibility(View.GONE);
        binding.glStatisticsData.setColumnCount(4);
        mainValue = null;
        switch (goalType) {
            case TIME:
                timeValue = binding.tvMainValue;
                binding.tvCountTime.setVisibility(View.INVISIBLE);
                break;
            case CALORIES:
                // For a calories goal, time moves into the calories cell, which stays visible here
                // with its unit and title slots. Calories take the main value position.
                timeValue = binding.tvWorkoutDataOneValue;
                spareUnit = binding.tvWorkoutDataOneUnit;
                timeTitle = binding.tvWorkoutDataOneTitle;
                caloriesValue = binding.tvMainValue;
                binding.tvCountTime.setVisibility(View.INVISIBLE);
                caloriesUnit = null;
                break;
            default:
                break;
        }
    }

    private void bindViewsForType(WorkOutDataType dataType) {
        // Always starts from the default slots, so an earlier layout's re-pointing does not carry
        // over.
        bindDefaultViews();
        switch (dataType) {
            case NO_PACE_AND_DISTANCE:
                bindNoPaceViews();
                break;
            case NO_STEPS_PACE_DISTANCE:
                bindNoStepsPaceViews();
                break;
            case NO_PACE:
                resetStatisticsColumns();
                break;
            default:
                break;
        }
    }

    public void showToast(Drawable icon, @StringRes int text) {
        ToastUtils.show(this, text);
    }

    /**
     * 训练目标显示
     */
    public void setGoalText(String text) {
        binding.tvGoalValue.setText(text);
    }

    /**
     * 训练目标显示
     *
     * @param goalType  目标类型
     * @param goalValue 目标值
     */
    public void setGoalValue(CRPGoalsType goalType, float goalValue) {
        // The marathon presets are rounded goal values, replaced here by the exact distances: 13
        // becomes 13.11 mi and 42 becomes 42.195 km.
        String unit;
        if (useImperial) {
            unit = getString(R.string.unit_miles);
            if (goalValue == 13)
                goalValue = (float) 13.11; //-- half marathon
            if (goalValue == 26)
                goalValue = (float) 26.22; //-- full marathon
        } else {
            unit = getString(R.string.unit_km);
            if (goalValue == 21)
                goalValue = (float) 21.0975; //-- half marathon
            if (goalValue == 42)
                goalValue = (float) 42.195; //-- full marathon
        }
        // With no goal, only the distance unit is shown, with no slash.
        String target = unit;
        if (goalType != CRPGoalsType.NOT_GOALS) {
            switch (goalType) {
                case TIME:
                    // Time goals are in minutes. For example, 30 becomes 1800 seconds before
                    // formatting.
                    target = WorkoutFormatUtils.formatDuration(this, (int) goalValue * 60);
                    break;
                case PACE:
                    // Pace goals use the whole part as minutes and the fractional part times 100,
                    // truncated, as seconds. For example, 5.5 becomes 5 and 50.
                    BigDecimal bigDecimal = new BigDecimal(goalValue);
                    int i = bigDecimal.intValue();
                    BigDecimal subtract = bigDecimal.subtract(new BigDecimal(i));
                    target = LocationFileReader.formatPace(i, (int) (subtract.floatValue() * 100));
                    break;
                case CALORIES:
                    target = (int) goalValue + getString(R.string.unit_calorie);
                    break;
                case DISTANCE:
                    target = FormatUtil.format(goalValue, "0.00") + unit;
                    break;
                default:
                    break;
            }
            // The slash makes the goal read as a target after the current value, as in "/5.00km".
            target = "/" + target;
        }

        setGoalText(target);
    }

    @Override
    protected void initBinding() {
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main_bg_ff));
        // The info icon on the detected-tips strip opens the explanation dialog.
        binding.ivWorkoutDetectedTips.setOnClickListener(v -> WorkoutDetectedTipsDialog.show(this));
        //-- 分享图片
        binding.bar.ivShare.setOnClickListener(view -> {
            PopTrainingPathShareDialog shareDialog = new PopTrainingPathShareDialog(this);
            shareDialog.show();
            shareDialog.setOnDoneClickListener(new PopTrainingPathShareDialog.OnDoneClickListener() {
                @Override
                public void onSaveClick(String msg) {
                    // An empty message from the save action counts as a failed save.
                    if (TextUtils.isEmpty(msg)) {
                        showToast(null, R.string.workout_share_fail);
                        return;
                    }
                    showToast(null, R.string.workout_share_success);
                }

                @Override
                public void onShareClick() {

                }

                @Override
                public void onStravaClick() {
                    // The Strava option uploads this screen's record.
                    shareToStrava(getRecordId());
                }
            });
        });
    }
    @Override
    protected void initViewModel() {
    }
    @Override
    protected boolean isStatueBarTranslucent() {
        return true;
    }

    @Override
    protected void loadData() {
        // Without a stored record for the id, nothing is bound and the screen keeps its initial
        // layout.
        WorkOutRecordsEntity entity = recordRepository.findById(getRecordId());
        if (entity == null) {
            return;
        }
        //-- 不是检测数据则显示分享
        if (entity.getIsDetected() == null || entity.getIsDetected() != null && !entity.getIsDetected()) {
            binding.bar.ivShare.setVisibility(View.VISIBLE);
        }
        setTitle(entity.getTrainingType());
        // The zone section is bound first. Then the metrics, so the goal dialog logic runs after
        // the layout is set. The disconnect banner comes last so its hidden share button is final.
        bindHeartRateZone(entity);
        bindWorkOutData(entity);
        bindHeartRate(entity);
        showDetectedTips(entity);
        bindDisconnectTips(entity);
    }

    public String getIntensityText(WorkOutRecordsEntity entity) {
        int totalStep = entity.getStep();
        Long start = entity.getStartDate().getTime();
        Long end = entity.getEndDate().getTime();
        // Intensity is the average steps per minute over the span, rounded up to whole minutes: 49
        // or less is inactive, up to 99 is little, up to 149 is medium, and above that is high.
        // For example, 3000 steps over 25 minutes gives 120, which is medium.
        int totalMinutes = (int) Math.ceil((end - start) / (1000.0 * 60));
        // A zero-minute span returns inactive before the division below.
        if (totalMinutes == 0) {
            return getResources().getString(R.string.workout_detected_intensity_inactive);
        }

        int defaultAvgStep = totalStep / totalMinutes;
        if (defaultAvgStep <= 49) {
            return getResources().getString(R.string.workout_detected_intensity_inactive);
        } else if (defaultAvgStep <= 99) {
            return getResources().getString(R.string.workout_detected_intensity_little);
        } else if (defaultAvgStep <= 149) {
            return getResources().getString(R.string.workout_detected_intensity_medium);
        } else {
            return getResources().getString(R.string.workout_detected_intensity_high);
        }
    }

    public void shareToStrava(long recordId) {
        WorkOutRecordsEntity entity = new WorkOutRecordsRepository().findById(recordId);
        // Shared ids are stored as one string of "<id>" tokens. The brackets keep id 1 from
        // matching inside "<12><15>".
        String sharedTrainings = SharedPrefs.getInstance().getString("strava_shared_training_ids_key", "");
        //---------- Check repeat Share training ------------
        if (sharedTrainings.contains("<" + recordId + ">")) {
            showToast(null, R.string.strava_share_already_shared);
            return;
        }
        if (entity == null) return;
        //---With no Strava token -> open Strava login---
        String accessToken = SharedPrefs.getInstance().getString("access_token", "");
        // Without a stored access token the Strava login screen opens instead of uploading.
        if (accessToken.isEmpty()) {
            openStravaLogin();
            return;
        }

        stravaDelegate = new StravaHttpDelegate(new StravaHttpDelegate.CallBack() {
            @Override
            public void onStravaOauthInvalid() {
                // An expired authorization shows a toast and sends the user back to the login
                // screen.
                showToast(null, R.string.strava_oauth_out_of_date);
                //-- 跳转登录
                openStravaLogin();
            }

            @Override
            public void onTokenRefreshed() {
                // Retries the same upload once the delegate reports a refreshed token.
                stravaDelegate.createActivityPop(entity);
            }

            @Override
            public void onUploadSuccess(String msg) {
                showToast(getResources().getDrawable(R.drawable.ic_workout_share_success), R.string.strava_share_succeed);
                // The id is added to the shared list only after a successful upload, so failed
                // uploads can be retried.
                String sharedTrainingIds = SharedPrefs.getInstance().getString("strava_shared_training_ids_key", "") + "<" + recordId + ">";
                SharedPrefs.getInstance().putString("strava_shared_training_ids_key", sharedTrainingIds);
            }

            @Override
            public void onUploadFailed(String msg) {
                showToast(getResources().getDrawable(R.drawable.ic_workout_share_defeat), R.string.strava_share_failed);
            }
        });
        stravaDelegate.createActivityPop(entity);
    }

    public long getRecordId() {
        // Widens the int extra to long. A missing extra gives -1.
        return this.getIntent().getIntExtra("extra_id", -1);
    }

    @Override
    public void setTitle(int trainingType) {
        binding.bar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.bar.tvToolbarTitle.setText(R.string.training_records_title);
        binding.bar.toolbar.setNavigationOnClickListener(this::onBackClick);
        // The name array is indexed in the same order as the WorkOutTrainingType constants and
        // must have at least as many entries. A training type with no matching constant keeps the
        // generic records title.
        String[] names = getResources().getStringArray(R.array.training_names128);
        for (int i = 0; i < WorkOutTrainingType.values().length; i++) {
            if (trainingType == WorkOutTrainingType.values()[i].getValue()) {
                binding.bar.tvToolbarTitle.setText(names[i]);
            }
        }
    }
}
