/*
 * Holds the paints and settings used to draw a Y axis, like its X counterpart, but with separate
 * color fields that do not all reach a paint. The plain and ...Res color setters only store
 * axisColor, gridColor, labelColor and gridLabelColor. linePaint gets a color only from
 * setAxisAndGridColor or setAxisAndGridColorRes. labelPaint takes its color from labelColorValue,
 * through setLabelColorRes or applyLabelColor. Setting the grid color also copies it into
 * labelColor and gridLabelColor.
 */
package com.dravelio.lib.chartwidgets.gridchart.delegate;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dravelio.lib.chartwidgets.R;

/**
 * Y 坐标轴参数设置类
 */
public class YAxis {

    public enum Position {
        /** 标签在外侧 对齐在竖直中心轴 */
        LEFT_OUTSIDE_CENTER_OF_LINE,
        /** 标签在内侧 对齐在起点轴底部 */
        LEFT_INSIDE_START_BOTTOM_OF_LINE,
        /** 标签在外侧 对齐在竖直中心轴 */
        RIGHT_OUTSIDE_CENTER_OF_LINE,
        /** 标签在内侧 对齐在起点轴底部 */
        RIGHT_INSIDE_START_BOTTOM_OF_LINE,
    }

    /**
     * Y轴线画笔
     */
    private Paint linePaint, labelPaint;
    /**
     * 轴线颜色
     */
    private int axisColor;
    /**
     * 网格颜色
     */
    private int gridColor;
    /**
     * 文字颜色
     */
    private int labelColor,gridLabelColor, labelColorValue;
    /**
     * 标签距离Y轴的偏移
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
     * Needed to resolve resources and display metrics, so it is assigned first in the constructor
     * before initLinePaint and initLabelPaint use it.
     */
    private final Context context;
    public YAxis(Context context) {
        this.context = context;
        this.strokeWidth = 2.5f;
        this.textSize = 10f;
        // Stored as given; nothing in this class scales it to pixels.
        this.labelOffset = 2.3f;
        initLinePaint();
        initLabelPaint();
    }

    /**
     * 初始化Y轴画笔
     */
    private void initLinePaint() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        // Neither of these calls writes to linePaint, so after construction the line paint keeps
        // Paint's default color until setAxisAndGridColor or setAxisAndGridColorRes runs.
        setAxisColorRes(R.color.grid_line_default);
        // Also sets labelColor and gridLabelColor to the grid line color, while labelPaint gets
        // label_txt_default in initLabelPaint.
        setGridColorRes(R.color.grid_line_default);
        setStrokeWidth(strokeWidth);
    }

    /**
     * 初始化标签画笔
     */
    private void initLabelPaint() {
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        setLabelColorRes(R.color.label_txt_default);
        setTextSizeDp(textSize);
    }

    /**
     * 获取画线的画笔
     * @return 画笔
     */
    public Paint getLinePaint() {
        return linePaint;
    }

    /**
     * 获取画线颜色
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
    public float getStrokeWidth() {
        return strokeWidth;
    }
    /**
     * Returns labelColor, which follows the grid color setters; the color labelPaint actually
     * draws with is kept separately in labelColorValue.
     */
    public int getLabelColor() {
        return labelColor;
    }
    public int getGridLabelColor() {
        return gridLabelColor;
    }

    public void setAxisColor(int axisColor) {
        this.axisColor = axisColor;
    }

    public void setAxisColorRes(@ColorRes int colorId) {
        // Stores the resolved color only. linePaint is updated by setAxisAndGridColorRes, which
        // calls this first.
        axisColor = ContextCompat.getColor(context, colorId);
    }

    public void applyLabelColor(int colorId) {
        // Uses the int directly as a color and applies it to labelPaint; labelColor is left
        // unchanged.
        labelColorValue = colorId;
        labelPaint.setColor(labelColorValue);
    }

    /**
     * 设置标签颜色
     */
    public void setLabelColorRes(@ColorRes int colorId){
        labelColorValue = ContextCompat.getColor(context, colorId);
        labelPaint.setColor(labelColorValue);
    }

    /**
     * 设置标签的偏移量
     */
    public void setLabelOffset(float labelOffset) {
        this.labelOffset = labelOffset;
    }

    /**
     * 设置标签大小
     */
    public void setTextSizeDp(float textSize) {
        // Converts with the SP unit; for example, 10 at a scale factor of 2 becomes 20 px. The
        // pixel value is kept in the field, so getTextSize returns pixels.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics());
        labelPaint.setTextSize(this.textSize);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        labelPaint.setTextSize(textSize);
    }
    /**
     * 设置坐标轴颜色及网格线
     */
    public void setAxisAndGridColor(int axisColor) {
        // Axis and grid share one value here, so the line paint is correct for both.
        setAxisColor(axisColor);
        setGridColor(axisColor);
        linePaint.setColor(getAxisColor());
    }
    /**
     * 设置坐标轴颜色及网格线
     */
    public void setAxisAndGridColorRes(@ColorRes int colorId) {
        setAxisColorRes(colorId);
        setGridColorRes(colorId);
        linePaint.setColor(getAxisColor());
    }

    /**
     * 设置宽度
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        linePaint.setStrokeWidth(strokeWidth);
    }
    /**
     * 设置标签颜色
     */
    public void setLabelColorValue(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelColorValueRes(@ColorRes int colorId) {
        labelColor = ContextCompat.getColor(context, colorId);
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
        // The grid color also becomes the value of both label color fields, overwriting any
        // earlier setLabelColorValue.
        setGridLabelColor(gridColor);
        setLabelColorValue(gridColor);
    }

    public void setGridColorRes(@ColorRes int colorId) {
        gridColor = ContextCompat.getColor(context, colorId);

        setGridLabelColorRes(colorId);
        // Together these two calls set both label fields.
        setLabelColorValueRes(colorId);
    }

    public void setGridLabelColor(int gridLabelColor) {
        this.gridLabelColor = gridLabelColor;
    }
    public void setGridLabelColorRes(@ColorRes int colorId) {
        gridLabelColor = ContextCompat.getColor(context, colorId);
    }
}
