package com.dravelio.ring.health.activity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravelio.ring.common.db.entity.ActivityEntity;

import java.util.Date;
import java.util.List;

import app.config.GoalConfig;
import repository.ActivityRepository;
import util.DateUtils2;
import util.FormatUtil;

/**
 * Lower part of an activity page: the goal records of the seven days ending on the page date
 * (the last one checked) and the week's active-time description.
 */
public class ActivityDetailStatisticsViewModel extends AndroidViewModel {

    private final MutableLiveData<ActivityRecordsInfo[]> recordsInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> weekDescriptionLiveData = new MutableLiveData<>();

    public ActivityDetailStatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ActivityRecordsInfo[]> getRecordsInfoLiveData() {
        return recordsInfoLiveData;
    }

    public LiveData<String> getWeekDescriptionLiveData() {
        return weekDescriptionLiveData;
    }

    public void queryRecordsInfo(Date date) {
        ActivityRecordsInfo[] infos = new ActivityRecordsInfo[7];
        for (int i = 0; i < 7; i++) {
            ActivityEntity entity = ActivityRepository.getInstance().queryByDate(DateUtils2.addDays(date, i - 6));
            ActivityRecordsInfo info = new ActivityRecordsInfo();
            info.setGoalSteps(GoalConfig.getStepsGoal());
            info.setGoalCalories(GoalConfig.getCaloriesGoal());
            info.setGoalDuration(GoalConfig.getTrainingTimeGoal());
            if (entity != null) {
                info.setSteps(entity.getSteps());
                info.setCalories(entity.getCalories());
                info.setDuration(entity.getTime());
                if (entity.getGoalSteps() != null) {
                    info.setGoalSteps(entity.getGoalSteps());
                    info.setGoalCalories(entity.getGoalCalories());
                    info.setGoalDuration(entity.getGoalDuration());
                }
            }
            info.setChecked(i == 6);
            infos[i] = info;
        }
        recordsInfoLiveData.setValue(infos);
    }

    public void queryWeekDescription(Date date) {
        int minutes = 0;
        List<ActivityEntity> week = ActivityRepository.getInstance().queryWeek(date);
        if (week != null) {
            for (ActivityEntity entity : week) {
                minutes += entity.getTime() == null ? 0 : entity.getTime();
            }
        }
        weekDescriptionLiveData.setValue(FormatUtil.formatDuration(minutes));
    }
}
