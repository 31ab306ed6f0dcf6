/*
 * Draws one bar per movement value, its height the value's share of the largest, in equal slots
 * with a fifth of each slot left empty on each side. setEntityList copies the given list, treating
 * null as empty, and redraws; null entries count as 0.
 */
package com.dravelio.ring.health.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;

import java.util.ArrayList;
import java.util.List;

/** Movement during sleep: one bar per value the ring reported, scaled to the largest. */
public class SleepActionChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> actions = new ArrayList<>();

    public SleepActionChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.function_sleep));
    }

    public void setEntityList(List<Integer> actions) {
        this.actions.clear();
        if (actions != null) {
            this.actions.addAll(actions);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max = 0;
        for (Integer value : actions) {
            max = Math.max(max, value == null ? 0 : value);
        }
        // Nothing is drawn when the list is empty or every value is 0 or null, which also keeps
        // the division below from dividing by zero.
        if (max == 0) {
            return;
        }
        // Example: width 300 with 10 values gives slots of 30, so bar 2 spans 66 to 84; a value
        // half the maximum fills half the height.
        float slot = (float) getWidth() / actions.size();
        for (int i = 0; i < actions.size(); i++) {
            int value = actions.get(i) == null ? 0 : actions.get(i);
            float height = getHeight() * value / (float) max;
            canvas.drawRect(i * slot + slot * 0.2f, getHeight() - height, (i + 1) * slot - slot * 0.2f, getHeight(), paint);
        }
    }
}
