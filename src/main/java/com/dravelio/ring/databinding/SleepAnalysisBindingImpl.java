/*
 * Builds the concrete sleep analysis binding by scanning the inflated tree once and routing each
 * view it finds to its field in SleepAnalysisBinding. The static table links each view id to a
 * slot in the array that mapBindings fills, and slot 0 holds the root. There are no variables or
 * observables, so setVariable and onFieldChange return false. The dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only clears the flag and never touches a view.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.segmentedbar.SegmentedBarView;

/**
 * Binds no expressions: it maps the views of sleep_analysis into the fields of SleepAnalysisBinding.
 */
public class SleepAnalysisBindingImpl extends SleepAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slot numbers in the bindings array. Nine ids plus the root at slot 0 give the
        // size 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_tips, 1);
        sViewsWithIds.put(R.id.tv_sleep_quality, 2);
        sViewsWithIds.put(R.id.sleep_quality_segmented, 3);
        sViewsWithIds.put(R.id.ll_sleep_quality_gomore, 4);
        sViewsWithIds.put(R.id.tv_efficiency_value, 5);
        sViewsWithIds.put(R.id.tv_latency_value, 6);
        sViewsWithIds.put(R.id.tv_timing_value, 7);
        sViewsWithIds.put(R.id.tv_bed_time_hour, 8);
        sViewsWithIds.put(R.id.tv_bed_time_min, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SleepAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree must be scanned before any field is set, because the private constructor needs
        // the filled array to call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SleepAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched. Arguments follow the parent's
        // parameter order, not slot order: slot 4 (ll_sleep_quality_gomore) goes first as
        // llSleepQualityGomore, and slot 1 (view_tips) goes last as viewTips.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (SegmentedBarView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag, which mapBindings read during the scan. setRootTag then
        // stores this binding on root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, so hasPendingBindings reports true until
                // executeBindings runs. requestRebind schedules that run rather than doing it at
                // once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that executeBindings uses to swap it out, so the
        // check never sees a half-finished reset.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and zeroes them in one locked step. Nothing follows, because this
            // layout has no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
