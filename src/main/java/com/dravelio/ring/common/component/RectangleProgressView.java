package com.dravelio.ring.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Hold-to-unlock progress frame of the GPS workout screen; the layout sets its look. */
public class RectangleProgressView extends View {
    public RectangleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
