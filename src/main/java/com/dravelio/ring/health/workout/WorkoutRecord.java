/*
 * A mutable bean for one history row with no logic of its own; every field is filled through
 * setters and read back by the list. heartRate and trainingType are boxed so a record can lack
 * them, while the int fields default to 0 when not set.
 */
package com.dravelio.ring.health.workout;

import java.util.Date;

/** One row of a workout history list, made from a stored WorkOutRecordsEntity. */
public class WorkoutRecord {
    private int id;
    private String name;
    private int iconRes;
    private int calories;
    private int duration;
    /**
     * Null when the record has no heart rate, so callers must check before unboxing.
     */
    private Integer heartRate;
    private boolean detected;
    private Date startDate;
    private int type;
    /**
     * Null when the record has none; it is kept apart from type.
     */
    private Integer trainingType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    /** Whole minutes. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public boolean isDetected() {
        return detected;
    }

    /**
     * detected must not be null, because the Boolean is unboxed into the primitive field.
     */
    public void setDetected(Boolean detected) {
        this.detected = detected;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(Integer trainingType) {
        this.trainingType = trainingType;
    }
}
