/*
 * Draws an MPAndroidChart marker as a coloured rounded bubble with a small triangular pointer,
 * then the inflated layout on top through super.draw. getOffsetForDrawingAtPoint chooses the
 * placement that draw reuses: below the point when there is no room above it, otherwise above, and
 * horizontally centred unless that would cross a chart edge. Subclasses fill the layout text in
 * refreshContent and can change the colour with setBgColor.
 */
package com.dravelio.ring.common.component.chart.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;
import com.dravelio.ring.amovan.R;

import util.StatusBarUtils;

@SuppressLint("ViewConstructor")
public class BaseMarkerView extends MarkerView {
    private final int padding = StatusBarUtils.dp(5);
    private int bgColor = ContextCompat.getColor(getContext(), R.color.purple_200);

    public BaseMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

    }

    private void drawTriangle(Canvas canvas, Point a, Point b, Point c, Paint paint) {
        Path p = new Path();
        p.setFillType(Path.FillType.EVEN_ODD);
        p.moveTo(a.x, a.y);
        p.lineTo(b.x, b.y);
        p.lineTo(c.x, c.y);
        p.lineTo(a.x, a.y);
        p.close();
        canvas.drawPath(p, paint);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        View chart = getChartView();
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        float sx = offset.x;
        float sy = offset.y;
        int height = getHeight();
        int width = getWidth();
        // Nothing, not even the layout, is drawn until the marker has a measured width.
        if (width == 0) {
            return;
        }

        // The bubble extends padding beyond the layout on each side horizontally.
        float sx2 = sx + posX - padding;
        float sy2 = sy + posY;
        float ex2 = sx + posX + width + padding;
        float ey2 = sy + posY + height;
        RectF rectF = new RectF(sx2, sy2, ex2, ey2);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rectF, 10, 10, paint);
        Point a = new Point();
        Point b = new Point();
        Point c = new Point();
        // The pointer sits under the bubble centre, but at the edges it moves to posX: near the
        // right edge offset.x is -width, so sx + posX + width equals posX, and near the left edge
        // offset.x is 0.
        int centerX = (int) ((sx2 + ex2) / 2);
        if (posX > chart.getWidth() - width && posX > width) {
            centerX = (int) (sx + posX + width);
        } else if (posX < width >> 1) {
            centerX = (int) (posX + sx);
        }
        // Below the point (positive y offset) the triangle sits on the bubble's top edge and points up.
        int baseY = (int) (sy > 0 ? sy2 : ey2);
        a.set(centerX - padding / 2, baseY);
        b.set(centerX + padding / 2, baseY);
        c.set(centerX, sy > 0 ? baseY - padding : baseY + padding);
        drawTriangle(canvas, a, b, c, paint);
        super.draw(canvas, posX, posY);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }

    /**
     * Reuses the object from getOffset but overwrites both coordinates. A point within height +
     * padding of the top gets the bubble padding below it, otherwise the bubble ends padding above
     * it; horizontally it is right-aligned near the right edge, left-aligned when posX is at most
     * half its width, and centred otherwise.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        View chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        if (posY <= height + padding) {
            offset.y = padding;
        } else {
            offset.y = -getHeight() - padding;
        }
        if (posX > chart.getWidth() - width && posX > width) {
            offset.x = -width;
        } else {
            offset.x = 0;
            if (posX > width / 2) {
                offset.x = -width / 2;
            }
        }
        return offset;
    }

    public void setBgColor(@ColorInt int bgColor) {
        this.bgColor = bgColor;
    }
}
