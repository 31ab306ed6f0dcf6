/*
 * Provides the guide page where the cycle length, period length and last period date are chosen.
 * Row taps ask CycleSettingViewModel for a picker, and the view model answers through picker
 * LiveData carrying the current value, which opens a dialog. A chosen value goes back to the view
 * model, which then decides whether the setting is complete. A complete setting is announced
 * through the app-wide settingFinishEvent, and the host's calendar event later triggers saving and
 * a reminder update.
 */
package com.dravelio.ring.health.physiologicalcycle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.FragmentPhysiologicalGuideSettingBinding;
import com.dravelio.ring.health.physiologicalcycle.event.PhysiologicalSettingFinishEvent;
import com.dravelio.ring.health.physiologicalcycle.event.PhysiologicalToCalenderEvent;

import java.util.Date;
import java.util.List;

import dialog.DatePickerDialog;

import dialog.NumberPickerDialog;

import cycle.PhysiologicalReminder;

import viewmodel.CycleSettingViewModel;

import util.DateUtils2;

import data.CycleDayOptions;

public class PhysiologicalGuideSettingFragment extends BaseVbFragment<FragmentPhysiologicalGuideSettingBinding> {

    /**
     * This instance belongs to the fragment and is separate from the activity's GuideViewModel.
     */
    private CycleSettingViewModel viewModel = new CycleSettingViewModel();
    /**
     * Holds whether the latest applied value left the setting complete. It stays false until a
     * picker value is applied, and it gates saving in handleCalendarEvent.
     */
    boolean settingComplete;
    public static PhysiologicalGuideSettingFragment newInstance() {
        return new PhysiologicalGuideSettingFragment();
    }

    @Override
    protected void initBinding() {
        setupViews();
        // All observers use the view lifecycle, so the calendar event is handled only while this
        // page's view is active.
        RingApplication.eventViewModel.toCalendarEvent.observe(getViewLifecycleOwner(), this::onCalendarEvent);
        // The picker events carry the current value to preselect, and the text and date streams
        // refresh the row labels.
        viewModel.getCyclePickerEvent().observe(getViewLifecycleOwner(), this::onCycleDaysSelected);
        viewModel.getCycleDaysText().observe(getViewLifecycleOwner(), this::onCycleDaysText);
        viewModel.getMenstrualPickerEvent().observe(getViewLifecycleOwner(), this::onMenstrualDaysSelected);
        viewModel.getMenstrualDaysText().observe(getViewLifecycleOwner(), this::onMenstrualDaysText);
        viewModel.getLastDatePickerEvent().observe(getViewLifecycleOwner(), this::onLastDateRequested);
        viewModel.getLastDate().observe(getViewLifecycleOwner(), this::onLastDateText);
    }

    @Override
    protected void loadData() {
        viewModel.loadSetting();
    }

    private void setTitles() {
        // Writes to the host toolbar views by id, just as the first page does, but with the
        // setting title.
        TextView titleView = requireActivity().findViewById(R.id.tv_title);
        TextView expandedTitleView = requireActivity().findViewById(R.id.tv_expanded_title);
        titleView.setText(R.string.physiological_cycle_setting_title);
        expandedTitleView.setText(R.string.physiological_cycle_setting_title);
    }

