/*
 * Draws a sleep timeline in which each SleepSegment becomes a rounded bar; its width is its
 * duration times a pixels-per-unit scale and its vertical band comes from its state. Slanted
 * connectors join neighbouring bars, and dashed lines with a gradient fill mark GAP segments.
 * onDraw recomputes the band positions, the content range and the scale on every pass, and draws
 * time labels along the bottom. It also records each segment's width and gap flag, so
 * getSegmentIndexAt can later map an x coordinate back to a segment index. When slide touch
 * handling is enabled, touches become start, drag and complete callbacks on the listener instead
 * of the default handling.
 */
package com.dravelio.ring.common.component.segmentedview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import sleep.SleepSegment;

import util.DensityUtils;

/**
 * 分片view
 */
public class SegmentedView extends View {

    private final Paint fillPaint = new Paint(); //一些填充的画笔
    private final Paint textPaint = new Paint(); //画字的画笔
    private final Paint highlightPaint = new Paint();//选中高亮的画笔

    /**
     * Rebuilt in every onDraw with one entry per segment, in list order; it stays empty until the
     * first draw, so getSegmentIndexAt returns -1 before then.
     */
    private final List<Float> segmentWidths = new ArrayList<>();
    /**
     * Parallel to segmentWidths: entry i is true when segment i is a GAP.
     */
    private final List<Boolean> gapFlags = new ArrayList<>();

    /**
     * Read once at construction; handleTouch compares view-relative x against it.
     */
    private final int screenWidth;
    private final int handleMarginPx;

    private List<SleepSegment> segments;

    private OnHandleDrawChangeListener onHandleDrawChangeListener;

    /**
     * -1 means no selection; any index outside the list also draws nothing, because getSegment
     * returns null.
     */
    private int selectedIndex = -1;

    private int cornerRadius;
    private int borderWidth;

    /**
     * Reused for every connector in onDraw instead of being allocated per segment.
     */
    private PointF prevAnchor;
    private PointF nextAnchor;

    private int[] bgColors;

    /**
     * Set from padding and width at the start of each onDraw; getSegmentIndexAt relies on the
     * values from the last draw.
     */
    private int contentStart, contentEnd;

    /**
     * Band bounds written by getSegmentPosition; segmentRect maps each state to one pair of them.
     */
    private float awakeTop, awakeBottom, remTop, remBottom, lightTop, lightBottom, restfulTop, restfulBottom;
    private int dashedLineWidth = 1; // 虚线宽度
    private int dashedLineColor = Color.BLUE; // 虚线颜色
    private PathEffect dashedLinePathEffect = new DashPathEffect(new float[]{10, 10}, 0); // 虚线处理
    /**
     * Transparent by default, so the rectangle between the dashed lines is invisible until
     * setGapColors is called.
     */
    int[] gapColors = new int[]{Color.TRANSPARENT, Color.TRANSPARENT}; // gap上面的颜色
    float[] gapPositions = new float[]{0.01f, 0.5f}; // gap渐变颜色的位置
    /**
     * In dp, converted with toPixels wherever it is used; 0 means GAP segments add no extra space.
     */
    private int dashedLineGap = 0; // 虚线占用宽度
    private boolean needSlideTouchEvent = false; // 是否需要滑动事件

    private int downX; // down时的X

    public SegmentedView(Context context) {
        this(context, null);
    }

