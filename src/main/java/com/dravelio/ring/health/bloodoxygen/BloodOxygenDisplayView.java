/*
 * Draws a semicircular blood-oxygen gauge. A track covers the top half of a circle, and a second
 * arc in the blood-oxygen colour sweeps over the reading's share of the 70 to 100 range, with
 * optional labels below. setValue clamps the reading and either jumps to it or animates up from 70
 * over 500 ms. The other setters only store their value and invalidate, and onDraw recomputes the
 * geometry from the current size on every pass.
 */
package com.dravelio.ring.health.bloodoxygen;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;

/**
 * Blood-oxygen gauge: a half ring from 70 % (left) to 100 % (right) filled up to the reading, with
 * the scale labels spread evenly below it.
 */
public class BloodOxygenDisplayView extends View {
    private static final int MIN_VALUE = 70;
    private static final int MAX_VALUE = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] bottomText = new String[0];
    /**
     * The value drawn at the moment; it starts at the minimum, so the fill arc is empty until
     * setValue is called.
     */
    private float shownValue = MIN_VALUE;

    public BloodOxygenDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 12 dp stroke converted to pixels. The value paint copies the track paint through
        // set(), so both arcs share this width and the round caps.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.assist_assist_3_d0));
        valuePaint.set(trackPaint);
        valuePaint.setColor(ContextCompat.getColor(context, R.color.function_blood_oxygen));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBottomTextColor(@ColorRes int colorRes) {
        textPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBottomText(String[] bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    public void setValue(int value, boolean animate) {
        // Readings outside 70 to 100 are clamped, e.g. 65 draws as 70 and 104 draws as 100.
        float target = Math.max(MIN_VALUE, Math.min(MAX_VALUE, value));
        if (!animate) {
            shownValue = target;
            invalidate();
            return;
        }
        // Every animation starts from 70, not from the value currently shown, so the fill sweeps
        // up from the left end each time.
        ValueAnimator animator = ValueAnimator.ofFloat(MIN_VALUE, target);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            shownValue = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        float textHeight = textPaint.getTextSize() * 1.5f;
        // The radius fits both half the width and the height left after a text band of 1.5 text
        // sizes, less half the stroke, so the stroke stays inside the view.
        float radius = Math.min(getWidth() / 2f, getHeight() - textHeight) - half;
        // This is the bounding box of the full circle, centred horizontally with its top half a
        // stroke down; only its upper half is drawn.
        RectF oval = new RectF(getWidth() / 2f - radius, half, getWidth() / 2f + radius, half + 2 * radius);
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        // The sweep runs clockwise from 180 degrees at the left, e.g. a reading of 85 gives 180 *
        // 15 / 30 = 90 degrees, ending at the top.
        canvas.drawArc(oval, 180, 180 * (shownValue - MIN_VALUE) / (MAX_VALUE - MIN_VALUE), false, valuePaint);
        for (int i = 0; i < bottomText.length; i++) {
            // A single label is centred. Two or more are spread evenly from the oval's left edge
            // to its right edge, e.g. three labels sit at left, centre and right. An empty array
            // draws nothing.
            float x = bottomText.length == 1 ? getWidth() / 2f
                    : oval.left + (oval.width()) * i / (bottomText.length - 1);
            canvas.drawText(bottomText[i], x, half + radius + textHeight, textPaint);
        }
    }
}
