package com.dravelio.ring.health.workout;

/**
 * Which live values a training has: steps, distance and pace are dropped in turn for trainings
 * the ring cannot measure them in; time, calories and heart rate are always there.
 */
public enum WorkOutDataType {
    ALL,
    NO_PACE,
    NO_PACE_AND_DISTANCE,
    NO_STEPS_PACE_DISTANCE
}
