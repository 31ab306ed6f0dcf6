package com.dravelio.ring.health.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dravelio.ring.common.db.entity.ActivityEntity;

import java.util.Date;
import java.util.List;

import repository.ActivityRepository;

/**
 * Top part of an activity page: the totals shown (activityLiveData) and the steps chart
 * (maxValue, chartData, startSpace, endSpace, bound as "viewModel"). loadData is what a period
 * overrides; the base loads one day's totals.
 */
public class ActivityBaseTopStatisticsViewModel extends ViewModel {

    protected final MutableLiveData<ActivityEntity> activityLiveData = new MutableLiveData<>();
    protected final MutableLiveData<Float> maxValue = new MutableLiveData<>();
    protected final MutableLiveData<List<Float>> chartData = new MutableLiveData<>();
    protected final MutableLiveData<Float> startSpace = new MutableLiveData<>();
    protected final MutableLiveData<Float> endSpace = new MutableLiveData<>();

    public LiveData<ActivityEntity> getActivityLiveData() {
        return activityLiveData;
    }

    public LiveData<Float> getMaxValue() {
        return maxValue;
    }

    public LiveData<List<Float>> getChartData() {
        return chartData;
    }

    public LiveData<Float> getStartSpace() {
        return startSpace;
    }

    public LiveData<Float> getEndSpace() {
        return endSpace;
    }

    public void queryActivity(Date date) {
        loadData(date);
    }

    public void loadData(Date date) {
        activityLiveData.setValue(ActivityRepository.getInstance().queryByDate(date));
    }

    /**
     * Publishes the per-day average of the given days (the pages of several days show "/day" units).
     */
    public void updateSummary(List<ActivityEntity> list) {
        int steps = 0;
        int distance = 0;
        int time = 0;
        float calories = 0;
        for (ActivityEntity entity : list) {
            steps += entity.getSteps() == null ? 0 : entity.getSteps();
            distance += entity.getDistance() == null ? 0 : entity.getDistance();
            time += entity.getTime() == null ? 0 : entity.getTime();
            calories += entity.getCalories() == null ? 0 : entity.getCalories();
        }
        int days = list.size();
        ActivityEntity summary = new ActivityEntity();
        summary.setDate(list.get(days - 1).getDate());
        summary.setSteps(steps / days);
        summary.setDistance(distance / days);
        summary.setTime(time / days);
        summary.setCalories(calories / days);
        activityLiveData.setValue(summary);
    }
}
