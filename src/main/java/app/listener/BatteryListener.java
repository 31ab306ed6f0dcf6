/*
 * Handles polled and real-time battery reports through one path. Each report stores the level,
 * derives a charging flag and posts the level. Then, on the main thread and only while still
 * connected, it warns about low battery. The warning is a dialog over the top activity or, with no
 * activity open, a navigation call using the application context.
 */
package app.listener;

import android.app.Activity;

import com.crrepa.ble.conn.listener.CRPBatteryListener;
import com.dravelio.ring.RingApplication;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import dialog.LowBatteryDialog;

import log.Logger;

import scheduler.MainThreadScheduler;

import navigation.ReminderNavigator;

import activity.ActivityStack;

import prefs.BatteryPrefs;

import prefs.GomorePrefs;

import ble.BleManager;

public class BatteryListener implements CRPBatteryListener {
    /**
     * Set once a low-battery dialog is shown and not cleared in this class, so later low readings
     * show no further dialog; the navigation branch does not set it.
     */
    private boolean dialogShown;

    @Override
    public void onBattery(int step) {
        Logger.info("onBattery: " + step);
        handleBatteryLevel(step);
    }

    @Override
    public void onRealTimeBattery(int level, int chargingStatus) {
        Logger.info("onRealTimeBattery: " + level + "-" + chargingStatus);
        handleBatteryLevel(level);
    }

    private void handleBatteryLevel(int battery) {
        BatteryPrefs.saveLevel(battery);
        // Any level above 100 is stored as charging, e.g. 101 gives true and 100 gives false.
        GomorePrefs.setCharging(battery > 100);
        RingApplication.eventViewModel.batteryLevel.postValue(battery);
        Observable.just(battery)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer battery) {
                        // Connection is rechecked after the hop to the main thread, so a reading
                        // handled after disconnecting shows no warning.
                        if (BleManager.getInstance().isConnected()) {
                            showLowBatteryIfNeeded(battery);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showLowBatteryIfNeeded(int battery) {
        // The threshold is strict: 4 warns, 5 does not.
        if (battery < 5) {
            if (dialogShown) {
                return;
            }

            if (ActivityStack.getInstance().size() > 0) {
                Activity activity = ActivityStack.getInstance().top();
                showLowBatteryDialog(activity);
            } else {
                ReminderNavigator.navigateToLowBattery(RingApplication.getAppContext());
            }
        }
    }

    private void showLowBatteryDialog(Activity activity) {
        dialogShown = true;
        new LowBatteryDialog(activity).show();
    }
}
