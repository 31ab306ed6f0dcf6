/*
 * Builds a recovery detail screen for one date: a recovery score with its grade and text, the
 * previous day's activity against its goals, and sleep figures fed by two sleep view models. The
 * date lives in the fragment arguments under "extra_date". getDate reads it and refreshData
 * rewrites it. get30DaySleepData writes the 30-day HRV and minimum heart rate baselines that
 * showHrvValue and showHeartRateValue compare each new value against. Dragging the sleep handle
 * shows one segment's duration. Releasing it starts a three-second timer that restores the total
 * and resets the handle, and a new drag cancels that timer.
 */
package com.dravelio.ring.health.recovery;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.RecoveryEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;
import com.dravelio.ring.databinding.FragmentRecoveryDetailBinding;
import com.dravelio.ring.health.sleep.SleepDayViewModel;
import com.dravelio.ring.health.sleep.SleepStaticsViewModel;
import com.dravelio.ring.health.sleep.SleepTimeCalculator;
import com.dravelio.ring.health.sleep.SleepViewBinder;
import com.dravelio.ring.health.sleep.utils.SleepDataUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.health.convert.HeartRateEntityMapper;
import app.health.convert.HrvEntityMapper;

import repository.ActivityRepository;
import repository.RecoveryRepository;
import repository.SleepRepository;

import log.Logger;
import sleep.SleepSegment;
import util.DateUtils2;
import util.DensityUtils;
import util.FormatUtil;
import progress.GoalProgressBinder;
import scheduler.MainThreadScheduler;

public class RecoveryDetailFragment extends BaseVbFragment<FragmentRecoveryDetailBinding> {

    /**
     * Holds the timer subscription started when the handle is released. It is disposed when a new
     * drag starts and in onDestroyView.
     */
    private Disposable redisplayDisposable;
    /**
     * Index of the last non-gap segment shown by showScrollHighlight; -1 means none has been shown
     * yet.
     */
    private int highlightedSegment = -1;
    /**
     * Zero means no baseline was found, and the comparison views are then left untouched.
     */
    int averageHrv30 = 0;
    int averageMinHeartRate30 = 0;
    ActivityEntity activityEntity;
    private SleepDayViewModel sleepDayViewModel;
    /**
     * Last value from the total sleep time LiveData, shown again when a drag lands on no segment
     * or the redisplay timer fires.
     */
    private int totalSleepTime;

    private SleepStaticsViewModel sleepStaticsViewModel;

    /**
     * The entity is bound only when its date falls on the same day as the shown date. refreshData
     * runs in every case, including a null entity.
     */
    private void onRecoveryEntityChanged(RecoveryEntity recovery) {
        if (recovery != null) {
            if (DateUtils2.isSameDay(recovery.getDate(), getDate())) {
                bindRecoveryEntity(recovery);
            }
        }
        refreshData(getDate());
    }

    /**
     * Negative values are ignored. The difference is an integer percent truncated toward zero: hrv
     * 40 against an average of 50 gives -10*100/50 = -20, which shows a down arrow with 20 and
     * keeps the "good" grade. Hrv 39 gives -22, which is below -20 and switches the grade to "pay
     * attention".
     */
    private void showHrvValue(Integer hrv) {
        if (hrv < 0) {
            return;
        }
        binding.tvHrvBpm.setText(String.valueOf(hrv));

        int diff = 0;
        if (averageHrv30 != 0) {
            diff = (hrv - averageHrv30) * 100 / averageHrv30;
            binding.tvHrvAvg.setVisibility(View.VISIBLE);
            binding.tvHrvGrade.setVisibility(View.VISIBLE);
            // The grade is reset to "good" first so a value from an earlier call does not linger.
            // Only a drop of more than 20 percent overrides it.
            binding.tvHrvGrade.setText(requireContext().getString(R.string.recovery_data_type_good));
            if (diff < 0) {
                binding.tvHrvAvg.setText(requireContext().getString(R.string.recovery_than_avg, requireContext().getString(R.string.recovery_triangular_arrow_down, "") + Math.abs(diff)));
                if (diff < -20) {
                    binding.tvHrvGrade.setText(requireContext().getString(R.string.recovery_date_type_pay_attention));
                }
            } else {
                binding.tvHrvAvg.setText(requireContext().getString(R.string.recovery_than_avg, requireContext().getString(R.string.recovery_triangular_arrow_up, "") + Math.abs(diff)));
            }
        }
    }

