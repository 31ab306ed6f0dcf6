package com.dravelio.ring.common.component.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Wheel of the unit-format dialog; the layout sets its look. */
public class WheelPicker extends View {
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
