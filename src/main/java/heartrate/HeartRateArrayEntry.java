/*
 * Holds per-slot heart-rate arrays for sleep, workout and day readings. The setters store the
 * given arrays by reference, and toString prints all three, showing an unset array as null.
 */
package heartrate;

import java.util.Arrays;

public class HeartRateArrayEntry {
    private float[] sleep;
    private float[] workout;
    private float[] day;

    public float[] getDay() {
        return day;
    }

    public float[] getSleep() {
        return sleep;
    }

    public void setDay(float[] day) {
        this.day = day;
    }

    public void setSleep(float[] sleep) {
        this.sleep = sleep;
    }

    @Override
    public String toString() {
        return "HeartRateArrayEntry{" +
                "sleep=" + Arrays.toString(sleep) +
                ", workout=" + Arrays.toString(workout) +
                ", day=" + Arrays.toString(day) +
                '}';
    }
}