    public SegmentedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        handleMarginPx = (int) context.getResources().getDimension(R.dimen.handle_view_margin);
    }

    public interface OnHandleDrawChangeListener {
        void onDragChange(int x);

        void onStarted();

        void onCompleted();
    }

    private void notifyCompleted() {
        if (onHandleDrawChangeListener == null) {
            return;
        }
        onHandleDrawChangeListener.onCompleted();
    }

    private int toPixels(float value) {
        // Converts dp to pixels with rounding, e.g. density 2.75 and value 10 give 27.5 + 0.5,
        // truncated to 28.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Draws two vertical dashed lines, at the start and end of the gap space, from the top down to
     * 54 px above the bottom, then fills the rectangle between them with the gap gradient.
     */
    private void drawDashedLine(Canvas canvas, float previousX, float currentX) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashedLineWidth);
        paint.setColor(dashedLineColor);
        paint.setPathEffect(dashedLinePathEffect);

        Path path = new Path();
        path.moveTo(previousX, 0);
        path.lineTo(previousX, getHeight() - 54);
        canvas.drawPath(path, paint);

        Path path2 = new Path();
        path2.moveTo(currentX, 0);
        path2.lineTo(currentX, getHeight() - 54);
        canvas.drawPath(path2, paint);

        Paint gapPaint = createGapPaint(previousX, currentX);

        canvas.drawRect(new RectF(previousX, 0, currentX, getHeight() - 54), gapPaint);
    }


    private void drawSelection(Canvas canvas, RectF r) {
        SleepSegment s = getSegment(selectedIndex);
        if (s == null) return;

        // The highlight column starts one corner radius above the bar's bottom and runs to the
        // view's bottom edge, reaching into the time-label area.
        RectF lineRect = new RectF(r.left, r.bottom - cornerRadius, r.right, getHeight());
        // The bgColors index follows the band order: 0 awake or any other state, 1 REM, 2 light, 3
        // restful.
        if (s.getState() == SleepState.REM) {
            highlightPaint.setColor(bgColors[1]);
        } else if (s.getState() == SleepState.LIGHT) {
            highlightPaint.setColor(bgColors[2]);
        } else if (s.getState() == SleepState.RESTFUL) {
            highlightPaint.setColor(bgColors[3]);
        } else {
            highlightPaint.setColor(bgColors[0]);
        }
        // Alpha 26 of 255 makes the highlight roughly ten percent opaque.
        highlightPaint.setAlpha(26);
        canvas.drawRect(lineRect, highlightPaint);
    }

    private void drawConnector(Canvas c, PointF p1, PointF p2, float w1, float w2, boolean first) {
        // The cap is limited to half the bar width so a thin bar is not overrun, e.g. a 10 px bar
        // with an 18 px radius gets a 5 px cap.
        float cap1 = w1 / 2f < cornerRadius ? w1 / 2f : cornerRadius;
        float cap2 = w2 / 2f < cornerRadius ? w2 / 2f : cornerRadius;

        // At each end the full cap offset points into that end's own bar and a third of it points
        // away; first decides which vertical direction that is.
        float deg1 = first ? cap1 : cap1 / 3f;
        float deg2 = first ? cap1 / 3f : cap1;

        float deg3 = first ? cap2 : cap2 / 3f;
        float deg4 = first ? cap2 / 3f : cap2;

        Path p = new Path();
        // The six points form a slanted band from the previous bar's right edge to the next bar's
        // left edge, poking cap1 into the previous bar and cap2 into the next so the joins sit
        // under the rounded corners.
        p.moveTo(p1.x, p1.y - deg1);
        p.lineTo(p1.x - cap1, p1.y);
        p.lineTo(p1.x, p1.y + deg2);
        p.lineTo(p2.x, p2.y + deg3);
        p.lineTo(p2.x + cap2, p2.y);
        p.lineTo(p2.x, p2.y - deg4);
        p.close();
        c.drawPath(p, fillPaint);
    }

    private void drawRoundSegment(Canvas c, RectF r, float[] radii) {
        Path p = new Path();
        p.addRoundRect(r, radii, Path.Direction.CCW);
        c.drawPath(p, fillPaint);
    }


    @NonNull
    private Paint createGapPaint(float previousX, float currentX) {
        Paint gapPaint = new Paint();
        // The gradient runs vertically over the dashed-line height, with gapPositions placing
        // gapColors along it and clamping beyond the ends.
        Shader linearGradient = new LinearGradient(previousX, 0, previousX, getHeight() - 54, gapColors, gapPositions, Shader.TileMode.CLAMP);
        gapPaint.setShader(linearGradient);
        return gapPaint;
    }

    private int[] getBgColors() {
        // Order must match the band order used by drawSelection and by the fill gradient in
        // onSizeChanged: awake, REM, light, restful.
        return new int[]{ContextCompat.getColor(getContext(), R.color.function_sleep_assist_1),
                ContextCompat.getColor(getContext(), R.color.function_sleep_assist_2),
                ContextCompat.getColor(getContext(), R.color.function_sleep_assist_3),
                ContextCompat.getColor(getContext(), R.color.function_sleep_assist_4)};
    }


    private void getContentRange() {
        contentStart = getPaddingStart();
        contentEnd = getWidth() - getPaddingEnd();
    }

    private int getContentWidth() {
        int width = getWidth();

        // Counts the segments whose predecessor is a GAP, which equals the number of GAP segments
        // that are not last, since only those are followed by dashed space.
        int lastIndex = segments.size() - 1;
        int gapSum = 0;
        for (int i = 0; i <= lastIndex; i++) {
            if (i - 1 >= 0 && segments.get(i - 1).getState() == SleepState.GAP) {
                gapSum++;
            }
        }

        // E.g. width 1000, padding 20 and 20, two inner GAPs and dashedLineGap 10 at density 3
        // give 1000 - 40 - 60 = 900.
        return width - getPaddingStart() - getPaddingEnd() - toPixels(dashedLineGap * gapSum);
    }

    private void getSegmentPosition() {
        // Splits the height above the bottom 54 px into four equal bands with three spacers of one
        // twelfth of the height, e.g. height 600: spacer 50, band (600 - 54 - 150) / 4 = 99,
        // giving awake 0-99, REM 149-248, light 298-397, restful 447-546.
        int oneSegmentHeight = getHeight() / 12;
        float segmentHeight = (getHeight() - 54 - oneSegmentHeight * 3) / 4f;

        awakeTop = 0;
        awakeBottom = awakeTop + segmentHeight;

        remTop = awakeBottom + oneSegmentHeight;
        remBottom = remTop + segmentHeight;

        lightTop = remBottom + oneSegmentHeight;
        lightBottom = lightTop + segmentHeight;

        restfulTop = lightBottom + oneSegmentHeight;
        restfulBottom = restfulTop + segmentHeight;
    }

    private float getWidthUnit() {
        float totalWeight = 0f;
        float widthUnit = 0f;
        for (SleepSegment segment : segments) {
            totalWeight += segment.getDuration();
        }
        // With zero total duration the unit stays 0, so every bar has zero width.
        if (totalWeight != 0) {
            // Pixels per duration unit, e.g. content width 900 and durations summing to 300 give 3
            // px per unit.
            widthUnit = getContentWidth() / totalWeight;
        }

        return widthUnit;
    }

    private float[] cornerRadii(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        // Path.addRoundRect reads x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the array slots do not follow the parameter order.
        float[] r = new float[8];
        if (leftTop) {
            r[0] = cornerRadius;
            r[1] = cornerRadius;
        }
        if (rightTop) {
            r[2] = cornerRadius;
            r[3] = cornerRadius;
        }
        if (rightBottom) {
            r[4] = cornerRadius;
            r[5] = cornerRadius;
        }
        if (leftBottom) {
            r[6] = cornerRadius;
            r[7] = cornerRadius;
        }
        return r;
    }

    private RectF segmentRect(SleepSegment segment, float startX, float widthUnit) {
        // The right edge comes from duration alone; any dashed space after a GAP is added to
        // startX by onDraw, not here.
        float ended = startX + segment.getDuration() * widthUnit;
        float top = 0;
        float bottom = 0;
        switch (segment.getState()) {
            case REM:
                top = remTop;
                bottom = remBottom;
                break;
            case AWAKE:
                top = awakeTop;
                bottom = awakeBottom;
                break;
            case LIGHT:
                top = lightTop;
                bottom = lightBottom;
                break;
            case RESTFUL:
                top = restfulTop;
                bottom = restfulBottom;
                break;
            // A GAP, or any other unlisted state, keeps top and bottom at 0, giving a zero-height
            // rectangle that still has width.
            default:
                break;
        }
        return new RectF(
                startX,
                top,
                ended,
                bottom
        );
    }

    private void handleTouch(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = x;

                notifyStarted();
                // Stops parents such as scroll containers from taking over the gesture while the
                // handle is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = x;
                //滑出视图
                if (x < -handleMarginPx) {
                    return;
                }
                //滑出屏幕
                if ((screenWidth + handleMarginPx) < moveX) {
                    return;
                }
                notifyDragChange(x);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                getParent().requestDisallowInterceptTouchEvent(true);
                notifyCompleted();
                break;
        }
    }

    private void initDefaults() {
        // Corner radius 6dp and border width 1dp; bgColors is loaded here so drawSelection works
        // before any setBgColors call.
        cornerRadius = DensityUtils.dp2px(getContext(), 6);
        borderWidth = DensityUtils.dp2px(getContext(), 1);
        bgColors = getBgColors();

        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStrokeWidth(borderWidth);

        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setAntiAlias(true);

        prevAnchor = new PointF(0, 0);
        nextAnchor = new PointF(0, 0);
    }

    private boolean hasNoSegments() {
        return segments == null || segments.isEmpty();
    }

    private void notifyDragChange(int x) {
        if (onHandleDrawChangeListener == null) {
            return;
        }
        onHandleDrawChangeListener.onDragChange(x);
    }

    private void notifyStarted() {
        if (onHandleDrawChangeListener == null) {
            return;
        }
        onHandleDrawChangeListener.onStarted();
    }


    /**
     * 是否为占位 之间是否有画虚线
     */
    public List<Boolean> getIsGapSegment() {
        return gapFlags;
    }

    public SleepSegment getSegment(int index) {
        // Negative or too-large indices give null instead of throwing.
        if (index >= 0 && segments.size() > index) {
            return segments.get(index);
        }
        return null;
    }

    public int getSegmentIndexAt(float x) {
        if (hasNoSegments()) return -1;
        // Walks the recorded widths from the left, e.g. contentStart 20, widths 100 and 50, x 150:
        // localX 130 drops to 30, then to -20, giving 1; a point exactly on a boundary belongs to
        // the left segment.
        float localX = x - contentStart;
        if (localX < 0 || contentEnd < localX) return -1;
        for (int i = 0; i < segmentWidths.size(); i++) {
            localX -= segmentWidths.get(i);
            if (localX <= 0) return i;
        }
        return -1;
    }

    public void clearSelection() {
        selectedIndex = -1;
        invalidate();
        requestLayout();
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        invalidate();
        requestLayout();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (hasNoSegments()) {
            return;
        }

        // 每次绘制重新记录各段宽度
        segmentWidths.clear();
        // Cleared on every draw so the lists always match the current segments and size.
        gapFlags.clear();

        float startX;
        RectF previousRect = null;

        // Bands, range and scale are recomputed before any segmentRect call, because the
        // rectangles depend on all three.
        getSegmentPosition();
        getContentRange();
        float widthUnit = getWidthUnit();

        startX = getPaddingStart();

        int lastIndex = segments.size() - 1;

        // Converted once per draw; the same pixel amount is added after each GAP below.
        int dashedLineGapSize = toPixels(dashedLineGap);
        int textColor = ContextCompat.getColor(getContext(), R.color.assist_assist_3_d0);
        int textY = getHeight();
        textPaint.setTextSize(30);
        textPaint.setColor(textColor);
        // Index 0 is safe because hasNoSegments returned early for a null or empty list; the start
        // time sits at the left padding and the last end time is right-aligned to contentEnd, both
        // with their baseline on the view's bottom edge.
        canvas.drawText(segments.get(0).getStartTime(), getPaddingStart(), textY, textPaint);

        String time = segments.get(segments.size() - 1).getEndTime();
        float itemWidth = textPaint.measureText(time);
        canvas.drawText(time, contentEnd - itemWidth, textY, textPaint);

        for (int i = 0; i <= lastIndex; i++) {
            SleepSegment s = segments.get(i);
            RectF r = segmentRect(s, startX, widthUnit);
            // 1.画上一个是占位的time
            if ((i > 0) && segments.get(i - 1).getState() == SleepState.GAP) {
                // After a GAP, the current segment's start time is written at its left edge and
                // dashed lines are drawn across the preceding gap space, with 3 px insets on both
                // sides.
                canvas.drawText(segments.get(i).getStartTime(), startX, textY, textPaint);
                int currentIndex = i;
                if (currentIndex <= lastIndex) {
                    previousRect = segmentRect(segments.get(currentIndex), startX, widthUnit);
                    //小数偏移纠正
                    Logger.debug("drawDashedLine_previousX GAP:" + startX);
                    // startX already includes the dashed space, so stepping back by it finds where
                    // that space began.
                    float previousX = startX - dashedLineGapSize + 3f;
                    //绘制虚线
                    drawDashedLine(canvas, previousX, r.left - 3f);
                }
            }
            // 2.下一个是占位时，画当前的结束time
            if (i < lastIndex && segments.get(i + 1).getState() == SleepState.GAP) {
                // Before a GAP, this segment's end time is right-aligned to the bar's right edge.
                float timeWidth = textPaint.measureText(segments.get(i).getEndTime());
                canvas.drawText(segments.get(i).getEndTime(), r.right - timeWidth, textY, textPaint);
            }

            //之间是否有虚线: a GAP's entry also covers the dashed space after it, so entries stay one per segment
            boolean gap = s.getState() == SleepState.GAP;
            segmentWidths.add(gap ? r.width() + dashedLineGapSize : r.width());
            gapFlags.add(gap);
            // The next bar starts where this one ends; the GAP extra is added further down.
            startX = r.right;

            float[] radii;
            // The first bar rounds only its right corners and the last only its left; a single
            // segment takes the first branch.
            if (i == 0) {
                radii = cornerRadii(false, true, false, true);
            } else if (i == lastIndex) {
                radii = cornerRadii(true, false, true, false);
            } else {
                radii = cornerRadii(true, true, true, true);
            }

            // The highlight is drawn before the bar so the bar paints over its upper part.
            if (selectedIndex == i) {
                drawSelection(canvas, r);
            }


            if (segments.get(i).getState() == SleepState.GAP) {
                // Applied after this segment's width entry was recorded, so only the following
                // segment is shifted right.
                startX += dashedLineGapSize;
            }

            drawRoundSegment(canvas, r, radii);

            // No connector leads into or out of a GAP.
            if (i > 0 && s.getState() != SleepState.GAP && segments.get(i - 1).getState() != SleepState.GAP) {
                // previousRect was set on an earlier pass, since i > 0 and neither neighbour is a
                // GAP; when the next bar sits lower, the connector runs from the previous bar's
                // bottom to the next bar's top, otherwise from top to bottom.
                boolean order;
                if (previousRect.top < r.top) {
                    prevAnchor.set(previousRect.right, previousRect.bottom);
                    nextAnchor.set(r.left, r.top);
                    order = true;
                } else {
                    prevAnchor.set(previousRect.right, previousRect.top);
                    nextAnchor.set(r.left, r.bottom);
                    order = false;
                }
                drawConnector(canvas, prevAnchor, nextAnchor,
                        previousRect.width(), r.width(), order);
            }
            // Kept for the next pass, where it becomes the connector's starting bar.
            previousRect = r;
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // One vertical gradient over the full height tints each bar by the band it lies in, so a
        // bar's colour comes from its position, not from its state directly.
        Shader linearGradient = new LinearGradient(0, 0, 0, h, getBgColors(), null, Shader.TileMode.CLAMP);
        fillPaint.setShader(linearGradient);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While slide mode is on, every event is consumed and normal click handling never runs.
        if (needSlideTouchEvent) {
            handleTouch(event);
            return true;
        }
        return super.onTouchEvent(event);
    }


    public void setBgColors(int[] bgColors) {
        this.bgColors = bgColors;
        invalidate();
    }

    public void setDashedLineColor(int dashedLineColor) {
        this.dashedLineColor = dashedLineColor;
    }


    public void setDashedLineGap(int dashedLineGap) {
        this.dashedLineGap = dashedLineGap;
    }


    public void setDashedLinePathEffect(PathEffect dashedLinePathEffect) {
        this.dashedLinePathEffect = dashedLinePathEffect;
    }


    public void setDashedLineWith(int dashedLineWith) {
        this.dashedLineWidth = dashedLineWith;
    }


    public void setGapColors(int[] gapColors) {
        this.gapColors = gapColors;
    }

    public void setGapPositions(float[] gapPositions) {
        this.gapPositions = gapPositions;
    }


    public void setNeedSlideTouchEvent(boolean needSlideTouchEvent) {
        this.needSlideTouchEvent = needSlideTouchEvent;
    }


    public void setOnHandleDrawChangeListener(OnHandleDrawChangeListener onHandleDrawChangeListener) {
        this.onHandleDrawChangeListener = onHandleDrawChangeListener;
    }


    public void setSegmentList(List<SleepSegment> segments) {
        // requestLayout is called as well as invalidate; the next onDraw rebuilds the widths and
        // gap flags from the new list.
        this.segments = segments;
        invalidate();
        requestLayout();
    }


}
