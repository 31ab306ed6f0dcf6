/*
 * Builds the sleep day binding. The static tables describe 28 slots, the public constructor has
 * the library fill them from the inflated tree, and the private constructor turns each slot into a
 * typed field. Nine slots hold child data bindings created while mapping. Five more hold plain
 * views that are wrapped on the spot by the static bind of their layout binding class. Only the
 * nine children are registered, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings reach those nine and never the five wrapped layouts.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravelio.ring.BR;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.segmentedview.SegmentedView;
import com.dravelio.ring.health.sleep.SleepDayViewModel;
import com.dravelio.ring.health.sleep.SleepStaticsViewModel;

/**
 * Binds no expressions: it maps the views of fragment_sleep_day_statistics into the fields of FragmentSleepDayStatisticsBinding and stores
 * its variables for the screen to read back;
 * the included data-binding layouts are bound as child bindings and rebound with this one.
 */
public class FragmentSleepDayStatisticsBindingImpl extends FragmentSleepDayStatisticsBinding {

    /**
     * Shared by every instance and built once in the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine includes inside the view in slot 1 become child bindings at the listed slots,
        // paired by position: sleep_analysis goes to 6, sleep_ratio to 7, sleep_heart_rate to 9,
        // and so on up to card_sleep_nap at 19. The three arrays must keep the same length and
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1,
            new String[] {"sleep_analysis", "sleep_ratio", "sleep_heart_rate", "sleep_hrv", "card_sleep_blood_oxygen", "sleep_temperature", "card_sleep_body_clock", "card_sleep_chronotype", "card_sleep_nap"},
            new int[] {6, 7, 9, 10, 11, 12, 17, 18, 19},
            new int[] {R.layout.sleep_analysis,
                R.layout.sleep_ratio,
                R.layout.sleep_heart_rate,
                R.layout.sleep_hrv,
                R.layout.card_sleep_blood_oxygen,
                R.layout.sleep_temperature,
                R.layout.card_sleep_body_clock,
                R.layout.card_sleep_chronotype,
                R.layout.card_sleep_nap});
        // Plain view ids and their slots. Slots 8 and 13 to 16 are the roots of the status, trend
        // and chart layouts, looked up here by id rather than as child bindings. With slots 0 and
        // 1 for the two LinearLayouts and the nine includes, every slot from 0 to 27 is used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 2);
        sViewsWithIds.put(R.id.ll_statistics_data, 3);
        sViewsWithIds.put(R.id.sleep_segmented_view, 4);
        sViewsWithIds.put(R.id.sleep_handle_view, 5);
        sViewsWithIds.put(R.id.sleep_activity_status, 8);
        sViewsWithIds.put(R.id.sleep_last_week_sleep_trend, 13);
        sViewsWithIds.put(R.id.sleep_view_early_chart, 14);
        sViewsWithIds.put(R.id.sleep_view_get_up_chart, 15);
        sViewsWithIds.put(R.id.sleep_view_sleep_less_chart, 16);
        sViewsWithIds.put(R.id.tv_date, 20);
        sViewsWithIds.put(R.id.tv_sleep_time_hour, 21);
        sViewsWithIds.put(R.id.tv_sleep_time_minute, 22);
        sViewsWithIds.put(R.id.sleep_day_sleeptime, 23);
        sViewsWithIds.put(R.id.sleep_hour, 24);
        sViewsWithIds.put(R.id.sleep_minute, 25);
        sViewsWithIds.put(R.id.nap_hour, 26);
        sViewsWithIds.put(R.id.nap_minute, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentSleepDayStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover indices 0 to 27; a slot whose view is missing from the layout stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentSleepDayStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's alphabetical parameter order, e.g. bindings[3] for
        // llStatisticsData, then bindings[26] and [27] for napHour and napMinute. For slots 8, 13,
        // 14, 15 and 16, the plain view is wrapped by the layout binding's static bind, and null
        // is passed when the slot is empty.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (NestedScrollView) bindings[2]
            , bindings[8] != null ? LayoutSleepActivityStatusBinding.bind((View) bindings[8]) : null
            , (CardSleepBloodOxygenBinding) bindings[11]
            , (CardSleepBodyClockBinding) bindings[17]
            , (CardSleepChronotypeBinding) bindings[18]
            , (LinearLayout) bindings[23]
            , (HandleView) bindings[5]
            , (SleepHeartRateBinding) bindings[9]
            , (TextView) bindings[24]
            , (SleepHrvBinding) bindings[10]
            , bindings[13] != null ? LayoutSleepLastWeekTrendBinding.bind((View) bindings[13]) : null
            , (TextView) bindings[25]
            , (CardSleepNapBinding) bindings[19]
            , (SleepAnalysisBinding) bindings[6]
            , (SleepRatioBinding) bindings[7]
            , (SegmentedView) bindings[4]
            , (SleepTemperatureBinding) bindings[12]
            , bindings[14] != null ? LayoutSleepEarlyChartBinding.bind((View) bindings[14]) : null
            , bindings[15] != null ? LayoutSleepGetUpChartBinding.bind((View) bindings[15]) : null
            , bindings[16] != null ? LayoutSleepLessChartBinding.bind((View) bindings[16]) : null
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        // The two outer LinearLayouts have no field in the parent class; they are held here and
        // their mapping tags are cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nine child bindings so their rebind requests go through this binding; the
        // five wrapped layouts are not registered.
        setContainedBinding(this.sleepQualityView);
        setContainedBinding(this.sleepRatio);
        setContainedBinding(this.sleepHeartRate);
        setContainedBinding(this.sleepHrv);
        setContainedBinding(this.sleepBloodOxygen);
        setContainedBinding(this.sleepTemperature);
        setContainedBinding(this.sleepBodyClock);
        setContainedBinding(this.sleepChronotype);
        setContainedBinding(this.sleepNap);
        setRootTag(root);
        // Must follow the registration above, since invalidateAll calls into each child field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single non-zero bit is enough to make hasPendingBindings true until
                // executeBindings clears it; the children are invalidated below in the same order
                // they were registered.
                mDirtyFlags = 0x4L;
        }
        sleepQualityView.invalidateAll();
        sleepRatio.invalidateAll();
        sleepHeartRate.invalidateAll();
        sleepHrv.invalidateAll();
        sleepBloodOxygen.invalidateAll();
        sleepTemperature.invalidateAll();
        sleepBodyClock.invalidateAll();
        sleepChronotype.invalidateAll();
        sleepNap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in registration order, and the first with pending work returns
        // true; the five wrapped layouts are not consulted.
        if (sleepQualityView.hasPendingBindings()) {
            return true;
        }
        if (sleepRatio.hasPendingBindings()) {
            return true;
        }
        if (sleepHeartRate.hasPendingBindings()) {
            return true;
        }
        if (sleepHrv.hasPendingBindings()) {
            return true;
        }
        if (sleepBloodOxygen.hasPendingBindings()) {
            return true;
        }
        if (sleepTemperature.hasPendingBindings()) {
            return true;
        }
        if (sleepBodyClock.hasPendingBindings()) {
            return true;
        }
        if (sleepChronotype.hasPendingBindings()) {
            return true;
        }
        if (sleepNap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the two BR ids for this layout, and any other id returns false. The cast throws
        // ClassCastException for an object of another type, while null is stored as is.
        if (BR.sleepDayViewModel == variableId) {
            setSleepDayViewModel((SleepDayViewModel) variable);
        }
        else if (BR.sleepViewModel == variableId) {
            setSleepViewModel((SleepStaticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleepDayViewModel(@Nullable SleepDayViewModel SleepDayViewModel) {
        // Stores the reference only: nothing is marked dirty and no child is told, so the included
        // layouts do not receive this model from here.
        this.mSleepDayViewModel = SleepDayViewModel;
    }
    @Override
    public void setSleepViewModel(@Nullable SleepStaticsViewModel SleepViewModel) {
        this.mSleepViewModel = SleepViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each registered child gets the same owner, so LiveData it observes follows the screen's
        // lifecycle.
        sleepQualityView.setLifecycleOwner(lifecycleOwner);
        sleepRatio.setLifecycleOwner(lifecycleOwner);
        sleepHeartRate.setLifecycleOwner(lifecycleOwner);
        sleepHrv.setLifecycleOwner(lifecycleOwner);
        sleepBloodOxygen.setLifecycleOwner(lifecycleOwner);
        sleepTemperature.setLifecycleOwner(lifecycleOwner);
        sleepBodyClock.setLifecycleOwner(lifecycleOwner);
        sleepChronotype.setLifecycleOwner(lifecycleOwner);
        sleepNap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no case ever matches and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock before the nine executeBindingsOn calls below, each of which
            // does work only if that child has bindings pending.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(sleepQualityView);
        executeBindingsOn(sleepRatio);
        executeBindingsOn(sleepHeartRate);
        executeBindingsOn(sleepHrv);
        executeBindingsOn(sleepBloodOxygen);
        executeBindingsOn(sleepTemperature);
        executeBindingsOn(sleepBodyClock);
        executeBindingsOn(sleepChronotype);
        executeBindingsOn(sleepNap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
