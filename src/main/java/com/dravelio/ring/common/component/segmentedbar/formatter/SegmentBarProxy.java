package com.dravelio.ring.common.component.segmentedbar.formatter;

import com.dravelio.ring.common.component.segmentedbar.SegmentedBarView;

/** Fills a SegmentedBarView from the arrays the statistics screens compute. */
public class SegmentBarProxy {

    /** One segment per weight (for example minutes per heart-rate zone) in the colour at its index. */
    public void createBarView(SegmentedBarView barView, float[] weights, int[] colors) {
        barView.setSegments(weights, colors);
    }

    /** One gradient running through the colours, spread by the scale stops. */
    public void createGradientBarView(SegmentedBarView barView, float[] stops, int[] colors) {
        barView.setGradient(stops, colors);
    }

    /** Marks the value above the bar, or no value when show is false. */
    public void setSlider(SegmentedBarView barView, int value, boolean show) {
        barView.setValue(show ? (float) value : null);
    }
}
