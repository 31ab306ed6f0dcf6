/*
 * Draws stacked floating segments from SleepBarChartBean items. Each bean takes an equal slot to
 * the right of an optional y-label column. Each segment is a rect in the middle half of its slot,
 * running from its start value up by its bar value on the min–max scale. The vertical scale is
 * multiplied by the animator's phase, so animateBars grows the bars from the baseline. A highlight
 * stores only an x, which is resolved to a bar at draw time through getEntryIndex.
 */
package com.dravelio.ring.common.component.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.dravelio.ring.amovan.R;

import java.util.ArrayList;
import java.util.List;

import app.chart.SleepBarChartBean;
import util.DensityUtils;

/**
 * Sister of MultiColorPointChart: one stacked bar per item, each segment from its start value to
 * start + bar value in its colour, over x labels, optional y labels and dashed grid lines. The
 * bar under the highlight x is drawn in its highlight colours. Drags are forwarded to the
 * listener when one is set.
 */
public class MultiColorBarChart extends View {
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> xLabelTexts = new ArrayList<>();
    private final List<SleepBarChartBean> beans = new ArrayList<>();
    /**
     * Its update callback posts a redraw, so each animation frame reruns onDraw with a new phase.
     */
    private final ChartAnimator chartAnimator;
    private int minValue;
    private int maxValue;
    private boolean drawDashLine = true;
    private boolean drawYLabels = true;
    /**
     * True by default: bars draw fully opaque until told otherwise.
     */
    private boolean connected = true;
    private Float highlightX;
    private BarChartDrawListener listener;

