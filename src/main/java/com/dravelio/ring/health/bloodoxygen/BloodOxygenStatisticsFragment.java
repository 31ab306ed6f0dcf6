/*
 * Shows one blood-oxygen reading and a seven-slot chart of readings up to it. initBinding sets up
 * the static views, and loadData observes the view model's record before asking it to load by
 * "extra_id", where -1 means the latest record. Each delivered record updates the date, the gauge
 * and the value text. It then queries up to seven records ending at that record's date and draws
 * them.
 */
package com.dravelio.ring.health.bloodoxygen;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.marker.MeasureDateMarkerView;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.databinding.FragmentBloodOxygenStatisticsBinding;
import com.dravelio.ring.health.WearReminderActivity;

import axis.ChartDateAxisFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dao.BloodOxygenDao;

import binder.DateTextBinder;

import dateformat.DateFormatProvider;

import analytics.Analytics;

public class BloodOxygenStatisticsFragment extends BaseDbFragment<FragmentBloodOxygenStatisticsBinding> {
    private BloodOxygenViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_oxygen_statistics;
    }

    @Override
    protected void initBinding() {
        setupViews();
    }

    @Override
    protected void initViewModel() {
        viewModel = getViewModelProvider().get(BloodOxygenViewModel.class);
    }

    @Override
    protected void loadData() {
        observeRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().logPageView("BloodOxygenStatisticsFragment", "单次血氧详情页");
    }

    private void observeRecord() {
        // Without arguments the id is -1, which the view model turns into the latest record. A
        // bundle that lacks "extra_id" yields 0 from getInt, not -1.
        int id = getArguments() != null ? getArguments().getInt("extra_id") : -1;
        // LiveData replays its current value to a newly active observer, so a record set before
        // the observer attaches is still shown.
        viewModel.getRecord().observe(getViewLifecycleOwner(), this::showLatestRecord);
        viewModel.loadRecord(id);
    }

    private void setupViews() {
        FragmentBloodOxygenStatisticsBinding builder = binding;
        builder.viewLastSevenTimeRecord.tvTrendTitle.setText(R.string.blood_oxygen_in_the_7_times);
        builder.viewLastSevenTimeRecord.chartLastSevenTimes.setVisibility(View.VISIBLE);
        // The seven slots here match the fixed seven-element arrays built in loadLastSevenRecords.
        builder.viewLastSevenTimeRecord.chartLastSevenTimes.setup(7);
        builder.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineColor(R.color.function_blood_oxygen);
        builder.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineWidth(1);
        builder.boDisplayView.setBottomTextColor(R.color.assist_assist_3_d0);
        String[] bsDisplayViewBottomText = getResources().getStringArray(R.array.bo_percent_array);
        builder.boDisplayView.setBottomText(bsDisplayViewBottomText);
        String unit = getString(R.string.percent_unit);
        builder.includedLayoutData.tvDataPartOneUnit.setText(unit);
        // Shows today's date until a record arrives and showLatestRecord replaces it.
        DateTextBinder.bindDate(requireActivity(), builder.includedLayoutData.tvDate, new Date());
        builder.tvWearReminder.setOnClickListener(this::openWearReminder);
    }

    private void showLatestRecord(BloodOxygenEntity entity) {
        DateTextBinder.bindDate(requireActivity(), binding.includedLayoutData.tvDate, entity.getDate());
        showBloodOxygenValue(entity);
        // The chart is anchored to this record's date, so it shows the readings up to this one
        // rather than up to now.
        loadLastSevenRecords(entity.getDate());
    }

    private void openWearReminder(View view) {
        startActivity(new Intent(requireActivity(), WearReminderActivity.class));
    }

    private void showBloodOxygenValue(BloodOxygenEntity entity) {
        binding.boDisplayView.setValue(entity.getBloodOxygen(), true);
        String unit = getString(R.string.percent_unit);
        binding.includedLayoutData.tvDataPartOneValue.setText(String.valueOf(entity.getBloodOxygen()));
        binding.includedLayoutData.tvDataPartOneUnit.setText(unit);
    }

    private void setupChart(List<Float> barData, Date[] date) {
        // A fixed maximum keeps the vertical scale the same no matter which values are present.
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setMaxValue(110f);
        int color = ContextCompat.getColor(requireContext(), R.color.function_blood_oxygen);
        int[] color1 = new int[]{color};

        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisValueFormatter(new ChartDateAxisFormatter(barData));
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineColor(R.color.function_blood_oxygen);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineWidth(1);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisTextColor(R.color.assist_assist_2_a9);
        String dateFormatString = DateFormatProvider.getDateFormat(requireContext());
        // The marker receives the same date array as the bars, so tapping bar i shows dates[i].
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setMarkerView(new MeasureDateMarkerView(requireContext(), date, dateFormatString, color));
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setChartData(true, false, color1, color, 0.25f, barData);
    }

    private void loadLastSevenRecords(Date date) {
        List<BloodOxygenEntity> data = new BloodOxygenDao().queryLastRecords(date, 7);
        if (data == null || data.isEmpty()) {
            return;
        }
        // There are always seven slots. With fewer records the leftmost slots keep 0f and a null
        // date; for example, three records fill indices 6, 5 and 4 and leave 0 to 3 empty.
        float[] values = new float[7];
        Date[] dates = new Date[7];
        // newest record goes to the right end of the chart
        for (int i = 0; i < data.size(); i++) {
            values[6 - i] = data.get(i).getBloodOxygen();
            dates[6 - i] = data.get(i).getDate();
        }
        List<Float> barData = new ArrayList<>();
        // The values are boxed into a List because both ChartValueFormatter and drawChart take
        // List<Float>.
        for (int i = 0; i < 7; i++) {
            barData.add(values[i]);
        }
        setupChart(barData, dates);
    }
}
