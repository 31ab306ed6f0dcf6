/*
 * Pairs a workout type label with its list of WorkoutItem entries. @Keep stops shrinking tools
 * from removing or renaming the class, which matters if its fields are accessed by name.
 */
package com.dravelio.ring.health.workout;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class WorkoutGroupInfo {
    private String workOutType;
    private ArrayList<WorkoutItem> workOutInfo;

    /**
     * Leaves both fields null until the setters run.
     */
    public WorkoutGroupInfo() {

    }

    public WorkoutGroupInfo(String workOutType, ArrayList<WorkoutItem> workOutInfo) {
        this.workOutType = workOutType;
        this.workOutInfo = workOutInfo;
    }

    public ArrayList<WorkoutItem> getWorkOutInfo() {
        return workOutInfo;
    }

    public String getWorkOutType() {
        return workOutType;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setWorkOutInfo(ArrayList<WorkoutItem> workOutInfo) {
        this.workOutInfo = workOutInfo;
    }

    public void setWorkOutType(String workOutType) {
        this.workOutType = workOutType;
    }
}
