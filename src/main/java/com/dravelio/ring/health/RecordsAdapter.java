/*
 * Base adapter for grouped measurement record lists: every group gets a header and a footer, and
 * headers, rows and footers each use one fixed layout whatever the view type. Being abstract, it
 * leaves the group data and other binding to subclasses.
 */
package com.dravelio.ring.health;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dravelio.ring.amovan.R;

/**
 * Base of the measurement records lists: a date header, one row per measurement and a spacer
 * after each date group.
 */
public abstract class RecordsAdapter extends GroupedRecyclerViewAdapter {

    public RecordsAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_records_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_records_footer;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_records_child;
    }

    /**
     * Empty, so a subclass that doesn't override this leaves the item_records_child rows unfilled.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
    }
}
