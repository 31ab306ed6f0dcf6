/*
 * Keeps one shared instance of each cross-screen signal as a public final LiveData field. Code
 * that produces a value sets it on the matching field, and screens subscribe with observe or with
 * EventLiveData.observeEvent, which only forwards to observe. The EventLiveData and UnPeekLiveData
 * fields are all UnPeekLiveData, so a subscriber does not get the value held before it subscribed.
 * TodayProgressBarHelper writes syncProgressEvent on the main thread and fastFinishEvent through
 * postValue. The fields are not linked: a value set on one never reaches observers of another,
 * even where names or types match.
 */
package com.dravelio.ring.common.event;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.type.CRPTrainingState;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.common.db.entity.RecoveryEntity;
import com.dravelio.ring.common.db.entity.SleepChronotypeEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.common.db.entity.TimingBloodOxygenEntity;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;
import com.dravelio.ring.health.physiologicalcycle.event.PhysiologicalSettingFinishEvent;
import com.dravelio.ring.health.physiologicalcycle.event.PhysiologicalToCalenderEvent;
import com.dravelio.ring.common.db.entity.TimingStepsEntity;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.common.db.entity.DailyTagEntity;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;
import com.dravelio.ring.health.RecoveryState;

import com.dravelio.ring.user.touch.SmartTouchModel;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import java.util.Date;
import java.util.List;

/**
 * The app-wide event bus, one field per event, shared through RingApplication.eventViewModel.
 */
public class EventViewModel extends ViewModel {

    /** Ring connection state: 0 disconnected, 1 connecting, 2 connected. */
    public final EventLiveData<Integer> connectStateEvent = new EventLiveData<>();

    /** Sync progress bar shown (true) or hidden (false). */
    public final UnPeekLiveData<Boolean> loadingEvent = new UnPeekLiveData<>();

    /** One sync step finished. */
    public final UnPeekLiveData<TodayProgressBarHelper.InfoType> syncProgressEvent = new UnPeekLiveData<>();

    /** The sync may finish its progress bar at once. */
    public final UnPeekLiveData<Boolean> fastFinishEvent = new UnPeekLiveData<>();

    /** The phone's date or time changed, so day pages are rebuilt. */
    public final EventLiveData<Boolean> timeChangeEvent = new EventLiveData<>();

    /** Arguments for the selected main tab, with "extra_tab_item_id". */
    public final ProtectedUnPeekLiveData<Bundle> tabArgsEvent = new UnPeekLiveData<>();

    // Data the ring sent, once stored.
    public final EventLiveData<ActivityEntity> activityLiveData = new EventLiveData<>();
    public final EventLiveData<TimingStepsEntity> timingStepsLiveData = new EventLiveData<>();
    public final EventLiveData<HeartRateEntity> heartRate = new EventLiveData<>();
    /**
     * Kept apart from heartRate although both carry HeartRateEntity, so a value set here does not
     * reach heartRate's observers, and the reverse.
     */
    public final EventLiveData<HeartRateEntity> realtimeHeartRate = new EventLiveData<>();
    public final EventLiveData<TimingHeartRateEntity> timingHeartRateToday = new EventLiveData<>();
    /**
     * Today and yesterday come through two fields of one type, so an observer chooses the day by
     * the field it subscribes to.
     */
    public final EventLiveData<TimingHeartRateEntity> timingHeartRateYesterday = new EventLiveData<>();
    public final EventLiveData<HrvEntity> hrv = new EventLiveData<>();
    public final EventLiveData<TimingHrvEntity> timingHrvToday = new EventLiveData<>();
    public final EventLiveData<TimingHrvEntity> timingHrvYesterday = new EventLiveData<>();
    public final EventLiveData<BloodOxygenEntity> bloodOxygenLive = new EventLiveData<>();
    public final EventLiveData<TimingBloodOxygenEntity> timingBloodOxygen = new EventLiveData<>();
    public final EventLiveData<BloodPressureEntity> bloodPressure = new EventLiveData<>();
    public final EventLiveData<StressEntity> stressLiveData = new EventLiveData<>();
    /**
     * Each value is a whole list, so an observer gets all the entries in one delivery rather than
     * one entity at a time.
     */
    public final EventLiveData<List<SleepEntity>> sleepLiveData = new EventLiveData<>();
    public final EventLiveData<SleepChronotypeEntity> sleepChronotypeLiveData = new EventLiveData<>();
    public final EventLiveData<CRPTrainingState> trainingStateLiveData = new EventLiveData<>();

    // Ring state and settings it reported.
    public final EventLiveData<Integer> batteryLevel = new EventLiveData<>();
    /**
     * Like every EventLiveData here, this one does not replay: a screen that subscribes after the
     * last value was set shows no wear state until the next value arrives.
     */
    public final EventLiveData<Boolean> wearLiveData = new EventLiveData<>();
    public final EventLiveData<Boolean> activityReminderEnabled = new EventLiveData<>();
    public final EventLiveData<Boolean> timingBloodOxygenEnabled = new EventLiveData<>();
    public final EventLiveData<Boolean> supportTrainingLiveData = new EventLiveData<>();
    public final EventLiveData<Boolean> blePairResult = new EventLiveData<>();
    public final EventLiveData<Boolean> shutterEvent = new EventLiveData<>();
    public final EventLiveData<Boolean> shutterState = new EventLiveData<>();

