package chart;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;

/** Styles a steps bar chart: bar count, scale, x labels, axis and bar colours. */
public class ChartStyler {

    public void initBarChart(CrpBarChart chart, int labelCount, int max, ValueFormatter formatter) {
        chart.setup(labelCount);
        chart.setMaxValue(max);
        chart.setXAxisValueFormatter(formatter);
    }

    public void setAxisColors(CrpBarChart chart, @ColorRes int lineColor, @ColorRes int textColor) {
        chart.setXAxisLineColor(lineColor);
        chart.setXAxisTextColor(textColor);
    }

    /** The bars run from barColor at the top to bottomColor; the chart starts empty. */
    public void setBarColors(CrpBarChart chart, @ColorRes int barColor, @ColorRes int bottomColor) {
        int[] colors = {ContextCompat.getColor(chart.getContext(), barColor), ContextCompat.getColor(chart.getContext(), bottomColor)};
        chart.setChartData(true, false, colors, ContextCompat.getColor(chart.getContext(), bottomColor), 0.5F, new ArrayList<>());
    }
}
