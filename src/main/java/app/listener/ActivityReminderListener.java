/*
 * Reacts to band activity-reminder callbacks. A reminder event is moved onto the main thread and
 * shown as a dialog over the top activity. With no activity open, a navigation call using the
 * application context is made instead. A details event stores the band's enabled flag and posts it
 * to the shared event model.
 */
package app.listener;

import android.app.Activity;

import com.crrepa.ble.conn.bean.CRPActivityReminderInfo;
import com.crrepa.ble.conn.listener.CRPActivityReminderListener;
import com.dravelio.ring.RingApplication;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import dialog.ActivityReminderDialog;

import log.Logger;

import scheduler.MainThreadScheduler;

import navigation.ReminderNavigator;

import activity.ActivityStack;

import prefs.ActivityReminderPrefs;

public class ActivityReminderListener implements CRPActivityReminderListener {
    /**
     * Set only when a dialog is shown and not cleared in this class, so one instance shows at most
     * one reminder dialog; the navigation branch leaves it false.
     */
    private boolean dialogShown;

    @Override
    public void onActivityReminder() {
        Logger.info("onActivityReminder :");
        // The callback's thread is not assumed; the dummy item exists only to hop to the main
        // thread before touching UI, and errors are ignored.
        Observable.just("")
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        showReminderIfNeeded();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void showReminderIfNeeded() {
        if (dialogShown) {
            return;
        }

        if (ActivityStack.getInstance().size() > 0) {
            Activity activity = ActivityStack.getInstance().top();
            showReminderDialog(activity);
        } else {
            ReminderNavigator.navigateToActivityReminder(RingApplication.getAppContext());
        }
    }

    private void showReminderDialog(Activity activity) {
        dialogShown = true;
        new ActivityReminderDialog(activity).show();
    }

    @Override
    public void onActivityReminderDetails(CRPActivityReminderInfo crpActivityReminderInfo) {
        Logger.info("onActivityReminderDetails :" + crpActivityReminderInfo);

        ActivityReminderPrefs.setEnabled(crpActivityReminderInfo.isEnable());
        RingApplication.eventViewModel.activityReminderEnabled.postValue(crpActivityReminderInfo.isEnable());
    }
}
