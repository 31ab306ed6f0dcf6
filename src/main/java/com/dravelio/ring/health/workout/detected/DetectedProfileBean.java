package com.dravelio.ring.health.workout.detected;

/**
 * One row of a detected workout's profile: what it shows (start time, end time, workout type), its
 * title and its value (a formatted time, or the workout type's number).
 */
public class DetectedProfileBean {
    private InfoType infoType;
    private int titleRes;
    private Object value;

    public void setInfoType(InfoType infoType) {
        this.infoType = infoType;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public enum InfoType {
        StartTime, EndTime, Workout
    }
}
