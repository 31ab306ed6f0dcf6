/*
 * Runs one live workout session screen: a countdown starts the session on the band, a one-second
 * timer counts elapsed time and saves a record row on each tick, and LiveData observers turn the
 * device's cumulative daily steps, calories and distance into per-session deltas plus heart rate
 * samples. The TextView fields act as slots that each render method writes into, and the layout
 * setup methods repoint those slots so the chosen goal metric lands in the large main view.
 * trainingState decides whether sensor updates count and whether timer ticks run. Ending goes
 * through finish checks, saves or deletes the record keyed by start time, stops GPS tracking, and
 * opens either the details screen or the main screen.
 */
package com.dravelio.ring.health.workout.popular;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.crrepa.ble.conn.bean.CRPTrainingGoalsInfo;
import com.crrepa.ble.conn.type.CRPGoalsType;
import com.crrepa.ble.conn.type.CRPTrainingState;
import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.MainActivity;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.HeartRateAlertEntity;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.databinding.ActivityPopularWorkoutBinding;
import com.dravelio.ring.health.workout.WorkOutDataType;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.gps.GPSTrainingService;

import app.band.BandCommander;
import app.health.convert.HeartRateEntityMapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import dialog.DialogBuilder;

import log.Logger;

import repository.ActivityRepository;
import repository.HeartRateAlertRepository;
import repository.WorkOutRecordsRepository;

import format.WorkoutFormatUtils;
import scheduler.MainThreadScheduler;

import util.FormatUtil;
import util.UnitConverter;

import navigation.ReminderNavigator;
import activity.ActivityStack;
import prefs.CurrentDeviceHolder;
import settings.DistanceUnitUtil;
import prefs.GomorePrefs;
import settings.ScreenStateHolder;

import ble.BleManager;
import app.health.common.HealthThresholds;
import app.util.JsonUtils;
import tools.KeepScreenOnHelper;
import helper.LocationFileReader;

import statusbar.StatusBarStyler;

