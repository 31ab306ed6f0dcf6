package com.dravelio.ring.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** Card of the "stressed" tips dialog; the layout sets its look. */
public class CardViewAnyRadius extends CardView {
    public CardViewAnyRadius(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
