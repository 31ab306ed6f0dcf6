package com.dravelio.ring.health.heartrate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;

import java.util.Date;

import dao.TimingHeartRateDao;

/**
 * Holds the day's heart-rate zone record for the heart-rate chart pages.
 */
public class HeartRateViewModel extends ViewModel {
    private final MutableLiveData<TimingHeartRateEntity> timingHeartRateLiveData = new MutableLiveData<>();

    public LiveData<TimingHeartRateEntity> getTimingHeartRateLiveData() {
        return timingHeartRateLiveData;
    }

    /** Set only when the day has a record: a day without one keeps its zone views empty. */
    public void queryTimingHeartRate(Date date) {
        TimingHeartRateEntity entity = new TimingHeartRateDao().findByDate(date);
        if (entity != null) {
            timingHeartRateLiveData.setValue(entity);
        }
    }
}
