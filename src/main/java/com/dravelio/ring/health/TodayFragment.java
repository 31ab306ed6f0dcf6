/*
 * Builds and maintains the Today screen: a pull-to-refresh list of typed cards, a header with the
 * date and a greeting, and handlers for card taps and for app-wide events from
 * RingApplication.eventViewModel. buildTodayItems picks the cards from the feature switches, the
 * bound device, today's workout records and today's insight entry. refreshTodayData swaps that
 * list into the adapter, and later events and taps insert or remove single cards in place. The
 * measurement and workout-confirm flows pass state through fields and GomorePrefs, so the tap that
 * stores a value must run before the callback that reads it. A minute timer runs between onStart
 * and onStop and keeps the sleep card in step with the clock.
 */
package com.dravelio.ring.health;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.AppBarStyler;
import com.dravelio.ring.common.db.entity.DailyTagEntity;
import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.common.db.entity.SleepChronotypeEntity;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;
import com.dravelio.ring.databinding.FragmentTodayBinding;
import com.dravelio.ring.health.Insights.activity.InsightDetailActivity;
import com.dravelio.ring.health.Insights.InsightCondition;
import com.dravelio.ring.health.dailytag.DailyTagDetailActivity;
import com.dravelio.ring.health.heartrate.HeatRateStatisticsActivity;
import com.dravelio.ring.health.hrv.HrvStatisticsActivity;
import com.dravelio.ring.health.physiologicalcycle.PhysiologicalCalendarActivity;
import com.dravelio.ring.health.physiologicalcycle.PhysiologicalGuideActivity;
import com.dravelio.ring.health.recovery.RecoveryManager;
import com.dravelio.ring.health.sleep.utils.SleepEndManager;
import com.dravelio.ring.health.workout.WorkOutRecordsActivity;
import com.dravelio.ring.health.workout.WorkoutListSelectActivity;
import com.dravelio.ring.health.workout.detected.activity.DetectedActivity;
import com.dravelio.ring.user.device.DeviceScanActivity;

import analytics.Analytics;

import app.band.BandCommander;

import cycle.PhysiologicalUtils;

import ble.BleManager;
import device.FeatureSwitchManager;
import device.FeatureSwitches;

import dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import log.Logger;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import prefs.BatteryPrefs;
import prefs.ConnectionState;
import prefs.CurrentDeviceHolder;
import prefs.GomorePrefs;

import repository.DailyTagRepository;
import repository.InsightRepository;
import repository.SleepRepository;
import repository.WorkOutRecordsRepository;

import util.DateUtils2;
import util.LanguageUtils;
import util.NetworkChecker;
import util.StatusBarUtils;
import util.ToastUtils;

import wear.WearHelper;

import app.workout.DetectedWorkout;
import app.workout.TimestampedItem;

/**
 * Registers itself as both the item click listener and the child click listener of the adapter, so
 * every card tap reaches onItemClick or onItemChildClick.
 */
public class TodayFragment extends BaseVbFragment<FragmentTodayBinding> implements OnItemChildClickListener, OnItemClickListener {

    /**
     * Card type chosen by the last measure tap. It is kept in a field because the wear-reminder
     * round trip returns through onWearReminderResult before startBandMeasure reads it.
     */
    private int pendingMeasureType;
    private BandDataAdapter bandDataAdapter;
    /**
     * Registered once in initBinding and stays null until then.
     */
    private ActivityResultLauncher<Intent> wearReminderLauncher;

    /**
     * Static, so every instance of this fragment shares it. requestRecovery fetches it lazily, and
     * onDestroy drops it so the next request fetches it again.
     */
    private static RecoveryManager recoveryHelper;
    private ProgressBarViewModel progressBarViewModel;
    /**
     * Counts the workout cards that addUnsavedWorkoutItems has put at the top.
     * onWorkoutRecordsChanged inserts its card at this index so that it lands just below them.
     */
    private int insertedCount = 0;
    private final long refreshIntervalMs = 60000;
    /**
     * With a total duration of Long.MAX_VALUE the timer does not reach onFinish in practice; it
     * ticks every refreshIntervalMs until it is cancelled.
     */
    private final long maxTimerDurationMs = Long.MAX_VALUE;

    /**
     * Mirrors the last value from syncStateChanged or loadingEvent. While it is true,
     * pull-to-refresh skips the sync and requestRecovery returns early.
     */
    private boolean isPaused = false;
    /**
     * editTimeStamp and pendingDeleteTimeStamp identify a workout card by its record timestamp.
     * The edit and confirm taps set them, and the result handlers later use them to find that
     * card.
     */
    private long editTimeStamp;
    private long pendingDeleteTimeStamp;
    private TodayRefreshHeader refreshHeader;
    private DateChangedReceiver dateChangedReceiver;
    /**
     * Calls updateSleepCard once a minute. It is started in onStart and cancelled in onStop, and
     * updateSleepCard also cancels it once the sleep card is not wanted. After that it runs again
     * only from the next onStart.
     */
    private final CountDownTimer refreshTimer = new CountDownTimer(maxTimerDurationMs, refreshIntervalMs) {
        @Override
        public void onTick(long millisUntilFinished) {
            updateSleepCard();
        }

        @Override
        public void onFinish() {}
    };
    InsightRepository insightRepository = new InsightRepository();
    /**
     * Gets one true for each qualifying progress report; onProgressLoaded clears it after the
     * fifth.
     */
    private List<Boolean> insightLoadFlags = new ArrayList<>();

    /**
     * Blocks a second confirm tap until onWorkoutDeleteResult resets it to false.
     */
    boolean isButtonClicked = false;

