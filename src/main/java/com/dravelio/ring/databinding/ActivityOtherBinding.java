/*
 * Holds the views of the activity_other layout and its two bindable variables, a HealthThresholds
 * and an OtherSettingViewModel. Outside code gets an instance from the static inflate or bind
 * factories. These hand the layout resource to the data binding runtime, which returns the
 * concrete subclass created for that layout. The subclass constructor fills each public view field
 * once, and the fields never change after that. The two variables are replaced through the
 * abstract setters and read back through the getters. Setting the view model is what drives the
 * bound visibilities and texts.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.othersetting.OtherSettingViewModel;

import app.health.common.HealthThresholds;

public abstract class ActivityOtherBinding extends ViewDataBinding {
    /**
     * Holds the binding object of the included app bar layout, not its root view, so the app bar's
     * own views are reached through this object's fields.
     */
    @NonNull
    public final LayoutAppbarBinding barTitle;
    @NonNull
    public final TextView bluetoothTransmissionRangeTitle;
    @NonNull
    public final TextView heartRateIntervalsTitle;
    @NonNull
    public final ImageView ivBluetoothTransmissionRangeContinue;
    @NonNull
    public final ImageView ivContinue;
    @NonNull
    public final ImageView ivHeartRateIntervalsContinue;
    @NonNull
    public final ImageView ivPowerOff;
    @NonNull
    public final ImageView ivSosContinue;
    @NonNull
    public final ImageView ivTempContinue;
    @NonNull
    public final ImageView ivUnitFormat;
    @NonNull
    public final LinearLayout llHrAlert;
    /**
     * Shown or hidden together with the maximum heart rate divider, depending on whether the heart
     * rate alert is enabled.
     */
    @NonNull
    public final RelativeLayout llMaximumHeartRate;
    @NonNull
    public final LinearLayout llRingPowerOff;
    @NonNull
    public final LinearLayout llSleepBo;
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final RelativeLayout rlBloodOxygenSleep;
    @NonNull
    public final RelativeLayout rlBluetoothTransmissionRange;
    @NonNull
    public final RelativeLayout rlHeartRateAlert;
    @NonNull
    public final RelativeLayout rlHeartRateIntervals;
    @NonNull
    public final RelativeLayout rlPowerOff;
    @NonNull
    public final RelativeLayout rlReminderToMove;
    @NonNull
    public final RelativeLayout rlSos;
    @NonNull
    public final RelativeLayout rlTempUnitFormat;
    /**
     * Visible only while the view model's unit system LiveData holds a non-null value.
     */
    @NonNull
    public final RelativeLayout rlUnitFormat;
    @NonNull
    public final SwitchButton sbtnBloodOxygenSleep;
    @NonNull
    public final SwitchButton sbtnHeartRateAlert;
    @NonNull
    public final SwitchButton sbtnLowBatteryRemider;
    @NonNull
    public final SwitchButton sbtnReminderToMove;
    @NonNull
    public final TextView sosTitle;
    @NonNull
    public final TextView tempTitle;
    @NonNull
    public final TextView tvBloodOxygenSleep;
    @NonNull
    public final TextView tvBluetoothTransmissionRange;
    @NonNull
    public final TextView tvHeartRateAlert;
    @NonNull
    public final TextView tvHeartRateIntervals;
    @NonNull
    public final TextView tvLowBatteryRemider;
    @NonNull
    public final TextView tvMaximumHeartRate;
    /**
     * Its text is the alert's heart rate followed by the heart_rate_bpm string.
     */
    @NonNull
    public final TextView tvMaximumHeartRateValue;
    @NonNull
    public final TextView tvReminderToMove;
    @NonNull
    public final TextView tvRingPowerOff;
    @NonNull
    public final TextView tvTempUnitFormat;
    @NonNull
    public final TextView tvUnitFormat;
    @NonNull
    public final TextView tvUnitFormatTitle;
    /**
     * Kept here so the getter can return it; the subclass setter decides whether assigning it
     * schedules a rebind.
     */
    @Bindable
    protected HealthThresholds mCalculate;
    /**
     * Source of the heart rate alert and unit system LiveData the bound views follow. While it is
     * null, the bound views fall back to defaults: a hidden heart rate row showing 0 and a hidden
     * unit row.
     */
    @Bindable
    protected OtherSettingViewModel mViewModel;

    /**
     * Receives the views the subclass has already located, in a fixed parameter order.
     * _localFieldCount is how many observable slots the runtime reserves for LiveData tracking;
     * the subclass passes two.
     */
    protected ActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutAppbarBinding barTitle, TextView bluetoothTransmissionRangeTitle,
        TextView heartRateIntervalsTitle, ImageView ivBluetoothTransmissionRangeContinue,
        ImageView ivContinue, ImageView ivHeartRateIntervalsContinue, ImageView ivPowerOff,
        ImageView ivSosContinue, ImageView ivTempContinue, ImageView ivUnitFormat,
        LinearLayout llHrAlert, RelativeLayout llMaximumHeartRate, LinearLayout llRingPowerOff,
        LinearLayout llSleepBo, NestedScrollView nsvContent, RelativeLayout rlBloodOxygenSleep,
        RelativeLayout rlBluetoothTransmissionRange, RelativeLayout rlHeartRateAlert,
        RelativeLayout rlHeartRateIntervals, RelativeLayout rlPowerOff,
        RelativeLayout rlReminderToMove, RelativeLayout rlSos, RelativeLayout rlTempUnitFormat,
        RelativeLayout rlUnitFormat, SwitchButton sbtnBloodOxygenSleep,
        SwitchButton sbtnHeartRateAlert, SwitchButton sbtnLowBatteryRemider,
        SwitchButton sbtnReminderToMove, TextView sosTitle, TextView tempTitle,
        TextView tvBloodOxygenSleep, TextView tvBluetoothTransmissionRange,
        TextView tvHeartRateAlert, TextView tvHeartRateIntervals, TextView tvLowBatteryRemider,
        TextView tvMaximumHeartRate, TextView tvMaximumHeartRateValue, TextView tvReminderToMove,
        TextView tvRingPowerOff, TextView tvTempUnitFormat, TextView tvUnitFormat,
        TextView tvUnitFormatTitle) {
        // Passes the component, root view and slot count to the runtime, which uses the count to
        // size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.barTitle = barTitle;
        this.bluetoothTransmissionRangeTitle = bluetoothTransmissionRangeTitle;
        this.heartRateIntervalsTitle = heartRateIntervalsTitle;
        this.ivBluetoothTransmissionRangeContinue = ivBluetoothTransmissionRangeContinue;
        this.ivContinue = ivContinue;
        this.ivHeartRateIntervalsContinue = ivHeartRateIntervalsContinue;
        this.ivPowerOff = ivPowerOff;
        this.ivSosContinue = ivSosContinue;
        this.ivTempContinue = ivTempContinue;
        this.ivUnitFormat = ivUnitFormat;
        this.llHrAlert = llHrAlert;
        this.llMaximumHeartRate = llMaximumHeartRate;
        this.llRingPowerOff = llRingPowerOff;
        this.llSleepBo = llSleepBo;
        this.nsvContent = nsvContent;
        this.rlBloodOxygenSleep = rlBloodOxygenSleep;
        this.rlBluetoothTransmissionRange = rlBluetoothTransmissionRange;
        this.rlHeartRateAlert = rlHeartRateAlert;
        this.rlHeartRateIntervals = rlHeartRateIntervals;
        this.rlPowerOff = rlPowerOff;
        this.rlReminderToMove = rlReminderToMove;
        this.rlSos = rlSos;
        this.rlTempUnitFormat = rlTempUnitFormat;
        this.rlUnitFormat = rlUnitFormat;
        this.sbtnBloodOxygenSleep = sbtnBloodOxygenSleep;
        this.sbtnHeartRateAlert = sbtnHeartRateAlert;
        this.sbtnLowBatteryRemider = sbtnLowBatteryRemider;
        this.sbtnReminderToMove = sbtnReminderToMove;
        this.sosTitle = sosTitle;
        this.tempTitle = tempTitle;
        this.tvBloodOxygenSleep = tvBloodOxygenSleep;
        this.tvBluetoothTransmissionRange = tvBluetoothTransmissionRange;
        this.tvHeartRateAlert = tvHeartRateAlert;
        this.tvHeartRateIntervals = tvHeartRateIntervals;
        this.tvLowBatteryRemider = tvLowBatteryRemider;
        this.tvMaximumHeartRate = tvMaximumHeartRate;
        this.tvMaximumHeartRateValue = tvMaximumHeartRateValue;
        this.tvReminderToMove = tvReminderToMove;
        this.tvRingPowerOff = tvRingPowerOff;
        this.tvTempUnitFormat = tvTempUnitFormat;
        this.tvUnitFormat = tvUnitFormat;
        this.tvUnitFormatTitle = tvUnitFormatTitle;
    }

    /**
     * Returns the value last set, or null before any setter call; the same holds for getViewModel.
     */
    @Nullable
    public HealthThresholds getCalculate() {
        return mCalculate;
    }

    @Nullable
    public OtherSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implementation only stores the value.
     */
    public abstract void setCalculate(@Nullable HealthThresholds calculate);

    /**
     * The subclass stores the model, sets a dirty bit and schedules a rebind, so setting it again
     * re-reads both LiveData sources from the new model.
     */
    public abstract void setViewModel(@Nullable OtherSettingViewModel viewModel);

    /**
     * Uses the app-wide default binding component. root supplies layout params and, when
     * attachToRoot is true, becomes the parent of the inflated view.
     */
    @NonNull
    public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_other and lets the runtime create the binding for that
        // layout; the type argument supplies the cast.
        return ViewDataBinding.<ActivityOtherBinding>inflateInternal(inflater, R.layout.activity_other, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no parent layout params and stays
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOtherBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Same inflation with a null root and attachToRoot false, using the caller's component.
        return ViewDataBinding.<ActivityOtherBinding>inflateInternal(inflater, R.layout.activity_other, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_other, using the default component.
     */
    public static ActivityOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime looks up the binding for this layout id. The cast holds because the binding
        // it creates for this layout extends this class.
        return (ActivityOtherBinding)bind(component, view, R.layout.activity_other);
    }
}
