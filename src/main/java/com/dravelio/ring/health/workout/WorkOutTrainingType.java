/*
 * Maps the ring's numeric training codes to the live data each training carries. Callers pass a
 * raw int code, and the static lookups scan the constants for a matching value. isGpsWorkOut
 * checks only the three GPS codes, 12 to 14. hasDistanceData and hasPaceData both go through
 * getWorkOutDataType, so an unknown code counts as having neither distance nor pace.
 */
package com.dravelio.ring.health.workout;

/**
 * The trainings the ring knows, in the order of R.array.training_names128 and training_icons128;
 * the value is the ring's training code, which is also the ordinal.
 */
public enum WorkOutTrainingType {
    WALKING(0, WorkOutDataType.ALL),
    RUNNING(1, WorkOutDataType.ALL),
    CYCLING(2, WorkOutDataType.NO_PACE_AND_DISTANCE),
    SKIPPING(3, WorkOutDataType.NO_PACE_AND_DISTANCE),
    BADMINTON(4, WorkOutDataType.NO_STEPS_PACE_DISTANCE),
    BASKETBALL(5, WorkOutDataType.NO_STEPS_PACE_DISTANCE),
    FOOTBALL(6, WorkOutDataType.NO_STEPS_PACE_DISTANCE),
    SWIMMING(7, WorkOutDataType.NO_STEPS_PACE_DISTANCE),
    HIKING(8, WorkOutDataType.ALL),
    TENNIS(9, WorkOutDataType.NO_STEPS_PACE_DISTANCE),
    YOGA(10, WorkOutDataType.NO_STEPS_PACE_DISTANCE),
    FITNESS(11, WorkOutDataType.NO_STEPS_PACE_DISTANCE),
    GPS_WALKING(12, WorkOutDataType.ALL),
    GPS_RUNNING(13, WorkOutDataType.ALL),
    GPS_CYCLING(14, WorkOutDataType.NO_PACE);

    private final int value;
    private final WorkOutDataType dataType;

    WorkOutTrainingType(int value, WorkOutDataType dataType) {
        this.value = value;
        this.dataType = dataType;
    }

    public int getValue() {
        return value;
    }

    public static boolean isGpsWorkOut(int value) {
        return value == GPS_WALKING.value || value == GPS_RUNNING.value || value == GPS_CYCLING.value;
    }

    /**
     * Scans all 15 constants in order. A code with no match, such as 15 or -1, falls back to
     * NO_STEPS_PACE_DISTANCE, the most restrictive kind, instead of throwing.
     */
    public static WorkOutDataType getWorkOutDataType(int value) {
        for (WorkOutTrainingType type : values()) {
            if (type.value == value) {
                return type.dataType;
            }
        }
        return WorkOutDataType.NO_STEPS_PACE_DISTANCE;
    }

    /**
     * True for ALL and NO_PACE: GPS_CYCLING (14) has distance but no pace, while CYCLING (2) has
     * neither.
     */
    public static boolean hasDistanceData(int value) {
        WorkOutDataType dataType = getWorkOutDataType(value);
        return dataType == WorkOutDataType.ALL || dataType == WorkOutDataType.NO_PACE;
    }

    /**
     * Only ALL has pace, so GPS_CYCLING answers false here but true for distance.
     */
    public static boolean hasPaceData(int value) {
        return getWorkOutDataType(value) == WorkOutDataType.ALL;
    }
}
