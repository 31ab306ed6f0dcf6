/*
 * Self-drawn bar chart that uses the charting library's axis, marker and highlight types only as
 * settings holders and value carriers; onDraw paints everything itself. The data is a list of
 * levels, each a list of per-bar values, and levels stack upward in order from the zero line. The
 * y range runs from the left axis minimum (or minValue) to the larger of maxValue and the tallest
 * stack. The plot narrows when right axis labels are drawn. With slide touch on, touches become
 * raw x positions for the listener; otherwise they get the default View handling.
 */
package com.dravelio.ring.common.component.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.DensityUtils;

/**
 * Bar chart of a fixed number of slots (setup): one bar per value, or stacked bars, over an x
 * axis line, with x labels from the x-axis formatter, grid lines and labels of the right axis,
 * and a marker above the highlighted bar. With slide touch on, drags go to the listener.
 */
public class CrpBarChart extends View {
    /**
     * Read only for label, formatter, text colour and axis line settings.
     */
    private final XAxis xAxis = new XAxis();
    /**
     * Only its axis minimum is read, as the bottom of the value range.
     */
    private final YAxis axisLeft = new YAxis();
    /**
     * Supplies the settings for the five horizontal grid lines and their labels.
     */
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The outer list holds stack levels and the inner lists hold per-bar values; level 0 sets the
     * bar count. Null and zero values draw nothing.
     */
    private List<List<Float>> stacks = new ArrayList<>();
    private int[] colors = new int[0];
    private boolean roundTop;
    private boolean drawValues;
    /**
     * Share of each slot that the bar takes, centred in the slot. A ratio of 0.25 in a 40 px slot
     * gives a 10 px bar that starts 15 px in.
     */
    private float barWidthRatio = 0.25f;
    /**
     * Minimum number of slots. More bars than this add slots, and fewer bars leave empty slots on
     * the right.
     */
    private int count;
    /**
     * Null lets the tallest stack set the top. A value can only raise the top; it never cuts off a
     * taller bar.
     */
    private Float maxValue;
    private float minValue;
    private int axisLineColor = 0xFFCCCCCC;
    private float axisLineWidthDp = 1f;
    /**
     * -1 means no highlight; any index outside the bars draws no marker.
     */
    private int highlightIndex = -1;
    private MarkerView markerView;
    private boolean needSlideTouch;
    private HandleDrawChangeListener listener;

