package com.dravelio.ring.health.sleep;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.List;

import chartdata.ChartPoint;

/** Gives a sleep line chart its colours and its points. */
public class LineChartDelegate {
    private final SleepLineChart chart;

    public LineChartDelegate(SleepLineChart chart, @ColorRes int lineColor, @ColorRes int fillStartColor, @ColorRes int fillEndColor) {
        this.chart = chart;
        chart.setColors(ContextCompat.getColor(chart.getContext(), lineColor),
                ContextCompat.getColor(chart.getContext(), fillStartColor),
                ContextCompat.getColor(chart.getContext(), fillEndColor));
    }

    public void showData(List<ChartPoint<Float>> points) {
        chart.setPoints(points);
    }

    /** Blood oxygen: the points are shown as they are; true when there is any. */
    public boolean showBoData(List<ChartPoint<Float>> points) {
        showData(points);
        return !points.isEmpty();
    }
}
