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
 * Ring chart of the deep, light and REM shares of a sleep, drawn clockwise from the top with a
 * hole of setHoleRadius percent. Nothing is drawn (not even the no-data text when it is empty)
 * until setSleepRatio gives it minutes.
 */
public class SleepRatioPieChart extends View {
    private static final int[] COLORS = {R.color.function_sleep_assist_4, R.color.function_sleep_assist_3, R.color.function_sleep_assist_2};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] sleepTimes = new int[0];
    private String noDataText = "";
    private float holeRadius = 50f;
    private int holeColor;
    private boolean drawDescription = true;

    public SleepRatioPieChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The chart shows no description text. */
    public void hideDescription() {
        drawDescription = false;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** The shares are drawn fixed; the chart does not turn with a drag. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Minutes of deep, light and REM sleep. */
    public void setSleepRatio(int[] sleepTimes) {
        this.sleepTimes = sleepTimes == null ? new int[0] : sleepTimes;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        int sum = 0;
        for (int i = 0; i < sleepTimes.length && i < COLORS.length; i++) {
            sum += sleepTimes[i];
        }
        if (sum <= 0) {
            if (!noDataText.isEmpty()) {
                paint.setColor(ContextCompat.getColor(getContext(), R.color.function_sleep));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, cx, cy, paint);
            }
            return;
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = -90f;
        for (int i = 0; i < sleepTimes.length && i < COLORS.length; i++) {
            float sweep = 360f * sleepTimes[i] / sum;
            paint.setColor(ContextCompat.getColor(getContext(), COLORS[i]));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
    }
}
