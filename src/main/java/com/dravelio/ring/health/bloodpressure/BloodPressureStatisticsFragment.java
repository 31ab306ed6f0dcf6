/*
 * Shows one blood-pressure record in detail, plus a stacked bar chart of the seven most recent
 * records up to that record's date. loadData calls observeEntity, which reads the record id from
 * the arguments, subscribes to the ViewModel's LiveData and then asks it to load. Each record that
 * arrives fills the header views and anchors the chart query. Each bar stacks the diastolic value
 * with the systolic-minus-diastolic difference, so its top sits at the systolic value. Text labels
 * under the chart show both numbers for each slot.
 */
package com.dravelio.ring.health.bloodpressure;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.marker.MeasureDateMarkerView;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.databinding.FragmentBloodPressureStatisticsBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dao.BloodPressureDao;

import binder.DateTextBinder;

import dateformat.DateFormatProvider;

public class BloodPressureStatisticsFragment extends BaseDbFragment<FragmentBloodPressureStatisticsBinding> {
    private BloodPressureViewModel viewModel;
    private String formatValue(Float val) {
        // Drops the fraction, so 118.7 shows "118". Zero shows as an empty string, which blanks
        // the slots that have no record.
        return val.intValue() == 0 ? "" : String.valueOf(val.intValue());
    }
    private void observeEntity() {
        // With no arguments the id is -1, which the ViewModel treats as "latest"; a bundle without
        // the key yields the Bundle default 0. The int is widened to long.
        long id = getArguments() != null ? getArguments().getInt("extra_id") : -1;
        // Tied to the view's lifecycle, so the observer goes away with the view; LiveData hands
        // the last value back when the view is active again, so onEntityChanged can run more than
        // once.
        viewModel.getEntityLiveData().observe(getViewLifecycleOwner(), this::onEntityChanged);
        viewModel.loadEntity(id);
    }
    private void setupPlaceholder() {
    }
    private void initChart() {
        setupPlaceholder();
        binding.viewLastSevenTimeRecord.tvTrendTitle.setText(R.string.blood_pressure_in_the_7_times);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setVisibility(View.VISIBLE);
        // Seven matches the seven slots filled in loadLastSevenDays.
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setup(7);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineColor(R.color.function_bp);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineWidth(1);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.refreshChart();
    }
    private void onEntityChanged(BloodPressureEntity entity) {
        showEntity(entity);
        // The chart query is anchored on the shown record's date, not on the current time.
        loadLastSevenDays(entity.getDate());
    }
    private void showEntity(BloodPressureEntity entity) {
        binding.bloodPressureDisplayView.setBloodPressure(entity.getSbp(), entity.getDbp());
        binding.tvSbp.setText(String.valueOf(entity.getSbp()));
        binding.tvDbp.setText(String.valueOf(entity.getDbp()));
        DateTextBinder.bind(requireActivity(), binding.tvDate, entity.getDate());
    }
    private void showSevenDayValues(List<Float> dbpRemaindData, List<Float> sbpData) {
        // In this method sbpData holds the diastolic values and dbpRemaindData the differences, so
        // their sum is the systolic value: 80 plus 40 gives "120", and an empty slot gives 0 plus
        // 0 and a blank label. Both lists need at least seven entries.
        binding.viewLastSevenTimeRecord.tvSbpFirstDay.setText(formatValue(sbpData.get(0) + dbpRemaindData.get(0)));
        binding.viewLastSevenTimeRecord.tvSbpSecondDay.setText(formatValue(sbpData.get(1) + dbpRemaindData.get(1)));
        binding.viewLastSevenTimeRecord.tvSbpThirdDay.setText(formatValue(sbpData.get(2) + dbpRemaindData.get(2)));
        binding.viewLastSevenTimeRecord.tvSbpFourthDay.setText(formatValue(sbpData.get(3) + dbpRemaindData.get(3)));
        binding.viewLastSevenTimeRecord.tvSbpFifthDay.setText(formatValue(sbpData.get(4) + dbpRemaindData.get(4)));
        binding.viewLastSevenTimeRecord.tvSbpSixthDay.setText(formatValue(sbpData.get(5) + dbpRemaindData.get(5)));
        binding.viewLastSevenTimeRecord.tvSbpSeventhDay.setText(formatValue(sbpData.get(6) + dbpRemaindData.get(6)));

        // The diastolic labels read sbpData alone, since it holds the diastolic values.
        binding.viewLastSevenTimeRecord.tvDbpFirstDay.setText(formatValue(sbpData.get(0)));
        binding.viewLastSevenTimeRecord.tvDbpSecondDay.setText(formatValue(sbpData.get(1)));
        binding.viewLastSevenTimeRecord.tvDbpThirdDay.setText(formatValue(sbpData.get(2)));
        binding.viewLastSevenTimeRecord.tvDbpFourthDay.setText(formatValue(sbpData.get(3)));
        binding.viewLastSevenTimeRecord.tvDbpFifthDay.setText(formatValue(sbpData.get(4)));
        binding.viewLastSevenTimeRecord.tvDbpSixthDay.setText(formatValue(sbpData.get(5)));
        binding.viewLastSevenTimeRecord.tvDbpSeventhDay.setText(formatValue(sbpData.get(6)));
    }
    private void drawChart(List<Float> dbpRemaindData, List<Float> sbpData, Date[] dates) {
        float maxValue = 120;

        // The chart maximum is a fixed value, whatever the data.
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setMaxValue(maxValue);

        int mainColor = ContextCompat.getColor(getContext(), R.color.function_bp);
        int padColor = ContextCompat.getColor(getContext(), R.color.function_bp_2);
        int[] colors = new int[]{mainColor, padColor};

        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineColor(R.color.function_bp_2);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisLineWidth(1);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setXAxisTextColor(R.color.assist_assist_2_a9);
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.showStackedBars(false, false, colors, mainColor, 0.5f, sbpData, dbpRemaindData);
        showSevenDayValues(dbpRemaindData, sbpData);

        String pattern = DateFormatProvider.getDatePattern(requireContext());
        // The marker gets the date array aligned with the bar slots; slots with no record hold
        // null dates.
        binding.viewLastSevenTimeRecord.chartLastSevenTimes.setMarkerView(new MeasureDateMarkerView(getContext(), dates, pattern, mainColor));
    }
    private void loadLastSevenDays(Date date) {
        BloodPressureDao bloodPressureDao = new BloodPressureDao();
        // A null or empty result returns early, leaving the chart as initChart drew it.
        List<BloodPressureEntity> bloodPressureEntities = bloodPressureDao.queryRecent(date, 7);
        if (bloodPressureEntities == null || bloodPressureEntities.isEmpty()) {
            return;
        }
        float[] sbpData = new float[7];
        float[] dbpData = new float[7];
        Date[] validMeasureDate = new Date[7];
        for (int index = 0; index < bloodPressureEntities.size(); index++) {
            BloodPressureEntity bloodPressureEntity = bloodPressureEntities.get(index);
            // Fills from the right: the first record returned goes to slot 6, so three records go
            // to slots 6, 5 and 4, and slots 0–3 stay at 0 with null dates. More than seven
            // records would make the index negative, so the query has to return at most seven.
            int dataIndex = 6 - index;
            // intValue truncates any fraction before storing the value as a float.
            dbpData[dataIndex] = bloodPressureEntity.getDbp().intValue();
            sbpData[dataIndex] = bloodPressureEntity.getSbp().intValue();
            validMeasureDate[dataIndex] = bloodPressureEntity.getDate();
        }

        // Stacked bars: the lower part is the DBP, the upper part the difference to the SBP
        List<Float> dbpRemaindData = new ArrayList<>();
        List<Float> sbpData1 = new ArrayList<>();
        for (int index = 0; index < 7; index++) {
            float sbp = sbpData[index];
            float dbp = dbpData[index];

            // The lower segment is the diastolic value and the upper is the difference: systolic
            // 120 over diastolic 80 gives 80 and 40.
            sbpData1.add(dbp);
            dbpRemaindData.add(sbp - dbp);
        }

        drawChart(dbpRemaindData, sbpData1, validMeasureDate);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blood_pressure_statistics;
    }
    @Override
    protected void initBinding() {
        initChart();
    }
    @Override
    protected void initViewModel() {
        this.viewModel = getViewModelProvider().get(BloodPressureViewModel.class);
    }
    @Override
    protected void loadData() {
        observeEntity();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
