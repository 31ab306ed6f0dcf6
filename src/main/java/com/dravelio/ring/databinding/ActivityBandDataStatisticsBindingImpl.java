/*
 * Fills the band statistics binding from an inflated tree whose root is a LinearLayout, then runs
 * the rebind cycle for a layout with no expressions. mapBindings gathers the root and three id'd
 * views. The private constructor wraps both included bars in their own bindings before passing
 * them up. mDirtyFlags, under this instance's lock, connects invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Binds no expressions: it maps the views of activity_band_data_statistics into the fields of ActivityBandDataStatisticsBinding.
 */
public class ActivityBandDataStatisticsBindingImpl extends ActivityBandDataStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot in the bindings array; index 0 holds the root.
        sViewsWithIds.put(R.id.bar_title, 1);
        sViewsWithIds.put(R.id.bar_title_recovery, 2);
        sViewsWithIds.put(R.id.nsv_content, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBandDataStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus bar_title, bar_title_recovery and nsv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBandDataStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are roots of included layouts and each is wrapped in its own binding type,
        // or passed as null if not found. Slot 3, from R.id.nsv_content, is the scroll view.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutAppbarBinding.bind((View) bindings[1]) : null
            , bindings[2] != null ? LayoutAppbarRecoveryBinding.bind((View) bindings[2]) : null
            , (NestedScrollView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it is set under the lock shared with the read and clear
                // below.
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
        // No observed fields are registered, since the count passed up is 0, so nothing reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags to zero atomically with the read, so no rebind stays pending after
            // this pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
