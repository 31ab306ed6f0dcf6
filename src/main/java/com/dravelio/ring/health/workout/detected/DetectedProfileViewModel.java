/*
 * Keeps one detected workout being edited in a DetectedWorkout and turns it into rows for a detail
 * list. The accessors forward to DetectedWorkout under other names: distance reads and writes
 * calories, duration uses iconRes, heart rate uses count and record time uses extraTime.
 * buildDetailList returns a new LiveData already holding start-time, end-time and workout-type
 * rows made from the current values. Later setter calls do not update that LiveData, so it must be
 * built again.
 */
package com.dravelio.ring.health.workout.detected;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravelio.ring.amovan.R;

import java.util.ArrayList;
import java.util.List;

import app.workout.DetectedWorkout;

@SuppressLint("StaticFieldLeak")
public class DetectedProfileViewModel extends AndroidViewModel {

    /**
     * Created in the constructor and shared by every getter, setter and row builder.
     */
    DetectedWorkout profileData;

    public DetectedProfileViewModel(@NonNull Application application) {
        super(application);
        profileData = new DetectedWorkout();
    }

    public Float getDistance() {
        return profileData.getCalories();
    }

    /**
     * This is static, so it formats with a fresh DetectedWorkout and never reads profileData.
     */
    public static String formatTime(Long time) {
        return new DetectedWorkout().formatTimestamp(time);
    }

    public Long getEndTime() {
        return profileData.getEndTime();
    }

    public int getDuration() {
        return profileData.getIconRes();
    }

    public Long getStartTime() {
        return profileData.getStartTime();
    }

    public int getHeartRate() {
        return profileData.getCount();
    }

    public Long getRecordTime() {
        return profileData.getExtraTime();
    }

    public int getWorkoutType() {
        return profileData.getType();
    }

    public void setDistance(float distance) {
        profileData.setCalories(distance);
    }

    public void setEndTime(Long time) {
        profileData.setEndTime(time);
    }

    public void setDuration(int value) {
        profileData.setIconRes(value);
    }

    public void setStartTime(Long time) {
        profileData.setStartTime(time);
    }

    public void setHeartRate(int value) {
        profileData.setCount(value);
    }

    public void setRecordTime(Long time) {
        profileData.setExtraTime(time);
    }

    public void setWorkoutType(int value) {
        profileData.setType(value);
    }

    private DetectedProfileBean buildStartTimeInfo(Context context) {
        DetectedProfileBean info = new DetectedProfileBean();
        info.setInfoType(DetectedProfileBean.InfoType.StartTime);
        info.setTitleRes(R.string.workout_detected_edit_start_time);
        info.setValue(formatTime(getStartTime()));
        return info;
    }

    private DetectedProfileBean buildEndTimeInfo(Context context) {
        DetectedProfileBean info = new DetectedProfileBean();
        info.setInfoType(DetectedProfileBean.InfoType.EndTime);
        info.setTitleRes(R.string.workout_detected_edit_end_time);
        info.setValue(formatTime(getEndTime()));
        return info;
    }

    private DetectedProfileBean buildWorkoutTypeInfo(Context context) {
        DetectedProfileBean info = new DetectedProfileBean();
        info.setInfoType(DetectedProfileBean.InfoType.Workout);
        info.setTitleRes(R.string.workout_detected_edit_type);
        // Passes the numeric workout type rather than formatted text, unlike the two time rows.
        info.setValue(getWorkoutType());
        return info;
    }

    public LiveData<List<DetectedProfileBean>> buildDetailList(Context context) {
        final MutableLiveData<List<DetectedProfileBean>> result = new MutableLiveData<>();
        final List<DetectedProfileBean> beanList = new ArrayList<>();

        // The order of these adds is the order of the rows: start time, end time, then workout
        // type.
        beanList.add(buildStartTimeInfo(context));
        beanList.add(buildEndTimeInfo(context));
        beanList.add(buildWorkoutTypeInfo(context));

        // MutableLiveData.setValue must run on the main thread, so buildDetailList has to be
        // called there.
        result.setValue(beanList);

        return result;
    }
}
