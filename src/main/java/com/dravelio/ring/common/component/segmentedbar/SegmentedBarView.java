/*
 * Draws a rounded bar that either splits its width among coloured segments by weight or fills it
 * with one horizontal gradient, then optionally draws a dark triangle above it pointing at a
 * value. Each setter stores its array as given and calls invalidate, so the next onDraw reads the
 * latest state. setSegments and setGradient share the colors array, and the last one called picks
 * the mode. fractionOf turns a value into the 0-1 position of the triangle.
 */
package com.dravelio.ring.common.component.segmentedbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 分段条: a rounded horizontal bar made of coloured segments (widths by weight) or of one colour
 * gradient, with an optional triangle above it at a value. Values run 0-100 unless scale stops and
 * their positions are set, then a value sits between the stops around it.
 */
public class SegmentedBarView extends View {
    private static final float DEFAULT_MAX = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] weights;
    private int[] colors;
    private float[] stops;
    private float[] scalePositions;
    private boolean gradient;
    private Float value;

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegments(float[] weights, int[] colors) {
        this.weights = weights;
        this.colors = colors;
        this.gradient = false;
        invalidate();
    }

    public void setGradient(float[] stops, int[] colors) {
        this.stops = stops;
        this.colors = colors;
        this.gradient = true;
        invalidate();
    }

    /** Where each scale stop sits along the bar, 0-1. */
    public void setScalePositions(float[] scalePositions) {
        this.scalePositions = scalePositions;
        invalidate();
    }

    /** The value marked above the bar; null marks none. */
    public void setValue(Float value) {
        this.value = value;
        invalidate();
    }

    /** Position of a value along the bar, 0-1. */
    float fractionOf(float v) {
        // The piecewise mapping runs only with equal-length stops and positions and at least two
        // of each. Example: stops {0,60,80,100} and positions {0,0.5,0.75,1} with v=70 stops at
        // i=2, so part=(70-60)/20=0.5 and the result is 0.5+0.5*0.25=0.625.
        if (scalePositions != null && stops != null && stops.length == scalePositions.length && stops.length > 1) {
            if (v <= stops[0]) {
                return scalePositions[0];
            }
            for (int i = 1; i < stops.length; i++) {
                if (v <= stops[i]) {
                    float part = (v - stops[i - 1]) / (stops[i] - stops[i - 1]);
                    return scalePositions[i - 1] + part * (scalePositions[i] - scalePositions[i - 1]);
                }
            }
            // Values above the last stop are pinned to the last position, as values below the
            // first are pinned to the first.
            return scalePositions[stops.length - 1];
        }
        // The linear fallback is clamped, so 130 gives 1 and -5 gives 0.
        return Math.max(0f, Math.min(1f, v / DEFAULT_MAX));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors == null || colors.length == 0) {
            return;
        }
        // When a value is set, the triangle takes the top third and the bar the rest; otherwise
        // the bar fills the full height.
        float markerHeight = value == null ? 0 : getHeight() / 3f;
        RectF bar = new RectF(0, markerHeight, getWidth(), getHeight());
        float radius = bar.height() / 2f;
        int save = canvas.save();
        Path clip = new Path();
        clip.addRoundRect(bar, radius, radius, Path.Direction.CW);
        // Clipping to the rounded rectangle trims the square corners of the segment rectangles and
        // the gradient fill.
        canvas.clipPath(clip);
        if (gradient) {
            float[] positions = null;
            if (stops != null && stops.length == colors.length && colors.length > 1) {
                positions = new float[stops.length];
                for (int i = 0; i < stops.length; i++) {
                    // This normalises the stops to the shader's 0-1 range, so {0,60,100} becomes
                    // {0,0.6,1}. With null positions, LinearGradient spaces the colours evenly.
                    positions[i] = (stops[i] - stops[0]) / (stops[stops.length - 1] - stops[0]);
                }
            }
            // LinearGradient needs at least two colours, so a single colour is doubled into a flat
            // fill.
            int[] shaderColors = colors.length > 1 ? colors : new int[]{colors[0], colors[0]};
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, shaderColors, positions, Shader.TileMode.CLAMP));
            canvas.drawRect(bar, paint);
            // The paint is shared with the segment and triangle drawing, so the shader is cleared
            // to let setColor take effect.
            paint.setShader(null);
        } else if (weights != null) {
            float total = 0;
            for (float w : weights) {
                total += w;
            }
            float left = 0;
            // The loop stops at the shorter array. The total>0 test skips drawing when the weights
            // sum to zero, avoiding a division by zero. Weights {60,20,20} on 300 px give segments
            // of 180, 60 and 60 px.
            for (int i = 0; i < weights.length && i < colors.length && total > 0; i++) {
                float right = left + weights[i] / total * getWidth();
                paint.setColor(colors[i]);
                canvas.drawRect(left, bar.top, right, bar.bottom, paint);
                left = right;
            }
        }
        // Restoring drops the clip, so the triangle above the bar is not cut away.
        canvas.restoreToCount(save);
        if (value != null) {
            float x = fractionOf(value) * getWidth();
            Path triangle = new Path();
            // The triangle's base is as wide as the marker is tall, and its tip touches the bar's
            // top edge.
            triangle.moveTo(x - markerHeight / 2f, 0);
            triangle.lineTo(x + markerHeight / 2f, 0);
            triangle.lineTo(x, markerHeight);
            triangle.close();
            paint.setColor(0xFF333333);
            canvas.drawPath(triangle, paint);
        }
    }
}
