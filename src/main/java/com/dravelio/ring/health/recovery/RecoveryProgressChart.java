/*
 * Draws the recovery score as a 270-degree gauge: a grey track starting at 135 degrees and, over
 * it, a coloured arc whose sweep is the score's share of 270. setBar1Progress clamps the score and
 * redraws.
 */
package com.dravelio.ring.health.recovery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;

/**
 * The recovery score ring: a grey track and, over it, an arc for the score out of 100.
 */
public class RecoveryProgressChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float bar1Progress;

    public RecoveryProgressChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setBar1Progress(float progress) {
        // Clamping keeps the arc within the track, e.g. 120 becomes 100 and -5 becomes 0.
        bar1Progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getHeight() / 12F;
        // The square is shrunk by one stroke, half on each side, so the centred stroke and its
        // round caps stay inside the view.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        bounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStrokeWidth(stroke);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.assist_assist_4_ee));
        canvas.drawArc(bounds, 135, 270, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.function_steps));
        // Example: a score of 60 sweeps 270 × 60 / 100 = 162 degrees clockwise from the lower
        // left.
        canvas.drawArc(bounds, 135, 270 * bar1Progress / 100, false, paint);
    }
}