    private void bindClicks() {
        binding.llPhysiologicalCycle.setOnClickListener(this::onCycleClick);
        binding.llPhysiologicalMenstrual.setOnClickListener(this::onMenstrualClick);
        binding.llPhysiologicalLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLastPeriod();
            }
        });
    }

    private void setupViews() {
        setTitles();
        bindClicks();
    }

    private void onCalendarEvent(PhysiologicalToCalenderEvent event) {
        handleCalendarEvent(event);
    }

    private void onCycleDaysSelected(Integer cycleDays) {
        showCyclePicker(cycleDays);
    }

    private void onCycleDaysText(String text) {
        showCycleDays(text);
    }

    private void onMenstrualDaysSelected(Integer menstrualDays) {
        showMenstrualPicker(menstrualDays);
    }

    private void onMenstrualDaysText(String text) {
        showMenstrualDays(text);
    }

    private void onLastDateRequested(Date lastDate) {
        showLastDatePicker(lastDate);
    }

    private void onLastDateText(Date lastDate) {
        showLastDate(lastDate);
    }

    private void onCycleClick(View view) {
        selectCyclePeriod();
    }

    private void onMenstrualClick(View view) {
        selectMenstrualPeriod();
    }

    public void selectLastPeriod() {
        viewModel.requestLastDatePicker();
    }

    public void selectMenstrualPeriod() {
        viewModel.requestMenstrualPicker();
    }

    public void selectCyclePeriod() {
        viewModel.requestCyclePicker();
    }

    public void handleCalendarEvent(PhysiologicalToCalenderEvent event) {
        // Saving and PhysiologicalReminder.update run only when the last applied value completed
        // the setting; otherwise the event changes nothing.
        if (settingComplete) {
            viewModel.saveSetting();
            PhysiologicalReminder.update();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public void showLastDate(Date date) {
        // The date pattern comes from a string resource, so its layout follows the app's
        // resources.
        String dateStr = DateUtils2.format(date, getString(R.string.physiological_year_month_day_format));

        binding.tvPhysiologicalLastDays.setText(dateStr);
    }

    public void showMenstrualDays(String days) {
        String daysStr = days;
        // The day unit string is appended to the raw text, for example "5" followed by the unit.
        daysStr += getString(R.string.physiological_day);
        binding.tvPhysiologicalMenstrualDays.setText(daysStr);
    }

    public void showCycleDays(String days) {
        String daysStr = days;
        daysStr += getString(R.string.physiological_day);

        binding.tvPhysiologicalCycleDays.setText(daysStr);
    }

    public void showLastDatePicker(Date date) {
        // The dialog opens on the current date, and a chosen date goes to applyLastDate.
        new DatePickerDialog(requireContext())
                .setDate(date)
                .setOnDateSelectedListener(this::onLastDatePicked)
                .show();
    }

    private void onLastDatePicked(Date date) {
        applyLastDate(date);
    }

    /**
     * The Integer from the picker event is unboxed into this int, so that event must carry a
     * non-null value.
     */
    public void showMenstrualPicker(int currentValue) {
        showPicker(
                CycleDayOptions.getMenstrualDayOptions(),
                currentValue,
                this::applyMenstrualDays
        );
    }

    private void showPicker(List<Integer> numbers, int currentValue, NumberPickerDialog.OnValueSelectedListener listener) {
        // Shared by both number pickers: it lists the options, preselects the current value and
        // passes the chosen number to the listener.
        new NumberPickerDialog(this.requireContext(), true)
                .setItems(numbers)
                .setSelected(currentValue)
                .setListener(listener)
                .show();
    }

    private void applyLastDate(Date date) {
        // Each apply method follows the same steps: store the value, recompute completeness, then
        // announce it.
        viewModel.setLastDate(date);
        settingComplete = viewModel.isSettingComplete();
        postSettingFinished(settingComplete);
    }

    private void applyMenstrualDays(int value) {
        viewModel.setMenstrualDays(value);
        settingComplete = viewModel.isSettingComplete();
        postSettingFinished(settingComplete);
    }

    private void applyCycleDays(int value) {
        viewModel.setCycleDays(value);
        settingComplete = viewModel.isSettingComplete();
        postSettingFinished(settingComplete);
    }

    private void postSettingFinished(boolean complete) {
        // Only a complete setting posts anything. An incomplete one leaves the host button as it
        // was until the first page resets it.
        if (complete) {
            RingApplication.eventViewModel.settingFinishEvent.postValue(new PhysiologicalSettingFinishEvent(true));
        }
    }

    public void showCyclePicker(int currentValue) {
        showPicker(
                CycleDayOptions.getCycleDayOptions(),
                currentValue,
                new NumberPickerDialog.OnValueSelectedListener() {
                    @Override
                    public void onValueSelected(int value) {
                        applyCycleDays(value);
                    }
                }
        );
    }
}
