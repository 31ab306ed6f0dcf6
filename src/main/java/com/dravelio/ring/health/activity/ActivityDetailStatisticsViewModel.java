/*
 * Fills three LiveData values for the lower part of an activity page, each through its own query
 * method called with the page date. queryRecordsInfo reads seven days of activity and goal values.
 * queryWeekDescription sums the week's active time into a duration text. queryWorkoutRecords reads
 * the week's workout rows and turns the finished, confirmed ones into display records with name,
 * icon and duration. Each method reads the database on the calling thread and publishes with
 * setValue, so each must run on the main thread.
 */
package com.dravelio.ring.health.activity;

import android.app.Application;
import android.content.res.TypedArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.common.db.gen.WorkOutRecordsEntityDao;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.WorkoutRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.config.GoalConfig;
import app.database.DayRange;
import app.database.DbManager;
import repository.ActivityRepository;
import util.DateUtils2;
import util.FormatUtil;
import util.LanguageUtils;

/**
 * Lower part of an activity page: the goal records of the seven days ending on the page date
 * (the last one checked), the week's active-time description and the week's workouts.
 */
public class ActivityDetailStatisticsViewModel extends AndroidViewModel {

    private final MutableLiveData<ActivityRecordsInfo[]> recordsInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> weekDescriptionLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<WorkoutRecord>> workoutRecordsLiveData = new MutableLiveData<>();

    public ActivityDetailStatisticsViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ActivityRecordsInfo[]> getRecordsInfoLiveData() {
        return recordsInfoLiveData;
    }

    public LiveData<String> getWeekDescriptionLiveData() {
        return weekDescriptionLiveData;
    }

    public LiveData<List<WorkoutRecord>> getWorkoutRecordsLiveData() {
        return workoutRecordsLiveData;
    }

    public void queryRecordsInfo(Date date) {
        // Index 0 is six days before the date and index 6 is the date itself; for a Friday, slot 0
        // is the Saturday before.
        ActivityRecordsInfo[] infos = new ActivityRecordsInfo[7];
        for (int i = 0; i < 7; i++) {
            ActivityEntity entity = ActivityRepository.getInstance().queryByDate(DateUtils2.addDays(date, i - 6));
            ActivityRecordsInfo info = new ActivityRecordsInfo();
            // The current goals from GoalConfig are the fallback; a day stored with its own step
            // goal has all three of its stored goals used instead.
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
            // Only the last slot, the page date, starts selected.
            info.setChecked(i == 6);
            infos[i] = info;
        }
        recordsInfoLiveData.setValue(infos);
    }

    public void queryWeekDescription(Date date) {
        int minutes = 0;
        List<ActivityEntity> week = ActivityRepository.getInstance().queryWeek(date);
        // A null list or a null time counts as 0, so an empty week formats 0.
        if (week != null) {
            for (ActivityEntity entity : week) {
                minutes += entity.getTime() == null ? 0 : entity.getTime();
            }
        }
        weekDescriptionLiveData.setValue(FormatUtil.formatDuration(minutes));
    }

    /** Finished workouts started in the week of the date (Sunday to Saturday), oldest first. */
    public void queryWorkoutRecords(Date date) {
        // Queries from the week's start to seven days later, sorted by start time.
        Date weekStart = DayRange.weekStart(date);
        List<WorkOutRecordsEntity> entities = DayRange.between(DbManager.getDaoSession().getWorkOutRecordsDao(),
                        WorkOutRecordsEntityDao.Properties.StartDate, weekStart, DayRange.addDays(weekStart, 7))
                .orderAsc(WorkOutRecordsEntityDao.Properties.StartDate)
                .list();
        // The icon and name arrays are indexed by the position of WorkOutTrainingType.values(), so
        // their order must match the enum's.
        TypedArray icons = getApplication().getResources().obtainTypedArray(R.array.training_icons128);
        String[] names = getApplication().getResources().getStringArray(R.array.training_names128);
        WorkOutTrainingType[] values = WorkOutTrainingType.values();
        List<WorkoutRecord> records = new ArrayList<>();
        for (WorkOutRecordsEntity entity : entities) {
            // Only rows with training state 0 pass; a null state is skipped too.
            if (entity.getTrainingState() == null || entity.getTrainingState() != 0) continue;
            // As on the records screen: detected workouts not yet confirmed (save type 0 or 1) stay out.
            if (Boolean.TRUE.equals(entity.getIsDetected()) && entity.getSaveType() != null
                    && (entity.getSaveType() == 0 || entity.getSaveType() == 1)) continue;
            WorkoutRecord record = new WorkoutRecord();
            // Searches the enum for the value equal to the stored training type; with no match the
            // record gets no name or icon, and a missing icon entry falls back to the walking
            // icon.
            for (int j = 0; j < values.length; j++) {
                if (entity.getTrainingType() != null && entity.getTrainingType() == values[j].getValue()) {
                    record.setName(names[j]);
                    record.setIconRes(icons.getResourceId(j, R.drawable.ic_training_01_walking));
                    break;
                }
            }
            record.setId(entity.getId().intValue());
            record.setCalories(entity.getCalories() == null ? 0 : entity.getCalories().intValue());
            if (entity.getTrainingSeconds() != null) {
                // Rounds up to whole minutes: 61 seconds gives 2 and 60 gives 1. Without seconds
                // the start-to-end span in milliseconds is rounded up the same way, and with
                // neither the duration stays unset.
                record.setDuration((int) Math.ceil(entity.getTrainingSeconds() / 60.0));
            } else if (entity.getEndDate() != null) {
                record.setDuration((int) Math.ceil((entity.getEndDate().getTime() - entity.getStartDate().getTime()) / 60000.0));
            }
            record.setHeartRate(entity.getHeartRate());
            record.setDetected(Boolean.TRUE.equals(entity.getIsDetected()));
            record.setStartDate(entity.getStartDate());
            // A missing type falls back by app language: 0 for Chinese, 1 otherwise.
            record.setType(entity.getType() == null ? (LanguageUtils.isChinese() ? 0 : 1) : entity.getType());
            record.setTrainingType(entity.getTrainingType());
            records.add(record);
        }
        // The TypedArray is recycled once all resource ids have been read out in the loop.
        icons.recycle();
        workoutRecordsLiveData.setValue(records);
    }
}