    /**
     * Loaded from FeatureSwitchManager in initBinding and again on feature-state or state-0
     * connection events. While it is null, buildTodayItems and refreshTodayData treat every
     * optional feature as off.
     */
    FeatureSwitches featureSwitches;

    /**
     * Adds cards for detected workout records that still have save type 0 to the top of the live
     * list, without rebuilding the list.
     */
    private void addUnsavedWorkoutItems() {
        WorkOutRecordsRepository workoutRecordRepository = new WorkOutRecordsRepository();
        List<WorkOutRecordsEntity> unsavedItems = workoutRecordRepository.getDetectedRecords();
        if (!unsavedItems.isEmpty()) {
            for (int i = 0; i < unsavedItems.size(); i++) {
                Logger.log("getSaveTypeISZero_1: " + unsavedItems.get(i).toString());
                List<BandDataItem> data = bandDataAdapter.getData();
                Logger.log("getSaveTypeISZero: " + data.contains(21));
                if (data.contains(21)) {
                    for (int j = 0; j < data.size(); j++) {
                        BandDataItem item = data.get(j);
                        // The instanceof check guards the cast below, so a type 21 item built as a
                        // plain BandDataItem is skipped.
                        boolean isWorkoutExerciseDetected = item.getType() == 21 && item instanceof TimestampedItem;
                        if (isWorkoutExerciseDetected) {
                            TimestampedItem timestampedItem = (TimestampedItem) item;
                            if (timestampedItem.getTimestamp() != unsavedItems.get(i).getTimeStamp() && unsavedItems.get(i).getSaveType() != null &&
                                    unsavedItems.get(i).getSaveType() == 0) {
                                Logger.log("getSaveTypeISZero_contain:");
                                bandDataAdapter.addData(0, new TimestampedItem(21, unsavedItems.get(i).getTimeStamp()));
                                bandDataAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // Only records whose show flag is false qualify. updateShow then marks the
                    // record as shown, so a later detection event does not insert the same card
                    // again.
                    if (unsavedItems.get(i).getSaveType() != null && unsavedItems.get(i).getSaveType() == 0 &&
                            unsavedItems.get(i).getShow() != null && (!unsavedItems.get(i).getShow())) {
                        Logger.log("getSaveTypeISZero_unContain:");
                        bandDataAdapter.addData(0, new TimestampedItem(21, unsavedItems.get(i).getTimeStamp()));
                        bandDataAdapter.notifyDataSetChanged();
                        workoutRecordRepository.updateShow(unsavedItems.get(i).getTimeStamp(), true);
                        insertedCount += 1;
                    }
                }
            }
        }

    }

    /**
     * setHasFixedSize tells the RecyclerView that content changes do not resize it. The cache of 8
     * off-screen views lets recently scrolled cards come back without rebinding.
     */
    private void setupRecyclerView() {
        binding.rcvBandData.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcvBandData.setHasFixedSize(true);
        binding.rcvBandData.setItemViewCacheSize(8);

        // The first list is built here, so featureSwitches must already be loaded; initBinding
        // loads it before calling this.
        bandDataAdapter = new BandDataAdapter(requireActivity(), buildTodayItems());
        bandDataAdapter.setOnItemClickListener(this);
        bandDataAdapter.setOnItemChildClickListener(this);

        binding.rcvBandData.setAdapter(bandDataAdapter);
    }

    private void setupSwipeRefresh() {
        refreshHeader = new TodayRefreshHeader(getContext());
        binding.swipeBandData.setRefreshHeader(refreshHeader);
        binding.swipeBandData.setEnableLoadMore(false);
        binding.swipeBandData.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.log("OnRefreshLoadMoreListener onRefresh ");
                // The header closes after 300 ms whether or not the sync started below has
                // finished.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeBandData.finishRefresh();
                    }
                }, 300);
                // 下拉，结束计时
                SleepEndManager.getInstance().endSleep();

                // Syncs only while connected and while no sync is marked in progress. Posting true
                // to syncStateChanged reaches onPausedChanged, so a second pull before
                // loadingEvent reports false only closes the header.
                if (!isPaused && BleManager.getInstance().isConnected()) {
                    RingApplication.eventViewModel.syncStateChanged.postValue(true);
                    BandCommander.getInstance().syncAllData();
                    refreshTodayData();
                    updateSleepCard();
                }
            }
        });
    }

    /**
     * Returns true from one hour before startHour to four hours after it. Hours are compared on a
     * 12 to 35 scale so that a window crossing midnight stays continuous. With startHour 23: at 22
     * diff is 1, so true; at 2 now becomes 26 and reverseDiff is 3, so true; at 4 reverseDiff is
     * 5, so false.
     */
    public static boolean isInSleepWindow(int startHour) {
        int now = DateUtils2.getHour(System.currentTimeMillis());

        // Hours before noon count as the next day so the window can cross midnight
        if (now < 12) {
            now += 24;
        }

        // startHour is shifted the same way so both values use the same scale; a bedtime of 1
        // becomes 25.
        if (startHour < 12) {
            startHour += 24;
        }

        int diff = startHour - now;

        if (diff >= 0 && diff <= 1) {
            return true;
        }

        // Covers the hours from startHour itself up to four hours past it.
        int reverseDiff = now - startHour;
        return reverseDiff >= 0 && reverseDiff <= 4;
    }

    /**
     * Second half of the wear-reminder round trip that starts at the measure tap. Any result other
     * than RESULT_OK drops the pending measurement.
     */
    private void onWearReminderResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            startBandMeasure();
        }
    }

    private void onSleepDataChanged(SleepChronotypeEntity Chronotype) {
        updateSleepCard();
    }

    /**
     * Counts reports, not distinct types. Five reports from the listed types trigger the guide,
     * even if STEP arrives twice and the other three come from different types. Any other InfoType
     * adds nothing.
     */
    private void onProgressLoaded(TodayProgressBarHelper.InfoType infoType) {
        switch (infoType) {
            case STEP:
            case HEART_RATE:
            case HRV:
            case ACTIVITY:
            case SLEEP:
                // 记录洞察状态
                insightLoadFlags.add(true);
                break;
        }

        Logger.log("loadData: isInsightLoadAllDataList == " + insightLoadFlags);
        // All five progress types have reported
        if (insightLoadFlags.size() == 5) {
            showInsightGuide();
            // Clearing lets the next five reports trigger the guide again.
            insightLoadFlags.clear();
        }
    }

    private void onRecoveryRequestChanged(Boolean request) {
        if (request) {
            requestRecovery();
        }
    }

    /**
     * Two LiveData sources feed this handler, so whichever delivered last decides isPaused.
     */
    private void onPausedChanged(boolean paused) {
        isPaused = paused;
    }

    /**
     * The value itself is not read. Any feature change reloads the switches and rebuilds the list.
     */
    private void onFeatureStateChanged(Boolean enable) {
        FeatureSwitchManager featureSwitchManager = FeatureSwitchManager.getInstance();
        featureSwitches = featureSwitchManager.getFeatureSwitches();
        refreshTodayData();
    }

    /**
     * Only states 0 and 2 act. State 2 rebuilds the list and the sleep card, and state 0 reloads
     * the feature switches.
     */
    private void onConnectionStateChanged(Integer state) {
        switch (state) {
            case 0:
                FeatureSwitchManager featureSwitchManager = FeatureSwitchManager.getInstance();
                featureSwitches = featureSwitchManager.getFeatureSwitches();
                buildTodayItems();
                break;
            case 2:
                refreshTodayData();
                updateSleepCard();
                break;
        }
    }

    /**
     * Acts only for the Today tab id; other tabs leave the header as it is.
     */
    private void onTabSelected(Bundle bundle) {
        int tabItemId = bundle.getInt("extra_tab_item_id");
        if (tabItemId == R.id.navigation_today) {
            updateHeader();
            String currentDate = DateUtils2.format(new Date(), getString(R.string.today_date_format));
            binding.tvExpandedDate.setText(currentDate);
        }
    }

    /**
     * Acts only when the ring is taken off during a measurement. The measuring flag is cleared and
     * broadcast through measureStateChanged before the dialog is shown.
     */
    private void onWearStateChanged(Boolean isWear) {
        if (!isWear && GomorePrefs.isMeasuring()) {
            setMeasureDisabled();
            showMeasureCorrectDialog();
        }
    }

    /**
     * Refreshes the header and date, asks the band for a full sync, then rebuilds the list.
     */
    private void onDayChanged(Boolean isDateChange) {
        updateHeader();
        BandCommander.getInstance().syncAllData();
        String currentDate = DateUtils2.format(new Date(), getString(R.string.today_date_format));
        binding.tvExpandedDate.setText(currentDate);
        refreshTodayData();
    }

    /**
     * Inserts the type 20 card at insertedCount only when the event value is true and today's
     * insight has content and a set time that has passed. A false value or a future set time adds
     * nothing.
     */
    private void onWorkoutRecordsChanged(Boolean isStartSync) {
        InsightEntity insightEntity = new InsightRepository().findByDate(new Date());
        if (insightEntity != null && insightEntity.getSetTime() != null &&
                insightEntity.getContent() != null && insightEntity.getSetTime() <= new Date().getTime() &&
                isStartSync) {
            bandDataAdapter.addData(insertedCount, new BandDataItem(20));
        }
    }

    private void onWorkoutDetected(Boolean isDetected) {
        addUnsavedWorkoutItems();
    }

    private void onInsightUpdated(Integer insightUpdate) {
        showInsightCard();
    }

    /**
     * Each of these dismiss helpers only closes its dialog. The action that showed the dialog is
     * not retried.
     */
    private static void dismissCantTrainingDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    /**
     * Runs after the confirm animation ends and removes the card that matches
     * pendingDeleteTimeStamp.
     */
    private void onRemoveWorkoutRequested(Boolean isRemove) {
        Logger.log("revomeWorkoutItem");
        removeWorkoutItem();
    }

    /**
     * A value of 1 keeps the card, marks it saved, and waits for the confirm animation before
     * removing it. Any other value removes the card at once. Both paths depend on
     * pendingDeleteTimeStamp, which the edit tap set.
     */
    private void onDetectedEditResult(Long unused) {
        if (unused.equals(1L)) {
            bandDataAdapter.markSaved(editTimeStamp);
            // Observed with the fragment as owner; the earlier observer is removed first.
            RingApplication.eventViewModel.workoutConfirmAnimationEnd.removeObservers(this);
            RingApplication.eventViewModel.workoutConfirmAnimationEnd.observe(this, this::onRemoveWorkoutRequested);
        } else {
            removeWorkoutItem();
        }

    }

    /**
     * Resetting isButtonClicked lets the next confirm tap through.
     */
    private void onWorkoutDeleteResult(Boolean isDelete) {
        RingApplication.eventViewModel.workoutConfirmAnimationEnd.clear();
        removeWorkoutItem();
        isButtonClicked = false;
    }

    private static void dismissBatteryLowDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }


    private static void dismissMeasureDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    /**
     * The checks run in order. No BLE connection shows a toast, a low battery shows a dialog, and
     * only then does the measurement start. The type is stored in GomorePrefs before
     * setMeasureEnabled, which reads it back to build the broadcast state.
     */
    private void startBandMeasure() {
        if (!BleManager.getInstance().isConnected()) {
            ToastUtils.show(requireActivity(), getString(R.string.band_setting_send_fail));
        } else {
            if (BatteryPrefs.isLowBattery()) {
                new DialogBuilder(requireActivity())
                        .content(R.string.dialog_device_battery_low)
                        .positiveText(R.string.dialog_ok)
                        .onPositive(TodayFragment::dismissBatteryLowDialog)
                        .cancelable(false)
                        .show();
            } else {
                WearHelper.getInstance().prepare(requireContext());
                GomorePrefs.setMeasureType(pendingMeasureType);
                startMeasurement(pendingMeasureType);
                setMeasureEnabled();
            }
        }
    }

    /**
     * Called from DateChangedReceiver, which fires only while the band is not connected.
     */
    private void onDateChangedReceived() {
        refreshTodayData();
    }

    /**
     * Replaces the whole adapter list. Cards inserted in place earlier, such as the sleep card,
     * are dropped unless buildTodayItems adds them again or updateSleepCard runs later.
     */
    private void refreshTodayData() {
        updateHeader();
        bandDataAdapter.setNewInstance(buildTodayItems());
        DailyTagRepository dailyTagRepository = DailyTagRepository.getInstance();
        DailyTagEntity dailyTagEntity = dailyTagRepository.getByDate(new Date(System.currentTimeMillis()));
        // When today has no tag, a blank entity with a null mood stands in, so observers always
        // get a non-null value.
        if (dailyTagEntity == null) {
            dailyTagEntity = new DailyTagEntity();
            dailyTagEntity.setMoodValue(null);
        }

        // The tag is published only when recovery is supported, although the lookup above runs in
        // every case. setValue delivers synchronously and needs the main thread.
        if (featureSwitches != null && featureSwitches.isRecoverySupported()) {
            requestRecovery();
            RingApplication.eventViewModel.dailyTagUpdated.setValue(dailyTagEntity);
        }
    }

    /**
     * Paired with the unregister in onDestroyView, which also nulls the field.
     */
    private void registerDateReceiver() {
        dateChangedReceiver = new DateChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        getActivity().registerReceiver(dateChangedReceiver, filter);
    }

    /**
     * Returns without changing anything, and without cancelling the timer, when the device lacks
     * support or no bedtime is known. Otherwise it posts the current time on sleepClockTick. If
     * the sleep clock is on and the hour is in the bedtime window, it adds a type 14 card at the
     * top when none is found. In every other case it removes the first type 14 card found and
     * cancels the timer.
     */
    private void updateSleepCard() {
        if (!ConnectionState.isGomoreSupported()) {
            return;
        }

        SleepChronotypeEntity Chronotype = SleepRepository.getInstance().getChronotype();
        if (Chronotype == null || Chronotype.getBedtime() == null) {
            return;
        }

        long currentTimeMs = System.currentTimeMillis();
        // postValue hands the time to observers on a later main-thread pass.
        RingApplication.eventViewModel.sleepClockTick.postValue(currentTimeMs);

        if (ConnectionState.isSleepClockEnabled()) {
            // The bedtime hour goes to isInSleepWindow, which defines the window bounds.
            if (isInSleepWindow(Chronotype.getBedtime())) {
                boolean hasSleep = false;

                for (int i = 0; i < bandDataAdapter.getItemCount() - 1; i++) {
                    // 如果返回 true 表示已经存在
                    if (bandDataAdapter.getItem(i).getType() == 14) {
                        hasSleep = true;
                        break;
                    }
                }

                if (!hasSleep) {
                    bandDataAdapter.addData(0, new BandDataItem(14));
                }
            } else {
                int removeIndex = -1;
                for (int i = 0; i < bandDataAdapter.getItemCount() - 1; i++) {
                    // 如果返回 true 表示已经存在
                    if (bandDataAdapter.getItem(i).getType() == 14) {
                        removeIndex = i;
                        break;
                    }
                }
                if (removeIndex >= 0) {
                    bandDataAdapter.removeAt(removeIndex);
                }
                // After this cancel the timer no longer brings the card back until onStart
                // restarts it. Refresh and connection events still call this method.
                refreshTimer.cancel();
            }
        } else {
            int removeIndex = -1;
            for (int i = 0; i < bandDataAdapter.getItemCount() - 1; i++) {
                // 如果返回 true 表示已经存在
                if (bandDataAdapter.getItem(i).getType() == 14) {
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex >= 0) {
                bandDataAdapter.removeAt(removeIndex);
            }
            refreshTimer.cancel();
        }

    }

    /**
     * Stores today's insight prompt only when insights are supported and nothing was stored today.
     * LanguageUtils.isTraditionalChinese picks which prompt text is used.
     */
    private void showInsightGuide() {
        InsightCondition insightCondition = new InsightCondition(getContext());

        if (featureSwitches != null && featureSwitches.isInsightSupported()) {
            String id = LanguageUtils.isTraditionalChinese() ? insightCondition.getInsightPromptTraditional() : insightCondition.getInsightPrompt();
            if (!insightCondition.hasInsightToday()) {
                insightCondition.saveInsightMessage(id);
            }
        }
    }

    /**
     * Scans the whole list without stopping, so if several type 21 cards share
     * pendingDeleteTimeStamp, only the last one is removed. No match removes nothing.
     */
    private void removeWorkoutItem() {
        List<BandDataItem> data = bandDataAdapter.getData();
        Logger.log("revomeWorkoutItem_list:" + data.size());

        int removeIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            BandDataItem item = data.get(i);

            boolean isWorkoutExerciseDetected = item.getType() == 21 && item instanceof TimestampedItem;
            if (isWorkoutExerciseDetected) {
                TimestampedItem timestampedItem = (TimestampedItem) item;
                Logger.log("revomeWorkoutItem_deleteTimeStamp: " + pendingDeleteTimeStamp + "/" + timestampedItem.getTimestamp());
                if (timestampedItem.getTimestamp() == pendingDeleteTimeStamp) {
                    removeIndex = i;
                }
            }
        }

        if (removeIndex >= 0) {
            bandDataAdapter.removeAt(removeIndex);
        }
    }

    /**
     * The preference is set before the state is built, because the state reads the type from
     * GomorePrefs. setValue delivers synchronously and needs the main thread.
     */
    private void setMeasureEnabled() {
        GomorePrefs.setMeasuring(true);
        RecoveryState recoveryState = new RecoveryState(GomorePrefs.getMeasureType(), true);
        RingApplication.eventViewModel.measureStateChanged.setValue(recoveryState);
    }

    /**
     * Counterpart of setMeasureEnabled. The stored measure type is kept, so the false state names
     * the type that was measuring.
     */
    private void setMeasureDisabled() {
        GomorePrefs.setMeasuring(false);
        RecoveryState recoveryState = new RecoveryState(GomorePrefs.getMeasureType(), false);
        RingApplication.eventViewModel.measureStateChanged.setValue(recoveryState);
    }

    /**
     * Greeting by hour: 6 to 11 gives morning, 12 to 17 afternoon, and 18 through 5 evening. At 5
     * a.m. the evening greeting is shown.
     */
    private void updateHeader() {
        String currentDate = DateUtils2.format(new Date(),getString(R.string.today_date_format));
        binding.tvExpandedDate.setText(currentDate);

        int currentHour = DateUtils2.getHour(System.currentTimeMillis());
        if (currentHour >= 6 && currentHour < 12) {
            binding.tvExpandedGreeting.setText(R.string.good_morning);
        } else if (currentHour >= 12 && currentHour < 18) {
            binding.tvExpandedGreeting.setText(R.string.good_afternoon);
        } else {
            binding.tvExpandedGreeting.setText(R.string.good_evening);
        }
    }

    /**
     * When today has a suggestion, a type 19 card goes on top of the current list. Otherwise the
     * guide is stored only if there is no entry or the entry has no save time.
     */
    private void showInsightCard() {
        InsightEntity insightEntity = insightRepository.findByDate(new Date());
        if (insightEntity == null || insightEntity.getSuggest() == 0) {
            if (insightEntity == null || insightEntity.getSaveTime() == null) {
                showInsightGuide();
            }
        } else {
            Logger.log("showInsightCard:" + insightEntity.toString());
            bandDataAdapter.addData(0, new BandDataItem(19));
            bandDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Not cancelable, so the user must tap OK to close it.
     */
    private void showMeasureCorrectDialog() {
        new DialogBuilder(requireActivity())
                .content(R.string.measure_correct_war_ring)
                .positiveText(R.string.dialog_ok)
                .onPositive(TodayFragment::dismissMeasureDialog)
                .cancelable(false)
                .show();
    }

    /**
     * Maps a card type to its detail screen, and types below 2 return at once. Types 6, 11 and 22
     * use the id-based intent with -1. Types 2, 3, 8, 9, 15 and 17 use a date-based intent for
     * today. Type 12 opens workout records. Type 13 opens the calendar when a cycle is configured
     * and the guide otherwise.
     */
    private void openStatistics(Activity activity, int type) {
        if (type < 2) {
            return;
        }
        Intent intent = null;
        switch (type) {
            case 8:
                intent = HeatRateStatisticsActivity.createIntentWithDate(
                        activity,
                        new Date(),
                        type,
                        false
                );
                break;
            case 6:
            case 22:
                intent = BandDataStatisticsActivity.createIntentWithId(
                        activity,
                        -1,
                        type,
                        false
                );
                break;
            case 9:
                intent = HrvStatisticsActivity.createIntentWithDate(
                        activity,
                        new Date(),
                        type,
                        false
                );
                break;
            case 2:
            case 3:
            case 15:
                intent = BandDataStatisticsActivity.createIntentWithDate(
                        activity,
                        new Date(),
                        type,
                        false
                );
                break;
            case 12:
                intent = WorkOutRecordsActivity.getCallingIntent(activity);
                break;
            case 13:
                if (PhysiologicalUtils.isCycleConfigured()) {
                    intent = PhysiologicalCalendarActivity.getCallingIntent(getContext());
                } else {
                    intent = PhysiologicalGuideActivity.getCallingIntent(getContext());
                }
                break;
            case 11:
                intent = BandDataStatisticsActivity.createIntentWithId(
                        activity,
                        -1,
                        type,
                        false
                );
                break;
            case 17:
                intent = DailyTagDetailActivity.createIntentWithDate(
                        activity,
                        new Date(),
                        type,
                        false
                );
                break;
        }

        activity.startActivity(intent);
    }

    /**
     * The styler is built on binding.appbar and attached to the toolbar and the expanded header;
     * the toolbar then becomes the activity's action bar.
     */
    private void setActionBar() {
        AppBarStyler appBarStyler = new AppBarStyler(binding.appbar);
        appBarStyler.attach(binding.toolbar, binding.llExpand);
        requireActivity().setActionBar(binding.toolbar);
    }

    /**
     * Divides the record's steps by its duration, whose two ends each pass through formatTimestamp
     * and DetectedActivity.parseTime, and picks one of four strings. Up to 49 is inactive, 50 to
     * 99 little, 100 to 149 medium, and 150 or more high. For example, 6000 steps over a duration
     * of 60 gives 100, the medium string.
     */
    public String getWorkoutIntensity(WorkOutRecordsRepository workoutRecordRepository, Long timeStamp) {
        String workoutIntensity = "";
        WorkOutRecordsEntity workoutItem = workoutRecordRepository.queryByTimeStamp(timeStamp);
        DetectedWorkout detectedWorkout = new DetectedWorkout();
        Long startTimeSecond = DetectedActivity.parseTime(detectedWorkout.formatTimestamp(workoutItem.getStartDate().getTime()));
        Long endTimeSecond = DetectedActivity.parseTime(detectedWorkout.formatTimestamp(workoutItem.getEndDate().getTime()));
        int duration = (int) (endTimeSecond - startTimeSecond);
        // A zero duration or a null detected flag gives the inactive string, and the zero check
        // also keeps the division below from running.
        if (duration == 0 || workoutItem.getIsDetected() == null) {
            workoutIntensity = getResources().getString(R.string.workout_detected_intensity_inactive);
        } else {
            // Integer division truncates, so 5999 steps over 60 gives 99, which is still little.
            int currentStepPerSecond = workoutItem.getStep() / duration;
            if (currentStepPerSecond <= 49) {
                workoutIntensity = getResources().getString(R.string.workout_detected_intensity_inactive);
            } else if (currentStepPerSecond <= 99) {
                workoutIntensity = getResources().getString(R.string.workout_detected_intensity_little);
            } else if (currentStepPerSecond <= 149) {
                workoutIntensity = getResources().getString(R.string.workout_detected_intensity_medium);
            } else {
                workoutIntensity = getResources().getString(R.string.workout_detected_intensity_high);
            }
        }

        return workoutIntensity;
    }

    /**
     * Builds the full card list in a fixed order. Optional cards appear first, then the fixed
     * cards, with three fixed slots guarded by feature switches. With every switch on, a bound
     * device and no records or insight, the list is 2, 15, 17, 3, 12, 8, 6, 22, 9, 11, 13: eleven
     * cards.
     */
    public List<BandDataItem> buildTodayItems() {
        List<BandDataItem> dataList = new ArrayList<>();

        // 查询洞察卡
        InsightEntity insightEntitySync = insightRepository.findByDate(new Date());
        // The type 20 card needs insights to be on, a set time that has passed, and a state other
        // than 2, which is the value tv_reminder_ok stores.
        if (featureSwitches != null && featureSwitches.isInsightSupported() && insightEntitySync != null &&
                insightEntitySync.getSetTime() != null && insightEntitySync.getState() != 2) {
            if (insightEntitySync.getSetTime() <= new Date().getTime()) {
                dataList.add(new BandDataItem(20));
            }
        }
        // 添加手表连接提示
        if (!CurrentDeviceHolder.hasBoundDevice()) {
            dataList.add(new BandDataItem(1));
        }

        // 运动未保存条出现
        WorkOutRecordsRepository workoutRecordRepository = new WorkOutRecordsRepository();
        List<WorkOutRecordsEntity> unsavedItems = workoutRecordRepository.getTodayRecords();
        if (!unsavedItems.isEmpty()) {
            for (int i = 0; i < unsavedItems.size(); i++) {
                Log.d("getTodayDataList", "getTodayDataList: getTodayDataList ===" + unsavedItems.get(i).toString());
                // Each of today's records still at save type 0 gets a timestamped type 21 card, in
                // repository order.
                if (unsavedItems.get(i).getSaveType() != null && unsavedItems.get(i).getSaveType() == 0) {
                    dataList.add(new TimestampedItem(21, unsavedItems.get(i).getTimeStamp()));
                }
            }
        }

        // 查询洞察卡
        InsightEntity insightEntity = insightRepository.findByDate(new Date());
        // The type 19 card needs a suggestion and a state other than 0, which is the value
        // iv_insight_close stores. The state is read from the entity fetched above for the same
        // date.
        if (featureSwitches != null && featureSwitches.isInsightSupported() && insightEntity != null && insightEntity.getSuggest() != 0) {
            if (insightEntitySync.getState() == 0){
                // 洞察引导取消
            } else {
                Logger.log("showInsightCard:" + insightEntity.toString());
                dataList.add(new BandDataItem(19));
            }
        }

        dataList.add(new BandDataItem(2));


        // 精神恢复
        if (featureSwitches != null && featureSwitches.isRecoverySupported()) {
            // Types 15, 17 and 22 depend on the recovery, daily-tag and breath switches; the
            // remaining types are always added.
            dataList.add(new BandDataItem(15));
        }
        if (featureSwitches != null && featureSwitches.isDailyTagSupported()) {
            dataList.add(new BandDataItem(17));
        }

        dataList.add(new BandDataItem(3));
        // 运动记录
        dataList.add(new BandDataItem(12));
        dataList.add(new BandDataItem(8));
        dataList.add(new BandDataItem(6));
        if (featureSwitches != null && featureSwitches.isBreathSupported()) {
            dataList.add(new BandDataItem(22));
        }
        dataList.add(new BandDataItem(9));
        dataList.add(new BandDataItem(11));
        dataList.add(new BandDataItem(13));


        return dataList;
    }

    /**
     * Dispatches by the id of the clicked child view. Several branches remove the card at position
     * and then call notifyDataSetChanged, which redraws the whole list.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        WorkOutRecordsRepository workoutRecordRepository = new WorkOutRecordsRepository();
        switch (view.getId()) {
            case R.id.ic_close_anim:
                if (!BleManager.getInstance().isConnected()) {
                    ToastUtils.show(requireActivity(), getString(R.string.band_setting_send_fail));
                } else {
                    // Stops the type last stored in GomorePrefs, not the type of the tapped card.
                    int type = GomorePrefs.getMeasureType();
                    stopMeasurement(type);
                    setMeasureDisabled();
                }
                break;
            case R.id.fl_measure:
                BandDataItem actionItem = (BandDataItem) adapter.getItem(position);
                int measureType = actionItem.getType();
                // Ignored while a measurement or a workout is running. When the wear reminder is
                // on, the start waits for the result from WearReminderActivity.
                if (!GomorePrefs.isMeasuring() && !GomorePrefs.isWorkoutRunning()) {
                    pendingMeasureType = measureType;
                    if (GomorePrefs.isWearReminderEnabled()) {
                        Intent intent = new Intent(requireContext(), WearReminderActivity.class);
                        wearReminderLauncher.launch(intent);
                    } else {
                        startBandMeasure();
                    }
                }
                break;
            case R.id.ic_close_workout_detected:
                // Save type 1 with an empty intensity. The card is removed, and buildTodayItems no
                // longer lists the record because it lists only save type 0.
                int okState = 1;
                workoutRecordRepository.updateSaveType(((TimestampedItem) adapter.getItem(position)).getTimestamp(), okState, "");
                bandDataAdapter.removeAt(position);
                bandDataAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_edit:
                TimestampedItem workoutIsSave = (TimestampedItem) adapter.getItem(position);
                // Both fields get the same timestamp: the edit result uses editTimeStamp to mark
                // the card saved and pendingDeleteTimeStamp to remove it.
                editTimeStamp = workoutIsSave.getTimestamp();
                pendingDeleteTimeStamp = workoutIsSave.getTimestamp();
                Intent intent = new Intent(requireActivity(), DetectedActivity.class);
                intent.putExtra("timeStamp", editTimeStamp);
                // Observed with the fragment as owner; the earlier observer is removed first.
                RingApplication.eventViewModel.detectedEditResult.removeObservers(this);
                RingApplication.eventViewModel.detectedEditResult.observe(this, this::onDetectedEditResult);
                startActivity(intent);
                break;
            case R.id.tv_confirm:
                Logger.log("isButtonClicked: " + isButtonClicked);
                // The first tap stores save type 2 with the computed intensity and marks the card
                // saved. It then waits for the confirm animation, after which
                // onWorkoutDeleteResult removes the card.
                if (!isButtonClicked) {
                    isButtonClicked = true;
                    // okState was declared in the close branch, and the whole switch shares one
                    // scope, so this branch reuses that variable.
                    okState = 2;
                    TimestampedItem workoutIsSaveOK = (TimestampedItem) adapter.getItem(position);
                    String workoutIntensity = getWorkoutIntensity(workoutRecordRepository, workoutIsSaveOK.getTimestamp());
                    workoutRecordRepository.updateSaveType(workoutIsSaveOK.getTimestamp(), okState, workoutIntensity);
                    pendingDeleteTimeStamp = workoutIsSaveOK.getTimestamp();
                    bandDataAdapter.markSaved(workoutIsSaveOK.getTimestamp());
                    RingApplication.eventViewModel.workoutConfirmAnimationEnd.removeObservers(this);
                    RingApplication.eventViewModel.workoutConfirmAnimationEnd.observe(this, this::onWorkoutDeleteResult);
                    break;
                }
                // A repeated confirm falls through and removes the card
            case R.id.ic_close_sleep_clock:
                bandDataAdapter.removeAt(position);
                bandDataAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_reminder_ok:
                // State 2 keeps the type 20 card out of later rebuilds; state 0 in the next branch
                // keeps the type 19 card out.
                int conditionInsight = 2;
                insightRepository.updateState(new Date(), conditionInsight);
                bandDataAdapter.removeAt(position);
                bandDataAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_insight_close:
                conditionInsight = 0;
                insightRepository.updateState(new Date(), conditionInsight);
                bandDataAdapter.removeAt(position);
                bandDataAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_start_workout:
                // Uses the same guard as the measure tap; after that, a low battery blocks the
                // start with a dialog.
                if (!GomorePrefs.isMeasuring() && !GomorePrefs.isWorkoutRunning()) {
                    if (BatteryPrefs.isLowBattery()) {
                        new DialogBuilder(requireActivity())
                                .content(R.string.dialog_device_cant_training_battery_low)
                                .positiveText(R.string.dialog_ok)
                                .onPositive(TodayFragment::dismissCantTrainingDialog)
                                .cancelable(false)
                                .show();
                    } else {
                        Analytics.getInstance().logEvent("Click_Home_Exercise_Record_Start_WorkOut");
                        startActivity(WorkoutListSelectActivity.getCallingIntent(requireActivity()));
                    }
                }
                break;
            case R.id.btn_add_band:
                startActivity(DeviceScanActivity.getCallingIntent(requireActivity()));
                Analytics.getInstance().logEvent("Click_Add_Device");
                break;
            default:
                break;
        }
    }

    /**
     * Types 19, 14, 20 and 21 have no statistics screen. Only 19 opens anything, and only when
     * conditionFour is null or false.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BandDataItem bandDataItem = (BandDataItem) adapter.getItem(position);
        int itemType = bandDataItem.getType();
        if (itemType != 19 && itemType != 14 && itemType != 20 && itemType != 21) {
            openStatistics(requireActivity(), itemType);
        } else {
            if (itemType == 19) {
                InsightEntity insightEntity = insightRepository.findByDate(new Date());
                if (insightEntity != null && (insightEntity.getConditionFour() == null || !insightEntity.getConditionFour())) {
                    startActivity(InsightDetailActivity.getCallingIntent(requireActivity()));
                }
            }
        }
    }

    @Override
    protected void initBinding() {
        // Feature switches load first because setupRecyclerView builds the first list from them.
        FeatureSwitchManager featureSwitchManager = FeatureSwitchManager.getInstance();
        featureSwitches = featureSwitchManager.getFeatureSwitches();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext());


        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.swipeBandData.getLayoutParams();
        // The status bar height becomes the refresh layout's top margin, so the list starts below
        // the status bar.
        marginLayoutParams.setMargins(0, statusBarHeight, 0, 0);

        binding.swipeBandData.setLayoutParams(marginLayoutParams);

        setActionBar();

        setupRecyclerView();
        updateHeader();
        setupSwipeRefresh();

        // AndroidX requires a result launcher to be registered before the fragment reaches
        // STARTED; it is registered once, not again for each new view.
        if (wearReminderLauncher == null) {
            wearReminderLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onWearReminderResult
            );
        }
        registerDateReceiver();
    }

    @Override
    protected void initViewModel() {
        // Created directly from the application context. requestRecovery uses it to start its
        // timeout.
        progressBarViewModel = new ProgressBarViewModel((Application)RingApplication.getAppContext());
    }

    @Override
    protected void loadData() {
        // Requests recovery before any observer is attached. Every observer below is tied to the
        // view lifecycle, so it is removed when the view is destroyed.
        requestRecovery();

        RingApplication.eventViewModel.sleepChronotypeLiveData.observeEvent(getViewLifecycleOwner(), this::onSleepDataChanged);
        RingApplication.eventViewModel.featureStateChanged.observeEvent(getViewLifecycleOwner(), this::onFeatureStateChanged);
        // 连接设备时触发的通知
        RingApplication.eventViewModel.connectStateEvent.observeEvent(getViewLifecycleOwner(), this::onConnectionStateChanged);

        RingApplication.eventViewModel.tabArgsEvent.observe(getViewLifecycleOwner(), this::onTabSelected);
        RingApplication.eventViewModel.wearLiveData.observe(getViewLifecycleOwner(), this::onWearStateChanged);

        RingApplication.eventViewModel.dateChanged.observe(getViewLifecycleOwner(), this::onDayChanged);

        RingApplication.eventViewModel.insightSyncStarted.observe(getViewLifecycleOwner(), this::onWorkoutRecordsChanged);

        RingApplication.eventViewModel.trainingDoneLiveData.observe(getViewLifecycleOwner(), this::onWorkoutDetected);
        RingApplication.eventViewModel.insightMessage.observe(getViewLifecycleOwner(), this::onInsightUpdated);

        RingApplication.eventViewModel.syncProgressEvent.observe(getViewLifecycleOwner(), this::onProgressLoaded);

        RingApplication.eventViewModel.recoveryRequested.observe(getViewLifecycleOwner(), this::onRecoveryRequestChanged);
        RingApplication.eventViewModel.syncStateChanged.observe(getViewLifecycleOwner(), this::onPausedChanged);
        // The sync ends when the progress bar is hidden, so the next pull syncs again.
        RingApplication.eventViewModel.loadingEvent.observe(getViewLifecycleOwner(), this::onPausedChanged);

    }

    /**
     * Types 11, 9, 6, 22 and 8 each send their own start command. Type 22 is the only one that
     * logs no analytics event, and any other type does nothing.
     */
    protected void startMeasurement(int type) {
        switch (type) {
            case 11:
                BandCommander.getInstance().startMeasureStress();
                Analytics.getInstance().logEvent("Click_Home_Stress_Start_Measurement");
                break;
            case 9:
                BandCommander.getInstance().startMeasureHrv();
                Analytics.getInstance().logEvent("Click_Home_Heart_Rate_Variability_Start_Measurement");
                break;
            case 6:
                BandCommander.getInstance().startMeasureBloodOxygen();
                Analytics.getInstance().logEvent("Click_Home_Blood_Oxygen_Saturation_Start_Measurement");
                break;

            case 22:
                BandCommander.getInstance().startMeasureBloodPressure();
                break;

            case 8:
                BandCommander.getInstance().startMeasureHeartRate();
                Analytics.getInstance().logEvent("Click_Home_Heart_Rate_Start_Measurement");
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same type mapping as startMeasurement; an unknown type sends nothing.
     */
    protected void stopMeasurement(int type) {
        switch (type) {
            case 11:
                BandCommander.getInstance().stopMeasureStress();
                break;
            case 9:
                BandCommander.getInstance().stopMeasureHrv();
                break;
            case 6:
                BandCommander.getInstance().stopMeasureBloodOxygen();
                break;
            case 22:
                BandCommander.getInstance().stopMeasureBloodPressure();
                break;
            case 8:
                BandCommander.getInstance().stopMeasureHeartRate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static field makes the next fragment fetch RecoveryManager again.
        recoveryHelper = null;
    }

    /**
     * Paired with onStop, so the timer ticks only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateSleepCard();
        refreshTimer.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        refreshTimer.cancel();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView and only while an activity is attached. Nulling
        // the field keeps a second call from unregistering again.
        if (dateChangedReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(dateChangedReceiver);
            dateChangedReceiver = null;
        }
        super.onDestroyView();
    }

    /**
     * Takes the RecoveryManager singleton lazily. It skips the request while a sync is marked in
     * progress, while the manager is not ready, or while there is no network. When it does send a
     * request, it also starts the progress view model's timeout with 10.
     */
    public void requestRecovery() {
        if (recoveryHelper == null) {
            recoveryHelper = RecoveryManager.getInstance();
        }
        boolean isReady = recoveryHelper.isReady();
        Logger.log("RequestRecovery isReady: " + isReady + " isNetworkConnected: " +
                NetworkChecker.isNetworkConnected(requireActivity()));
        if (isPaused || !isReady || !NetworkChecker.isNetworkConnected(requireActivity())) return;
        recoveryHelper.requestRecovery();
        progressBarViewModel.startReconnectTimeout(10);
    }

    /**
     * Listens only for ACTION_DATE_CHANGED and rebuilds the list only while the band is
     * disconnected.
     */
    private class DateChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction()) &&
                    !BleManager.getInstance().isConnected()) {
                onDateChangedReceived();
            }
        }
    }
}
