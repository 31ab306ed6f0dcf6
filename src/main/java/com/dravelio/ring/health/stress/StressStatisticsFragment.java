/*
 * Shows the detail page for one stress measurement. loadData reads the "extra_id" argument, or -1
 * when absent, and loads that record, or the latest one for -1. The summary shows its date, its
 * value and a gradient slider. The record's date drives a query for up to seven records, which
 * fill the last-seven chart. initBinding first sets up the chart with an empty series; updateChart
 * later replaces its formatter, marker and data.
 */
package com.dravelio.ring.health.stress;

import androidx.core.content.ContextCompat;

import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.marker.MeasureDateMarkerView;
import com.dravelio.ring.common.component.segmentedbar.formatter.SegmentBarProxy;
import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.databinding.FragmentStressStatisticsBinding;

import axis.ChartDateAxisFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import repository.StressRepository;

import gradient.GradientColors;

import dateformat.DateFormatProvider;

import binder.DateTextBinder;

import analytics.Analytics;

public class StressStatisticsFragment extends BaseVbFragment<FragmentStressStatisticsBinding> {

    SegmentBarProxy segmentBarProxy = new SegmentBarProxy();

    @Override
    protected void initBinding() {
        setupViews();
    }

    @Override
    protected void loadData() {
        loadRecord(getExtraId());
    }

    /**
     * -1 means no id was passed; loadRecord then shows the latest record.
     */
    protected int getExtraId() {
        if (getArguments() != null) {
            return getArguments().getInt("extra_id");
        }
        return -1;
    }

    // 配置所有视图控件
    private void setupViews() {
        setupLastSevenChart();
    }

    // 更新渐变颜色的滑动条
    private void updateGradientBar(int value) {
        float[] positions = GradientColors.getPositions();
        int[] colors = GradientColors.getColors(requireActivity());
        segmentBarProxy.createGradientBarView(binding.stressSliderBar, positions, colors);
        segmentBarProxy.setSlider(binding.stressSliderBar, value, true);
    }

    private void loadLastSevenRecords(Date date) {

        StressRepository repository = new StressRepository();
        List<StressEntity> entities = repository.queryLastRecords(date, 7);
        // With no earlier records the chart keeps its empty initial series.
        if (entities == null || entities.isEmpty()) {
            return;
        }

        float[] values = new float[7];
        Date[] dates = new Date[7];
        for (int i = 0; i < entities.size(); i++) {
            // Records are written from the right end, so the first record returned sits in the
            // rightmost slot. Example: 3 records fill slots 6, 5 and 4, while slots 0 to 3 keep
            // value 0 and a null date.
            int index = 6 - i;
            StressEntity entity = entities.get(i);
            values[index] = entity.getStress();
            dates[index] = entity.getDate();
        }
        List<Float> list = new ArrayList<>();
        for (float value : values) {
            list.add(value);
        }
        updateChart(list, dates);
    }

    private void loadRecord(int id) {
        StressRepository repository = new StressRepository();
        StressEntity entity;
        // -1 falls back to the latest record instead of an id lookup.
        if (id == -1) {
            entity = repository.queryLatest();
        } else {
            entity = repository.queryById(id);
        }
        // The summary is updated even for a null record, so the placeholder text and today's date
        // appear.
        updateSummary(entity);
        if (entity != null) {
            loadLastSevenRecords(entity.getDate());
        }
    }


    /**
     * Sets seven points, a maximum of 100 and an empty value list; the chart shows this until
     * updateChart supplies data.
     */
    public void setupLastSevenChart() {
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setup(7);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setMaxValue(100f);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineColor(R.color.function_stress);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineWidth(1);
        int stressColor = ContextCompat.getColor(requireActivity(), R.color.function_stress);
        int[] colorFunction = {stressColor};
        ArrayList<Float> xValueList = new ArrayList<>();
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisValueFormatter(new ChartDateAxisFormatter(xValueList));
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisTextColor(R.color.assist_assist_2_a9);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setChartData(true, false, colorFunction, stressColor, 0.25f, xValueList);
    }

    /**
     * The formatter is built from the same values list. The marker gets the dates array, whose
     * slot i matches value i, so empty slots have null dates.
     */
    public void updateChart(List<Float> values, Date[] valueDates) {
        int stressColor = ContextCompat.getColor(requireActivity(), R.color.function_stress);
        int[] colorFunction = {stressColor};
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisValueFormatter(new ChartDateAxisFormatter(values));
        String format = DateFormatProvider.getDateFormat(requireContext());

        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setMarkerView(new MeasureDateMarkerView(this.requireContext(), valueDates, format, stressColor));
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setChartData(true, false, colorFunction, stressColor, 0.25f, values);
    }


    /**
     * A null record shows today's date, the blank placeholder and slider value -1; otherwise the
     * record's own date and value are used.
     */
    public void updateSummary(StressEntity entity) {
        Date date;
        String stressValue;
        int value;
        if (entity == null) {
            date = new Date();
            stressValue = getString(R.string.data_blank);
            value = -1;
        } else {
            date = entity.getDate();
            value = entity.getStress();
            stressValue = String.valueOf(value);
        }
        DateTextBinder.bind(requireActivity(), binding.tvDate, date);
        binding.tvStressValue.setText(stressValue);
        updateGradientBar(value);
    }

    /**
     * Reports the page start to analytics on every resume, not only on first creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().logPageView("StressStatisticsFragment", "单次压力详情页");
    }
}
