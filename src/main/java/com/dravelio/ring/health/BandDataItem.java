package com.dravelio.ring.health;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One card of the Today list; the type picks the card (see TodayFragment.buildTodayItems).
 */
public class BandDataItem implements MultiItemEntity {
    private final int type;

    public BandDataItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
