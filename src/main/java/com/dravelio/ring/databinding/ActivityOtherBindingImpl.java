/*
 * Binds the activity_other layout: it finds each view once, then keeps the bound views in step
 * with the view model through a bit mask of pending changes. Setting the view model, calling
 * invalidateAll or a change in either observed LiveData sets a bit and schedules a rebind.
 * executeBindings then takes and clears the mask under the object lock and recomputes only the
 * outputs whose inputs are dirty. Slot 0 watches the heart rate alert entity and slot 1 the unit
 * system string. Each rebind re-registers them against the current model, so replacing the model
 * moves the observers.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.HeartRateAlertEntity;
import com.dravelio.ring.common.event.EventLiveData;
import com.dravelio.ring.user.othersetting.OtherSettingViewModel;

import app.health.common.HealthThresholds;

/**
 * Dirty bits used below: 0x1 heart rate alert data changed, 0x2 unit system data changed, 0x8 view
 * model replaced, 0x10 full invalidation. 0x19 and 0x1a are the unions feeding the heart rate and
 * unit outputs, and 0x1b is the union of both.
 */
public class ActivityOtherBindingImpl extends ActivityOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-bearing view that has no bound expression to its slot in the bindings array,
     * slots 6 to 44. Slots 0 to 5 are not in this map because those views are found by their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layout goes through the runtime's include table; the app bar include is
        // mapped by id and bound by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_title, 6);
        sViewsWithIds.put(R.id.nsv_content, 7);
        sViewsWithIds.put(R.id.tv_unit_format_title, 8);
        sViewsWithIds.put(R.id.iv_unit_format, 9);
        sViewsWithIds.put(R.id.tv_unit_format, 10);
        sViewsWithIds.put(R.id.rl_temp_unit_format, 11);
        sViewsWithIds.put(R.id.temp_title, 12);
        sViewsWithIds.put(R.id.iv_temp_continue, 13);
        sViewsWithIds.put(R.id.tv_temp_unit_format, 14);
        sViewsWithIds.put(R.id.rl_heart_rate_intervals, 15);
        sViewsWithIds.put(R.id.heart_rate_intervals_title, 16);
        sViewsWithIds.put(R.id.iv_heart_rate_intervals_continue, 17);
        sViewsWithIds.put(R.id.tv_heart_rate_intervals, 18);
        sViewsWithIds.put(R.id.rl_bluetooth_transmission_range, 19);
        sViewsWithIds.put(R.id.bluetooth_transmission_range_title, 20);
        sViewsWithIds.put(R.id.iv_bluetooth_transmission_range_continue, 21);
        sViewsWithIds.put(R.id.tv_bluetooth_transmission_range, 22);
        sViewsWithIds.put(R.id.rl_reminder_to_move, 23);
        sViewsWithIds.put(R.id.sbtn_reminder_to_move, 24);
        sViewsWithIds.put(R.id.tv_reminder_to_move, 25);
        sViewsWithIds.put(R.id.sbtn_low_battery_remider, 26);
        sViewsWithIds.put(R.id.tv_low_battery_remider, 27);
        sViewsWithIds.put(R.id.rl_sos, 28);
        sViewsWithIds.put(R.id.sos_title, 29);
        sViewsWithIds.put(R.id.iv_sos_continue, 30);
        sViewsWithIds.put(R.id.ll_hr_alert, 31);
        sViewsWithIds.put(R.id.rl_heart_rate_alert, 32);
        sViewsWithIds.put(R.id.sbtn_heart_rate_alert, 33);
        sViewsWithIds.put(R.id.tv_heart_rate_alert, 34);
        sViewsWithIds.put(R.id.tv_maximum_heart_rate, 35);
        sViewsWithIds.put(R.id.iv_continue, 36);
        sViewsWithIds.put(R.id.ll_sleep_bo, 37);
        sViewsWithIds.put(R.id.rl_blood_oxygen_sleep, 38);
        sViewsWithIds.put(R.id.sbtn_blood_oxygen_sleep, 39);
        sViewsWithIds.put(R.id.tv_blood_oxygen_sleep, 40);
        sViewsWithIds.put(R.id.ll_ring_power_off, 41);
        sViewsWithIds.put(R.id.rl_power_off, 42);
        sViewsWithIds.put(R.id.tv_ring_power_off, 43);
        sViewsWithIds.put(R.id.iv_power_off, 44);
    }
    /**
     * The root and the two bound views that have no public field are held here only so
     * executeBindings can update them.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView tvHeartRateRemindMessage;
    @NonNull
    private final View vMaximumHeartRate;

    /**
     * 45 is the size of the slot array, slots 0 to 44, one per tagged or id-mapped view.
     */
    public ActivityOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot recorded for that view. Slot numbers must match both the map above
     * and the tags in the layout, or a cast fails or a view lands in the wrong field.
     */
    private ActivityOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observed-field slots dispatched in onFieldChange. Slot 6 is wrapped
        // with LayoutAppbarBinding.bind, or null is passed when no view filled that slot.
        super(bindingComponent, root, 2
            , bindings[6] != null ? LayoutAppbarBinding.bind((View) bindings[6]) : null
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[36]
            , (ImageView) bindings[17]
            , (ImageView) bindings[44]
            , (ImageView) bindings[30]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[31]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[37]
            , (NestedScrollView) bindings[7]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[32]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (SwitchButton) bindings[39]
            , (SwitchButton) bindings[33]
            , (SwitchButton) bindings[26]
            , (SwitchButton) bindings[24]
            , (TextView) bindings[29]
            , (TextView) bindings[12]
            , (TextView) bindings[40]
            , (TextView) bindings[22]
            , (TextView) bindings[34]
            , (TextView) bindings[18]
            , (TextView) bindings[27]
            , (TextView) bindings[35]
            , (TextView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[43]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Bound views carry a binding tag used only for lookup; it is cleared once the view is
        // held.
        this.llMaximumHeartRate.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeartRateRemindMessage = (TextView) bindings[2];
        this.tvHeartRateRemindMessage.setTag(null);
        this.vMaximumHeartRate = (View) bindings[3];
        this.vMaximumHeartRate.setTag(null);
        this.rlUnitFormat.setTag(null);
        this.tvMaximumHeartRateValue.setTag(null);
        // Marks the root with this binding so a later lookup on the same view can return it.
        setRootTag(root);
        // Forces the first full evaluation, including the remind message, which only bit 0x10
        // refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x10 alone makes every output
                // branch in executeBindings run, since each test mask includes it.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings, which zeroes the mask.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 1 goes to setCalculate and id 8 to setViewModel. Any other id returns false, telling the
     * caller this layout has no such variable. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCalculate((HealthThresholds) variable);
        }
        else if (8 == variableId) {
            setViewModel((OtherSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalculate(@Nullable HealthThresholds Calculate) {
        // Sets no dirty bit and requests no rebind. The remind message takes its threshold from
        // the static HealthThresholds.getRemindThreshold(), not from this field.
        this.mCalculate = Calculate;
    }
    @Override
    public void setViewModel(@Nullable OtherSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes both LiveData branches re-read from the new model, even if neither
            // LiveData changed.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that its view model property changed, using the
        // same id that setVariable matches.
        notifyPropertyChanged(8);
        // Schedules the rebind that consumes bit 0x8.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the updateLiveDataRegistration calls in executeBindings.
        // Returning true makes the runtime request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeartRateAlertData((EventLiveData<HeartRateAlertEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelUnitFormatData((EventLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeartRateAlertData(EventLiveData<HeartRateAlertEntity> ViewModelHeartRateAlertData, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData registration reports; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 reruns only the heart rate branch, since 0x1 & 0x1a is zero.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitFormatData(EventLiveData<String> ViewModelUnitFormatData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 reruns only the unit branch, since 0x2 & 0x19 is zero.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared together under the lock. A change arriving during this
        // pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from a single model, even if setViewModel
        // runs meanwhile.
        OtherSettingViewModel viewModel = mViewModel;
        // A default here (0 is View.VISIBLE) survives only when its branch is skipped, and then
        // its matching setter below is skipped too.
        int rlUnitFormatVisibility = 0;
        int viewModelHeartRateAlertDataEnableViewVISIBLEViewGONE = 0;
        String maximumHeartRateText = null;

        // The outer guard is 0x1b, the union of both branch masks.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                        LiveData<HeartRateAlertEntity> viewModelHeartRateAlertData = null;
                        if (viewModel != null) {
                            // read viewModel.heartRateAlert
                            viewModelHeartRateAlertData = viewModel.getHeartRateAlert();
                        }
                        // Points slot 0 at the current LiveData, dropping any observer on a
                        // previous model's LiveData; a null LiveData clears the slot.
                        updateLiveDataRegistration(0, viewModelHeartRateAlertData);

                        HeartRateAlertEntity viewModelHeartRateAlertDataValue = null;
                        if (viewModelHeartRateAlertData != null) {
                            viewModelHeartRateAlertDataValue = viewModelHeartRateAlertData.getValue();
                        }

                        Integer viewModelHeartRateAlertDataHr = null;
                        Boolean viewModelHeartRateAlertDataEnable = null;
                        if (viewModelHeartRateAlertDataValue != null) {
                            // read viewModel.heartRateAlert.hr
                            viewModelHeartRateAlertDataHr = viewModelHeartRateAlertDataValue.getHr();
                            // read viewModel.heartRateAlert.enable
                            viewModelHeartRateAlertDataEnable = viewModelHeartRateAlertDataValue.getEnable();
                        }
                        // safeUnbox turns null into 0 and false. A missing model, LiveData or
                        // entity value therefore yields heart rate 0 with the row hidden.
                        int viewModelHeartRateAlertDataHrUnbox = ViewDataBinding.safeUnbox(viewModelHeartRateAlertDataHr);
                        boolean viewModelHeartRateAlertDataEnableUnbox = ViewDataBinding.safeUnbox(viewModelHeartRateAlertDataEnable);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelHeartRateAlertDataEnableUnbox) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                        // read String.valueOf(viewModel.heartRateAlert.hr.unbox())
                        String heartRateText = String.valueOf(viewModelHeartRateAlertDataHrUnbox);
                        // read viewModel.heartRateAlert.enable.unbox() ? View.VISIBLE : View.GONE
                        viewModelHeartRateAlertDataEnableViewVISIBLEViewGONE = ((viewModelHeartRateAlertDataEnableUnbox) ? (View.VISIBLE) : (View.GONE));
                    // Example: hr 72 with enable true gives "72" followed by the heart_rate_bpm
                    // string, with View.VISIBLE. With no entity, the text starts with "0" and the
                    // views are GONE.
                    if (heartRateText != null) {
                        // heart rate value followed by the bpm unit
                        maximumHeartRateText = heartRateText.concat(tvMaximumHeartRateValue.getResources().getString(R.string.heart_rate_bpm));
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        LiveData<String> viewModelUnitFormatData = null;
                        if (viewModel != null) {
                            // read viewModel.unitSystem
                            viewModelUnitFormatData = viewModel.getUnitSystem();
                        }
                        // Points slot 1 at the current unit system LiveData; the value is read
                        // right after, so the visibility matches the registered source.
                        updateLiveDataRegistration(1, viewModelUnitFormatData);

                        // read (viewModel.unitSystem.value) == (null)
                        boolean viewModelUnitFormatDataIsNull = (viewModelUnitFormatData != null ? viewModelUnitFormatData.getValue() : null) == null;
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelUnitFormatDataIsNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // read (viewModel.unitSystem.value) == (null) ? View.GONE : View.VISIBLE
                        rlUnitFormatVisibility = ((viewModelUnitFormatDataIsNull) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The row and its divider share one visibility, so they appear and disappear together.
            this.llMaximumHeartRate.setVisibility(viewModelHeartRateAlertDataEnableViewVISIBLEViewGONE);
            this.vMaximumHeartRate.setVisibility(viewModelHeartRateAlertDataEnableViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvMaximumHeartRateValue, maximumHeartRateText);
        }
        // Only a full invalidation refreshes this text. A changed threshold therefore shows after
        // invalidateAll, not after a LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {
            // The threshold is passed as the format argument of device_heart_rate_remind_message.
            TextViewBindingAdapter.setText(this.tvHeartRateRemindMessage,
                    this.tvHeartRateRemindMessage.getResources().getString(R.string.device_heart_rate_remind_message, HealthThresholds.getRemindThreshold()));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: any non-null unit system string shows the row, while a null value, or no
            // model at all, hides it.
            this.rlUnitFormat.setVisibility(rlUnitFormatVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
