/*
 * Draws a set of concentric progress rings, one per GoalProgress, where each item's level sets how
 * far inward from the outer radius its ring sits. onMeasure fixes the centre and outer radius, and
 * builds the sweep gradient only if none exists yet. onDraw then walks the current list and, for
 * each item, draws a track, an arc proportional to progress over max, and an optional icon.
 * setGoalProgressList swaps in a new list and either redraws at once or starts one ValueAnimator
 * per ring; each animator writes in-between progress back into the list item and invalidates on
 * every frame.
 */
package com.dravelio.ring.common.component.progressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravelio.ring.R;

import java.util.List;

import progress.GoalProgress;

public class ConcentricCircleProgressView extends View {

    private int startAngle = 270; // 起始角度 12点钟位置
    private int sweepAngle = 360; // 扫过的角度
    private int normalColor = 0xFFC8C8C8; // 未完成的颜色
    private boolean useShader = false; // 完成的颜色是否使用渐变
    private int[] progressColors = {0xFF4FEAAC, 0xFFA8DD51, 0xFFE8D30F, 0xFFA8DD51, 0xFF4FEAAC};
    private int max = 100; // 最大完成数
    /**
     * Compared against raw progress, in the same units as max, before the division by max; any
     * lower progress is drawn as this value.
     */
    private float minProgress = 0.25F; // 最小完成率
    /**
     * Already non-null after construction, because readAttributes builds one while the centre is
     * still 0,0; onMeasure replaces it only after setProgressColor has cleared it.
     */
    private Shader shader;

    private float strokeWidth; // 线条的宽度
    private boolean capRound = true; // 开始、结束点的圆角
    private float circleCenterX; // 圆心X
    private float circleCenterY; // 圆心Y
    private float radius; // 最外圆半径
    private float circlePadding; // 两层圈之间的间距
    /**
     * Set once onMeasure has run; setProgressColor uses it to choose between building the gradient
     * now and leaving it to onMeasure.
     */
    private boolean measured = false; // 是否已完成测量

    private List<GoalProgress> goalProgressList; // 内圈到外圈之间，圆环的完成数集合
    /**
     * Holds the list replaced by the last setGoalProgressList call, so animateProgress can start
     * each ring from where the old list left it.
     */
    private List<GoalProgress> previousGoalProgressList; // 上一次的完成数集合
    private boolean concentric = false; // 内圈到外圈之间，圆环是否同心
    private Paint paint;
    private int animationDuration = 500; // 每层动画的时长

    public ConcentricCircleProgressView(Context context) {
        this(context, null);
    }

    public ConcentricCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConcentricCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Only raises values below the floor and never caps at max, so a progress above max sweeps
     * past sweepAngle.
     */
    private float clampProgress(float progress) {
        return progress < minProgress ? minProgress : progress;
    }

    private void drawGoalProgress(Canvas canvas, GoalProgress goalProgress) {
        // The single Paint is shared by every ring, so it is fully reset first, keeping one ring's
        // shader or colour from leaking into the next.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setShader(null);
        if (capRound) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        // Each level steps inward by one stroke plus one gap, e.g. radius 150, circlePadding 10,
        // strokeWidth 12: level 0 gives 150, level 2 gives 150 - 22 * 2 = 106.
        float circleRadius = radius - (circlePadding + strokeWidth) * goalProgress.getLevel();
        RectF oval = new RectF(circleCenterX - circleRadius, circleCenterY - circleRadius, circleCenterX + circleRadius, circleCenterY + circleRadius);

        // 绘制未完成的圆环
        if (normalColor != 0) {
            paint.setColor(normalColor);
            canvas.drawArc(oval, startAngle, sweepAngle, false, paint);
        }

        // 绘制已完成的圆环
        if (useShader && shader != null) {// 传入渐变色
            paint.setShader(shader);
        } else { // 使用该层的颜色
            paint.setColor(ContextCompat.getColor(getContext(), goalProgress.getColorRes()));
        }
        // Sweep is fraction times sweepAngle, e.g. max 100, progress 40, sweepAngle 360 gives 0.4
        // * 360 = 144 degrees; progress 0.1 is lifted to 0.25 and gives 0.9 degrees.
        canvas.drawArc(oval, startAngle, toFraction(clampProgress(goalProgress.getProgress())) * sweepAngle, false, paint);

        // 在圆环顶部绘制图标
        if (goalProgress.isShowIcon()) {
            // The bitmap is centred on the ring's topmost point, whatever startAngle is.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), goalProgress.getIconRes());
            canvas.drawBitmap(bitmap, circleCenterX - (bitmap.getWidth() >> 1), circleCenterY - circleRadius - (bitmap.getHeight() >> 1), paint);
        }
    }

