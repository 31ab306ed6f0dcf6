package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ActivityEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Date updateDate;
    private String address;
    private Integer steps;
    private Float calories;
    private Integer distance;
    private Integer time;
    private Integer goalSteps;
    private Integer goalCalories;
    private Integer goalDuration;
    private Float stepCompletion;
    private Float caloriesCompletion;
    private Float timeCompletion;

    @Generated
    public ActivityEntity(Long id, Date date, Date updateDate, String address, Integer steps, Float calories, Integer distance, Integer time, Integer goalSteps, Integer goalCalories, Integer goalDuration, Float stepCompletion, Float caloriesCompletion, Float timeCompletion) {
        this.id = id;
        this.date = date;
        this.updateDate = updateDate;
        this.address = address;
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
        this.time = time;
        this.goalSteps = goalSteps;
        this.goalCalories = goalCalories;
        this.goalDuration = goalDuration;
        this.stepCompletion = stepCompletion;
        this.caloriesCompletion = caloriesCompletion;
        this.timeCompletion = timeCompletion;
    }

    @Generated
    public ActivityEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Float getCalories() {
        return calories;
    }

    public void setCalories(Float calories) {
        this.calories = calories;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public Integer getGoalSteps() {
        return goalSteps;
    }

    public void setGoalSteps(Integer goalSteps) {
        this.goalSteps = goalSteps;
    }

    public Integer getGoalCalories() {
        return goalCalories;
    }

    public void setGoalCalories(Integer goalCalories) {
        this.goalCalories = goalCalories;
    }

    public Integer getGoalDuration() {
        return goalDuration;
    }

    public void setGoalDuration(Integer goalDuration) {
        this.goalDuration = goalDuration;
    }

    public Float getStepCompletion() {
        return stepCompletion;
    }

    public void setStepCompletion(Float stepCompletion) {
        this.stepCompletion = stepCompletion;
    }

    public Float getCaloriesCompletion() {
        return caloriesCompletion;
    }

    public void setCaloriesCompletion(Float caloriesCompletion) {
        this.caloriesCompletion = caloriesCompletion;
    }

    public Float getTimeCompletion() {
        return timeCompletion;
    }

    public void setTimeCompletion(Float timeCompletion) {
        this.timeCompletion = timeCompletion;
    }

    @Override
    public String toString() {
        return "ActivityEntity{"
                + "id=" + id
                + ", date=" + date
                + ", updateDate=" + updateDate
                + ", address=" + address
                + ", steps=" + steps
                + ", calories=" + calories
                + ", distance=" + distance
                + ", time=" + time
                + ", goalSteps=" + goalSteps
                + ", goalCalories=" + goalCalories
                + ", goalDuration=" + goalDuration
                + ", stepCompletion=" + stepCompletion
                + ", caloriesCompletion=" + caloriesCompletion
                + ", timeCompletion=" + timeCompletion
                + '}';
    }
}
