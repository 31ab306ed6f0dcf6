/*
 * Screen for the ring's other settings, built on a data-bound layout with OtherSettingViewModel
 * behind it. initBinding wires each row. Labels and switches follow the view model's LiveData.
 * List rows open a single-choice dialog whose pick goes back to the view model, and switches
 * report to it when toggled. The initial switch states are set before any change listener is
 * attached, so opening the screen sends nothing to the ring.
 */
package com.dravelio.ring.user.othersetting;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.dravelio.frame.base.BaseDbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.AppBarStyler;
import com.dravelio.ring.databinding.ActivityOtherBinding;
import com.dravelio.ring.user.sos.SOSActivity;

import app.band.BandCommander;
import prefs.IntervalSettings;
import settings.DistanceUnitUtil;
import settings.TemperatureUtils;
import settings.TransmissionRangePrefs;

/**
 * The other-settings screen: unit system, temperature unit, heart-rate interval, transmission
 * range, move reminder, SOS, heart-rate alert, SpO2 during sleep and ring power-off. Each change
 * goes through OtherSettingViewModel, which stores it and sends it to the ring.
 */
public class OtherSettingActivity extends BaseDbActivity<ActivityOtherBinding> {

    /** Minutes between SpO2 measurements while the sleep SpO2 switch is on. */
    private static final int SLEEP_BLOOD_OXYGEN_INTERVAL = 60;

    private OtherSettingViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other;
    }

    @Override
    protected void initViewModel() {
        // binding.setViewModel lets the layout's own expressions read the view model as well.
        viewModel = getViewModelProvider().get(OtherSettingViewModel.class);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initBinding() {
        setActionBar();
        // Each label observer is attached before the matching load call below, so a loaded value
        // is shown as soon as it is set.
        viewModel.getUnitSystem().observe(this, binding.tvUnitFormat::setText);
        viewModel.getTemperatureSystem().observe(this, binding.tvTempUnitFormat::setText);
        viewModel.getHeartRateInterval().observe(this, binding.tvHeartRateIntervals::setText);
        viewModel.getTransmissionRange().observe(this, binding.tvBluetoothTransmissionRange::setText);
        viewModel.getActivityReminder().observe(this, binding.sbtnReminderToMove::setCheckedNoEvent);
        viewModel.getHeartRateAlert().observe(this, alert -> binding.sbtnHeartRateAlert.setCheckedNoEvent(alert.getEnable()));
        // Any interval above 0 turns the sleep SpO2 switch on; 0 turns it off.
        viewModel.getMeasureInterval().observe(this, interval -> binding.sbtnBloodOxygenSleep.setCheckedNoEvent(interval > 0));
        viewModel.loadUnitSystem();
        viewModel.loadTemperatureSystem();
        viewModel.loadHeartRateInterval();
        viewModel.loadTransmissionRange();
        // The observers get only values set after they were added, so the ones the view model
        // set when it was built are shown here.
        binding.sbtnReminderToMove.setCheckedNoEvent(Boolean.TRUE.equals(viewModel.getActivityReminder().getValue()));
        // Null-checked because the alert value may not be set yet; a missing or null enable flag
        // shows the switch off.
        binding.sbtnHeartRateAlert.setCheckedNoEvent(viewModel.getHeartRateAlert().getValue() != null
                && Boolean.TRUE.equals(viewModel.getHeartRateAlert().getValue().getEnable()));
        Integer measureInterval = viewModel.getMeasureInterval().getValue();
        binding.sbtnBloodOxygenSleep.setCheckedNoEvent(measureInterval != null && measureInterval > 0);

        // Each row passes its stored index to the dialog, so the current choice is checked when
        // the dialog opens. The label of the pick is handed on for display.
        binding.rlUnitFormat.setOnClickListener(v -> showChoice(R.array.unit_system_array,
                DistanceUnitUtil.getUnitSystem(), (index, label) -> viewModel.setUnitSystem(index, label)));
        binding.rlTempUnitFormat.setOnClickListener(v -> showChoice(R.array.temp_system_array,
                TemperatureUtils.getTemperatureSystem(), (index, label) -> viewModel.setTemperatureSystem(index, label)));
        binding.rlHeartRateIntervals.setOnClickListener(v -> showChoice(R.array.heart_rate_interval,
                IntervalSettings.getHeartRateIntervalIndex(), (index, label) -> viewModel.setHeartRateInterval(index, label)));
        binding.rlBluetoothTransmissionRange.setOnClickListener(v -> showChoice(R.array.bluetooth_transmission_range,
                TransmissionRangePrefs.getIndex(), (index, label) -> {
                    // This handler drops the label and reloads the range instead, so the shown
                    // text comes from what the view model stored.
                    viewModel.setTransmissionRange(index);
                    viewModel.loadTransmissionRange();
                }));
        // Listeners are attached only now, after the initial states above, so those programmatic
        // changes never reach them.
        binding.sbtnReminderToMove.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.setActivityReminder(isChecked));
        binding.sbtnHeartRateAlert.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.setHeartRateAlert(isChecked));
        binding.sbtnBloodOxygenSleep.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Switching on sets a 60-minute interval and switching off sets 0. The value is stored
            // by the view model and also sent directly to the ring.
            int interval = isChecked ? SLEEP_BLOOD_OXYGEN_INTERVAL : 0;
            viewModel.setMeasureInterval(interval);
            BandCommander.getInstance().sendTimingBloodOxygenInterval(interval);
        });
        binding.rlSos.setOnClickListener(v -> startActivity(new Intent(this, SOSActivity.class)));
        // Power-off asks first: only the confirm button calls restartDeviceDelayed, and cancel
        // just closes the dialog.
        binding.rlPowerOff.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.bind_ring_power_off)
                .setPositiveButton(R.string.me_confirm, (dialog, which) -> viewModel.restartDeviceDelayed())
                .setNegativeButton(R.string.dialog_cancel, null)
                .show());
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setActionBar() {
        new AppBarStyler(binding.barTitle.appbar).apply(binding.barTitle.tvTitle, binding.barTitle.tvExpandedTitle);
        binding.barTitle.appbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_f7));
        setSupportActionBar(binding.barTitle.toolbar);
        binding.barTitle.ivTitleBack.setImageResource(R.drawable.ic_back);
        binding.barTitle.tvTitle.setText(R.string.other_settings_title);
        binding.barTitle.tvExpandedTitle.setText(R.string.other_settings_title);
        // The back arrow behaves like the system back button.
        binding.barTitle.ivTitleBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Shows the string array as a single-choice list with the selected item checked. A tap reports
     * the tapped index and its label, then closes the dialog, so one tap is one choice.
     */
    private void showChoice(int arrayRes, int selected, OnChosen onChosen) {
        String[] items = getResources().getStringArray(arrayRes);
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(items, selected, (dialog, which) -> {
                    onChosen.onChosen(which, items[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Callback of showChoice: index is the position in the string array and label is the text at
     * that position, e.g. index 1 and the array's second string.
     */
    private interface OnChosen {
        void onChosen(int index, String label);
    }
}
