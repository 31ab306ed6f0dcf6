/*
 * Drawing and touch share the left and right fields. A drag snapshots them on down and reports
 * each move as that snapshot shifted by the finger's travel. The view only redraws when the
 * listener calls setHandlePosition back, so without a listener the handle never moves.
 */
package com.dravelio.ring.common.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 拖动手柄: a vertical line with a handle at its top, laid over a chart. It sits centred between
 * the left and right edges given to setHandlePosition. Dragging it reports the edges moved by the
 * finger; the listener decides where it goes by calling setHandlePosition.
 */
public class HandleView extends View {
    private Drawable handle;
    private Drawable line;
    private int left;
    private int right;
    /**
     * Snapshot taken at ACTION_DOWN; every move is computed against it, not against the previous
     * move.
     */
    private int downX;
    private int downLeft;
    private int downRight;
    private HandleDrawChangeListener listener;

    public HandleView(Context context) {
        this(context, null);
    }

    public HandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Parked left of the view, where the pages park it after a drag, until a drag moves it.
        left = -Math.round(20 * getResources().getDisplayMetrics().density);
    }

    public interface HandleDrawChangeListener {
        void onStarted();

        void onDragChange(int left, int right);

        void onCompleted();
    }

    public void setHandleView(@DrawableRes int resId) {
        handle = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setHandleLine(@DrawableRes int resId) {
        line = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setOnHandleDrawChangeListener(HandleDrawChangeListener listener) {
        this.listener = listener;
    }

    public void setHandlePosition(int left, int right) {
        this.left = left;
        this.right = right;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer midpoint that both drawables centre on. With left 100, right 140 and a 20 px
        // handle, the handle spans 110 to 130.
        int center = (left + right) / 2;
        int handleHeight = 0;
        if (handle != null) {
            int w = handle.getIntrinsicWidth();
            handleHeight = handle.getIntrinsicHeight();
            handle.setBounds(center - w / 2, 0, center - w / 2 + w, handleHeight);
            handle.draw(canvas);
        }
        if (line != null) {
            // A line drawable with no intrinsic width still gets 1 px, so it stays visible.
            int w = Math.max(line.getIntrinsicWidth(), 1);
            // The line starts just below the handle, or at the top when no handle is set.
            line.setBounds(center - w / 2, handleHeight, center - w / 2 + w, getHeight());
            line.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downLeft = left;
                downRight = right;
                // Stops a scrolling parent from taking the drag; this is released again on up or
                // cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStarted();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    // If the finger has moved 30 px right of the down point, both edges are
                    // reported 30 px right of their down values.
                    listener.onDragChange(downLeft + x - downX, downRight + x - downX);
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
        // Consumes every event, so the later moves and the up arrive here.
        return true;
    }
}
