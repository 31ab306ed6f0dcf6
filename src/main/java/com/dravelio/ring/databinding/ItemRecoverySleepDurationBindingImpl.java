/*
 * Builds the sleep duration binding from an inflated tree: seven TextViews get slots 1 to 7 and
 * the root LinearLayout gets slot 0. The constructor hands them to the parent in its parameter
 * order. No expressions are bound, so the dirty bit only tracks whether a pass is due. Inside
 * item_recovery_sleep, the containing binding's invalidateAll and executeBindings drive this one.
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
 * Binds no expressions: it maps the views of item_recovery_sleep_duration into the fields of ItemRecoverySleepDurationBinding.
 */
public class ItemRecoverySleepDurationBindingImpl extends ItemRecoverySleepDurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids plus the root slot give the size 8 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_sleep_time_hour, 2);
        sViewsWithIds.put(R.id.tv_sleep_time_minute, 3);
        sViewsWithIds.put(R.id.sleep_hour, 4);
        sViewsWithIds.put(R.id.sleep_minute, 5);
        sViewsWithIds.put(R.id.nap_hour, 6);
        sViewsWithIds.put(R.id.nap_minute, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRecoverySleepDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecoverySleepDurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nap views lead: bindings[6] and bindings[7] are nap_hour and nap_minute, followed by
        // sleep_hour, sleep_minute, tv_date and the two tv_sleep_time views.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even with nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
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
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset atomically under the same lock as invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
