/*
 * Draws a dot chart as a custom View: each ChartBarItem owns an equal-width column, and each
 * nonzero segment of that item becomes a small filled circle at the column centre, placed
 * vertically between minValue and maxValue. Callers supply the y scale through setAxisRange,
 * bottom labels through setXLabelList and data through setChartSleepBeans. onDraw draws nothing
 * until at least one x label exists, then paints x labels, grid lines with y labels, and finally
 * the points. highlightAt recolours the column under an x, animateY grows points through the
 * ChartAnimator phase, and slide touch forwards drags to a listener.
 */
package com.dravelio.ring.common.component.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.dravelio.ring.amovan.R;

import java.util.ArrayList;
import java.util.List;

import app.chart.ChartBarItem;
import log.Logger;
import util.DensityUtils;

public class MultiColorPointChart extends View {
    private final Paint labelPaint = new Paint();
    private final Paint axisPaint = new Paint();
    private final Paint dashPaint = new Paint();
    private final Paint pointPaint = new Paint();
    /**
     * Drawing origin shifts; onMeasure resets both to 0 on every pass, and onDraw adds offsetY to
     * the baseline and offsetX to grid lines and y labels.
     */
    float offsetX, offsetY;
    /**
     * Plot size in pixels: 327dp by 186dp by default, replaced by the measured size only when
     * neither dimension is WRAP_CONTENT.
     */
    private int chartWidth;
    private int chartHeight;
    /**
     * setChartSleepBeans and setXLabelCount set this, but onDraw overwrites it with the x label
     * count minus one, so after a draw getXLabelCount returns that value.
     */
    private int xLabelCount;

    private final List<String> xLabelTexts = new ArrayList<>();
    private final List<ChartBarItem> sleepBeans = new ArrayList<>();
    /**
     * Refreshed by getContentRange at the start of each onDraw; getEntryIndex reads them, so hit
     * testing follows the last drawn layout.
     */
    private int contentLeft;
    private int contentRight;
    /**
     * drawPoints skips everything while maxValue is 0, so points only appear after setAxisRange.
     */
    private int minValue;
    private int maxValue;
    /**
     * Y label strings from bottom to top, one per grid line.
     */
    private List<String> labels;
    private OnHandleDrawChangeListener handleDrawListener;
    /**
     * touchRange is the screen width in pixels; touchMargin is the slack allowed beyond each side
     * before moves are ignored.
     */
    private int touchRange;
    private int touchMargin;
    private int lastTouchX;
    private ChartAnimator chartAnimator;

    private boolean alwaysHighLight = false;

    private boolean drawDashLine = true;
    private boolean drawYLabels = true;
    /**
     * Dot radius; the highlight test uses one radius either side of a column centre and
     * getEntryIndex uses twice it as the hit band.
     */
    private final float pointRadius = DensityUtils.dp2px(getContext(), 2);
    // 底部距离顶部距离，避免被切
    private final int minOffset = 10;
    /**
     * When true, onTouchEvent consumes every event through handleSlideTouch instead of the default
     * View handling.
     */
    private boolean needSlideTouch = false;
    /**
     * Null when nothing is highlighted; only its x is compared with column centres.
     */
    private HighlightPoint highlightPoint;

    public MultiColorPointChart(Context context) {
        super(context);
        initView();
        touchRange = context.getResources().getDisplayMetrics().widthPixels;
        touchMargin = (int) context.getResources().getDimension(R.dimen.handle_view_margin);
    }