    private float toFraction(float progress) {
        return progress / max;
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes missing from the layout keep the field defaults; circlePadding stays 0 unless
        // its attribute is present, because its 10dp fallback is only reached inside this loop.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        DisplayMetrics metrics = getDisplayMetrics();
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, metrics);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.CircleProgressView_strokeWidth) { // 线条宽度
                strokeWidth = a.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, metrics));
            } else if (attr == R.styleable.CircleProgressView_normalColor) { // 未完成的颜色
                normalColor = a.getColor(attr, 0xFFC8C8C8);
            } else if (attr == R.styleable.CircleProgressView_startAngle) { // 起始角度
                startAngle = a.getInt(attr, 270);
            } else if (attr == R.styleable.CircleProgressView_sweepAngle) { // 扫过的角度
                sweepAngle = a.getInt(attr, 360);
            } else if (attr == R.styleable.CircleProgressView_circlePadding) { // 两层圈之间的间距
                circlePadding = a.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics));
            } else if (attr == R.styleable.CircleProgressView_capRound) { // 圆角
                capRound = a.getBoolean(attr, capRound);
            } else if (attr == R.styleable.CircleProgressView_minProgress) { // 最小完成率
                minProgress = a.getFloat(attr, 0.25F);
            }
        }
        a.recycle();
        paint = new Paint();
        shader = new SweepGradient(circleCenterX, circleCenterY, progressColors, null);
    }

    private void applyAnimatedValue(GoalProgress goalProgress, ValueAnimator valueAnimator) {
        // Writes the animated value into the list item itself, so getProgress on that item returns
        // the in-between value until the animation ends.
        goalProgress.setProgress((Float) valueAnimator.getAnimatedValue());
        invalidate();
    }

    /**
     * Standard measure rule: EXACTLY takes the given size, AT_MOST takes the smaller of the wanted
     * size and the limit, UNSPECIFIED takes the wanted size.
     */
    private int measureSize(int measureSpec, int size) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            result = val;
        } else if (mode == MeasureSpec.AT_MOST) {
            result = Math.min(size, val);
        } else {
            result = size;
        }
        return result;
    }

    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }

    public float getCircleCenterX() {
        return circleCenterX;
    }

    public float getCircleCenterY() {
        return circleCenterY;
    }

    public List<GoalProgress> getGoalProgressList() {
        return goalProgressList;
    }

    public int getMax() {
        return max;
    }

    public float getRadius() {
        return radius;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public void setGoalProgressList(List<GoalProgress> list, boolean animate, boolean initial) {
        // The old list is kept before the swap so an animated change can start from the old values
        // rather than from zero.
        this.previousGoalProgressList = this.goalProgressList;
        this.goalProgressList = list;
        if (animate) {
            animateProgress(initial);
        } else {
            invalidate(); // 非动画时，直接重绘
        }
    }

    public void animateProgress(boolean initial) {
        // All rings animate at the same time, each for animationDuration; index i of the new list
        // is paired with index i of the old one, and rings without an old partner start at 0.
        for (int i = 0; i < goalProgressList.size(); i++) {
            // 默认从0开始，否则从上一次的值开始
            float beginValue = (previousGoalProgressList != null && !initial && i < previousGoalProgressList.size()) ? previousGoalProgressList.get(i).getProgress() : 0;
            GoalProgress goalProgress = goalProgressList.get(i); // 根据index获取每层的数据

            // The target is read before the listener starts overwriting this item's progress.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(beginValue, goalProgress.getProgress()); // 给每个层次都做动画
            valueAnimator.setDuration(animationDuration);
            valueAnimator.addUpdateListener(animation -> applyAnimatedValue(goalProgress, animation)); // 动画值改变，更新该层的值，然后重绘
            valueAnimator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a list has been set.
        if (goalProgressList == null) {
            return;
        }
        for (GoalProgress goalProgress : goalProgressList) {
            drawGoalProgress(canvas, goalProgress);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 200dp is the wanted size for both axes when the parent does not fix it.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getDisplayMetrics());
        // 设置控件的大小
        int width = measureSize(widthMeasureSpec, size);
        int height = measureSize(heightMeasureSpec, size);

        // 圆心位置
        circleCenterX = (width + getPaddingLeft() - getPaddingRight()) / 2F;
        // The centre moves by half the padding difference on each axis; the outer radius subtracts
        // the larger total padding, one stroke width and one circlePadding, e.g. a 600x600 view,
        // no padding, stroke 36, circlePadding 30 gives (600 - 36) / 2 - 30 = 252.
        circleCenterY = (height + getPaddingTop() - getPaddingBottom()) / 2F;
        // 减去最大内边距
        radius = ((float) Math.min(width, height) - Math.max(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom()) - strokeWidth) / 2F - circlePadding; // radius为最外层的半径

        // Only rebuilt when setProgressColor cleared it before measurement, so the gradient is
        // centred on the measured centre.
        if (shader == null) {
            shader = new SweepGradient(circleCenterX, circleCenterY, progressColors, null);
        }
        measured = true;
        setMeasuredDimension(width, height);
    }

    /**
     * 开始、结束点是否用圆角的形式
     *
     * @param capRound 是否用圆角
     */
    public void setCapRound(boolean capRound) {
        this.capRound = capRound;
        invalidate();
    }

    /**
     * 两层圈之间的间隔
     *
     * @param circlePadding 间隔
     */
    public void setCirclePadding(float circlePadding) {
        this.circlePadding = circlePadding;
        invalidate();
    }

    public void setConcentric(boolean concentric) {
        this.concentric = concentric;
        requestLayout();
        invalidate();
    }

    /**
     * 最大完成数
     *
     * @param max 完成数
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /**
     * 未完成的颜色
     *
     * @param normalColor 未完成颜色
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        invalidate();
    }

    /**
     * 设置已完成的圆环颜色，多个颜色布局，一个颜色也可以成一片颜色
     *
     * @param colors 多个颜色
     */
    public void setProgressColor(int... colors) {
        // Before measurement the colours are stored, the gradient flag set, and the SweepGradient is
        // built during measurement. After it, a new SweepGradient is applied at once.
        if (measured) {
            setShader(new SweepGradient(circleCenterX, circleCenterY, colors, null));
        } else {
            progressColors = colors;
            shader = null;
            useShader = true; // 测量前，先赋值，然后用渐变
        }
    }

    public void setProgressColorResource(int colorResource) {
        int color = getResources().getColor(colorResource);
        // A sweep gradient takes two colours at least; the same one twice draws it solid.
        setProgressColor(color, color);
    }

    /**
     * 直接传入对应的Shader
     *
     * @param shader SweepGradient 扫描渐变
     */
    public void setShader(Shader shader) {
        this.useShader = true;
        this.shader = shader;
        invalidate();
    }

    /**
     * 圆环的宽度
     *
     * @param strokeWidth 宽度
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setProgressColor(int color) {
        // The colour argument is not read; clearing the gradient flag makes drawGoalProgress fall
        // back to each item's own colour resource.
        useShader = false;
        invalidate();
    }
}
