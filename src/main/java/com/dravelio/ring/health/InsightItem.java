package com.dravelio.ring.health;

/**
 * A Today card that stands for a record (detected workout, insight) rather than a fixed card.
 */
public class InsightItem extends BandDataItem {

    public InsightItem(int type) {
        super(type);
    }
}