    public MultiColorPointChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Sets the drag bounds from the screen width and the handle margin.
        touchRange = context.getResources().getDisplayMetrics().widthPixels;
        touchMargin = (int) context.getResources().getDimension(R.dimen.handle_view_margin);
    }

    private void notifyCompleted() {
        if (handleDrawListener == null) {
            return;
        }
        handleDrawListener.onCompleted();
    }

    /**
     * Draws one horizontal dashed line from sx to ex at height y, with 4px dashes and 4px gaps.
     */
    private void drawDashLine(Canvas canvas, float sx, float ex, float y) {
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
        Path path = new Path();
        path.moveTo(sx, y);
        path.lineTo(ex, y);
        canvas.drawPath(path, dashPaint);
    }

    /**
     * Turns touches into listener calls: down reports onStarted, each in-range move reports
     * onDragChange with the raw x, and up or cancel report onCompleted. The parent is asked not to
     * intercept so a scrolling container does not take over the drag.
     */
    private void handleSlideTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyCompleted();
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) event.getX();
                notifyStarted();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getX();
                // Moves are dropped when x is left of -touchMargin or past touchRange + touchMargin.
                int calculatedX = currentX;
                if (currentX < -touchMargin) {
                    break;
                }

                if (touchRange + touchMargin < calculatedX) {
                    break;
                }

                notifyDragChange(currentX);
                break;
            default:
                break;
        }
    }

    /**
     * Left edge is a 39dp gutter when y labels are shown, otherwise 0; right edge is the view
     * width.
     */
    private void getContentRange() {
        contentLeft = drawYLabels ? DensityUtils.dp2px(getContext(), 39) : 0;
        contentRight = getWidth();
    }

    private void initView() {
        pointPaint.setAntiAlias(true);

        Resources resources = getResources();
        labelPaint.setColor(resources.getColor(R.color.assist_assist_3_d0));
        final float ts = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                10,
                getResources().getDisplayMetrics()
        );
        labelPaint.setTextSize(ts);
        labelPaint.setAntiAlias(true);

        axisPaint.setColor(resources.getColor(R.color.assist_assist_3_d0));
        axisPaint.setAntiAlias(true);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(4);

        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setAntiAlias(true);

        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(4);
        dashPaint.setColor(resources.getColor(R.color.assist_assist_4_ee));

        labels = new ArrayList<>();

        // Each animation frame invalidates the view so onDraw reads the new phase.
        chartAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
    }

    /**
     * unit converts values to pixels over the height above minOffset; with maxHeight 400, minValue
     * 0 and maxValue 300 it is (400 - 10) / 300 = 1.3, so a value of 150 at full phase lands at y
     * = 400 - 150 * 1.3 = 205. Every segment of item i shares the x of its column centre.
     */
    private void drawPoints(Canvas canvas, List<ChartBarItem> weeksItemBeans, int maxHeight, float contentLeft, float eWidth) {
        int all = maxValue;
        if (all == 0) {
            return;
        }
        float unit = (maxHeight - minOffset) * 1f / (maxValue - minValue);
        for (int i = 0; i < weeksItemBeans.size(); i++) {
            ChartBarItem itemBean = weeksItemBeans.get(i);
            if (itemBean.getEntries().size() > 0) {
                List<ChartBarItem.ChartBarSegment> segments = itemBean.getEntries();
                for (int j = 0; j < segments.size(); j++) {
                    ChartBarItem.ChartBarSegment segment = segments.get(j);
                    // The colour is reset for every segment, so a highlight colour from one point
                    // never carries over to the next.
                    int pointColor = !alwaysHighLight
                            ? ContextCompat.getColor(getContext(), segment.getColor())
                            : ContextCompat.getColor(getContext(), segment.getHighLightColor());
                    pointPaint.setColor(pointColor);
                    if (segment.getValue() != 0) {
                        float startLeft = contentLeft
                                + i * eWidth
                                + eWidth * 0.5f;
                        // The phase scales the distance above minValue, so during animateY points
                        // rise from the baseline at maxHeight.
                        float y = maxHeight - (segment.getValue() - minValue) * unit * chartAnimator.getPhaseY();
                        // A point switches to its highlight colour when the highlighted x lies
                        // within one radius of its column centre, whatever the highlighted y.
                        if (highlightPoint != null) {
                            float highLightX = highlightPoint.x;
                            if (highLightX >= startLeft - pointRadius
                                    && highLightX <= startLeft + pointRadius) {
                                pointColor = ContextCompat.getColor(getContext(), segment.getHighLightColor());
                                pointPaint.setColor(pointColor);
                            }
                        }
                        canvas.drawCircle(startLeft,
                                y,
                                pointRadius, pointPaint);
                    }
                }
            }
        }
    }

    private void notifyDragChange(int newDragX) {
        if (handleDrawListener == null) {
            return;
        }
        handleDrawListener.onDragChange(newDragX);
    }

    private void notifyStarted() {
        if (handleDrawListener == null) {
            return;
        }
        handleDrawListener.onStarted();
    }

    public void animateY(int yAxisDuration) {
        chartAnimator.animateY(yAxisDuration);
    }

    /**
     * Returns null with no data; otherwise the index must be in range, so a -1 from getEntryIndex
     * must be checked first.
     */
    public ChartBarItem getSleepBean(int entryIndex) {
        if (sleepBeans.isEmpty()) {
            return null;
        }
        return sleepBeans.get(entryIndex);
    }

    /**
     * Maps a touch x to the item whose dot band it hits, or -1. Each item owns a column of width
     * (chartWidth - contentLeft) / count with a 2 * pointRadius band centred in it; with
     * contentLeft 100, chartWidth 700, 10 items and a 6px band, item 2 accepts touch x 247 to 253.
     */
    public int getEntryIndex(float x) {
        if (sleepBeans.isEmpty()) {
            return -1;
        }
        float contentLeft = x - this.contentLeft;
        if (contentLeft < 0 || this.contentRight < contentLeft) {
            return -1;
        }
        float eWidth = pointRadius * 2;
        float cWidth = chartWidth - this.contentLeft;
        float unit = (cWidth) * 1f / sleepBeans.size();
        Logger.d("barWidth " + eWidth);
        Logger.d("entryWidth " + unit);
        for (int i = 0; i < sleepBeans.size(); ++i) {
            if (contentLeft >= i * unit + (unit - eWidth) * 0.5F &&
                    contentLeft <= i * unit + (unit - eWidth) * 0.5F + eWidth) {
                return i;
            }
        }
        return -1;
    }

    public void clearHighlight() {
        highlightPoint = null;
        invalidate();
    }

    public int getXLabelCount() {
        return xLabelCount;
    }

    /**
     * max 0 falls back to 220. maxValue is max rounded down to a hundred plus 100, so 220 gives
     * 300 and 300 gives 400. The span splits into 3 steps when divisible by 3, else 4; min 50 and
     * max 220 give span 250, steps of 62 and labels 50, 112, 174, 236, 300, the top label always
     * being maxValue.
     */
    public void setAxisRange(int min, int max) {
        labels.clear();
        if (max == 0) {
            max = 220;
        }

        int labelNum = 0;
        minValue = min;
        int maxOffset = max % 100;
        maxValue = max - maxOffset + 100;

        if ((maxValue - minValue) % 3 == 0) {
            labelNum = 3;
        } else {
            labelNum = 4;
        }

        int unit = (maxValue - minValue) / labelNum;
        for (int i = 0; i < labelNum + 1; i++) {
            if (i == labelNum) {
                labels.add(maxValue + "");
            } else {
                labels.add((unit * i + minValue) + "");
            }
        }

        invalidate();
    }

    public void highlightAt(float x, float y) {
        highlightPoint = null;
        highlightPoint = new HighlightPoint();
        highlightPoint.x = x;
        highlightPoint.y = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getContentRange();
        if (xLabelTexts.size() < 1) {
            return;
        }
        // Baseline of the plot and y of minValue, 23dp above the bottom to leave room for the x
        // labels drawn at chartHeight minus the text size.
        int maxHeight = (int) (offsetY + chartHeight - DensityUtils.dp2px(getContext(), 23));
        float contentLeft = drawYLabels ? DensityUtils.dp2px(getContext(), 39) : 0;
        int yLabels = labels.size();
        float eWidth = 0f;
        float labelMaxHeight = chartHeight - labelPaint.getTextSize();
        xLabelCount = xLabelTexts.size() - 1;
        // With fewer than two labels nothing here runs and eWidth stays 0, so every point is drawn
        // at x = contentLeft.
        if (xLabelCount > 0) {
            // Column width follows the data count, not the label count, so labels and points are
            // spaced independently.
            eWidth = (chartWidth - contentLeft) / sleepBeans.size();
            float contentWidth = chartWidth - contentLeft;
            float step = contentWidth / xLabelCount;
            for (int i = 0; i < xLabelTexts.size(); i++) {
                float width = labelPaint.measureText(xLabelTexts.get(i));
                // Label i stands for the time at the start of step i, so it is centered on that
                // step's left edge, kept right of contentLeft; the last one is right-aligned to
                // chartWidth.
                if (i == xLabelTexts.size() - 1) {
                    canvas.drawText(xLabelTexts.get(i),
                            chartWidth - width,
                            labelMaxHeight,
                            labelPaint);
                } else {
                    canvas.drawText(xLabelTexts.get(i),
                            Math.max(contentLeft, contentLeft + i * step - width * 0.5F),
                            labelMaxHeight,
                            labelPaint);
                }

            }
        }

        int interval = (maxHeight - minOffset) / (yLabels - 1);
        for (int i = 0; i < yLabels; i++) {
            if (drawDashLine) {
                drawDashLine(canvas, offsetX + contentLeft,
                        offsetX + chartWidth,
                        maxHeight - interval * i);
            } else if (i == 0) {
                canvas.drawLine(offsetX + contentLeft, maxHeight, offsetX + chartWidth, maxHeight,
                        axisPaint);
            }
            if (drawYLabels) {
                if (maxValue != 0) {
                    // Adding half the text size roughly centres each label on its grid line.
                    canvas.drawText(labels.get(i),
                            offsetX + DensityUtils.dp2px(getContext(), 6),
                            maxHeight - interval * i + labelPaint.getTextSize() / 2,
                            labelPaint);
                }
            }
        }
        drawPoints(canvas, sleepBeans, maxHeight, contentLeft, eWidth);
    }

    /**
     * Any WRAP_CONTENT dimension falls back to the default size; if only one dimension wraps, the
     * other is measured from its spec but drawing still uses the default chartWidth and
     * chartHeight.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMeSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeSize = MeasureSpec.getSize(heightMeasureSpec);
        chartWidth = DensityUtils.dp2px(getContext(), 327);
        chartHeight = DensityUtils.dp2px(getContext(), 186);
        offsetX = 0;
        offsetY = 0;
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT &&
                getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(chartWidth, chartHeight);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(chartWidth, heightMeSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthMeSize, chartHeight);
        } else {
            chartWidth = widthMeSize;
            chartHeight = heightMeSize;
            setMeasuredDimension(widthMeSize, heightMeSize);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (needSlideTouch) {
            handleSlideTouch(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Like setDrawDashLine, setDrawYLabels and setXLabelList, this does not redraw and takes
     * effect on the next draw.
     */
    public void setAlwaysHighLight(boolean always) {
        this.alwaysHighLight = always;
    }

    /**
     * Adding or removing items in the caller's list afterwards has no effect; postInvalidate
     * allows calling this off the UI thread.
     */
    public void setChartSleepBeans(List<ChartBarItem> sleepBeans) {
        this.sleepBeans.clear();
        this.sleepBeans.addAll(sleepBeans);
        xLabelCount = this.sleepBeans.size() > 28 ? 5 : 7;
        postInvalidate();
    }

    public void setDrawDashLine(boolean drawDashLine) {
        this.drawDashLine = drawDashLine;
    }

    public void setDrawYLabels(boolean drawYLabels) {
        this.drawYLabels = drawYLabels;
    }

    public void setNeedSlideTouchEvent(boolean needSlideTouch) {
        this.needSlideTouch = needSlideTouch;
    }

    public void setOnHandleDrawChangeListener(OnHandleDrawChangeListener listener) {
        this.handleDrawListener = listener;
    }

    public void setXAxisLineColor(int color) {
        axisPaint.setColor(color);
    }

    public void setXLabelCount(int labelCount) {
        this.xLabelCount = labelCount;
        invalidate();
    }

    public void setXLabelList(List<String> xLabelList) {
        this.xLabelTexts.clear();
        this.xLabelTexts.addAll(xLabelList);
    }

    static class HighlightPoint {
        float x;
        float y;
    }

    /**
     * onStarted comes on touch down, onDragChange for each accepted move with the view-relative x,
     * onCompleted on up or cancel.
     */
    public interface OnHandleDrawChangeListener {

        void onCompleted();

        void onDragChange(int newDragX);

        void onStarted();
    }
}
