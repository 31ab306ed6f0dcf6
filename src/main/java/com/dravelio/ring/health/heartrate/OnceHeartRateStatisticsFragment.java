/*
 * Shows one stored heart rate record with its date, its value and its position on a coloured zone
 * bar, plus a chart of the records leading up to it. The record id comes from the fragment
 * arguments and is looked up through HeartRateDao. The record's date then drives a second query
 * for up to seven records, which are plotted oldest to newest. The chart and zone bar are
 * configured once in initBinding, and displayRecord fills them in.
 */
package com.dravelio.ring.health.heartrate;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.marker.MeasureDateMarkerView;
import com.dravelio.ring.common.component.segmentedbar.formatter.SegmentBarProxy;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.databinding.FragmentOnceHeartRateBinding;

import heartrate.HeartRateScaleHelper;

import axis.ChartDateAxisFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import analytics.Analytics;

import dao.HeartRateDao;

import binder.DateTextBinder;

import dateformat.DateFormatProvider;

public class OnceHeartRateStatisticsFragment extends BaseDbFragment<FragmentOnceHeartRateBinding> {
    HeartRateViewModel viewModel;
    /**
     * Builds the gradient zone bar and moves its slider; it is created in the constructor, so it
     * exists before any binding callback runs.
     */
    SegmentBarProxy segmentBarProxy;

    public OnceHeartRateStatisticsFragment() {
        segmentBarProxy = new SegmentBarProxy();
    }

    @Override
    protected void initViewModel() {
        viewModel = getViewModelProvider().get(HeartRateViewModel.class);
    }

    @Override
    protected void initBinding() {
        setupLastSevenTimesChart();
        initSliderBar();
    }

    @Override
    protected void loadData() {
        loadRecordFromArguments();
    }

    private void loadRecordFromArguments() {
        // With no arguments the id is -1. Bundle.getInt returns 0 when the key is absent, so a
        // bundle without "extra_id" yields 0 instead.
        long id = getArguments() != null ? getArguments().getInt("extra_id") : -1;
        displayRecord(id);
    }

    private void setupLastSevenTimesChart() {
        binding.hearRateLastSevenTime.chartLastSevenTimes.setVisibility(View.VISIBLE);
        // Sizes the chart for seven points, matching the seven slots that loadLastSevenTimes
        // fills.
        binding.hearRateLastSevenTime.chartLastSevenTimes.setup(7);
    }

    private void initSliderBar() {

        // Index 0 is not shown as a label, and indices 1 to 4 are, so the helper must return at
        // least five boundaries; the casts drop any fractional part.
        float[] scaleValues = HeartRateScaleHelper.getChartBoundaries();
        int[] scaleColors = HeartRateScaleHelper.getAssistColors(requireContext());
        binding.hrSliderBar.setScalePositions(HeartRateScaleHelper.getAxisValues());
        segmentBarProxy.createGradientBarView(binding.hrSliderBar, scaleValues, scaleColors);

        // 设置比例区间值
        binding.tvLightValue.setText(String.valueOf((int) scaleValues[1]));
        binding.tvWeightValue.setText(String.valueOf((int) scaleValues[2]));
        binding.tvAerobicValue.setText(String.valueOf((int) scaleValues[3]));
        binding.tvAnaerobicValue.setText(String.valueOf((int) scaleValues[4]));

        // -1 is the same "no value" slider position that displayRecord uses when the record is
        // missing.
        updateSlider(-1);
    }

    private void showLastSevenTimes(List<Float> list, Date [] days){
        // Fixes the vertical range at 220 rather than scaling it to the data.
        binding.hearRateLastSevenTime.chartLastSevenTimes.setMaxValue(220f);
         final int color = ContextCompat.getColor(requireContext(), R.color.function_heart);
        int[] gradientsColors = {color};
        binding.hearRateLastSevenTime.chartLastSevenTimes.setXAxisValueFormatter(new ChartDateAxisFormatter(list));
        binding.hearRateLastSevenTime.chartLastSevenTimes.setXAxisLineColor(R.color.function_heart);
        binding.hearRateLastSevenTime.chartLastSevenTimes.setXAxisLineWidth(2);
        binding.hearRateLastSevenTime.chartLastSevenTimes.setXAxisTextColor(R.color.assist_assist_2_a9);
        String format = DateFormatProvider.getDateFormat(requireContext());


        // The marker gets the same date array as the plotted values, so a point at index i shows
        // days[i].
        binding.hearRateLastSevenTime.chartLastSevenTimes.setMarkerView(new MeasureDateMarkerView(requireContext(), days, format, color));
        binding.hearRateLastSevenTime.chartLastSevenTimes.setChartData(true, false, gradientsColors, color, 0.25f, list);
    }

    private void updateSlider(int hrValue) {
        segmentBarProxy.setSlider(binding.hrSliderBar, hrValue, true);
    }

    private void loadLastSevenTimes(Date date) {
        // Slots with no record keep a null date and a 0 value, so fewer than seven records leave
        // empty points at the start of the chart.
        Date[] dates = new Date[7];
        float [] values = new float[7];


        List<HeartRateEntity> heartRateEntityList = new HeartRateDao().queryLastRecords(date, 7);
        // With no records the chart is left without data and nothing is plotted.
        if (heartRateEntityList == null || heartRateEntityList.isEmpty()) {
            return;
        }

        // newest record goes last on the chart
        for (int i = 0; i < heartRateEntityList.size(); i++) {
            HeartRateEntity heartRateEntity = heartRateEntityList.get(i);
            // Record i goes to slot 6 - i. With three records, entries 0, 1 and 2 land in slots 6,
            // 5 and 4, and slots 0 to 3 stay 0. More than seven records would index below zero.
            values [values.length - 1 - i] = heartRateEntity.getHeartRate();
            dates[dates.length - 1 - i] = heartRateEntity.getDate();
        }
        List<Float> list = new ArrayList<>();
        // Copies all seven slots, empty ones included, so the chart always receives seven values.
        for (int i = 0; i < values.length; i++) {
           list.add(values[i]);
        }

        showLastSevenTimes(list, dates);
    }

    public void displayRecord(long recordId) {
        HeartRateDao heartRateDao = new HeartRateDao();
        HeartRateEntity heartRateEntity = heartRateDao.queryById(recordId);
        String value;
        int hrValue;
        Date date;
        // A missing record still updates the screen: today's date, the blank-data text and the -1
        // slider position. The seven-record chart is then loaded relative to now.
        if (heartRateEntity == null) {
            date = new Date();
            value = getString(R.string.data_blank);
            hrValue = -1;
        } else {
            date = heartRateEntity.getDate();
            hrValue = heartRateEntity.getHeartRate();
            value = String.valueOf(hrValue);
        }

        DateTextBinder.setDateText(requireContext(), binding.tvDate, date);
        binding.tvHrValue.setText(value);
        updateSlider(hrValue);

        // Runs after the header and slider are set, and uses the record's own date as the upper
        // bound of the query.
        loadLastSevenTimes(date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_once_heart_rate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this page counts as another view.
        Analytics.getInstance().logPageView(OnceHeartRateStatisticsFragment.class.getSimpleName(), "单次心率详情页");
    }
}
