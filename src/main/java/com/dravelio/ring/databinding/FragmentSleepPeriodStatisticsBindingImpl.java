/*
 * Concrete binding for fragment_sleep_period_statistics that resolves 26 view slots and wires six
 * included layouts as child data bindings. mapBindings fills the array, using sIncludes for the
 * includes under slot 1 and sViewsWithIds for the views found by id. The constructor casts each
 * slot into the parent constructor, registers the six children with setContainedBinding and calls
 * invalidateAll. Invalidation, pending checks, the lifecycle owner and executeBindings are all
 * passed on to those six children in one fixed order, while this binding's own flag drives no
 * expressions.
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
import com.dravelio.ring.common.component.chart.MultiColorBarChart;
import com.dravelio.ring.health.sleep.SleepStaticsViewModel;

/**
 * Binds no expressions: it maps the views of fragment_sleep_period_statistics into the fields of FragmentSleepPeriodStatisticsBinding and stores
 * its variables for the screen to read back;
 * the included data-binding layouts are bound as child bindings and rebound with this one.
 */
public class FragmentSleepPeriodStatisticsBindingImpl extends FragmentSleepPeriodStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 26 slots: 0 is the root, 1 is the LinearLayout that holds the includes, and 2
        // to 25 are the mapped and included views. The public constructor asks mapBindings for the
        // same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The includes inside slot 1 land in slots 11, 12, 14, 15, 16 and 17, in the same order as
        // the names, and are built as data bindings of the listed layouts. All three arrays must
        // stay the same length and aligned.
        sIncludes.setIncludes(1,
            new String[] {"sleep_analysis", "sleep_ratio", "sleep_heart_rate", "sleep_hrv", "card_sleep_blood_oxygen", "sleep_temperature"},
            new int[] {11, 12, 14, 15, 16, 17},
            new int[] {R.layout.sleep_analysis,
                R.layout.sleep_ratio,
                R.layout.sleep_heart_rate,
                R.layout.sleep_hrv,
                R.layout.card_sleep_blood_oxygen,
                R.layout.sleep_temperature});
        // These views are found by id, and each value is the view's slot. Slots 13 and 18 to 21
        // are included layouts missing from sIncludes, so they arrive as plain views and are
        // wrapped with bind in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_sleep_time_hour, 4);
        sViewsWithIds.put(R.id.tv_sleep_time_minute, 5);
        sViewsWithIds.put(R.id.sleep_day_sleeptime, 6);
        sViewsWithIds.put(R.id.tv_minute_unit, 7);
        sViewsWithIds.put(R.id.ll_nap, 8);
        sViewsWithIds.put(R.id.chart_sleep_status, 9);
        sViewsWithIds.put(R.id.sleep_handle_view, 10);
        sViewsWithIds.put(R.id.sleep_activity_status, 13);
        sViewsWithIds.put(R.id.sleep_last_week_sleep_trend, 18);
        sViewsWithIds.put(R.id.sleep_view_early_chart, 19);
        sViewsWithIds.put(R.id.sleep_view_get_up_chart, 20);
        sViewsWithIds.put(R.id.sleep_view_sleep_less_chart, 21);
        sViewsWithIds.put(R.id.sleep_hour, 22);
        sViewsWithIds.put(R.id.sleep_minute, 23);
        sViewsWithIds.put(R.id.nap_hour, 24);
        sViewsWithIds.put(R.id.nap_minute, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentSleepPeriodStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are resolved first and the array is passed to the private constructor, since
        // this(...) must be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSleepPeriodStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are watched. Slots 13 and 18 to 21 are
        // wrapped with bind, or null when the slot is empty, while slots 11, 12 and 14 to 17
        // already hold child bindings and are only cast.
        super(bindingComponent, root, 0
            , (MultiColorBarChart) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (NestedScrollView) bindings[2]
            , bindings[13] != null ? LayoutSleepActivityStatusBinding.bind((View) bindings[13]) : null
            , (CardSleepBloodOxygenBinding) bindings[16]
            , (LinearLayout) bindings[6]
            , (HandleView) bindings[10]
            , (SleepHeartRateBinding) bindings[14]
            , (TextView) bindings[22]
            , (SleepHrvBinding) bindings[15]
            , bindings[18] != null ? LayoutSleepLastWeekTrendBinding.bind((View) bindings[18]) : null
            , (TextView) bindings[23]
            , (SleepAnalysisBinding) bindings[11]
            , (SleepRatioBinding) bindings[12]
            , (SleepTemperatureBinding) bindings[17]
            , bindings[19] != null ? LayoutSleepEarlyChartBinding.bind((View) bindings[19]) : null
            , bindings[20] != null ? LayoutSleepGetUpChartBinding.bind((View) bindings[20]) : null
            , bindings[21] != null ? LayoutSleepLessChartBinding.bind((View) bindings[21]) : null
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mboundView0 and mboundView1 are kept only so their binding tags can be cleared; neither
        // has a public field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the container forwards a child's own rebind request to this binding, so one
        // pass covers this binding and all six children.
        setContainedBinding(this.sleepQualityView);
        setContainedBinding(this.sleepRatio);
        setContainedBinding(this.sleepHeartRate);
        setContainedBinding(this.sleepHrv);
        setContainedBinding(this.sleepBloodOxygen);
        setContainedBinding(this.sleepTemperature);
        setRootTag(root);
        // This runs last so the children are registered before the first invalidation reaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in, since a full pass covers any other
                // change.
                mDirtyFlags = 0x2L;
        }
        // Each child marks itself dirty, and its rebind request is forwarded here through
        // setContainedBinding.
        sleepQualityView.invalidateAll();
        sleepRatio.invalidateAll();
        sleepHeartRate.invalidateAll();
        sleepHrv.invalidateAll();
        sleepBloodOxygen.invalidateAll();
        sleepTemperature.invalidateAll();
        // One request covers this binding and, through executeBindings, all six children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order they are rebound, and the method returns at
        // the first one that is pending.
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
        // Reached only when neither this binding nor any of the six children has pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.sleepViewModel is accepted; a value that is not a SleepStaticsViewModel makes
        // the cast throw ClassCastException.
        if (BR.sleepViewModel == variableId) {
            setSleepViewModel((SleepStaticsViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleepViewModel(@Nullable SleepStaticsViewModel SleepViewModel) {
        // This only stores the value: no dirty bit is set and no rebind is requested, so no view
        // reacts to the change.
        this.mSleepViewModel = SleepViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all six children, so each included layout follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sleepQualityView.setLifecycleOwner(lifecycleOwner);
        sleepRatio.setLifecycleOwner(lifecycleOwner);
        sleepHeartRate.setLifecycleOwner(lifecycleOwner);
        sleepHrv.setLifecycleOwner(lifecycleOwner);
        sleepBloodOxygen.setLifecycleOwner(lifecycleOwner);
        sleepTemperature.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flag under the lock keeps an invalidation that races with this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(sleepQualityView);
        // The remaining children run in the same order as in invalidateAll; executeBindingsOn does
        // work only for a child whose bindings are pending.
        executeBindingsOn(sleepRatio);
        executeBindingsOn(sleepHeartRate);
        executeBindingsOn(sleepHrv);
        executeBindingsOn(sleepBloodOxygen);
        executeBindingsOn(sleepTemperature);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
