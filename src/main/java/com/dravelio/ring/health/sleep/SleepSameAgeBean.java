package com.dravelio.ring.health.sleep;

/** Where the user falls among people of the same age: the bar index (-1 = no comparison) and the percent. */
public class SleepSameAgeBean {
    private final int index;
    private final int percent;

    public SleepSameAgeBean(int index, int percent) {
        this.index = index;
        this.percent = percent;
    }

    public int getIndex() {
        return index;
    }

    public int getPercent() {
        return percent;
    }
}
