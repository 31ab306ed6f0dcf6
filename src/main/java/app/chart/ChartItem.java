/*
 * Common base type of the chart item models (ChartBarItem, SleepBarChartBean), so one list can
 * hold either.
 */
package app.chart;

public abstract class ChartItem {
}
