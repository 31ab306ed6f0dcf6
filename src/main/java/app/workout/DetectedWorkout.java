/*
 * Holds one detected workout for display: its type, full start date, start and end times, icon
 * resource and calories, plus a count and an extra time that only setters fill. The nested
 * WorkoutBean is a separate record pairing an image resource with a workout type and a checked
 * flag. formatTimestamp renders a millisecond value as hours and minutes.
 */
package app.workout;

import android.content.Context;
import android.util.Log;

import java.util.Date;

import util.DateUtils2;

public class DetectedWorkout {
    Context context;
    /**
     * Full start date of the workout; the constructor fills it from its parameter named startTime.
     */
    Date startDate;
    /**
     * Filled from the constructor's selectedTime argument; WorkoutViewHolder passes milliseconds
     * since midnight here, as it does for endTime.
     */
    Long startTime;
    Long endTime;
    Long extraTime;
    float calories;
    int type;
    int iconRes;

    /**
     * Stays 0 unless setCount is called.
     */
    int count;

    /**
     * Parameter names differ from the fields: the Date startTime goes to startDate and the Long
     * selectedTime goes to startTime. count and extraTime are not set here, so they start as 0 and
     * null.
     */
    public DetectedWorkout(Context context, int type, Date startTime, Long selectedTime, Long endTime, int iconRes, float calories) {
        this.context = context;
        this.type = type;
        this.startDate = startTime;
        this.startTime = selectedTime;
        this.endTime = endTime;
        this.iconRes = iconRes;
        this.calories = calories;
    }

    public float getCalories() {
        return calories;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Long getEndTime() {
        return endTime;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Long getStartTime() {
        return startTime;
    }

    public int getCount() {
        return count;
    }

    public Long getExtraTime() {
        return extraTime;
    }

    public int getType() {
        return type;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExtraTime(Long extraTime) {
        this.extraTime = extraTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Zero comes back as the literal "0" rather than a time; any other value is treated as epoch
     * milliseconds and formatted with the 24-hour pattern HH:mm.
     */
    public String formatTimestamp(long timestamp) {
        if (timestamp == 0) {
            return "0";
        }
        Date date = new Date(timestamp);
        Log.d("TAG", "timeStampToString: " + date);
        return DateUtils2.format(date, "HH:mm");
    }

    /**
     * Leaves every field at its default: null references and zero numbers.
     */
    public DetectedWorkout() {
    }

    public static class WorkoutBean {
        int imageRes;
        int workoutType;
        /**
         * Defaults to false, so a new bean starts unchecked until setChecked(true).
         */
        private boolean checked;

        public WorkoutBean(int imageRes, int workoutType) {
            this.imageRes = imageRes;
            this.workoutType = workoutType;
        }

        public int getImageRes() {
            return imageRes;
        }

        public int getWorkoutType() {
            return workoutType;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public String toString() {
            return "WorkoutBean{" +
                    "img=" + imageRes +
                    ", workout=" + workoutType +
                    ", isChecked=" + checked +
                    '}';
        }
    }
}
