/*
 * Holds the data for one bar of a sleep bar chart: a label, an integer value and a list of
 * segments. Each segment carries a float start, a float length, a normal color and a highlight
 * color, and none of them change after construction.
 */
package app.chart;

import java.util.List;

public class SleepBarChartBean extends ChartItem {
    private String label;
    private List<SleepBarSegment> entries;
    private int value;

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * through getEntries.
     */
    public SleepBarChartBean(String label, List<SleepBarSegment> innerEntries, int value) {
        this.label = label;
        this.entries = innerEntries;
        this.value = value;
    }

    public List<SleepBarSegment> getEntries() {
        return entries;
    }

    public int getValue() {
        return value;
    }

    public static class SleepBarSegment {
        private float startValue;
        private float barValue;
        private int color;
        private int highLightColor;

        public SleepBarSegment(float startValue, float barValue, int color, int highLightColor) {
            this.startValue = startValue;
            this.barValue = barValue;
            this.color = color;
            this.highLightColor = highLightColor;
        }

        public float getBarValue() {
            return barValue;
        }

        public int getColor() {
            return color;
        }

        public int getHighLightColor() {
            return highLightColor;
        }

        public float getStartValue() {
            return startValue;
        }

        @Override
        public String toString() {
            // The printed name is InnerEntry rather than the class name, so searches through logs
            // must use that text.
            return "InnerEntry{" +
                    "startValue=" + startValue +
                    ", barValue=" + barValue +
                    ", color=" + color +
                    ", highLightColor=" + highLightColor +
                    '}';
        }
    }
}
