/*
 * A plain mutable holder for one goal preset, filled through setters and read back by the goal
 * grid. No field is checked or defaulted, so goalsType, valueText, unit and description stay null
 * and goalValue stays 0 until they are set.
 */
package com.dravelio.ring.health.workout;

import com.crrepa.ble.conn.type.CRPGoalsType;

/** One preset of the goal grid: its kind, value, the text and unit shown, and the workout mode (2 = popular). */
public class WorkoutGoal {
    private CRPGoalsType goalsType;
    private float goalValue;
    private String valueText;
    private String unit;
    private String description;
    /**
     * Marks the preset currently picked in the grid; nothing here keeps selection to a single
     * preset.
     */
    private boolean selected;
    private int workoutType;

    public CRPGoalsType getGoalsType() {
        return goalsType;
    }

    public void setGoalsType(CRPGoalsType goalsType) {
        this.goalsType = goalsType;
    }

    public float getGoalValue() {
        return goalValue;
    }

    /**
     * Named setValue rather than setGoalValue, yet it writes the goalValue that getGoalValue
     * returns.
     */
    public void setValue(float goalValue) {
        this.goalValue = goalValue;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
