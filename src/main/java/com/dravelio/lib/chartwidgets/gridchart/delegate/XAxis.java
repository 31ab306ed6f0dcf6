/*
 * Holds the paints and settings used to draw an X axis: one stroke paint shared by the axis line
 * and grid lines, one label paint, and the color, size and width values behind them. The
 * constructor fills in defaults and builds both paints. Most setters update their field and the
 * matching paint at once, so a renderer can read getLinePaint and getLabelPaint at draw time.
 * Because axis and grid share linePaint, whichever color setter ran last decides the line color.
 */
package com.dravelio.lib.chartwidgets.gridchart.delegate;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dravelio.lib.chartwidgets.R;

/**
 * X 坐标轴参数设置类
 */
public class XAxis {

    public enum Position {
        /** 居中对齐 */
        BOTTOM_OUTSIDE_CENTER_OF_GRID,
        /** 居端点对齐 */
        BOTTOM_OUTSIDE_END_OF_LINE,
        /** 居端点中心对齐 */
        BOTTOM_OUTSIDE_CENTER_OF_LINE,
        /** X轴的内侧 */
        BOTTOM_INSIDE,
        /** X轴的内侧 居端点对齐 */
        BOTTOM_INSIDE_END_OF_LINE,
    }

    /**
     * X轴线画笔
     */
    private Paint linePaint;
    /**
     * 轴线颜色
     */
    private int axisColor;
    /**
     * Grid line color. Every setter that writes it also leaves linePaint in this color, since axis
     * and grid share one paint.
     */
    private int gridColor;
    /**
     * X轴标签画笔
     */
    private Paint labelPaint;

    /**
     * 标签颜色
     */
    private int labelColor;
    /**
     * 标签距离X轴的偏移
     */
    private float labelOffset;
    /**
     * 标签大小
     */
    private float textSize;
    /**
     * 轴线宽
     */
    private float strokeWidth;

    /**
     * Resolves color resources and display metrics, so it must be set before initLinePaint and
     * initLabelPaint run.
     */
    private final Context context;

    public XAxis(Context context){
        // Defaults are assigned before the init methods because those methods read strokeWidth and
        // textSize.
        this.strokeWidth = 2.5f;
        this.textSize = 10f;
        this.labelOffset = 1f;
        this.context = context;
        initLinePaint();
        initLabelPaint();
    }

    /**
     * 初始化X轴画笔
     */
    private void initLinePaint(){
        linePaint = new Paint();
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        // Both colors come from the same resource, so here the paint color does not depend on
        // which of these two calls runs last.
        setAxisColorRes(R.color.grid_line_default);
        setGridColorRes(R.color.grid_line_default);
        setStrokeWidth(strokeWidth);
        // Lines start dashed, with 8 px drawn, 8 px gap and phase 0.
        setDashed(true);
    }

    /**
     * 初始化标签画笔
     */
    private void initLabelPaint() {
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        setLabelColorRes(R.color.label_txt_default);
        // Passes the raw 10 and stores the converted pixel size, so getTextSize no longer returns
        // 10 after construction.
        setTextSizeDp(textSize);
    }

    public void setDashed(boolean dashed) {
        if (dashed) {
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{8, 8}, 0f);
            linePaint.setPathEffect(dashPathEffect);
        } else {
            linePaint.setPathEffect(null);
        }
    }

    /**
     * 获取轴线画笔
     * @return 画笔
     */
    public Paint getLinePaint() {
        return linePaint;
    }

    /**
     * 获取轴线颜色
     * @return int
     */
    public int getAxisColor() {
        return axisColor;
    }

    /**
     * 获取标签画笔
     * @return 画笔
     */
    public Paint getLabelPaint() {
        return labelPaint;
    }
    /**
     * 获取标签颜色
     * @return int
     */
    public int getLabelColor() {
        return labelColor;
    }

    /**
     * 获取标签的偏移量
     * @return float
     */
    public float getLabelOffset() {
        return labelOffset;
    }
    /**
     * 获取标签大小
     */
    public float getTextSize() {
        return textSize;
    }
    /**
     * 获取宽度
     */
    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisColorRes(@ColorRes int colorId) {
        axisColor = ContextCompat.getColor(context, colorId);
        linePaint.setColor(axisColor);
    }

    /**
     * 将传入的标签颜色应用到标签画笔
     */
    public void applyLabelColor(int colorId) {
        // The int is used directly as a color value and is not resolved as a resource.
        labelColor = colorId;
        labelPaint.setColor(labelColor);
    }

    public void setLabelColorRes(@ColorRes int colorId) {
        labelColor = ContextCompat.getColor(context, colorId);
        labelPaint.setColor(labelColor);
    }

    /**
     * 设置标签大小
     */
    public void setTextSizeDp(float textSize) {
        // Converts with the SP unit using the display metrics; for example, 10 at a scale factor
        // of 3 stores 30 px in both the field and the paint.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics());
        labelPaint.setTextSize(this.textSize);
    }

    /**
     * Takes the size in pixels as given, with no conversion.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        labelPaint.setTextSize(textSize);
    }

    /**
     * 设置坐标轴颜色及网格线
     */
    public void setAxisColorValue(int axisColor){
        this.axisColor = axisColor;
        this.gridColor = axisColor;
        linePaint.setColor(this.axisColor);
    }

    /**
     * 设置坐标轴颜色
     */
    public void setAxisAndGridColorRes(@ColorRes int colorId) {
        axisColor = ContextCompat.getColor(context, colorId);
        gridColor = ContextCompat.getColor(context, colorId);
        linePaint.setColor(axisColor);
    }
    /**
     * 设置宽度
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        linePaint.setStrokeWidth(strokeWidth);
    }

    public void setGridColorRes(@ColorRes int colorId) {
        gridColor = ContextCompat.getColor(context, colorId);
        // Overwrites the paint color set by setAxisColorRes, so calling this after it makes lines
        // draw in the grid color.
        linePaint.setColor(gridColor);
    }
}
