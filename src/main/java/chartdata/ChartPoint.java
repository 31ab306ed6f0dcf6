package chartdata;

import java.util.ArrayList;
import java.util.List;

/**
 * One point of a chart series: its x position and the items drawn there (a single value for a
 * line chart, several segments for a stacked bar).
 */
public class ChartPoint<T> {
    private final float x;
    private final List<T> items;

    public ChartPoint(float x, List<T> items) {
        this.x = x;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public float getX() {
        return x;
    }

    public List<T> getItems() {
        return items;
    }
}
