/*
 * getSleepStatisticsData loads the date's sleep records, drops those SleepDataUtil filters out,
 * and sums the rest into three minute totals and a segment list. Each call replaces all four
 * values through setValue, so it has to run on the main thread. Nap minutes come from every
 * record; stage minutes and timeline segments come only from main sleeps.
 */
package com.dravelio.ring.health.sleep;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravelio.ring.common.component.segmentedbar.formatter.SleepTimeDistributionModel;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.health.sleep.utils.SleepDataUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import repository.SleepRepository;
import sleep.SleepSegment;

/**
 * The day page's headline for a date: long sleep (deep + light + REM of the main sleeps), nap and
 * their total, in minutes, and the stage segments of the main sleeps for the timeline.
 */
public class SleepDayViewModel extends AndroidViewModel {

    private final MutableLiveData<Integer> totalSleepTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> napTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> longSleepTimeLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SleepSegment>> sleepSegmentList = new MutableLiveData<>();

    public SleepDayViewModel(@NonNull Application application) {
        super(application);
    }

    public void getSleepStatisticsData(Date date) {
        int longSleep = 0;
        int nap = 0;
        List<SleepTimeDistributionModel.DetailBean> details = new ArrayList<>();
        for (SleepEntity entity : SleepDataUtil.filterUselessSleep(SleepRepository.getInstance().findByDate(date))) {
            // Nap time is added for every record, main sleeps included, before the type check.
            nap += entity.getNapTime() == null ? 0 : entity.getNapTime();
            // A null type counts as a main sleep; any other non-zero type is left out of long
            // sleep and the timeline.
            if (entity.getSleepType() != null && entity.getSleepType() != 0) {
                continue;
            }
            // Awake minutes are not counted. Example: deep 90, light 200, REM 80 gives 370 minutes
            // of long sleep; with a 30-minute nap the total is 400.
            longSleep += value(entity.getDeep()) + value(entity.getLight()) + value(entity.getRem());
            List<SleepTimeDistributionModel.DetailBean> list = SleepDataUtil.getSleepDetailBeanList(entity);
            if (list != null) {
                details.addAll(list);
            }
        }
        longSleepTimeLiveData.setValue(longSleep);
        napTime.setValue(nap);
        totalSleepTime.setValue(longSleep + nap);
        List<SleepSegment> segments = SleepViewBinder.getSleepSegmentList(details);
        // A null result becomes an empty list so observers never receive null.
        sleepSegmentList.setValue(segments == null ? new ArrayList<>() : segments);
    }

    /**
     * Missing stage or nap values count as 0, so unboxing never throws.
     */
    private static int value(Integer value) {
        return value == null ? 0 : value;
    }

    public LiveData<Integer> getTotalSleepTime() {
        return totalSleepTime;
    }

    public LiveData<Integer> getNapTime() {
        return napTime;
    }

    public LiveData<Integer> getLongSleepTimeLiveData() {
        return longSleepTimeLiveData;
    }

    /** The timeline's segments; the day layout binds them to its SegmentedView. */
    public LiveData<List<SleepSegment>> getSleepSegmentList() {
        return sleepSegmentList;
    }
}
