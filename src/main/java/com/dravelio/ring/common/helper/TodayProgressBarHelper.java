package com.dravelio.ring.common.helper;

import android.os.Handler;
import android.os.Looper;

import com.dravelio.ring.RingApplication;

import java.util.EnumSet;
import java.util.Set;

/**
 * Counts the kinds of today's data a sync has started and finished, for the sync progress bar.
 * Each finished kind is posted as a sync step; once every started kind is in, the bar may finish
 * at once.
 */
public class TodayProgressBarHelper {

    public enum InfoType {
        STEP, HEART_RATE, BLOOD_OXYGEN, SLEEP, HRV, ACTIVITY
    }

    private static TodayProgressBarHelper instance;

    private final Set<InfoType> started = EnumSet.noneOf(InfoType.class);
    private final Set<InfoType> finished = EnumSet.noneOf(InfoType.class);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TodayProgressBarHelper getInstance() {
        if (instance == null) {
            instance = new TodayProgressBarHelper();
        }
        return instance;
    }

    public synchronized void start(InfoType type) {
        started.add(type);
    }

    public synchronized void finish(InfoType type) {
        started.add(type);
        if (finished.add(type)) {
            // Each kind is handed over on its own, so kinds finished back to back all arrive.
            mainHandler.post(() -> RingApplication.eventViewModel.syncProgressEvent.setValue(type));
            if (canFastFinish()) {
                RingApplication.eventViewModel.fastFinishEvent.postValue(true);
            }
        }
    }

    public synchronized boolean canFastFinish() {
        return !started.isEmpty() && finished.containsAll(started);
    }

    public synchronized int getTotalCount() {
        return started.size();
    }

    public synchronized int getFinishedCount() {
        return finished.size();
    }

    public synchronized void reset() {
        started.clear();
        finished.clear();
    }

    public void release() {
        synchronized (TodayProgressBarHelper.class) {
            instance = null;
        }
    }
}
