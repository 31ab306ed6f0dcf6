/*
 * A custom view that draws the heart-rate line itself; it holds the chart library's YAxis and
 * XAxis only as configuration objects. onDraw reads just the left axis' minimum from them. Callers
 * clear with initChart, set the maximum and the average, then call setChartData, which stores the
 * list, fill and line style and redraws. Each draw maps the samples through yOf, fills below the
 * line through a clip path, strokes the line, and adds the dashed average line when one is set.
 */
package com.dravelio.ring.health.workout.popular;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

/**
 * A workout's heart-rate samples as a line from the left edge to the right, scaled between the
 * left axis' minimum (0 when unset) and the maximum value, with a fill drawable under the line and
 * a dashed line at the average.
 */
public class WorkoutHeartRateChart extends View {
    private final YAxis axisLeft = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint averagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Float> values = new ArrayList<>();
    private Drawable fillDrawable;
    /**
     * Top of the y range. It is 0 until setMaxValue is called, so with a minimum of 0 every point
     * sits on the bottom edge.
     */
    private float maxValue;
    /**
     * Null means no average line is drawn; initChart resets it to null.
     */
    private Integer average;

    public WorkoutHeartRateChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        averagePaint.setStyle(Paint.Style.STROKE);
        // The average line is 1 dp thick and dashed 10 px on, 6 px off.
        averagePaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        averagePaint.setPathEffect(new DashPathEffect(new float[]{10f, 6f}, 0));
    }

    /** Clears the chart; mode is the caller's chart style (0 the workout line). */
    public void initChart(int mode) {
        // Only the samples and the average are dropped; the fill drawable, paints and maxValue are
        // kept.
        values = new ArrayList<>();
        average = null;
        invalidate();
    }

    public void initAxisLeft() {
        axisLeft.setDrawGridLines(false);
    }

    public void initXAxis() {
        xAxis.setDrawGridLines(false);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Neither setMaxValue nor addAverageLine redraws; both take effect at the next invalidate,
     * such as the one in setChartData.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void addAverageLine(int color, Integer average) {
        averagePaint.setColor(color);
        this.average = average;
    }

    public void setChartData(List<Float> values, Drawable fillDrawable, int color, int lineWidthDp) {
        // Keeps the caller's list itself, so later changes to that list show at the next draw.
        this.values = values;
        this.fillDrawable = fillDrawable;
        linePaint.setColor(color);
        linePaint.setStrokeWidth(DensityUtils.dp2px(getContext(), lineWidthDp));
        invalidate();
    }

    private float yOf(float value, float min) {
        // Maps a value to a y coordinate with min at the bottom edge and maxValue at the top. With
        // min 40, max 180 and a height of 280 px, a value of 110 lands at 280 - 70 / 140 * 280 =
        // 140. A zero or negative range puts every value on the bottom edge, and values outside
        // the range fall outside the view.
        float range = maxValue - min;
        return range <= 0 ? getHeight() : getHeight() - (value - min) / range * getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values.isEmpty()) {
            return;
        }
        float min = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : 0f;
        // Spreads the samples evenly over the width, with the first at x 0 and the last at the
        // right edge. A single sample gets a step of 0 and draws only a lone moveTo, so no line is
        // visible.
        float step = values.size() > 1 ? getWidth() / (float) (values.size() - 1) : 0;
        Path line = new Path();
        for (int i = 0; i < values.size(); i++) {
            float y = yOf(values.get(i), min);
            if (i == 0) {
                line.moveTo(0, y);
            } else {
                line.lineTo(i * step, y);
            }
        }
        if (fillDrawable != null) {
            // Closes the line down to the bottom corners so the drawable shows only below the
            // curve. save and restore undo the clip before the line is stroked.
            Path fill = new Path(line);
            fill.lineTo((values.size() - 1) * step, getHeight());
            fill.lineTo(0, getHeight());
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            fillDrawable.setBounds(0, 0, getWidth(), getHeight());
            fillDrawable.draw(canvas);
            canvas.restore();
        }
        canvas.drawPath(line, linePaint);
        if (average != null) {
            // Uses the same mapping as the samples, so the average line matches their scale.
            float y = yOf(average, min);
            canvas.drawLine(0, y, getWidth(), y, averagePaint);
        }
    }
}
