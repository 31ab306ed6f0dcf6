package com.dravelio.ring.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** GPS signal indicator of the GPS workout screen; the layout sets its look. */
public class GpsSignalView extends View {
    public GpsSignalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