    /**
     * Shows the activity data of the day before the selected date.
     */
    private void updateActivityView() {
        // Uses the day before the selected date, not the selected date itself.
        Date date = DateUtils2.addDays(getDate(), -1);
        activityEntity = ActivityRepository.getInstance().queryByDate(date);
        if (activityEntity == null) {
            // With no record, the progress view is zeroed and the text views keep whatever they
            // showed before.
            GoalProgressBinder.bind(binding.recoveryActivity.goalProgressView, 0F, 0F, 0F, true);
            return;
        }
        binding.tvActivitySteps.setText(FormatUtil.formatInteger(activityEntity.getSteps()));
        // Multiplying by 1F forces float division, so 4000 steps against a goal of 8000 gives 50.0
        // rather than 0.
        float mStepPercent = activityEntity.getSteps() * 1F / activityEntity.getGoalSteps() * 100;
        float mKcalPercent = activityEntity.getCalories() / activityEntity.getGoalCalories() * 100;
        float mDurationPercent = activityEntity.getTime() * 1F / activityEntity.getGoalDuration() * 100;
        binding.tvActivityGoal.setVisibility(View.VISIBLE);
        binding.tvActivityGoal.setText(requireContext().getString(R.string.recovery_goal_achieved, FormatUtil.formatDecimal(mStepPercent, "0") + "%"));
        GoalProgressBinder.bind(binding.recoveryActivity.goalProgressView, mStepPercent, mKcalPercent, mDurationPercent, true);

        // A zero count shows the blank placeholder string instead of "0".
        if (activityEntity.getSteps() == 0) {
            binding.recoveryActivity.include.tvSteps.setText(R.string.data_blank);
        } else {
            binding.recoveryActivity.include.tvSteps.setText(String.valueOf(activityEntity.getSteps()));
        }

        if (activityEntity.getCalories() == 0) {
            binding.recoveryActivity.include.tvCalories.setText(R.string.data_blank);
        } else {
            binding.recoveryActivity.include.tvCalories.setText(FormatUtil.formatDecimal(activityEntity.getCalories(), "0"));
        }
        if (activityEntity.getTime() == 0) {
            binding.recoveryActivity.include.tvDuration.setText(R.string.data_blank);
        } else {
            binding.recoveryActivity.include.tvDuration.setText(FormatUtil.formatInteger(activityEntity.getTime()));
        }
        // Goal suffixes read like "/8000 " followed by the unit string, and sit beside the
        // achieved values.
        binding.recoveryActivity.include.tvStepsGoal.setText("/" + activityEntity.getGoalSteps() + " " + getString(R.string.unit_step));
        binding.recoveryActivity.include.tvCaloriesGoal.setText("/" + activityEntity.getGoalCalories() + " " + getString(R.string.unit_calorie));
        binding.recoveryActivity.include.tvDurationGoal.setText("/" + activityEntity.getGoalDuration() + " " + getString(R.string.unit_minute));
    }

    /**
     * A value below the 30-day baseline is graded good, and an equal or higher one gets "pay
     * attention". For example, 55 against 60 gives -5*100/60 = -8 after truncation, which shows a
     * down arrow with 8.
     */
    private void showHeartRateValue(Integer mHeartRate) {
        if (mHeartRate < 0) {
            return;
        }
        binding.tvHeartBpm.setText(String.valueOf(mHeartRate));
        int diff = 0;
        if (averageMinHeartRate30 != 0) {
            diff = (mHeartRate - averageMinHeartRate30) * 100 / averageMinHeartRate30;
            binding.tvHeartAvg.setVisibility(View.VISIBLE);
            binding.tvHeartGrade.setVisibility(View.VISIBLE);

            if (diff < 0) {
                binding.tvHeartAvg.setText(requireContext().getString(R.string.recovery_than_avg, requireContext().getString(R.string.recovery_triangular_arrow_down, "") + Math.abs(diff)));
                binding.tvHeartGrade.setText(requireContext().getString(R.string.recovery_data_type_good));
            } else {
                binding.tvHeartAvg.setText(requireContext().getString(R.string.recovery_than_avg, requireContext().getString(R.string.recovery_triangular_arrow_up, "") + Math.abs(diff)));
                binding.tvHeartGrade.setText(requireContext().getString(R.string.recovery_date_type_pay_attention));
            }
        }
    }

