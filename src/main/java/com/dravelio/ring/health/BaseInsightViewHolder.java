package com.dravelio.ring.health;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Base of every card on the Today list: it holds the card's view holder and is bound again each
 * time the list shows the card.
 */
public abstract class BaseInsightViewHolder {
    protected Context context;
    protected BaseViewHolder holder;

    public BaseInsightViewHolder(Context context, BaseViewHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    public abstract void bindViewHolder();

    public abstract void destroy();
}
