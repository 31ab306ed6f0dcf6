/*
 * Draws a rounded track across the whole view. When both readings are positive, it also draws a
 * rounded bar from diastolic to systolic on a 0–200 scale. setBloodPressure stores the values and
 * redraws.
 */
package com.dravelio.ring.common.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;

/**
 * Blood pressure on a horizontal 0-200 mmHg track: the span from diastolic to systolic is filled.
 */
public class BloodPressureHorizontalDisplayView extends View {
    private static final int MAX_PRESSURE = 200;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int sbp;
    private int dbp;

    public BloodPressureHorizontalDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.assist_assist_4_ee));
        valuePaint.setColor(0xFFE8505B);
    }

    public void setBloodPressure(int sbp, int dbp) {
        this.sbp = sbp;
        this.dbp = dbp;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, trackPaint);
        // Zero or negative readings mean no data, so only the track shows.
        if (sbp <= 0 || dbp <= 0) {
            return;
        }
        float unit = getWidth() / (float) MAX_PRESSURE;
        // Values above 200 clamp to the track's end. With a width of 400, each mmHg is 2 px, so
        // 80/120 fills from 160 to 240.
        float start = Math.min(dbp, MAX_PRESSURE) * unit;
        float end = Math.min(sbp, MAX_PRESSURE) * unit;
        // The bar is never narrower than the track is high, so a tiny or inverted span still draws
        // as a full pill.
        canvas.drawRoundRect(new RectF(start, 0, Math.max(end, start + 2 * radius), getHeight()), radius, radius, valuePaint);
    }
}
