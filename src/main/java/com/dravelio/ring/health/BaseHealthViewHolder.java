package com.dravelio.ring.health;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;

import java.util.Date;

import util.DateUtils2;

/**
 * A card showing health data with the time of its latest value.
 */
public abstract class BaseHealthViewHolder extends BaseInsightViewHolder {

    public BaseHealthViewHolder(Context context, BaseViewHolder holder) {
        super(context, holder);
    }

    /**
     * A null date clears the time.
     */
    protected void updateTime(Date date) {
        holder.setText(R.id.tv_time, date == null ? "" : DateUtils2.format(date, context.getString(R.string.home_item_date_format)));
    }
}