    /**
     * A fresh repository instance queries by the shown date. If nothing is stored, the recovery
     * views keep their layout defaults.
     */
    private void loadRecoveryEntity() {
        RecoveryRepository recoveryRepository = new RecoveryRepository();
        RecoveryEntity entity = recoveryRepository.queryByDate(getDate());
        if (entity != null) {
            bindRecoveryEntity(entity);
        }
    }

    /**
     * Grades by score: 90 and above is excellent, 75 to 89 good, 60 to 74 uses recovery_mediun,
     * and anything lower is poor. For example, 74 falls to recovery_mediun.
     */
    private void bindRecoveryEntity(RecoveryEntity recovery) {
        binding.recoveryProgressChart.setBar1Progress(recovery.getScore().floatValue());
        binding.tvRecoveryScore.setText(recovery.getScore().toString());
        int score = recovery.getScore();
        if (score >= 90) {
            binding.tvRecoveryValue.setText(R.string.recovery_excellent);
        } else if (75 <= score) {
            binding.tvRecoveryValue.setText(R.string.recovery_good);
        } else if (60 <= score) {
            binding.tvRecoveryValue.setText(R.string.recovery_mediun);
        } else {
            binding.tvRecoveryValue.setText(R.string.recovery_poor);
        }
        binding.tvRecoveryTitle.setText(recovery.getTitle());
        binding.tvRecoveryTitle.setVisibility(View.VISIBLE);
        // Description, suggestion and encouragement are joined with no separator between them.
        binding.tvRecoveryDesc.setText(recovery.getDesc() + recovery.getSuggest() + recovery.getEncourage());
        binding.tvAiInfo.setVisibility(View.VISIBLE);
        binding.svRecoveryDesc.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initBinding() {
        // Runs 30 days of repository queries synchronously before the sections below are filled.
        get30DaySleepData();
        binding.ivRestHeartTips.setOnClickListener(view -> onRestHeartTipsClick(view));
        //活动
        updateActivityView();
        //恢复
        loadRecoveryEntity();
        //睡眠
        initSegmentedView();
        initHandleView();
        initSleepRatio();
        registerEvent();
    }

    @Override
    protected void initViewModel() {
        // The view models are constructed directly with the application context, so each fragment
        // instance gets its own.
        sleepDayViewModel = new SleepDayViewModel((Application) RingApplication.getAppContext());
        sleepStaticsViewModel = new SleepStaticsViewModel((Application) RingApplication.getAppContext());
    }

    @Override
    protected void loadData() {
        // A date change only scrolls the content back to the top; the emitted date is not used.
        RingApplication.eventViewModel.dateChangeEvent.observe(getViewLifecycleOwner(), date -> scrollToTop(date));
        binding.setSleepViewModel(sleepStaticsViewModel);
        binding.setSleepDayViewModel(sleepDayViewModel);
        // Both view models load statistics for the shown date, and their results arrive through
        // the LiveData observed below.
        sleepStaticsViewModel.getSleepStatisticsData(getDate());
        sleepDayViewModel.getSleepStatisticsData(getDate());

        // Stored so the total can be restored after a segment has been highlighted.
        sleepDayViewModel.getTotalSleepTime().observe(getViewLifecycleOwner(), time -> {
            totalSleepTime = time;
            Logger.debug("RecoveryLog:::time " + time);
            setSleepTime(time);
        });

        sleepStaticsViewModel.getSleepRatio().observe(getViewLifecycleOwner(), sleepRatio -> {
            binding.recoverySleepRatio.pcSleepRatio.setSleepRatio(sleepRatio);
            renderSleepRatio(sleepRatio);
        });
        // The segment list feeds the segmented view, which showScrollHighlight later queries by
        // position.
        sleepDayViewModel.getSleepSegmentList().observe(getViewLifecycleOwner(), binding.recoverySleep.sleepSegmentedView::setSegmentList);

        sleepStaticsViewModel.getSleepMinHeartRateValue().observe(getViewLifecycleOwner(), mHeartRate -> {
            showHeartRateValue(mHeartRate);
        });

        sleepStaticsViewModel.getSleepAverageHrvValue().observe(getViewLifecycleOwner(), hrvValue -> {
            showHrvValue(hrvValue);
        });

        sleepStaticsViewModel.getSleepQuality().observe(getViewLifecycleOwner(), sleepQuality -> {
            setSleepQuality((int) sleepQuality);
        });

        sleepDayViewModel.getNapTime().observe(getViewLifecycleOwner(), aLong -> bindNapTime(aLong));
        sleepDayViewModel.getLongSleepTimeLiveData().observe(getViewLifecycleOwner(), aLong -> bindSleepTime(aLong));
    }

    /**
     * Index 0 is restful, 1 light and 2 REM. Fewer than three entries show zeros everywhere.
     */
    private void renderSleepRatio(int[] sleepRatio) {
        if (sleepRatio.length < 3) {
            SleepTimeCalculator.showSleepTime(binding.recoverySleepRatio.tvRestfulHour, binding.recoverySleepRatio.tvRestfulMinute, binding.recoverySleepRatio.tvRestfulPercent, binding.recoverySleepRatio.tvRestfulPercentNoData, 0, 0);
            SleepTimeCalculator.showSleepTime(binding.recoverySleepRatio.tvLightHour, binding.recoverySleepRatio.tvLightMinute, binding.recoverySleepRatio.tvLightPercent, binding.recoverySleepRatio.tvLightPercentNoData, 0, 0);
            SleepTimeCalculator.showSleepTime(binding.recoverySleepRatio.tvRemHour, binding.recoverySleepRatio.tvRemMinute, binding.recoverySleepRatio.tvRemPercent, binding.recoverySleepRatio.tvRemPercentNoData, 0, 0);
            return;
        }
        int mRestfulSleep = sleepRatio[0];
        int mLightSleep = sleepRatio[1];
        int mRemSleep = sleepRatio[2];
        // Percentages are truncated and the last stage takes the remainder, so the three always
        // add up to 100. For 100, 200 and 50 minutes the total is 350, giving restful 28, light 57
        // and REM 15. When REM is zero, light takes the remainder instead. With all stages zero
        // the float division yields NaN, which casts to 0, so light shows 100.
        float total = mRestfulSleep + mLightSleep + mRemSleep;
        int mRestfulSleepProportion = (int) (mRestfulSleep * 100F / total);
        int mLightSleepProportion = 0;
        if (mRemSleep == 0) {
            mLightSleepProportion = 100 - mRestfulSleepProportion;
        } else {
            mLightSleepProportion = (int) (mLightSleep * 100F / total);
        }
        int mRemSleepProportion = 100 - mRestfulSleepProportion - mLightSleepProportion;
        SleepTimeCalculator.showSleepTime(binding.recoverySleepRatio.tvRestfulHour, binding.recoverySleepRatio.tvRestfulMinute, binding.recoverySleepRatio.tvRestfulPercent, binding.recoverySleepRatio.tvRestfulPercentNoData, mRestfulSleep, mRestfulSleepProportion);
        SleepTimeCalculator.showSleepTime(binding.recoverySleepRatio.tvLightHour, binding.recoverySleepRatio.tvLightMinute, binding.recoverySleepRatio.tvLightPercent, binding.recoverySleepRatio.tvLightPercentNoData, sleepRatio[1], mLightSleepProportion);
        SleepTimeCalculator.showSleepTime(binding.recoverySleepRatio.tvRemHour, binding.recoverySleepRatio.tvRemMinute, binding.recoverySleepRatio.tvRemPercent, binding.recoverySleepRatio.tvRemPercentNoData, sleepRatio[2], mRemSleepProportion);
    }

    /**
     * Averages the nightly HRV and minimum heart rate over the last 30 days.
     */
    private void get30DaySleepData() {
        // Day offset 0 is the selected date itself, so the window covers it and the 29 days
        // before. Days without sleep records are skipped.
        int hrNumber = 0;
        int hrvNumber = 0;
        int hrSumValue = 0;
        int hrvSumValue = 0;
        for (int i = 0; i < 30; i++) {
            Date temp = DateUtils2.addDays(getDate(), -i);
            int sleepStartTime = 0;
            int sleepEndTime = 0;
            SleepRepository sleepRepository = SleepRepository.getInstance();
            List<SleepEntity> sleepEntities = sleepRepository.findByDate(temp);
            if (sleepEntities == null || sleepEntities.isEmpty()) {
                continue;
            }
            // The night spans the first record's fall-asleep time to the last record's wake-up
            // time. With a single record, both come from it.
            for (int j = 0; j < sleepEntities.size(); j++) {
                SleepEntity entity = sleepEntities.get(j);
                if (j == 0) {
                    sleepStartTime = entity.getFallAsleepTime();
                }
                if (j == sleepEntities.size() - 1) {
                    sleepEndTime = entity.getWakeUpTime();
                }
            }
            List<Float> hrv = HrvEntityMapper.loadHrvRange(temp, sleepStartTime, sleepEndTime);
            int value = 0;
            int validCount = 0;
            for (int j = 0; j < hrv.size(); j++) {
                int hrvValue = hrv.get(j).intValue();
                if (hrvValue > 0) {
                    value += hrvValue;
                    validCount++;
                }
            }
            if (validCount != 0) {
                hrvNumber++;
                // Each night's HRV is the integer mean of its positive samples. The baseline is
                // then the integer mean of those nightly means, counting only nights that had
                // samples.
                value = value / validCount;
                hrvSumValue += value;
            }

            List<Float> heartRates = HeartRateEntityMapper.loadHeartRateRange(temp, sleepStartTime, sleepEndTime);

            // A night with no positive heart rate adds 0 to the sum but is not counted. For
            // example, nightly minimums of 50, 54 and none give 104 / 2 = 52.
            int heartRateValue = minPositiveValue(heartRates);
            if (heartRateValue != 0) {
                hrNumber++;
            }
            hrSumValue += heartRateValue;
        }
        // The averages are assigned only when at least one night counted, so a recompute that
        // finds no data keeps the previous baseline.
        if (hrNumber > 0) {
            averageMinHeartRate30 = hrSumValue / hrNumber;
        }
        if (hrvNumber > 0) {
            averageHrv30 = hrvSumValue / hrvNumber;
        }

        Logger.debug("get30DaySleepData:::averageHrv30 " + averageHrv30 + " averageMinHR30 " + averageMinHeartRate30);
    }

    /**
     * A positive score shows the number and its description. Zero or less shows the blank
     * placeholder, and the grade view keeps its earlier visibility and text.
     */
    private void setSleepQuality(int score) {
        String sleepQuality;
        String sleepQualityGrade = getString(R.string.data_blank);
        if (score > 0) {
            binding.tvSleepQualityGrade.setVisibility(View.VISIBLE);
            binding.tvSleepQualityGrade.setText(SleepDataUtil.getSleepQualityDescription(requireContext(), score));
        }
        if (score > 0) {
            sleepQuality = String.valueOf(score);
        } else {
            sleepQuality = sleepQualityGrade;
        }
        binding.tvSleepQualityScore.setText(sleepQuality);
    }

    private void setSleepTime(int totalSleepTime) {
        SleepViewBinder.bindTotalSleepTimeView(totalSleepTime, binding.recoverySleep.included.tvSleepTimeHour, binding.recoverySleep.included.tvSleepTimeMinute);
    }

    private void registerEvent() {
        // Sync progress refreshes every section. Recovery events go through observeEvent and are
        // passed to onRecoveryEntityChanged.
        RingApplication.eventViewModel.syncProgressEvent.observe(getViewLifecycleOwner(), type -> onTodayInfoChanged(type));
        RingApplication.eventViewModel.recoveryEvent.observeEvent(getViewLifecycleOwner(), it -> onRecoveryEntityChanged(it));
    }

    /**
     * The date label and the handle drawables are set once here, and the listener ties drag
     * gestures to segment highlighting and the redisplay timer.
     */
    private void initHandleView() {
        String format = getString(R.string.global_date_format);
        binding.recoverySleep.included.tvDate.setText(DateUtils2.format(getDate(), format));
        binding.recoverySleep.sleepHandleView.setHandleLine(R.drawable.line_handle_sleep);
        binding.recoverySleep.sleepHandleView.setHandleView(R.drawable.handle_sleep);
        binding.recoverySleep.sleepHandleView.setOnHandleDrawChangeListener(new HandleView.HandleDrawChangeListener() {
            @Override
            public void onCompleted() {
                // On release, the total is scheduled to come back after three seconds and the data
                // is reloaded.
                redisplayTotalSleep();
                refreshData(getDate());
            }

            @Override
            public void onDragChange(int left, int right) {
                updateHandleViewPosition(left, right);
                //显示选中分段的信息
                showScrollHighlight(left, right);
            }

            @Override
            public void onStarted() {
                // Cancelling here keeps a pending timer from overwriting the duration while the
                // user drags.
                cancelRedisplayTotalSleep();
            }
        });

    }

    /**
     * The handle's midpoint picks the segment: left 100 and right 140 look up position 120.
     */
    private void showScrollHighlight(int left, int right) {
        int center = (left + right) / 2;
        int segmentIndex = binding.recoverySleep.sleepSegmentedView.getSegmentIndexAt(center);
        SleepSegment segment = binding.recoverySleep.sleepSegmentedView.getSegment(segmentIndex);
        binding.recoverySleep.sleepSegmentedView.setSelectedIndex(segmentIndex);
        // The null check runs first, so the gap list is only read for a real segment. A gap or a
        // missing segment falls back to the total sleep time.
        if (segment != null && !binding.recoverySleep.sleepSegmentedView.getIsGapSegment().get(segmentIndex)) {
            setSleepTime(segment.getDuration());
            highlightedSegment = segmentIndex;
        } else {
            setSleepTime(totalSleepTime);
        }
    }

    private void updateHandleViewPosition(int left, int right) {
        binding.recoverySleep.sleepHandleView.setHandlePosition(left, right);
    }

    private void redisplayTotalSleep() {
        // Emits once after three seconds. observeOn moves the callback to the main thread so it
        // can touch views.
        redisplayDisposable = Observable
                .timer(3, TimeUnit.SECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(aLong -> onRedisplayTimeout(aLong));
    }

    /**
     * Restores the total and parks the handle 10 dp to the left of the start before clearing the
     * selection.
     */
    private void onRedisplayTimeout(Long aLong) throws Exception {
        setSleepTime(totalSleepTime);
        int off = DensityUtils.dp2px(requireContext(), -10F);
        binding.recoverySleep.sleepHandleView.setHandlePosition(off, 0);
        binding.recoverySleep.sleepSegmentedView.clearSelection();
    }

    private void cancelRedisplayTotalSleep() {
        // Nothing to cancel if no drag has been released yet.
        if (redisplayDisposable == null) {
            return;
        }
        redisplayDisposable.dispose();
    }

    private void onTodayInfoChanged(TodayProgressBarHelper.InfoType it) {
        refreshData(getDate());
    }

    /**
     * Reloads the baselines, activity and sleep statistics. The statistics queries use the date
     * already in the arguments, and the passed date is stored only afterwards, for later getDate
     * calls.
     */
    public void refreshData(Date date) {
        get30DaySleepData();
        updateActivityView();
        if (sleepDayViewModel != null) {
            sleepDayViewModel.getSleepStatisticsData(getDate());
        }
        if (sleepStaticsViewModel != null) {
            sleepStaticsViewModel.getSleepStatisticsData(getDate());
        }

        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_date", date);
        setArguments(arguments);
    }

    /**
     * Resolves a color resource through the application context, so it works without an attached
     * activity.
     */
    private int getColor(int mainTextBlack) {
        return ContextCompat.getColor(RingApplication.getAppContext(), mainTextBlack);
    }

    private void scrollToTop(Date date) {
        binding.nsvContent.scrollTo(0, 0);
    }

    /**
     * Overload that wraps the date in a new arguments bundle under the same key that getDate
     * reads.
     */
    public void setArguments(Date date) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("extra_date", date);
        setArguments(arguments);
    }

    /**
     * Falls back to the current time when no arguments were set. A bundle without the key yields
     * null, because getSerializable returns null for a missing key.
     */
    protected Date getDate() {
        if (getArguments() != null) {
            Object extraDate = getArguments().getSerializable("extra_date");
            return (Date) extraDate;
        } else {
            return new Date();
        }
    }

    private void onRestHeartTipsClick(View it) {
        RecoveryRestHeartTipsDialog.show(requireActivity());
    }

    private void initSegmentedView() {
        // Three gap colors are placed at 1, 50 and 99 percent along the gap, paired by index with
        // the positions set below.
        int[] gapColors = {
                getColor(R.color.function_sleep_assist_6_1),
                getColor(R.color.function_sleep_assist_6_2),
                getColor(R.color.function_sleep_assist_6_3)
        };
        binding.recoverySleep.sleepSegmentedView.setDashedLineGap(16);
        binding.recoverySleep.sleepSegmentedView.setGapColors(gapColors);
        binding.recoverySleep.sleepSegmentedView.setGapPositions(new float[]{0.01F, 0.50F, 0.99F});
    }

    private void initSleepRatio() {
        // The reference ranges are fixed text shown beside each stage; they are not compared with
        // the measured ratios.
        binding.recoverySleepRatio.tvRestfulRef.setText(getString(R.string.sleep_reference_value, "20%-60%"));
        binding.recoverySleepRatio.tvLightRef.setText(getString(R.string.sleep_reference_value, "<55%"));
        binding.recoverySleepRatio.tvRemRef.setText(getString(R.string.sleep_reference_value, "10%-30%"));

        // The pie chart has no description or no-data text, and rotation is disabled so it stays
        // fixed.
        binding.recoverySleepRatio.pcSleepRatio.hideDescription();
        binding.recoverySleepRatio.pcSleepRatio.setNoDataText("");
        binding.recoverySleepRatio.pcSleepRatio.setHoleRadius(60);
        binding.recoverySleepRatio.pcSleepRatio.setHoleColor(ContextCompat.getColor(requireContext(), R.color.main_bg_ff));
        binding.recoverySleepRatio.pcSleepRatio.setRotationEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops a pending timer from touching views after they are destroyed.
        cancelRedisplayTotalSleep();
    }

    /**
     * Nap duration uses the same binder as the total sleep time, writing into the nap hour and
     * minute views.
     */
    private void bindNapTime(Integer aLong) {
        SleepViewBinder.bindTotalSleepTimeView(aLong,
                binding.recoverySleep.included.napHour, binding.recoverySleep.included.napMinute);
    }

    private void bindSleepTime(Integer mSleepTime) {
        SleepViewBinder.bindTotalSleepTimeView(mSleepTime,
                binding.recoverySleep.included.sleepHour, binding.recoverySleep.included.sleepMinute);
    }

    /**
     * Returns the smallest positive value after int truncation, or 0 when there is none. For [0,
     * 62.7, 58.2, 60], 0 is skipped, 62 starts the minimum, and 58 replaces it.
     */
    private static int minPositiveValue(List<Float> heartRates) {
        int min = 0;
        int heartRateValue = 0;
        int hrcount = 0;
        for (int j = 0; j < heartRates.size(); j++) {
            heartRateValue = heartRates.get(j).intValue();
            if (heartRateValue > 0) {
                if (hrcount == 0) {
                    //第一个非零的值
                    min = heartRateValue;
                }
                // On the first positive value, min has just been set to it, so the comparison
                // leaves it unchanged.
                min = heartRateValue < min ? heartRateValue : min;
                hrcount++;
            }
        }
        return min;
    }

}