public class PopularWorkoutActivity extends BaseVbActivity<ActivityPopularWorkoutBinding>
        implements View.OnClickListener {

    /**
     * Extra keys shared by getStartIntent and initBinding; the writer and the reader must use the
     * same keys.
     */
    private static final String EXTRA_GOAL_TYPE = "training_goal_type";
    private static final String EXTRA_GOAL_VALUE = "training_goal_value";
    private static final String EXTRA_TRAINING_TYPE = "training_type";
    private static final String EXTRA_TRAINING_STATE_KEY = "training_state";
    /**
     * Seconds between heart rate samples stored in heartRateList; the same value is passed to
     * countZones, so zone minutes are derived from the same spacing.
     */
    private static final int DEFAULT_HEART_RATE_INTERVAL = 10;
    /**
     * Countdown start value. With loadData's five emissions 0..4 the screen shows 3, 2, 1 and the
     * go text, and the fifth emission gives -1, which starts training.
     */
    int countdownSeconds = 3;
    /**
     * Hard cap: onTimerTick stops the session once 10800 seconds, or 180 minutes, have been
     * counted.
     */
    int maxTrainingSeconds = 10800;
    /**
     * View slots: each render method writes into whatever TextView its slot points at and skips a
     * metric whose slot is null. mainValueView holds distance, goalValueView its label,
     * countTimeView elapsed time, dataOne calories, dataTwo pace, dataThree steps and dataFour
     * heart rate.
     */
    TextView mainValueView;
    TextView countTimeView;
    TextView secondaryUnitView;
    TextView goalValueView;
    TextView dataOneValueView;
    TextView dataOneUnitView;
    TextView dataTwoValueView;
    TextView dataTwoUnitView;
    TextView dataThreeUnitView;
    TextView dataThreeValueView;
    TextView dataFourValueView;
    TextView dataFourUnitView;
    Disposable countdownDisposable;
    /**
     * Hold-to-unlock progress from 0 to 100, advanced by one on each 10 ms tick while the unlock
     * ring is pressed.
     */
    private int unlockProgress = 0;
    private Disposable unlockDisposable;
    private Timer trainingTimer;
    /**
     * Session start; also the key used to find, update or delete this session's record and to name
     * the GPS track file.
     */
    private Date startDate;
    private int trainingSeconds = 0;
    /**
     * 2 means connected and 0 disconnected, as set in onCreate and by the connection observer;
     * renderHeartRate and saveRecord read it.
     */
    private int bleState;
    /**
     * Time of the last disconnect, cleared on reconnect; saveRecord stores it as the save time
     * while the link is down.
     */
    private Date disconnectDate;
    // 0 : 结束
    // 1 : 运行
    // 2 : 暂停
    private int trainingState = 0;
    private boolean isForeground = true;
    private MaterialDialog dialog = null;
    private HeartRateAlertDialog heartRateAlertDialog = null;
    /**
     * Session totals in meters, steps and calories, built from deltas. Each last* field holds the
     * previous cumulative reading from the device feed that the next delta is taken against.
     */
    private float distance = 0.0f;
    private float lastDistance = 0.0f;
    /**
     * Training second and session distance at the last pace computation, so pace reflects the
     * speed over that window and not over the whole session.
     */
    private int lastPaceSeconds = 0;
    private float lastPaceDistance = 0.0f;
    private int lastSteps = 0;
    private int steps = 0;
    private float lastCalories = 0f;
    private float calories = 0f;
    private CRPGoalsType goalType = CRPGoalsType.NOT_GOALS;
    private float goalValue;
    /**
     * Heart rate samples taken every DEFAULT_HEART_RATE_INTERVAL seconds while running; persisted
     * as JSON and reloaded on restore.
     */
    private final List<Integer> heartRateList = new ArrayList<>();
    /**
     * Read once when the activity is constructed, so a unit change only takes effect on the next
     * session screen.
     */
    private final boolean isImperial = DistanceUnitUtil.isImperial();
    /**
     * Registered with observeForever, so onDestroy removes them explicitly; a non-null
     * stepsObserver also marks the observers as already registered.
     */
    private Observer<ActivityEntity> stepsObserver;
    private Observer<HeartRateEntity> heartRateObserver;
    private int heartRate = 0;
    private boolean isLocked = false;


    /**
     * Set once the in-app alert dialog has been shown; checkHeartRateAlert then returns early for
     * the rest of this activity's life.
     */
    private boolean heartRateAlertShown;

    /**
     * Builds the launch intent. The goal type enum goes in as a Serializable extra and is read
     * back with getSerializableExtra in initBinding. A non-zero trainingState marks a session
     * being reopened rather than started, which skips the countdown and restores the latest
     * record.
     */
    public static Intent getStartIntent(Context context, CRPGoalsType goalsType,
                                        float goalValue, int trainingType, int trainingState) {
        Intent intent = new Intent(context, PopularWorkoutActivity.class);
        intent.putExtra(EXTRA_GOAL_TYPE, goalsType);
        intent.putExtra(EXTRA_GOAL_VALUE, goalValue);
        intent.putExtra(EXTRA_TRAINING_TYPE, trainingType);
        intent.putExtra(EXTRA_TRAINING_STATE_KEY, trainingState);
        return intent;
    }

    /**
     * Maps an emission index to the number shown: with countdownSeconds 3, plus 0..3 shows 3, 2, 1
     * and the go string, and plus 4 gives -1, which ends the countdown.
     */
    private void showCountdownNumber(TextView countDownTimer, int plus) {
        int number = countdownSeconds - plus;
        if(number < 0){
            onCountdownFinished();
        } else {
            String numberString = String.valueOf(number);
            countDownTimer.setText(number == 0 ?
                    getString(R.string.go) : numberString);
            animateCountdownText(countDownTimer);
        }
    }

    /**
     * Seeds the delta baselines with today's stored totals, so the first feed reading after start
     * only counts progress made since then. With no row for today the baselines keep their current
     * values.
     */
    private void loadTodayActivity() {
        ActivityEntity today = ActivityRepository.getInstance().queryByDate(new Date());
        if (today != null) {
            lastSteps = today.getSteps();
            lastCalories = today.getCalories();
            lastDistance = today.getDistance();
        }
    }

    /**
     * Offers to end without keeping the session: the end button runs onExitConfirmed, which
     * deletes the record. The dialog is not cancelable, so one of the two buttons must be chosen.
     */
    private void showLittleDataDialog(@StringRes int titleResId) {
        new DialogBuilder(this)
                .content(titleResId)
                .positiveText(R.string.dialog_end)
                .negativeText(R.string.dialog_cancel)
                .onPositive((dialog1, which) -> onExitConfirmed(dialog1, which))
                .onNegative((dialog1, which) -> dismissCancelDialog(dialog1, which))
                .cancelable(false)
                .show();
    }

    /**
     * Goal sent to the band, with the value converted by convertGoalValue from the screen's units.
     * goalValue is truncated to int first, so 2.5 becomes 2 before conversion.
     */
    private CRPTrainingGoalsInfo buildGoalsInfo() {
        return goalType != null
                ? new CRPTrainingGoalsInfo(goalType, WorkoutFormatUtils.convertGoalValue(goalType, (int) goalValue))
                : new CRPTrainingGoalsInfo(CRPGoalsType.NOT_GOALS, (int) goalValue);
    }

    /**
     * Confirms a normal finish; the end button calls stopTraining, which saves the record and
     * opens the details screen.
     */
    private void showTrainingEndDialog() {
        new DialogBuilder(this).title(R.string.training_end_dialog_title)
                .content(R.string.training_end_dialog_content)
                .positiveText(R.string.dialog_end)
                .negativeText(R.string.dialog_cancel)
                .onPositive((dialog1, which) -> onFinishConfirmed(dialog1, which))
                .onNegative((dialog1, which) -> dismissFinishDialog(dialog1, which))
                .cancelable(false)
                .show();
    }


    /**
     * Snapshot of the whole session for persisting. hrStats is read as min, max and average, and
     * zoneMinutes as five zones from light to max, both computed from the 10-second samples.
     * Distance is truncated to whole meters.
     */
    private WorkOutRecordsEntity buildRecordEntity() {
        WorkOutRecordsEntity recordsEntity = new WorkOutRecordsEntity();
        recordsEntity.setStartDate(startDate);
        recordsEntity.setEndDate(new Date());
        recordsEntity.setDistance((int) distance);
        recordsEntity.setCalories(calories);
        recordsEntity.setStep(steps);
        recordsEntity.setTrainingType(getTrainingType());
        int[] hrStats = HeartRateEntityMapper.minMaxAverage(heartRateList);
        recordsEntity.setMaxHr(hrStats[1]);
        recordsEntity.setMinHr(hrStats[0]);
        recordsEntity.setHeartRate(hrStats[2]);
        int interval = DEFAULT_HEART_RATE_INTERVAL;
        int[] zoneMinutes = HeartRateEntityMapper.countZones(heartRateList, interval);
        recordsEntity.setLightMinutes(zoneMinutes[0]);
        recordsEntity.setWeightMinutes(zoneMinutes[1]);
        recordsEntity.setAerobicMinutes(zoneMinutes[2]);
        recordsEntity.setAnaerobicMinutes(zoneMinutes[3]);
        recordsEntity.setMaxMinutes(zoneMinutes[4]);
        recordsEntity.setHrList(JsonUtils.toJson(heartRateList));
        recordsEntity.setTrainingSeconds(trainingSeconds);
        recordsEntity.setTrainingState(trainingState);
        recordsEntity.setGoalValue(WorkoutFormatUtils.convertGoalValue(goalType, (int) goalValue));
        if (goalType != null){
            recordsEntity.setGoalType((int) goalType.getValue());
        }
        return recordsEntity;
    }


    /**
     * Marks every data slot with a disconnected icon and blanks pace and heart rate. The time icon
     * is shown only for the ALL data type.
     */
    private void showDisconnectedState() {

        binding.ivConnect.setImageResource(R.drawable.ic_device_disconnect);
        binding.tvConnect.setText(R.string.ble_disconnected);
        binding.tvConnect.setTextColor(ContextCompat.getColor(this, R.color.assist_assist_2_a9));
        if(WorkOutTrainingType.getWorkOutDataType(getTrainingType()) == WorkOutDataType.ALL){
            binding.ivDisconnectTime.setVisibility(View.VISIBLE);
        }
        binding.ivDisconnectGoal.setVisibility(View.VISIBLE);
        binding.ivDisconnect1.setVisibility(View.VISIBLE);
        binding.ivDisconnect2.setVisibility(View.VISIBLE);
        binding.ivDisconnect3.setVisibility(View.VISIBLE);
        binding.ivDisconnect4.setVisibility(View.VISIBLE);

        binding.tvWorkoutDataTwoValue.setText(R.string.data_blank);
        binding.tvWorkoutDataFourValue.setText(R.string.data_blank);
    }

    /**
     * Returns -1 when the extra is missing.
     */
    private int getTrainingType() {
        return getIntent().getIntExtra(EXTRA_TRAINING_TYPE, -1);
    }

    /**
     * Creates the dialog once and reuses it after that; the shown flag is set only when the dialog
     * actually appears, never on the notification path.
     */
    private void showHeartRateAlert(Activity activity, int hrUpper) {
        if (heartRateAlertDialog == null) {
            heartRateAlertDialog = new HeartRateAlertDialog(activity, hrUpper);
        }
        if (!heartRateAlertDialog.isShowing()) {
            heartRateAlertDialog.show();
            heartRateAlertShown = true;
        }
    }

    private void startUnlockHold() {
        startUnlockTimer();
    }


    /**
     * Compares a reading with the upper limit. The limit is the default when no alert setting is
     * stored and the stored value otherwise; a stored setting that is disabled skips the check.
     * With the screen unlocked and an activity on the stack, the alert is a dialog over the top
     * activity; otherwise it is a system notification, which does not set heartRateAlertShown and
     * so can be posted again on later readings at or above the limit.
     */
    private void checkHeartRateAlert(int hr) {
        if (heartRateAlertShown) {
            return;
        }
        int hrUpper = HealthThresholds.getDefaultHeartRateLimit();
        HeartRateAlertEntity hrAlert = new HeartRateAlertRepository().getAlert();
        if (hrAlert != null) {
            if (!hrAlert.getEnable()) {
                return;
            } else {
                hrUpper = hrAlert.getHr();
            }
        }
        if (hr < hrUpper) {
            heartRateAlertShown = false;
            return;
        }
        // USER_PRESENT as the last screen action means the device is unlocked, so a dialog can be
        // seen.
        if (ScreenStateHolder.getScreenAction().equals(Intent.ACTION_USER_PRESENT)) {
            if (ActivityStack.getInstance().size() > 0) {
                showHeartRateAlert(ActivityStack.getInstance().top(), hrUpper);
            } else {
                ReminderNavigator.showHeartRateAlertNotification(RingApplication.getAppContext(), hrUpper);
            }
        } else {
            ReminderNavigator.showHeartRateAlertNotification(RingApplication.getAppContext(), hrUpper);
        }
    }


    /**
     * Releasing before 100 discards the progress; at 100 advanceUnlock has already reset it.
     */
    private void cancelUnlockHold() {
        if (this.unlockProgress < 100) {
            resetUnlockProgress();
        }
    }

    /**
     * Converts meters to kilometers or miles before display; in metric, 2500 becomes 2.5.
     */
    private void renderDistance(int distance) {
        double distanceData = distance / 1000.0;
        if (isImperial) {
            distanceData = UnitConverter.metersToMiles(distance);
        }
        renderDistanceText(distanceData);
    }

    /**
     * Default slot mapping without a goal: the progress bar is hidden and tvGoalValue serves as
     * the distance unit label.
     */
    private void bindNormalViews() {
        binding.progressbarTrainingGoal.setVisibility(View.GONE);
        mainValueView = binding.tvMainValue;
        goalValueView = binding.tvGoalValue;
        countTimeView = binding.tvCountTime;
        secondaryUnitView = null;
        dataOneValueView = binding.tvWorkoutDataOneValue;
        dataOneUnitView = binding.tvWorkoutDataOneUnit;
        dataTwoValueView = binding.tvWorkoutDataTwoValue;
        dataTwoUnitView = binding.tvWorkoutDataTwoUnit;
        dataThreeValueView = binding.tvWorkoutDataThreeValue;
        dataThreeUnitView = binding.tvWorkoutDataThreeUnit;
        dataFourValueView = binding.tvWorkoutDataFourValue;
        dataFourUnitView = binding.tvWorkoutDataFourUnit;
    }

    /**
     * Converts speed in m/s to seconds per kilometer, or per mile using a factor of 1.6. A speed
     * of zero or less yields 0, which renderPace shows as the placeholder. Example: 2.5 m/s gives
     * 400 seconds, shown as 6 minutes 40 seconds.
     */
    private void updatePaceFromSpeed(float speedMetersPerSecond) {
        // 速度 转 配速
        float pace = 0f;
        if (0.0f < speedMetersPerSecond) {
            pace = 1000.0f / speedMetersPerSecond;
            if (isImperial) {
                pace = pace * 1.6f;
            }
        }
        renderPace((int) pace);
    }

    /**
     * Goal mapping: the progress bar is shown and goalValueView is cleared, because
     * renderGoalValue writes the goal text straight to tvGoalValue. setupGoalViews may then
     * repoint slots for the specific goal.
     */
    private void bindGoalViews() {
        binding.progressbarTrainingGoal.setVisibility(View.VISIBLE);
        mainValueView = binding.tvMainValue;
        goalValueView = null;
        countTimeView = binding.tvCountTime;
        secondaryUnitView = null;
        dataOneValueView = binding.tvWorkoutDataOneValue;
        dataOneUnitView = binding.tvWorkoutDataOneUnit;
        dataTwoValueView = binding.tvWorkoutDataTwoValue;
        dataTwoUnitView = binding.tvWorkoutDataTwoUnit;
        dataThreeValueView = binding.tvWorkoutDataThreeValue;
        dataThreeUnitView = binding.tvWorkoutDataThreeUnit;
        dataFourValueView = binding.tvWorkoutDataFourValue;
        dataFourUnitView = binding.tvWorkoutDataFourUnit;
    }

    /**
     * Runs on the main thread once per second while not paused. Saving on every tick keeps the
     * stored record current, so a reopened screen can restore from it.
     */
    private void onTimerTick() {
        trainingSeconds++;
        renderElapsedTime(trainingSeconds);
        saveRecord();
        // Samples heart rate every 10 seconds; a zero reading is skipped so it does not pull down
        // the min and average.
        if (trainingSeconds % DEFAULT_HEART_RATE_INTERVAL == 0) {
            if (heartRate != 0) {
                heartRateList.add(heartRate);
            }
        }

        if (trainingSeconds >= maxTrainingSeconds) {
            stopTraining();
        }
    }

    /**
     * Called from both startTrainingSession and restoreFromRecord; the null check keeps the
     * observers from being registered twice. Steps and heart rate use observeForever, so they are
     * delivered even while the activity is not started; the connection and record events are bound
     * to the lifecycle.
     */
    private void observeSensors() {
        if (stepsObserver != null) {
            return;
        }
        heartRateObserver = this::onHeartRateChanged;
        stepsObserver = this::onStepsChanged;
        RingApplication.eventViewModel.activityLiveData.observeForever(stepsObserver);
        RingApplication.eventViewModel.heartRate.observeForever(heartRateObserver);
        RingApplication.eventViewModel.connectStateEvent.observe(this,
                this::onConnectionStateChanged);
        RingApplication.eventViewModel.workoutRecordEvent.observe(this,
                this::restoreFromRecord);
    }

    /**
     * The unlock ring uses a touch listener rather than a click listener because it needs both the
     * press and the release.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners(){

        binding.cpvLock.setOnClickListener(this);
        binding.tvPause.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
        binding.tvContinue.setOnClickListener(this);
        binding.tvStartNow.setOnClickListener(this);
        binding.cpvUnlock.setOnTouchListener(this::onUnlockTouch);
    }


    /**
     * Picks the slot mapping from the goal and the data type. For a reopened session it restores
     * totals from the latest record and restarts the timer before the first render, so the screen
     * shows the restored values.
     */
    private void initTrainingViews() {
        WorkOutDataType workOutDataType =
                WorkOutTrainingType.getWorkOutDataType(getTrainingType());

        if (goalType == CRPGoalsType.NOT_GOALS) {
            setupNoGoalViews(workOutDataType);
        } else {
            setupGoalViews(workOutDataType);
        }

        if (trainingState != 0) {
            restoreFromRecord(new WorkOutRecordsRepository().getLatestRecord());
            startTimer();
        }
        renderPace(0);
        renderElapsedTime(trainingSeconds);
        renderSteps(steps);
        renderDistance((int) distance);
        renderCalories(calories);
        renderHeartRate(heartRate);
    }


    /**
     * Begins the session once the countdown ends: it hides the countdown, keeps the screen on,
     * starts the band session and the timer, then starts GPS tracking. GPS tracking uses the
     * startDate set by startTrainingSession, which therefore has to run first.
     */
    private void startTraining() {
        StatusBarStyler.setTransparent(this);
        binding.clCountDownTimer.setVisibility(View.GONE);
        KeepScreenOnHelper.getInstance().keepScreenOn(this);
        startTrainingSession(getTrainingType());
        ReminderNavigator.showTrainingNotification(this, getTrainingType());
        startTimer();
        GPSTrainingService.start(this, startDate, getTrainingType());
    }

    /**
     * Used when there is no distance: elapsed time moves into the large main view and distance
     * loses its slot.
     */
    private void hideTimeAndGoal() {
        applyStatisticsLayout();
        binding.tvCountTime.setVisibility(View.INVISIBLE);
        binding.ivDisconnectTime.setVisibility(View.INVISIBLE);
        binding.tvGoalValue.setVisibility(View.GONE);
        mainValueView = null;
        goalValueView = null;
        countTimeView = binding.tvMainValue;
        secondaryUnitView = null;
    }

    /**
     * Four-column grid with the pace cell removed.
     */
    private void applyStatisticsLayout() {
        binding.glStatisticsData.setColumnCount(4);
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
    }

    /**
     * Reached from the fifth countdown emission or from the start now button; disposing the
     * countdown stops further ticks, so this path runs once.
     */
    private void onCountdownFinished() {
        binding.clCountDownTimer.setVisibility(View.GONE);
        countdownDisposable.dispose();
        startTraining();
    }

    /**
     * For types without steps, pace and distance: time sits in the main view and the steps cell is
     * hidden as well.
     */
    private void bindSingleDataViews() {
        hideTimeAndGoal();
        binding.layoutWorkoutDataThree.setVisibility(View.GONE);
    }

    // Each tick of the hold advances the unlock progress by one step
    private void startUnlockTimer() {
        // One-shot 10 ms timer; advanceUnlock schedules the next one, so reaching 100 takes at
        // least about one second of holding.
        unlockDisposable = Observable.timer(10L, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::onUnlockTick);
    }


    /**
     * With all data shown, swaps slots so the goal metric lands in tvMainValue. For pace, pace
     * goes big and distance takes the pace cell; for calories, calories go big and distance takes
     * the calories cell; for time, time goes big and distance moves into the count-time view,
     * labelled by tvDistanceUnit. A distance goal keeps the default mapping.
     */
    private void bindAllDataGoalViews(CRPGoalsType goalType) {
        binding.glStatisticsData.setColumnCount(2);
        switch (goalType) {
            case PACE:
                mainValueView = binding.tvWorkoutDataTwoValue;
                goalValueView = binding.tvWorkoutDataTwoUnit;
                dataTwoUnitView = null;
                dataTwoValueView = binding.tvMainValue;

                binding.progressbarTrainingGoal.setSecondaryProgress(50);
                break;
            case DISTANCE:
                break;
            case CALORIES:
                mainValueView = binding.tvWorkoutDataOneValue;
                goalValueView = binding.tvWorkoutDataOneUnit;
                dataOneValueView = binding.tvMainValue;
                dataOneUnitView = null;
                break;
            case TIME:
                mainValueView = binding.tvCountTime;
                binding.tvDistanceUnit.setVisibility(View.VISIBLE);
                goalValueView = binding.tvDistanceUnit;
                countTimeView = binding.tvMainValue;
                break;

        }
    }

    /**
     * Without pace and distance, mainValueView is null. For a calories goal, calories move into
     * the main view and steps take the calories cell; for a time goal, time moves into the main
     * view.
     */
    private void bindNoPaceViews(CRPGoalsType goalType) {
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        binding.glStatisticsData.setColumnCount(4);
        mainValueView = null;
        switch (goalType) {
            case DISTANCE:
                break;
            case CALORIES:
                dataThreeValueView = binding.tvWorkoutDataOneValue;
                dataThreeUnitView = binding.tvWorkoutDataOneUnit;
                binding.layoutWorkoutDataThree.setVisibility(View.GONE);
                dataOneValueView = binding.tvMainValue;
                dataOneUnitView = null;
                break;
            case TIME:
                countTimeView = binding.tvMainValue;
                binding.tvCountTime.setVisibility(View.INVISIBLE);
                break;
        }
    }


    /**
     * Without steps, pace and distance, only time, calories and heart rate remain. For a calories
     * goal, calories take the main view and time moves to the calories cell, labelled through
     * secondaryUnitView.
     */
    private void bindNoStepsViews(CRPGoalsType goalType) {
        binding.layoutWorkoutDataTwo.setVisibility(View.GONE);
        binding.layoutWorkoutDataThree.setVisibility(View.GONE);
        binding.glStatisticsData.setColumnCount(4);
        mainValueView = null;
        switch (goalType) {
            case DISTANCE:
                break;
            case CALORIES:
                countTimeView = binding.tvWorkoutDataOneValue;
                secondaryUnitView = binding.tvWorkoutDataOneUnit;
                dataOneValueView = binding.tvMainValue;
                binding.tvCountTime.setVisibility(View.INVISIBLE);
                dataOneUnitView = null;
                break;
            case TIME:
                countTimeView = binding.tvMainValue;
                binding.tvCountTime.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Disposing the pending tick breaks the chain of timers started by startUnlockTimer.
     */
    private void resetUnlockProgress() {
        unlockProgress = 0;
        binding.cpvUnlock.setProgress(0);
        if (unlockDisposable != null && !unlockDisposable.isDisposed()) {
            unlockDisposable.dispose();
        }
    }

    /**
     * Without a goal only the data type changes the layout; ALL keeps the default mapping.
     */
    private void setupNoGoalViews(WorkOutDataType workOutDataType) {
        bindNormalViews();
        switch (workOutDataType) {
            case ALL:
                break;
            case NO_PACE_AND_DISTANCE:
                hideTimeAndGoal();
                break;
            case NO_STEPS_PACE_DISTANCE:
                bindSingleDataViews();
                break;
            case NO_PACE:
                applyStatisticsLayout();
                break;
        }
    }


    /**
     * renderGoalValue runs first, so the goal text is set before the slots change.
     */
    private void setupGoalViews(WorkOutDataType workOutDataType) {
        renderGoalValue(goalType, goalValue);
        bindGoalViews();
        switch (workOutDataType) {
            case ALL:
                bindAllDataGoalViews(goalType);
                break;
            case NO_PACE_AND_DISTANCE:
                bindNoPaceViews(goalType);
                break;
            case NO_STEPS_PACE_DISTANCE:
                bindNoStepsViews(goalType);
                break;
            case NO_PACE:
                applyStatisticsLayout();
                break;
        }
    }

    /**
     * Minimum data for a kept session: calories above zero and, for data types that count steps,
     * steps above zero. Otherwise the user is offered to end without keeping it.
     */
    private boolean hasEnoughData() {
        if (calories <= 0f) {
            showLittleDataDialog(R.string.training_little_data_dialog_title);
            return false;
        }
        WorkOutDataType workOutDataType =
                WorkOutTrainingType.getWorkOutDataType(getTrainingType());
        if (workOutDataType == WorkOutDataType.ALL
                || workOutDataType == WorkOutDataType.NO_PACE_AND_DISTANCE) {
            if (steps <= 0) {
                showLittleDataDialog(R.string.training_little_data_dialog_title);
                return false;
            }
        }
        return true;
    }


    /**
     * Readings that arrive while paused or ended are ignored, so the shown and sampled value stays
     * at the last reading taken while running.
     */
    private void onHeartRateChanged(HeartRateEntity heartRateEntity) {
        if (trainingState != 1) {
            return;
        }
        heartRate = heartRateEntity.getHeartRate();
        Logger.debug("popular hrObserver hr :" + heartRate);
        checkHeartRateAlert(heartRate);
        renderHeartRate(heartRate);
    }

    /**
     * Feed values are cumulative totals, and each reading adds only its increase over the last
     * one. Example: lastSteps 5000 and a reading of 5040 adds 40. When not running, the baselines
     * follow the feed, so paused time adds nothing.
     */
    private void onStepsChanged(ActivityEntity activityEntity) {
        int steps = activityEntity.getSteps();
        float calories = activityEntity.getCalories();
        float distance = activityEntity.getDistance();
        if (trainingState != 1) {
            lastSteps = steps;
            lastCalories = calories;
            lastDistance = distance;
            return;
        }
        Logger.debug("popular stepsObserver steps :" + steps);
        // A total lower than the baseline resets the baseline to it, so the delta is 0 rather than
        // negative; a drop from 5000 to 30 adds nothing, and later readings count up from 30.
        if (steps < lastSteps) {
            lastSteps = steps;
        }
        this.steps += steps - lastSteps;
        lastSteps = steps;

        Logger.debug("popular stepsObserver calories :" + calories);
        if (calories < lastCalories) {
            lastCalories = calories;
        }
        this.calories += calories - lastCalories;
        lastCalories = calories;
        //距离

        Logger.debug("popular stepsObserver distance :" + distance);

        if (distance < lastDistance) {
            lastDistance = distance;
        }
        float intervalDistance = distance - lastDistance;
        this.distance += intervalDistance;
        lastDistance = distance;

        renderSteps(this.steps);

        renderCalories(this.calories);

        renderDistance((int) this.distance);
        //速度 -> 配速
        int intervalSecond = trainingSeconds - lastPaceSeconds;
        if (intervalSecond < 2) {
            return;
        }

        lastPaceSeconds = trainingSeconds;
        float paceDistance = this.distance - lastPaceDistance;
        lastPaceDistance = this.distance;
        if (trainingSeconds == 0) {
            updatePaceFromSpeed(0.0f);
        } else {
            float speed = paceDistance / (intervalSecond);
            updatePaceFromSpeed(speed);
        }
    }


    private void onConnectionStateChanged(Integer connectionState) {
        if (connectionState.intValue() == 2) {
            this.isForeground = true;
        }
    }

    /**
     * Returning true consumes ACTION_DOWN, so the view keeps receiving the matching ACTION_UP.
     */
    private boolean onUnlockTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (MotionEvent.ACTION_DOWN == action) {
            startUnlockHold();
        }
        if (MotionEvent.ACTION_UP == action) {
            cancelUnlockHold();
        }
        return true;
    }

    private void onCountdownTick(Long time) throws Exception {
        showCountdownNumber(binding.tvRunCountdown, time.intValue());
    }

    /**
     * Used when finishing while disconnected: marks the session ended and saves before opening
     * details, because finishToDetails looks the record up by start time.
     */
    private void dismissConnectionDialog(MaterialDialog materialDialog,
                                         DialogAction which) {
        materialDialog.dismiss();
        trainingState = 0;
        saveRecord();
        GomorePrefs.setTraining(false);
        finishToDetails();
        GPSTrainingService.stop(this);
    }

    /**
     * Leaves without keeping the session: it ends the band session and stops the timer before
     * deleting, so the per-second save is no longer scheduled, then returns to the main screen.
     */
    private void onExitConfirmed(MaterialDialog materialDialog, DialogAction which) {
        endTraining();
        materialDialog.dismiss();
        deleteCurrentRecord();
        Intent intent = MainActivity.getCallingIntent(this);
        startActivity(intent);
        ReminderNavigator.cancelTrainingNotification(this);
        GPSTrainingService.stop(this);
        finish();
    }

    private static void dismissCancelDialog(MaterialDialog materialDialog, DialogAction which) {
        materialDialog.dismiss();
    }

    private void onFinishConfirmed(MaterialDialog materialDialog, DialogAction which) {
        stopTraining();
    }

    private static void dismissFinishDialog(MaterialDialog materialDialog, DialogAction which) {
        materialDialog.dismiss();
    }

    private void onUnlockTick(Long time) throws Exception {
        advanceUnlock();
    }

    /**
     * Finish checks run in this order: 60 seconds or less only offers ending without keeping; a
     * lost link offers ending with what is already stored; otherwise the data check must pass
     * before the finish is confirmed.
     */
    private void onFinishClicked() {
        if (trainingSeconds <= 60) {
            showLittleDataDialog(R.string.training_end_less_than_dialog_title);
            return;
        }
        boolean connected = BleManager.getInstance().isConnected();
        if (!connected) {
            showDisconnectedDialog(R.string.dialog_ble_disconnected_when_stop_content);
            return;
        }
        if (hasEnoughData()) {
            showTrainingEndDialog();
        }
    }

    /**
     * Reloads the session totals from a stored record, resets the feed baselines to today's
     * totals, hides the countdown and registers the observers. The controls shown depend on the
     * state: running shows lock and pause, or the unlock ring when locked; any other state shows
     * finish and continue.
     */
    private void restoreFromRecord(WorkOutRecordsEntity cacheData) {
        trainingSeconds = cacheData.getTrainingSeconds();
        steps = cacheData.getStep();
        distance = cacheData.getDistance().intValue();
        calories = cacheData.getCalories();
        String hrList = cacheData.getHrList();
        heartRateList.clear();
        heartRateList.addAll(JsonUtils.fromJson(hrList, Integer[].class));
        loadTodayActivity();
        StatusBarStyler.setTransparent(this);
        binding.clCountDownTimer.setVisibility(View.GONE);
        startDate = cacheData.getStartDate();
        observeSensors();
        ReminderNavigator.showTrainingNotification(this, getTrainingType());

        if (trainingState == 1) {
            if (isLocked) {
                binding.cpvUnlock.setVisibility(View.VISIBLE);
                binding.layoutLockPause.setVisibility(View.GONE);
                binding.layoutFinishContinue.setVisibility(View.GONE);
            } else {
                binding.cpvUnlock.setVisibility(View.GONE);
                binding.layoutLockPause.setVisibility(View.VISIBLE);
                binding.layoutFinishContinue.setVisibility(View.GONE);
            }
        } else {
            binding.layoutLockPause.setVisibility(View.GONE);
            binding.layoutFinishContinue.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inserts or updates this session's row, keyed by startDate. A row already stored as ended is
     * left untouched, so after stopTraining writes the final state, later calls change nothing.
     * startDate is set here if it is still null, so the key and the track file path exist.
     */
    private void saveRecord() {
        WorkOutRecordsEntity temp = buildRecordEntity();
        temp.setAddress(CurrentDeviceHolder.getAddress());
        WorkOutRecordsRepository workOutRecordsDao =
                new WorkOutRecordsRepository();
        if (startDate == null) {
            startDate = new Date();
        }
        temp.setFilePath(GPSTrainingService.trackFile(this, startDate).getPath());
        WorkOutRecordsEntity workOutRecordsEntity =
                workOutRecordsDao.findByStartTime(startDate.getTime());

        // The save time is 0 while connected and the disconnect time otherwise; with no disconnect
        // time known it is not set.
        if (bleState == 2) {
            temp.setSaveTime(0L);
        } else {
            if (disconnectDate != null) {
                long offset = disconnectDate.getTime();
                temp.setSaveTime(offset);
            }
        }

        if (workOutRecordsEntity == null) {
            workOutRecordsDao.insert(temp);
        } else {
            int recordState = workOutRecordsEntity.getTrainingState();
            if (recordState == 0) {
                return;
            }
            workOutRecordsEntity.copy(temp);
            workOutRecordsDao.update(workOutRecordsEntity);
        }
    }

    /**
     * Fades in and scales from half size to one and a half times size around the center over 1
     * second, matching the one-second countdown interval.
     */
    private void animateCountdownText(TextView countDownTimer) {
        countDownTimer.setVisibility(View.VISIBLE);

        // 创建动画集合
        AnimationSet animationSet = new AnimationSet(false);

        // 创建透明度动画
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        animationSet.addAnimation(alphaAnimation);

        // 创建缩放动画
        Animation scaleAnimation = new ScaleAnimation(
                0.5f, 1.5f, 0.5f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(1000);
        animationSet.addAnimation(scaleAnimation);

        countDownTimer.startAnimation(animationSet);

    }

    /**
     * At 100 the unlock completes: the ring is hidden, lock and pause show again and progress
     * resets for the next lock. Below 100 it schedules the next tick.
     */
    private void advanceUnlock() {
        unlockProgress += 1;
        binding.cpvUnlock.setProgress(unlockProgress);

        if (unlockProgress >= 100) {
            isLocked = false;
            binding.cpvUnlock.setVisibility(View.GONE);
            binding.layoutLockPause.setVisibility(View.VISIBLE);
            // 重置状态
            unlockProgress = 0;
            binding.cpvUnlock.setProgress(0);
        } else {
            startUnlockTimer();
        }
    }

    /**
     * The only button ends the session through dismissConnectionDialog.
     */
    private void showDisconnectedDialog(@StringRes int resId) {
        new DialogBuilder(this)
                .content(resId)
                .positiveText(R.string.dialog_ok)
                .onPositive((dialog, which) -> this.dismissConnectionDialog(dialog, which))
                .cancelable(false)
                .show();
    }

    /**
     * Needs startDate to be set; a session with no saved row has nothing to delete.
     */
    private void deleteCurrentRecord() {
        WorkOutRecordsRepository repository =
                new WorkOutRecordsRepository();
        WorkOutRecordsEntity entity =
                repository.findByStartTime(startDate.getTime());
        if (entity != null){
            repository.delete(entity);
        }
    }

    private void showConnectedState() {
        binding.ivConnect.setImageResource(R.drawable.ic_device_connected);
        binding.tvConnect.setText(R.string.ble_connected);
        binding.tvConnect.setTextColor(ContextCompat.getColor(this, R.color.main_main));

        binding.ivDisconnectGoal.setVisibility(View.GONE);
        binding.ivDisconnectTime.setVisibility(View.GONE);
        binding.ivDisconnect1.setVisibility(View.GONE);
        binding.ivDisconnect2.setVisibility(View.GONE);
        binding.ivDisconnect3.setVisibility(View.GONE);
        binding.ivDisconnect4.setVisibility(View.GONE);

    }

    /**
     * Starts a java.util.Timer whose thread posts each tick through a Handler created on the
     * calling thread, which is the main thread here, so onTimerTick runs there. A paused state is
     * kept, so a reopened paused session stays paused; ticks still fire while paused but return
     * without counting. The first tick runs at once because the delay is 0.
     */
    public void startTimer() {
        if (trainingState != 2) {
            trainingState = 1;
        }
        Handler handler = new Handler();

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    if (trainingState == 2) {
                        return;
                    }
                    onTimerTick();
                });
            }
        };
        trainingTimer = new Timer();
        trainingTimer.scheduleAtFixedRate(timerTask, 0, 1000);
    }


    /**
     * Tells other screens the workout finished, then opens details for the row found by startDate.
     * That row must exist, which stopTraining and dismissConnectionDialog ensure by saving first.
     */
    public void finishToDetails() {
        RingApplication.eventViewModel.workoutFinishEvent.postValue(true);
        WorkOutRecordsRepository workOutRecordsDao =
                new WorkOutRecordsRepository();
        WorkOutRecordsEntity entity =
                workOutRecordsDao.findByStartTime(startDate.getTime());
        Intent detailsIntent = PopularWorkOutDetailsActivity
                .newIntent(this, entity.getId().intValue(),
                        getTrainingType(),   12, false);

        startActivity(detailsIntent);
        finish();
        ReminderNavigator.cancelTrainingNotification(this);
    }


    /**
     * A new startDate starts a new record key. The baselines load before the observers register,
     * so the first reading is measured against today's totals.
     */
    public void startTrainingSession(int trainingType) {
        startDate = new Date();
        trainingState = 1;
        BandCommander.getInstance().startTraining((byte) trainingType, buildGoalsInfo());
        loadTodayActivity();
        observeSensors();
    }

    /**
     * Nulling the field makes repeated calls harmless; onDestroy calls it again after a session
     * has ended.
     */
    public void stopTimer() {
        if (trainingTimer != null) {
            Logger.debug("PopularWorkoutActivity stopTimer trainingTimeSeconds: " + trainingSeconds);
            trainingTimer.cancel();
            trainingTimer = null;
        }
    }

    /**
     * Marks the session ended, tells the band, clears the training flag and stops the tick timer.
     * It does not save, so callers save or delete afterwards.
     */
    public void endTraining() {
        trainingState = 0;
        BandCommander.getInstance().sendTrainingState(CRPTrainingState.END, buildGoalsInfo());
        GomorePrefs.setTraining(false);
        stopTimer();
    }


    /**
     * The paused state is saved before the band is told; the timer keeps firing, but its ticks are
     * skipped while paused.
     */
    public void pauseTraining() {
        Logger.debug("PopularWorkoutActivity showTrainingTime pauseTraining: " + trainingSeconds);
        trainingState = 2;
        saveRecord();
        BandCommander.getInstance().sendTrainingState(CRPTrainingState.PAUSE, buildGoalsInfo());
    }

    /**
     * A value of zero or less shows the placeholder. For a calories goal the bar shows the percent
     * of the goal reached, so 150 of 300 gives 50.
     */
    public void renderCalories(float calories) {
        if (dataOneValueView == null) {
            return;
        }
        float data = Math.max(calories, 0);
        if (data == 0) {
            dataOneValueView.setText(R.string.data_blank);
        } else {
            dataOneValueView.setText(FormatUtil.format(data, "0"));
        }
        if (dataOneUnitView != null) {
            dataOneUnitView.setText(R.string.training_in_training_calories);
        }
        if (goalType == CRPGoalsType.CALORIES) {
            binding.progressbarTrainingGoal
                    .setProgress((int) (data / goalValue * 100));
        }
    }

    /**
     * Reads the goal and the state from the intent before initTrainingViews, which depends on
     * both; a missing goal type means no goal.
     */
    @Override
    protected void initBinding() {
        StatusBarStyler.setColor(this,  0,  0);
        //点击监听
        setupListeners();

        goalType = (CRPGoalsType) getIntent().getSerializableExtra(EXTRA_GOAL_TYPE);
        if (goalType == null) {
            goalType = CRPGoalsType.NOT_GOALS;
        }
        goalValue = getIntent().getFloatExtra(EXTRA_GOAL_VALUE, 0f);
        trainingState = getIntent().getIntExtra(EXTRA_TRAINING_STATE_KEY, 0);
        initTrainingViews();
    }

    @Override
    protected boolean isStatueBarTranslucent() {
        return super.isStatueBarTranslucent();
    }

    /**
     * Takes distance in km or miles. For a distance goal the bar shows value over goal, so 2.5 of
     * 5 gives 50. When the goal is calories or pace, distance sits in a data cell and its label
     * gets the longer text; otherwise the label is the unit alone.
     */
    public void renderDistanceText(double value) {
        if (mainValueView == null) {
            return;
        }
        if (value == 0) {
            mainValueView.setText(R.string.data_blank);
        } else {
            mainValueView.setText(FormatUtil.format(value, "#.##"));
        }
        if (goalType == CRPGoalsType.DISTANCE) {
            binding.progressbarTrainingGoal.setProgress((int) (value / goalValue * 100));
        }
        if (goalValueView == null) {
            return;
        }
        if (goalType == CRPGoalsType.CALORIES || goalType == CRPGoalsType.PACE) {
            if (isImperial) {
                goalValueView.setText(R.string.training_in_training_distance_miles);
            } else {
                goalValueView.setText(R.string.training_in_training_distance_km);
            }
        } else {
            if (isImperial) {
                goalValueView.setText(R.string.unit_miles);
            } else {
                goalValueView.setText(R.string.unit_km);
            }
        }
    }

    /**
     * Shows a number only while connected.
     */
    public void renderHeartRate(int heartRate) {
        if (dataFourValueView != null) {
            if (bleState == 2) {
                WorkoutFormatUtils.setValueText(dataFourValueView, heartRate);
            } else {
                dataFourValueView.setText(R.string.data_blank);
            }
        }
        if (dataFourUnitView != null) {
            dataFourUnitView.setText(R.string.training_in_training_heart_rate);
        }
    }

    /**
     * For a pace goal, progress compares the pace with a target of twice the goal in seconds: a
     * goal of 6 gives a target of 720, and a pace of 400 gives 44. A pace slower than the target
     * clamps to 0, and no pace gives 0. The text shows the placeholder when the pace is under one
     * minute or at 200 minutes or more.
     */
    public void renderPace(int paceSeconds) {

        if (goalType == CRPGoalsType.PACE) {

            int value = 0;

            if (paceSeconds > 0) {
                int target = (int) (60.0f * goalValue) * 2;
                Logger.debug("seconds: " + paceSeconds);
                value = (int) ((target - paceSeconds) * 1.0f / target * 100.0f);
                if (value < 0) {
                    value = 0;
                }
            }

            Logger.debug("renderPace: " + value);
            binding.progressbarTrainingGoal.setProgress(value);
        }


        int minutes = paceSeconds / 60;
        int seconds = paceSeconds % 60;
        String str = "--'--\"";
        if (dataTwoValueView != null) {
            if (minutes >= 200 || minutes == 0) {
                dataTwoValueView.setText(str);
            } else {
                dataTwoValueView.setText(LocationFileReader.formatPace(minutes, seconds));
            }
        }
        if (dataTwoUnitView != null) {
            if(isImperial){
                dataTwoUnitView.setText(R.string.training_in_training_imperial_pace);
            } else {
                dataTwoUnitView.setText(R.string.training_in_training_pace);
            }
        }
    }

    /**
     * The countdown runs only for a new session; intervalRange emits 0 to 4 one second apart, the
     * first right away.
     */
    @Override
    protected void loadData() {
        if (trainingState == 0) {
            binding.clCountDownTimer.setVisibility(View.VISIBLE);
            countdownDisposable = Observable.intervalRange(0,  5, 0,  1, TimeUnit.SECONDS)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(this::onCountdownTick);
        }
    }

    public void onPauseClicked(){
        pauseTraining();
    }
    public void onResumeClicked(){
        resumeTraining();
    }

    public void renderSteps(int steps) {
        if (dataThreeValueView != null) {
            WorkoutFormatUtils.setValueText(dataThreeValueView, steps);
        }
        if (dataThreeUnitView != null) {
            dataThreeUnitView.setText(R.string.training_total_steps);
        }
    }

    /**
     * Left empty, so back does not leave a running session; leaving goes through the finish flow.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Locking swaps pause for the unlock ring until a full hold. Continue and pause swap the two
     * control rows before changing the state.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.cpv_lock:
                binding.cpvUnlock.setVisibility(View.VISIBLE);
                binding.layoutLockPause.setVisibility(View.GONE);
                isLocked = true;
                break;
            case R.id.tv_continue:
                binding.layoutLockPause.setVisibility(View.VISIBLE);
                binding.layoutFinishContinue.setVisibility(View.GONE);

                onResumeClicked();
                break;
            case R.id.tv_finish:
                onFinishClicked();
                break;
            case R.id.tv_pause:
                binding.layoutLockPause.setVisibility(View.GONE);
                binding.layoutFinishContinue.setVisibility(View.VISIBLE);
                onPauseClicked();
                break;
            // Skips the rest of the countdown.
            case R.id.tv_start_now:
                onCountdownFinished();
                break;
        }
    }

    /**
     * The initial link state comes from BleManager; the observer then keeps bleState,
     * disconnectDate and the connection badge current.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarStyler.setTransparent(this);
        StatusBarStyler.setLightMode(this);
        super.onCreate(savedInstanceState);
        boolean enabled = BleManager.getInstance().isConnected();
        bleState = enabled ? 2 : 0;
        RingApplication.eventViewModel.connectStateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                bleState = integer.intValue();
                if(integer.intValue() == 2){
                    disconnectDate = null;
                    showConnectedState();
                } else if (integer.intValue() == 0){
                    disconnectDate = new Date();
                    showDisconnectedState();
                }
            }
        });
    }

    /**
     * Observers added with observeForever are not tied to the lifecycle and must be removed here;
     * the countdown and the timer are stopped so no tick reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        stopTimer();
        if (this.stepsObserver != null) {
            RingApplication.eventViewModel.activityLiveData.removeObserver(
                    this.stepsObserver);
        }
        if (this.heartRateObserver != null) {
            RingApplication.eventViewModel.heartRate.removeObserver(
                    this.heartRateObserver);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Order matters: endTraining sets state 0, saveRecord writes that final state so later saves
     * are skipped, and finishToDetails needs the saved row.
     */
    public void stopTraining() {
        Logger.debug("PopularWorkoutActivity renderStop ");
        endTraining();
        saveRecord();
        finishToDetails();
        GPSTrainingService.stop(this);
    }

    /**
     * For a time goal the goal is in minutes, so 900 seconds of a 30 minute goal gives 50.
     * countTimeView is set by every mapping path, so it is not null-checked.
     */
    public void renderElapsedTime(int elapsedSeconds) {
        if (goalType == CRPGoalsType.TIME) {
            binding.progressbarTrainingGoal
                    .setProgress((int) (elapsedSeconds / (goalValue * 60.0f) * 100));
        }
        countTimeView.setText(WorkoutFormatUtils.formatDuration(this, elapsedSeconds));
        if (secondaryUnitView != null) {
            secondaryUnitView.setText(R.string.heart_rate_zone_total_time_title);
        }
    }

    public void renderGoalText(String goal) {
        binding.tvGoalValue.setText(goal);
    }

    /**
     * Saves the running state before telling the band; the next timer tick counts again.
     */
    public void resumeTraining() {
        Logger.debug("PopularWorkoutActivity resumeTraining ");
        trainingState = 1;

        saveRecord();
        BandCommander.getInstance().sendTrainingState(CRPTrainingState.RESUME, buildGoalsInfo());
    }

    /**
     * Starts from the distance unit, which is what stays when there is no goal; each goal type
     * replaces it. A distance goal of 5 becomes "5.00" plus the unit, and a time goal of 30 is
     * formatted as 1800 seconds. The slash prefix is added only for a real goal.
     */
    public void renderGoalValue(CRPGoalsType goalType, float goalValue) {

        String goal = isImperial
                ? getString(R.string.unit_miles)
                : getString(R.string.unit_km);
        switch (goalType) {
            case CALORIES:
                goal = Float.valueOf(goalValue).intValue()
                        + getString(R.string.unit_calorie);
                break;
            case DISTANCE:
                String unit = isImperial
                        ? getString(R.string.unit_miles)
                        : getString(R.string.unit_km);
                goal = FormatUtil.format(goalValue, "0.00") + unit;
                break;
            case PACE:
                goal = LocationFileReader.formatPace((int) goalValue, 0);
                break;
            case TIME:
                goal = WorkoutFormatUtils.formatDuration(this, (int) goalValue * 60);
                break;
            case NOT_GOALS:
                break;
        }

        if (goalType != CRPGoalsType.NOT_GOALS) {
            goal = "/" + goal;

        }
        renderGoalText(goal);
    }
}
