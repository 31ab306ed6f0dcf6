/*
 * Draws a line through the first value of each ChartPoint and fills the area beneath it with a
 * top-to-bottom gradient. Points are spread across the full width by their x, from the first
 * point's x to the last one's. Values are placed vertically between minValue and maxValue.
 * setPoints and the two range setters store their values and request a redraw, and onDraw rebuilds
 * both paths on every pass.
 */
package com.dravelio.ring.health.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import chartdata.ChartPoint;

/**
 * Line chart of one value per point (heart rate, HRV, blood oxygen during sleep) between
 * setMinValue and setMaxValue, with a gradient fill under the line.
 */
public class SleepLineChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ChartPoint<Float>> points = new ArrayList<>();
    private float maxValue;
    private float minValue;
    private int fillStartColor;
    private int fillEndColor;

    public SleepLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 2 dp, converted to pixels with the screen density.
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setColors(int lineColor, int fillStartColor, int fillEndColor) {
        linePaint.setColor(lineColor);
        this.fillStartColor = fillStartColor;
        this.fillEndColor = fillEndColor;
    }

    public void setPoints(List<ChartPoint<Float>> points) {
        this.points.clear();
        // The points are copied into the view's own list, so later adds or removes on the caller's
        // list do not reach the chart.
        this.points.addAll(points);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn when there are no points, or before layout has given the view a width.
        if (points.isEmpty() || getWidth() == 0) {
            return;
        }
        float firstX = points.get(0).getX();
        // The x span is at least 1, so a single point, or points that share one x, never divide by
        // zero. For x from 10 to 70 the span is 60, and a point at x 40 lands at half the width.
        float spanX = Math.max(points.get(points.size() - 1).getX() - firstX, 1);
        // When the range is empty or inverted, the top is taken as minValue + 1 so the vertical
        // scale stays finite.
        float top = maxValue > minValue ? maxValue : minValue + 1;
        Path line = new Path();
        for (int i = 0; i < points.size(); i++) {
            ChartPoint<Float> point = points.get(i);
            float x = (point.getX() - firstX) / spanX * getWidth();
            // A point with no items is drawn at the bottom edge, as if it held minValue.
            float value = point.getItems().isEmpty() ? minValue : point.getItems().get(0);
            // Screen y grows downward, so the value is flipped. With min 40, top 100 and height
            // 200, a value of 70 gives y = 200 - 0.5 * 200 = 100.
            float y = getHeight() - (value - minValue) / (top - minValue) * getHeight();
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        // The fill copies the line, runs down to the bottom-right corner, across to the
        // bottom-left corner, and closes back to the first point.
        Path fill = new Path(line);
        fill.lineTo(getWidth(), getHeight());
        fill.lineTo(0, getHeight());
        fill.close();
        // The gradient is built on each draw from the current height, so fill colours passed to
        // setColors show from the next draw.
        fillPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), fillStartColor, fillEndColor, Shader.TileMode.CLAMP));
        canvas.drawPath(fill, fillPaint);
        // The line is drawn after the fill so it sits on top of it.
        canvas.drawPath(line, linePaint);
    }
}
