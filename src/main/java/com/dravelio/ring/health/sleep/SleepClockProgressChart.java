/*
 * Draws two arcs on a 24-hour dial: the recommended window on the outer ring and the last sleep on
 * a ring two strokes further in. Each arc starts at its start angle minus 90, putting 0 degrees at
 * the top, and sweeps its progress clockwise. The setters only store values and do not invalidate,
 * so they take effect on the next draw.
 */
package com.dravelio.ring.health.sleep;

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
 * 24-hour clock face (midnight at the top, 15 degrees an hour): the recommended sleep window as the
 * outer arc and the last sleep as the inner arc. All values are in degrees.
 */
public class SleepClockProgressChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastDaySleepStart;
    private float lastProgress;
    private float recommendSleepStart;
    private float recommendProgress;

    public SleepClockProgressChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 8 dp converted to pixels for the screen's density.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setLastDaySleepStart(float degrees) {
        lastDaySleepStart = degrees;
    }

    public void setLastProgress(float degrees) {
        lastProgress = degrees;
    }

    public void setRecommendSleepStart(float degrees) {
        recommendSleepStart = degrees;
    }

    public void setRecommendProgress(float degrees) {
        recommendProgress = degrees;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        // The radius is inset by one stroke from half the smaller side so the outer stroke and its
        // caps stay inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.function_sleep_assist_3));
        // Canvas angles put 0 at three o'clock; subtracting 90 moves it to the top. Example: a
        // start at 23:00 is 345 degrees, drawn from 255; eight hours sweeps 120 degrees.
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), recommendSleepStart - 90, recommendProgress, false, paint);
        // Two strokes in leaves a gap one stroke wide between the two rings.
        float inner = radius - stroke * 2;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.function_sleep));
        canvas.drawArc(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), lastDaySleepStart - 90, lastProgress, false, paint);
    }
}
