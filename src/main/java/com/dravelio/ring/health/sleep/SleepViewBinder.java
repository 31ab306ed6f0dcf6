package com.dravelio.ring.health.sleep;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravelio.ring.common.component.segmentedbar.formatter.SleepTimeDistributionModel;
import com.dravelio.ring.common.component.segmentedview.SleepState;

import java.util.ArrayList;
import java.util.List;

import sleep.SleepSegment;

/**
 * Fills the sleep screens' hour/minute pairs and turns a record's stage details into the segments
 * the SegmentedView draws.
 */
public class SleepViewBinder {

    /** Minutes as whole hours and the remaining minutes; null counts as 0. Example: 95 gives 1 and 35. */
    public static void bindTotalSleepTimeView(Integer minutes, TextView hourView, TextView minuteView) {
        int time = minutes == null ? 0 : minutes;
        hourView.setText(String.valueOf(time / 60));
        minuteView.setText(String.valueOf(time % 60));
    }

    /** One segment per detail entry, its type being the SleepState value; null when there are none. */
    @Nullable
    public static List<SleepSegment> getSleepSegmentList(List<SleepTimeDistributionModel.DetailBean> detailBeans) {
        if (detailBeans == null || detailBeans.isEmpty()) {
            return null;
        }
        List<SleepSegment> segments = new ArrayList<>();
        for (SleepTimeDistributionModel.DetailBean bean : detailBeans) {
            SleepState state = SleepState.values()[bean.getType()];
            segments.add(new SleepSegment(state, bean.getTotal(), bean.getStart(), bean.getEnd()));
        }
        return segments;
    }
}
