/*
 * Holds one bar of a chart as a label, an integer value and a list of stacked segments; unlike the
 * sleep bar, a segment has only a float length with its normal and highlight colors, and no start
 * position.
 */
package app.chart;

import java.util.List;

public class ChartBarItem extends ChartItem {
    private String label;
    private List<ChartBarSegment> entries;
    private int value;

    /**
     * The list is kept by reference, not copied.
     */
    public ChartBarItem(String label, List<ChartBarSegment> innerEntries, int value) {
        this.label = label;
        this.entries = innerEntries;
        this.value = value;
    }

    public List<ChartBarSegment> getEntries() {
        return entries;
    }

    public int getValue() {
        return value;
    }

    public static class ChartBarSegment {
        private float value;
        private int color;
        private int highLightColor;

        public ChartBarSegment(float value, int color, int highLightColor) {
            this.value = value;
            this.color = color;
            this.highLightColor = highLightColor;
        }

        public int getColor() {
            return color;
        }

        public int getHighLightColor() {
            return highLightColor;
        }

        public float getValue() {
            return value;
        }
    }
}
