package com.dravelio.ring.health.workout.gps;

/**
 * One point of a GPS workout's track. A point at 0,0 separates two parts of the track (the route
 * breaks there, as after a pause).
 */
public class TrainingLocationPoint {
    private double latitude;
    private double longitude;
    /** Metres per second. */
    private float speed;

    public TrainingLocationPoint(double latitude, double longitude, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }
}
