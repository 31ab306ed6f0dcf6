// Stand-in for the GroupedRecyclerViewAdapter library (not served by Maven Central): only the
// members this app calls, written from its callers.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame around a grouped list; sticky marks whether group headers should stay on top. */
public class StickyHeaderLayout extends FrameLayout {
    private boolean sticky;

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }
}
