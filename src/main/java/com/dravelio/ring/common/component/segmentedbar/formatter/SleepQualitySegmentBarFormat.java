/*
 * Fills a bar with three fixed segments, weighted 60, 20 and 20 and coloured from app colour
 * resources.
 */
package com.dravelio.ring.common.component.segmentedbar.formatter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.segmentedbar.SegmentedBarView;

/** The sleep-quality bar: score 0-60 poor, 60-80 fair, 80-100 good. */
public class SleepQualitySegmentBarFormat {

    public void createBarView(Context context, SegmentedBarView barView) {
        // The weights sum to 100, so on a 500 px bar the segments are 300, 100 and 100 px wide.
        barView.setSegments(new float[]{60, 20, 20}, new int[]{
                ContextCompat.getColor(context, R.color.function_sleep_assist_1),
                ContextCompat.getColor(context, R.color.function_sleep_assist_3),
                ContextCompat.getColor(context, R.color.function_sleep_assist_4)});
    }
}
