/*
 * Holds one heart-rate value each for sleep, workout and day as plain floats, each 0 until its
 * setter is called.
 */
package heartrate;

public class HeartRateValues {
    private float sleep;
    private float workout;
    private float day;

    public float getDay() {
        return day;
    }

    public float getSleep() {
        return sleep;
    }

    public float getWorkout() {
        return workout;
    }

    public void setDay(float day) {
        this.day = day;
    }

    public void setSleep(float sleep) {
        this.sleep = sleep;
    }

    public void setWorkout(float workout) {
        this.workout = workout;
    }
}
