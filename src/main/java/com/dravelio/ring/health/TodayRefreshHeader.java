/*
 * Builds the refresh header in code: a default ProgressBar centred in the component, with a
 * minimum height of 60 dp.
 */
package com.dravelio.ring.health;

import android.content.Context;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of the Today list: a spinner above the cards.
 */
public class TodayRefreshHeader extends SimpleComponent implements RefreshHeader {

    public TodayRefreshHeader(Context context) {
        super(context, null, 0);
        ProgressBar spinner = new ProgressBar(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT is a RelativeLayout rule, which the component's LayoutParams support.
        params.addRule(CENTER_IN_PARENT);
        addView(spinner, params);
        // Converts 60 dp to pixels; at density 3 this is 180 px.
        setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
    }
}