    public CrpBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        initAxisStyle();
    }

    public interface HandleDrawChangeListener {
        void onStarted();

        void onCompleted();

        void onDragChange(int center);
    }

    /** The default look: no left axis, no grid lines. */
    public void initAxisStyle() {
        axisLeft.setEnabled(false);
        axisRight.setDrawGridLines(false);
        xAxis.setDrawGridLines(false);
    }

    public void setup(int count) {
        this.count = count;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setXAxisLineColor(@ColorRes int colorRes) {
        axisLineColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setXAxisLineWidth(int widthDp) {
        axisLineWidthDp = widthDp;
        invalidate();
    }

    public void setXAxisTextColor(@ColorRes int colorRes) {
        xAxis.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setXAxisValueFormatter(ValueFormatter formatter) {
        xAxis.setValueFormatter(formatter);
        invalidate();
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
        // Links the marker to this view, which MarkerView uses when placing itself as it draws.
        markerView.setChartView(this);
        invalidate();
    }

    /**
     * One bar per value. Several colours run as a gradient from the top of the bar down; the axis
     * colour colours the x axis line and the right axis grid.
     */
    public void setChartData(boolean roundTop, boolean drawValues, int[] colors, int axisColor, float barWidthRatio, List<Float> values) {
        // Wrapped as one level, which is the only case where onDraw may use a gradient.
        setBars(roundTop, drawValues, colors, axisColor, barWidthRatio, Collections.singletonList(values));
    }

    /** Two stacked values per bar: lower in colors[0], upper on top of it in colors[1]. */
    public void showStackedBars(boolean roundTop, boolean drawValues, int[] colors, int axisColor, float barWidthRatio, List<Float> lower, List<Float> upper) {
        List<List<Float>> levels = new ArrayList<>();
        levels.add(lower);
        levels.add(upper);
        setBars(roundTop, drawValues, colors, axisColor, barWidthRatio, levels);
    }

    private void setBars(boolean roundTop, boolean drawValues, int[] colors, int axisColor, float barWidthRatio, List<List<Float>> levels) {
        this.roundTop = roundTop;
        this.drawValues = drawValues;
        this.colors = colors;
        this.axisLineColor = axisColor;
        this.barWidthRatio = barWidthRatio;
        this.stacks = levels;
        // The grid takes the axis colour too; the line above gives the same colour to the x axis
        // line.
        axisRight.setGridColor(axisColor);
        invalidate();
    }

    /** New values for the bars, drawn in the look set before. */
    public void setValues(List<Float> values) {
        // Replaces only the data: colours, width ratio and rounding stay from the last
        // setChartData or showStackedBars. Stacked data collapses to a single level.
        stacks = Collections.singletonList(values);
        invalidate();
    }

    public void refreshChart() {
        invalidate();
    }

    public void setHighLightValue(int index) {
        highlightIndex = index;
        invalidate();
    }

    public void highlightValue(Highlight highlight) {
        // The highlight's x is taken as the bar index, truncated to an int.
        setHighLightValue(highlight == null ? -1 : (int) highlight.getX());
    }

    /** The bar slot under x, or null outside the bars. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        int slots = slotCount();
        if (slots == 0 || x < 0 || x >= contentRight()) {
            return null;
        }
        // Slots split the plot width equally. With 300 px and 10 slots, x 125 falls in slot 4.
        // Empty slots past the last bar give null.
        int index = (int) (x / (contentRight() / slots));
        // The highlight's y is the full stack height of that bar.
        return index < barCount() ? new Highlight(index, total(index)) : null;
    }

    public void setNeedSlideTouchEvent(boolean needSlideTouch) {
        this.needSlideTouch = needSlideTouch;
    }

    public void setOnHandleDrawChangeListener(HandleDrawChangeListener listener) {
        this.listener = listener;
    }

    private int barCount() {
        // Level 0's length is the bar count. Extra values on upper levels are ignored, and shorter
        // upper levels read as missing.
        return stacks.isEmpty() ? 0 : stacks.get(0).size();
    }

    private int slotCount() {
        return Math.max(count, barCount());
    }

    private float total(int index) {
        float sum = 0;
        for (List<Float> level : stacks) {
            // Skips missing and null values, so ragged levels still sum.
            if (index < level.size() && level.get(index) != null) {
                sum += level.get(index);
            }
        }
        return sum;
    }

    private boolean isTopmost(int index, int level) {
        // Checks only the levels above; a zero or missing value there leaves this segment as the
        // visible top.
        for (int l = level + 1; l < stacks.size(); l++) {
            Float v = index < stacks.get(l).size() ? stacks.get(l).get(index) : null;
            if (v != null && v != 0) {
                return false;
            }
        }
        return true;
    }

    private boolean drawsRightLabels() {
        return axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() && axisRight.getValueFormatter() != null;
    }

    private float contentRight() {
        // When right axis labels are drawn, the width of a five-character label is kept free on
        // the right.
        return drawsRightLabels() ? getWidth() - textPaint.measureText("00.00") : getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int slots = slotCount();
        if (slots == 0) {
            return;
        }
        boolean xLabels = xAxis.isDrawLabelsEnabled() && xAxis.getValueFormatter() != null;
        // Two text heights at the bottom hold the x labels, and one text height is left free at
        // the top.
        float bottom = getHeight() - (xLabels ? textPaint.getTextSize() * 2 : 0);
        float top = textPaint.getTextSize();
        // The left axis minimum, when set, wins over minValue as the bottom of the range.
        float min = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : minValue;
        float max = maxValue != null ? maxValue : min;
        for (int i = 0; i < barCount(); i++) {
            // Every stack's total can raise the top: with min 0, maxValue 50 and a bar totalling
            // 80, the top becomes 80.
            max = Math.max(max, min + total(i));
        }
        if (max <= min) {
            // A flat or empty range gets a height of 1, so unit stays finite.
            max = min + 1;
        }
        float unit = (bottom - top) / (max - min);
        // Bars grow from value 0, or from the bottom when the range starts above 0. With min -20,
        // max 80 and a 200 px plot, unit is 2 px and zero sits 40 px above the bottom.
        float zeroY = bottom - (Math.max(0, min) - min) * unit;
        float right = contentRight();
        float slot = right / slots;

        if (axisRight.isEnabled() && (axisRight.isDrawGridLinesEnabled() || drawsRightLabels())) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisRight.getGridColor());
            paint.setStrokeWidth(DensityUtils.dp2px(getContext(), axisRight.getGridLineWidth()));
            paint.setPathEffect(axisRight.getGridDashPathEffect());
            textPaint.setColor(axisRight.getTextColor());
            // Five lines, at 0, ¼, ½, ¾ and all of the range above min.
            for (int k = 0; k <= 4; k++) {
                float value = min + (max - min) * k / 4;
                float y = bottom - (value - min) * unit;
                // With a negative min, a line landing exactly on 0 is skipped unless the zero-line
                // flag is on. Only the grid line is skipped; its label still draws.
                boolean zero = value == 0 && !axisRight.isDrawZeroLineEnabled() && min < 0;
                if (axisRight.isDrawGridLinesEnabled() && !zero) {
                    Path path = new Path();
                    path.moveTo(0, y);
                    path.lineTo(right, y);
                    canvas.drawPath(path, paint);
                }
                if (drawsRightLabels()) {
                    // The text is lowered by a third of its size so that it sits roughly centred
                    // on its line.
                    canvas.drawText(axisRight.getValueFormatter().getFormattedValue(value), right + 4, y + textPaint.getTextSize() / 3, textPaint);
                }
            }
            // Cleared because the bar and axis drawing below share this paint.
            paint.setPathEffect(null);
        }

        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < barCount(); i++) {
            float left = i * slot + slot * (1 - barWidthRatio) / 2;
            float barRight = left + slot * barWidthRatio;
            // Each bar starts at the zero line, and each drawn segment moves base to its end, so
            // the next level stacks on top of it.
            float base = zeroY;
            for (int level = 0; level < stacks.size(); level++) {
                Float value = i < stacks.get(level).size() ? stacks.get(level).get(i) : null;
                // Null and zero segments draw nothing and leave base where it is.
                if (value == null || value == 0) {
                    continue;
                }
                // Negative values extend downward; min and max below keep the rect ordered either
                // way.
                float end = base - value * unit;
                RectF rect = new RectF(left, Math.min(base, end), barRight, Math.max(base, end));
                // Only single-level data with several colours uses the gradient, spread from the
                // rect's top to its bottom. Stacked data takes colours by level, wrapping around
                // the array.
                if (stacks.size() == 1 && colors.length > 1) {
                    paint.setShader(new LinearGradient(0, rect.top, 0, rect.bottom, colors, null, Shader.TileMode.CLAMP));
                } else {
                    paint.setColor(colors.length == 0 ? 0xFF888888 : colors[level % colors.length]);
                }
                // Rounded ends go on the last level, on an all-zero bar, or on a segment with
                // nothing above it.
                boolean topmost = level == stacks.size() - 1 || total(i) == 0 || isTopmost(i, level);
                if (roundTop && topmost) {
                    // A radius of half the bar width gives fully rounded ends.
                    float r = rect.width() / 2;
                    canvas.drawRoundRect(rect, r, r, paint);
                } else {
                    canvas.drawRect(rect, paint);
                }
                // Reset so that a later solid colour is not hidden by this gradient.
                paint.setShader(null);
                base = end;
            }
            if (drawValues) {
                // The value text uses the axis line colour and sits 4 px above the top of the
                // stack, centred on the bar.
                textPaint.setColor(axisLineColor);
                String text = String.valueOf(Math.round(total(i)));
                canvas.drawText(text, (left + barRight - textPaint.measureText(text)) / 2, base - 4, textPaint);
            }
        }

        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(axisLineColor);
            paint.setStrokeWidth(DensityUtils.dp2px(getContext(), axisLineWidthDp));
            // The x axis line runs along the zero line, not along the bottom edge.
            canvas.drawLine(0, zeroY, right, zeroY, paint);
        }
        if (xLabels) {
            textPaint.setColor(xAxis.getTextColor());
            for (int i = 0; i < slots; i++) {
                // The formatter receives the slot index as its value.
                String text = xAxis.getValueFormatter().getFormattedValue(i);
                // Centred under its slot, but kept inside the chart.
                float x = Math.max(0, Math.min(right - textPaint.measureText(text), i * slot + (slot - textPaint.measureText(text)) / 2));
                canvas.drawText(text, x, getHeight() - textPaint.getTextSize() / 2, textPaint);
            }
        }
        // The marker is refreshed with the highlighted bar's total, then drawn at the slot's
        // centre and the top of the stack.
        if (markerView != null && highlightIndex >= 0 && highlightIndex < barCount()) {
            float value = total(highlightIndex);
            markerView.refreshContent(new Entry(highlightIndex, value), new Highlight(highlightIndex, value));
            markerView.draw(canvas, highlightIndex * slot + slot / 2, zeroY - value * unit);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!needSlideTouch) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStarted();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    // Reports the raw x in view pixels; mapping it to a bar is left to the
                    // listener.
                    listener.onDragChange((int) event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onCompleted();
                }
                break;
            default:
                break;
        }
        // Consumes every event while slide touch is on, so the whole gesture reaches the listener.
        return true;
    }
}