    public MultiColorBarChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setColor(ContextCompat.getColor(context, R.color.assist_assist_3_d0));
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        axisPaint.setColor(ContextCompat.getColor(context, R.color.assist_assist_3_d0));
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(4);
        dashPaint.setColor(ContextCompat.getColor(context, R.color.assist_assist_4_ee));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(4);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        chartAnimator = new ChartAnimator(animation -> postInvalidate());
    }

    public interface BarChartDrawListener {
        void onStarted();

        void onDragChange(int center);

        void onCompleted();
    }

    private float contentLeft() {
        // A 39 dp column holds the y labels when they are drawn.
        return drawYLabels ? DensityUtils.dp2px(getContext(), 39) : 0;
    }

    private float slotWidth() {
        // Used only after the bean list is checked to be non-empty, since it divides by its size.
        return (getWidth() - contentLeft()) / beans.size();
    }

    /** Maps x to the bar drawn there (the middle half of its slot), or -1. */
    public int getEntryIndex(float x) {
        if (beans.isEmpty()) {
            return -1;
        }
        float local = x - contentLeft();
        float slot = slotWidth();
        // floor makes a point left of the plot give a negative index instead of truncating to slot
        // 0.
        int index = (int) Math.floor(local / slot);
        if (local < 0 || index >= beans.size()) {
            return -1;
        }
        float inSlot = local - index * slot;
        // Only the middle half of a slot counts as the bar. With an 80 px slot, offsets from 20 to
        // 60 hit and the gaps miss.
        return inSlot >= slot * 0.25f && inSlot <= slot * 0.75f ? index : -1;
    }

    public SleepBarChartBean getBarBean(int index) {
        // A -1 from getEntryIndex must be checked first, since List.get throws for an index
        // outside the list.
        return beans.get(index);
    }

    public void highlightAt(float x, float y) {
        // y is not used; only x decides the highlighted bar.
        highlightX = x;
        invalidate();
    }

    public void clearHighlight() {
        highlightX = null;
        invalidate();
    }

    public void animateBars(int duration) {
        chartAnimator.animateY(duration);
    }

    public void setChartSleepBeans(List<SleepBarChartBean> beans) {
        // Copies the elements into this view's own list, so later changes to the caller's list
        // don't show until it is set again.
        this.beans.clear();
        this.beans.addAll(beans);
        // postInvalidate lets this setter be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setValueRange(int min, int max) {
        minValue = min;
        maxValue = max;
        invalidate();
    }

    public void setXLabelList(List<String> xLabelList) {
        xLabelTexts.clear();
        xLabelTexts.addAll(xLabelList);
        invalidate();
    }

    public void setXAxisLineColor(@ColorRes int colorRes) {
        // The new colour takes effect on the next redraw; this setter and the two below don't
        // invalidate.
        axisPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setDrawDashLine(boolean drawDashLine) {
        this.drawDashLine = drawDashLine;
    }

    public void setDrawYLabels(boolean drawYLabels) {
        this.drawYLabels = drawYLabels;
    }

    /** Without a connected ring the bars are drawn faded. */
    public void setConnected(boolean connected) {
        this.connected = connected;
        invalidate();
    }

    public void setOnHandleDrawChangeListener(BarChartDrawListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = contentLeft();
        float baseline = getHeight() - DensityUtils.dp2px(getContext(), 23);
        float labelY = getHeight() - labelPaint.getTextSize() / 2;
        if (!xLabelTexts.isEmpty()) {
            // Labels get equal steps across the plot whatever the bean count, each centred in its
            // step.
            float step = (getWidth() - left) / xLabelTexts.size();
            for (int i = 0; i < xLabelTexts.size(); i++) {
                String text = xLabelTexts.get(i);
                canvas.drawText(text, left + i * step + (step - labelPaint.measureText(text)) / 2, labelY, labelPaint);
            }
        }
        // A range of zero or less still draws the labels and the axis, but no y labels and no
        // bars.
        int range = maxValue - minValue;
        // Three dashed lines, at a quarter, a half and three quarters of the baseline's distance
        // from the top.
        if (drawDashLine) {
            for (int i = 1; i <= 3; i++) {
                Path path = new Path();
                path.moveTo(left, baseline * i / 4f);
                path.lineTo(getWidth(), baseline * i / 4f);
                canvas.drawPath(path, dashPaint);
            }
        }
        // The baseline sits 23 dp above the bottom edge, leaving room for the x labels.
        canvas.drawLine(left, baseline, getWidth(), baseline, axisPaint);
        if (drawYLabels && range > 0) {
            // The max label goes at the top and the min label on the baseline.
            canvas.drawText(String.valueOf(maxValue), 0, labelPaint.getTextSize(), labelPaint);
            canvas.drawText(String.valueOf(minValue), 0, baseline, labelPaint);
        }
        if (beans.isEmpty() || range <= 0) {
            return;
        }
        // Pixels per value unit over the full baseline height, scaled by the phase. A range of
        // 100, a 400 px baseline and phase 0.5 give 2 px per unit.
        float unit = baseline / range * chartAnimator.getPhaseY();
        float slot = slotWidth();
        // Resolved from the stored x on every draw, so the highlight follows changes in size or
        // data.
        int highlighted = highlightX == null ? -1 : getEntryIndex(highlightX);
        for (int i = 0; i < beans.size(); i++) {
            List<SleepBarChartBean.SleepBarSegment> segments = beans.get(i).getEntries();
            for (SleepBarChartBean.SleepBarSegment segment : segments) {
                // Segment colours are resource ids, resolved on each draw.
                int colorRes = i == highlighted ? segment.getHighLightColor() : segment.getColor();
                barPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
                // Set after setColor because setColor also replaces the alpha; 102 of 255 gives
                // the faded look.
                barPaint.setAlpha(connected ? 255 : 102);
                // A segment starts at its value above minValue, measured up from the baseline. A
                // start value below minValue places it under the baseline.
                float bottom = baseline - (segment.getStartValue() - minValue) * unit;
                float top = bottom - segment.getBarValue() * unit;
                canvas.drawRect(new RectF(left + i * slot + slot * 0.25f, top, left + i * slot + slot * 0.75f, bottom), barPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            // Without a listener, touches get the default View handling.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag until up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                listener.onStarted();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw x in view pixels, including the y-label column; getEntryIndex subtracts that
                // column when mapping to a bar.
                listener.onDragChange((int) event.getX());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                listener.onCompleted();
                break;
            default:
                break;
        }
        // Consumes every event while a listener is set, so the whole gesture reaches it.
        return true;
    }
}
