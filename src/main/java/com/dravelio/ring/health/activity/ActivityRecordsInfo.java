/*
 * Data holder for one day's steps, calories and active duration, each paired with its goal, plus
 * whether the day is the checked one. ActivityRecordsAdapter turns each value and goal pair into a
 * ring percentage.
 */
package com.dravelio.ring.health.activity;

/**
 * One day of the last-seven goal strip: the day's values against its goals.
 */
public class ActivityRecordsInfo {
    /**
     * Every numeric field starts at zero, so an item with nothing set shows empty rings, because a
     * zero goal yields 0 in the adapter's percentage.
     */
    private Integer steps = 0;
    private Integer goalSteps = 0;
    private Float calories = 0F;
    private Integer goalCalories = 0;
    private Integer duration = 0;
    private Integer goalDuration = 0;
    /**
     * Controls whether the check mark is visible on this day's row.
     */
    private boolean checked;

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Integer getGoalSteps() {
        return goalSteps;
    }

    public void setGoalSteps(Integer goalSteps) {
        this.goalSteps = goalSteps;
    }

    public Float getCalories() {
        return calories;
    }

    public void setCalories(Float calories) {
        this.calories = calories;
    }

    public Integer getGoalCalories() {
        return goalCalories;
    }

    public void setGoalCalories(Integer goalCalories) {
        this.goalCalories = goalCalories;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getGoalDuration() {
        return goalDuration;
    }

    public void setGoalDuration(Integer goalDuration) {
        this.goalDuration = goalDuration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
