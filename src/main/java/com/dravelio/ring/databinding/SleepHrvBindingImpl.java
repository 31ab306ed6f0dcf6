/*
 * Builds the concrete sleep HRV binding from one scan of the inflated tree and hands each view to
 * the matching field of SleepHrvBinding. No variables or observables are declared, so setVariable
 * and onFieldChange return false and rebinding only clears the dirty flag. The root, at slot 0 of
 * the scanned array, is kept as a private LinearLayout.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Binds no expressions: it maps the views of sleep_hrv into the fields of SleepHrvBinding.
 */
public class SleepHrvBindingImpl extends SleepHrvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the scanned array. Four ids plus the root at slot 0 make the size 5
        // given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hrv_chart, 1);
        sViewsWithIds.put(R.id.ic_line_chart_empty, 2);
        sViewsWithIds.put(R.id.tv_start_sleep_time, 3);
        sViewsWithIds.put(R.id.tv_stop_sleep_time, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SleepHrvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SleepHrvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches the parent's parameter order, slots 1 through 4 in turn. The
        // local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.dravelio.ring.health.sleep.SleepLineChart) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the scan read on the root, then stores this binding on root with
        // setRootTag for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit keeps hasPendingBindings true until executeBindings clears it.
                // requestRebind only schedules that call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            dirtyFlags = mDirtyFlags;
            // Takes the flags and resets them under the shared lock. Nothing is bound afterwards,
            // since the layout has no expressions.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