    // A sync of one kind of data finished.
    public final EventLiveData<Boolean> syncDoneLiveData = new EventLiveData<>();
    /**
     * Values set off the main thread go through postValue, and several posts made before the main
     * thread runs reach observers as the last one only. For that reason TodayProgressBarHelper
     * hands each sync step over with setValue inside a main-thread post.
     */
    public final EventLiveData<Boolean> syncCompleted = new EventLiveData<>();
    public final EventLiveData<Boolean> sleepSyncFinished = new EventLiveData<>();
    public final EventLiveData<Boolean> tempDoneLiveData = new EventLiveData<>();
    public final EventLiveData<Boolean> trainingDoneLiveData = new EventLiveData<>();

    // Settings changed in the app.
    public final EventLiveData<Integer> userAge = new EventLiveData<>();

    // The first day and the shown day of the health statistics screen.
    public final EventLiveData<Date> startDateEvent = new EventLiveData<>();
    /**
     * Independent of dateChangeEvent, selectedDate and dateChanged, so setting this field reaches
     * only its own observers.
     */
    public final EventLiveData<Date> dateEvent = new EventLiveData<>();

    // today
    public final EventLiveData<RecoveryState> measureStateChanged = new EventLiveData<>();
    public final EventLiveData<HrvEntity> hrvChanged = new EventLiveData<>();
    /**
     * Separate from syncCompleted and syncDoneLiveData, so a sender that means to update more than
     * one of them must set each field itself.
     */
    public final EventLiveData<Boolean> syncStateChanged = new EventLiveData<>();
    public final EventLiveData<Boolean> featureStateChanged = new EventLiveData<>();
    public final EventLiveData<Boolean> dateChanged = new EventLiveData<>();
    public final EventLiveData<Boolean> insightSyncStarted = new EventLiveData<>();
    /**
     * Carries a bare Integer whose meaning is decided by its observers; nothing here limits its
     * range.
     */
    public final EventLiveData<Integer> insightMessage = new EventLiveData<>();
    public final EventLiveData<Boolean> recoveryRequested = new EventLiveData<>();
    /**
     * Equal ticks in a row are still delivered, because LiveData does not compare a new value with
     * the one it holds.
     */
    public final EventLiveData<Long> sleepClockTick = new EventLiveData<>();
    public final EventLiveData<DailyTagEntity> dailyTagUpdated = new EventLiveData<>();
    public final EventLiveData<Long> detectedEditResult = new EventLiveData<>();
    public final EventLiveData<Boolean> workoutConfirmAnimationEnd = new EventLiveData<>();

    // actrec
    public final EventLiveData<Date> selectedDate = new EventLiveData<>();
    public final EventLiveData<Date> dateChangeEvent = new EventLiveData<>();
    public final EventLiveData<Integer> unitSystem = new EventLiveData<>();
    public final EventLiveData<Boolean> goalChange = new EventLiveData<>();
    public final EventLiveData<RecoveryEntity> recoveryEvent = new EventLiveData<>();

    // me
    public final EventLiveData<SmartTouchModel> touchModel = new EventLiveData<>();
    /**
     * A set of false is delivered just as true is, so an observer that treats any delivery as the
     * event will also react to false.
     */
    public final EventLiveData<Boolean> deviceBoundEvent = new EventLiveData<>();
    /**
     * Holds the ring SDK's firmware bean as sent, so observers read the version from
     * CRPFirmwareVersionInfo itself.
     */
    public final EventLiveData<CRPFirmwareVersionInfo> firmwareVersion = new EventLiveData<>();
    public final EventLiveData<Boolean> firmwareClearedEvent = new EventLiveData<>();
    public final EventLiveData<Boolean> notificationListEvent = new EventLiveData<>();
    public final EventLiveData<Boolean> settingRefreshEvent = new EventLiveData<>();
    public final EventLiveData<Boolean> connectStateSettledEvent = new EventLiveData<>();
    public final EventLiveData<Boolean> shuttingDown = new EventLiveData<>();
    public final EventLiveData<Integer> rfPowerIndex = new EventLiveData<>();
    public final EventLiveData<Integer> temperatureSystem = new EventLiveData<>();

    // workout
    public final EventLiveData<WorkOutRecordsEntity> workoutRecordEvent = new EventLiveData<>();
    public final EventLiveData<Boolean> workoutFinishEvent = new EventLiveData<>();

    // insights
    public final EventLiveData<PhysiologicalSettingFinishEvent> settingFinishEvent = new EventLiveData<>();
    /**
     * Both insight fields carry the event classes themselves, so an observer receives the whole
     * object the sender built.
     */
    public final EventLiveData<PhysiologicalToCalenderEvent> toCalendarEvent = new EventLiveData<>();
}
