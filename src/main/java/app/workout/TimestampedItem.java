/*
 * Insight item that also carries a timestamp, stored as a Long beside the type given to
 * InsightItem.
 */
package app.workout;

import com.dravelio.ring.health.InsightItem;

public class TimestampedItem extends InsightItem {
    Long timestamp;

    public TimestampedItem(int type, long timestamp) {
        super(type);
        this.timestamp = timestamp;
    }

    public Long getTimestamp() {
        return timestamp;
    }

}
