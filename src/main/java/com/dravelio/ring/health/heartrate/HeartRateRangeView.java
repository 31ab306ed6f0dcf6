/*
 * Draws five vertical bars, one per heart-rate zone, each in its zone colour with its minute count
 * written above it. Both setRangeData overloads fill the same five-slot minutes array in the same
 * zone order and then invalidate. onDraw scales every bar against the largest count, so the
 * tallest bar fills the space left under a text band.
 */
package com.dravelio.ring.health.heartrate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;

/**
 * The day's (or a workout's) time in each of the five heart-rate zones (light, weight, aerobic, anaerobic, max):
 * one bar per zone in the zone's colour, scaled to the largest, with its minutes above it.
 */
public class HeartRateRangeView extends View {
    private static final int[] ZONE_COLORS = {R.color.function_heart_assist_1, R.color.function_heart_assist_2,
            R.color.function_heart_assist_3, R.color.function_heart_assist_4, R.color.function_heart_assist_5};
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zone order is light, weight, aerobic, anaerobic, max, matching ZONE_COLORS index for index.
     */
    private final int[] minutes = new int[5];

    public HeartRateRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
    }

    public void setRangeData(TimingHeartRateEntity entity) {
        minutes[0] = entity.getLightCount();
        minutes[1] = entity.getWeightCount();
        minutes[2] = entity.getAerobicCount();
        minutes[3] = entity.getAnaerobicCount();
        minutes[4] = entity.getMaxCount();
        invalidate();
    }

    public void setRangeData(WorkOutRecordsEntity entity) {
        Integer[] zones = {entity.getLightMinutes(), entity.getWeightMinutes(), entity.getAerobicMinutes(),
                entity.getAnaerobicMinutes(), entity.getMaxMinutes()};
        for (int i = 0; i < 5; i++) {
            // A null zone value counts as 0 minutes.
            minutes[i] = zones[i] == null ? 0 : zones[i];
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starting at 1 avoids dividing by zero when every zone is 0; all bars then have zero
        // height.
        int max = 1;
        for (int value : minutes) {
            max = Math.max(max, value);
        }
        // The width is split into five equal slots. Each bar takes the middle half of its slot,
        // leaving a quarter of the slot on each side.
        float slot = getWidth() / 5f;
        float textHeight = textPaint.getTextSize() * 1.5f;
        float barSpace = getHeight() - textHeight;
        for (int i = 0; i < 5; i++) {
            // Bar height is the zone's share of the largest count times the height below the text
            // band, e.g. with 200 px for bars, 30 of 60 minutes reaches 100 px up from the bottom.
            float top = getHeight() - barSpace * minutes[i] / max;
            barPaint.setColor(ContextCompat.getColor(getContext(), ZONE_COLORS[i]));
            canvas.drawRect(slot * i + slot / 4, top, slot * (i + 1) - slot / 4, getHeight(), barPaint);
            // The label is centred over its bar, half a text size above the bar's top, so a zero
            // bar's label sits just above the bottom edge.
            canvas.drawText(String.valueOf(minutes[i]), slot * i + slot / 2, top - textPaint.getTextSize() / 2, textPaint);
        }
    }
}
