/*
 * Backs the other-settings screen with one event LiveData per setting, which the screen observes
 * through the getters. The constructor fills in the heart-rate alert, activity reminder,
 * wrist-screen and measure-interval values. The unit, temperature, heart-rate interval and
 * transmission-range labels stay empty until their load methods are called. Each setter stores the
 * choice in preferences or the alert repository, and most also send a command to the ring. When
 * the ring rejects an activity-reminder or heart-rate-alert command, the opposite state is pushed
 * back so the screen reverts. Restarting sends a shutdown and, five seconds later, clears the
 * app-wide shutting-down flag.
 */
package com.dravelio.ring.user.othersetting;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.crrepa.ble.conn.bean.CRPActivityReminderInfo;
import com.crrepa.ble.conn.type.CRPRFPower;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.HeartRateAlertEntity;
import com.dravelio.ring.common.event.EventLiveData;

import schedulers.IoScheduler;

import app.band.BandCommander;
import app.band.BleCommander;

import repository.HeartRateAlertRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import scheduler.MainThreadScheduler;

import prefs.ActivityReminderPrefs;
import prefs.BloodOxygenPrefs;
import settings.DistanceUnitUtil;
import prefs.IntervalSettings;
import settings.TemperatureUtils;
import settings.TransmissionRangePrefs;
import settings.WristScreenPrefs;

import util.UnitSupport;

public class OtherSettingViewModel extends AndroidViewModel {
    private final EventLiveData<String> unitSystem = new EventLiveData<>() ;

    private final EventLiveData<String> temperatureSystem = new EventLiveData<>() ;

    private final EventLiveData<String> heartRateInterval = new EventLiveData<>() ;

    private final EventLiveData<String> transmissionRange = new EventLiveData<>() ;

    private final EventLiveData<Boolean> activityReminder = new EventLiveData<>();


    private final EventLiveData<Boolean> wristScreenEnabled = new EventLiveData<>();

    private final EventLiveData<HeartRateAlertEntity> heartRateAlert = new EventLiveData<>();

    private final EventLiveData<Integer> measureInterval = new EventLiveData<>();


    public OtherSettingViewModel(Application application) {
        super(application);
        // Leaves heartRateAlert unset when no alert row is stored yet, so observers get nothing
        // until the user toggles the alert.
        loadHeartRateAlert();
        activityReminder.setValue(ActivityReminderPrefs.isEnabled());
        wristScreenEnabled.setValue(WristScreenPrefs.isEnabled());
        measureInterval.setValue(BloodOxygenPrefs.getMeasureInterval());
    }


    public EventLiveData<Boolean> getActivityReminder() {
        return activityReminder;
    }

    public EventLiveData<Integer> getMeasureInterval() {
        return measureInterval;
    }

    public EventLiveData<String> getTransmissionRange() {
        return transmissionRange;
    }

    public EventLiveData<HeartRateAlertEntity> getHeartRateAlert() {
        return heartRateAlert;
    }

    public EventLiveData<String> getHeartRateInterval() {
        return heartRateInterval;
    }

    public EventLiveData<Boolean> getWristScreenEnabled() {
        return wristScreenEnabled;
    }

    public EventLiveData<String> getTemperatureSystem() {
        return temperatureSystem;
    }

    public EventLiveData<String> getUnitSystem() {
        return unitSystem;
    }

    /**
     * Only writes the preference. It neither updates wristScreenEnabled nor sends anything to the
     * ring.
     */
    public void setWristScreenEnabled(boolean enable) {
        WristScreenPrefs.setEnabled(enable);
    }

    /**
     * Only the enable flag comes from the caller. The start hour 10, end hour 22 and the step and
     * period values are fixed here on every call.
     */
    public void setActivityReminder(boolean enable) {
        CRPActivityReminderInfo reminderInfo = new CRPActivityReminderInfo();
        reminderInfo.setEnable(enable);
        reminderInfo.setStartHour(((byte) 10));
        reminderInfo.setEndHour((byte) 22);
        reminderInfo.setSteps(((byte) 50));
        reminderInfo.setPeriod((byte) 60);

        // The LiveData is written only on failure. It then gets !enable, so an observing switch
        // flips back, and the preference keeps its old value.
        boolean success = BleCommander.getInstance().sendActivityReminderAsync(reminderInfo);
        if (success) {
            ActivityReminderPrefs.setEnabled(enable);
        } else {
            activityReminder.setValue(!enable);
        }
    }

    /**
     * Persists first, then echoes the value to observers. Nothing is sent to the ring here.
     */
    public void setMeasureInterval(int interval) {
        BloodOxygenPrefs.setMeasureInterval(interval);
        measureInterval.setValue(interval);
    }

