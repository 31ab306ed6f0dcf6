/*
 * Runs two RxJava timers that hide the sync progress bar by posting false to loadingEvent when
 * they fire: a fixed two-minute countdown and a reconnect timeout measured in seconds. Each
 * timer's Disposable is static, so all instances share it, and the cancel methods dispose it.
 */
package com.dravelio.ring.health;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.dravelio.ring.RingApplication;

import schedulers.IoScheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import log.Logger;
import scheduler.MainThreadScheduler;

import java.util.concurrent.TimeUnit;

public class ProgressBarViewModel extends AndroidViewModel {

    /**
     * Static, so a timer started from one instance can be cancelled from another.
     */
    private static Disposable reconnectTimer;
    private static Disposable countDownTimer;

    public ProgressBarViewModel(Application application) {
        super(application);
    }

    public void startCountDown() {
        Logger.log("startTimeOutCountDown");
        // If not cancelled within 2 minutes, hides the sync progress bar on the main thread.
        countDownTimer = Observable.timer(2, TimeUnit.MINUTES)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(ProgressBarViewModel::onCountDownTimeout);
    }

    public void cancelCountDown() {
        // Null only before the first start; the reference is kept after disposal.
        if (null != countDownTimer) {
            Logger.log("refreshCountDown closeTimer");
            countDownTimer.dispose();
        }
    }


    public void startReconnectTimeout(long time) {
        Logger.log("updateReConnectStatusData time :" + time);
        // Cancelling first makes each call restart the wait: time 30 fires 30 seconds after the
        // latest call.
        cancelReconnectTimeout();
        reconnectTimer = Observable.timer(time, TimeUnit.SECONDS)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(ProgressBarViewModel::onReconnectTimeout);
    }

    public void cancelReconnectTimeout() {
        if (null != reconnectTimer) {
            Logger.log("stopCountDown  closeTimer");
            reconnectTimer.dispose();
        }
    }


    /**
     * Both timeouts hide the sync progress bar.
     */
    private static void onCountDownTimeout(Long aLong) throws Exception {
        Logger.log("startTimeOutCountDown TimeOut");
        // postValue hands the value to the main thread even though this already runs there.
        RingApplication.eventViewModel.loadingEvent.postValue(false);
    }

    private static void onReconnectTimeout(Long aLong) throws Exception {
        Logger.log("updateReConnectStatusData TimeOut");
        RingApplication.eventViewModel.loadingEvent.postValue(false);
    }
}
