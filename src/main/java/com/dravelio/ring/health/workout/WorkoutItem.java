/*
 * Name and icon are fixed at construction. Training type and category are set afterwards, and
 * until then they stay null and 0.
 */
package com.dravelio.ring.health.workout;

/** One row of the training picker: name, icon, training and category (1 = GPS, 2 = other). */
public class WorkoutItem {
    private final String name;
    private final int iconRes;
    private WorkOutTrainingType trainingType;
    /**
     * Stays 0 until set, which is neither of the two categories.
     */
    private int category;

    public WorkoutItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public WorkOutTrainingType getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(WorkOutTrainingType trainingType) {
        this.trainingType = trainingType;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