    /**
     * Reuses the stored alert row when one exists, otherwise builds a new one. Either way the ring
     * is told first, and the row is written only if that send succeeds.
     */
    public void setHeartRateAlert(boolean enable) {
        HeartRateAlertRepository dao = new HeartRateAlertRepository();
        HeartRateAlertEntity current = dao.getAlert();

        if (current != null) {
            current.setEnable(enable);

            // The threshold falls back to 160 when the stored value is null or not positive. For
            // example, a stored 0 is replaced and 160 is sent and saved.
            int hr = 160;
            if (current.getHr() != null) {
                hr = current.getHr();
            }
            if (hr <= 0) {
                hr = 160;
            }
            current.setHr(hr);

            // The byte cast keeps only the low 8 bits, so 160 travels as the bit pattern 0xA0 (-96
            // as a Java byte).
            boolean success = BleCommander.getInstance().sendHeartRateAlertAsync((byte) hr, enable);
            if (success) {
                dao.update(current);
                heartRateAlert.setValue(current);
            } else {
                // The rolled-back entity is posted but not saved, so the repository still holds
                // the previous state.
                current.setEnable(!enable);
                heartRateAlert.setValue(current);
            }
        } else {
            // With no stored row, the new alert always starts at 160 and is inserted only when the
            // send succeeds.
            HeartRateAlertEntity newAlert = new HeartRateAlertEntity();
            newAlert.setEnable(enable);
            newAlert.setHr(160);

            boolean success = BleCommander.getInstance().sendHeartRateAlertAsync((byte) 160, enable);
            if (success) {
                dao.insert(newAlert);
                heartRateAlert.setValue(newAlert);
            } else {
                newAlert.setEnable(!enable);
                heartRateAlert.setValue(newAlert);
            }
        }
    }

    /**
     * The shutdown is sent without waiting for a result. The timer then emits once after 5 s on
     * the IO scheduler and is observed on the main thread.
     */
    public void restartDeviceDelayed() {
        BleCommander.getInstance().shutDownAsync();

        Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(OtherSettingViewModel::clearPendingFlag);
    }

    /**
     * The Long is the timer's tick and is ignored. postValue is used, so this also works off the
     * main thread.
     */
    private static void clearPendingFlag(Long input) throws Exception {
        RingApplication.eventViewModel.shuttingDown.postValue(false);
    }

    /**
     * The stored index picks a label from the string array. It must lie within the array's bounds,
     * or the lookup throws.
     */
    public void loadTransmissionRange() {
        String[] items = getApplication().getResources().getStringArray(R.array.bluetooth_transmission_range);
        int index = TransmissionRangePrefs.getIndex();
        transmissionRange.setValue(items[index]);
    }

    /**
     * Fills in missing fields in memory only: a null enable becomes false, and a null or
     * non-positive rate becomes 160. Nothing is written back to the repository.
     */
    public void loadHeartRateAlert() {
        HeartRateAlertRepository dao = new HeartRateAlertRepository();
        HeartRateAlertEntity alert = dao.getAlert();
        if (alert == null) {
            return;
        }

        if (alert.getEnable() == null) {
            alert.setEnable(Boolean.FALSE);
        }

        Integer hrValue = alert.getHr();
        if (hrValue == null || hrValue <= 0) {
            alert.setHr(160);
        }

        heartRateAlert.setValue(alert);
    }

    public void loadHeartRateInterval() {
        String[] intervals = getApplication().getResources().getStringArray(R.array.heart_rate_interval);

        // The index must match a position in heart_rate_interval.
        int index = IntervalSettings.getHeartRateIntervalIndex();
        heartRateInterval.setValue(intervals[index]);
    }

    public void loadTemperatureSystem() {
        String[] systems = getApplication().getResources().getStringArray(R.array.temp_system_array);
        int index = TemperatureUtils.getTemperatureSystem();

        temperatureSystem.setValue(systems[index]);
    }

    /**
     * Returns early when unit systems are unsupported, which leaves unitSystem unset.
     */
    public void loadUnitSystem() {
        if (!UnitSupport.isUnitSystemSupported()) {
            return;
        }
        String[] units = getApplication().getResources().getStringArray(R.array.unit_system_array);
        int index = DistanceUnitUtil.getUnitSystem();

        unitSystem.setValue(units[index]);
    }

    /**
     * Returns without doing anything when the index is already the current one. Otherwise it
     * stores the index, tells the app-wide event model and then sends the mapped RF power, whether
     * or not that send succeeds.
     */
    public void setTransmissionRange(int index) {
        if (TransmissionRangePrefs.isCurrent(index)) return;

        TransmissionRangePrefs.setIndex(index);

        RingApplication.eventViewModel.rfPowerIndex.postValue(index);
        CRPRFPower power = TransmissionRangePrefs.toRfPower(index);
        BleCommander.getInstance().sendRfPowerAsync(power);
    }

    /**
     * The caller supplies both the index and its display label. The index is stored and applied
     * before BandCommander pushes the timing intervals to the ring.
     */
    public void setHeartRateInterval(int index, String value) {
        IntervalSettings.setHeartRateIntervalIndex(index);
        heartRateInterval.setValue(value);
        IntervalSettings.applyHeartRateInterval(index);
        BandCommander.getInstance().applyTimingIntervals();
    }

    public void setTemperatureSystem(int index, String value) {
        TemperatureUtils.setTemperatureSystem(index);

        // setValue, unlike postValue elsewhere, needs the main thread. Other screens receive the
        // index, and this screen shows the label.
        RingApplication.eventViewModel.temperatureSystem.setValue(index);
        temperatureSystem.setValue(value);
    }

    /**
     * The stored index and the app-wide event carry the choice, while the local LiveData only
     * holds the label passed in.
     */
    public void setUnitSystem(int index, String value) {
        DistanceUnitUtil.setUnitSystem(index);

        RingApplication.eventViewModel.unitSystem.setValue(index);
        unitSystem.setValue(value);
    }
}
