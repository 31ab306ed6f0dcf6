/*
 * Maps the inflated tree of item_recovery_sleep_ratio into the fields of
 * ItemRecoverySleepRatioBinding. The static table sViewsWithIds gives each view id a slot number,
 * mapBindings fills a 17-element array from the tree, and the private constructor casts the slots
 * into the parent's fields. The layout has no variables or observed fields, so setVariable accepts
 * nothing, onFieldChange reports no change, and executeBindings only clears the dirty flag.
 * mDirtyFlags is read and written under the object's lock by invalidateAll, hasPendingBindings and
 * executeBindings.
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
 * Binds no expressions: it maps the views of item_recovery_sleep_ratio into the fields of ItemRecoverySleepRatioBinding.
 */
public class ItemRecoverySleepRatioBindingImpl extends ItemRecoverySleepRatioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 index the array that mapBindings returns; slot 0 is the root, which has no
        // entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pc_sleep_ratio, 1);
        sViewsWithIds.put(R.id.tv_restful_ref, 2);
        sViewsWithIds.put(R.id.tv_restful_hour, 3);
        sViewsWithIds.put(R.id.tv_restful_minute, 4);
        sViewsWithIds.put(R.id.tv_restful_percent, 5);
        sViewsWithIds.put(R.id.tv_restful_percent_no_data, 6);
        sViewsWithIds.put(R.id.tv_light_ref, 7);
        sViewsWithIds.put(R.id.tv_light_hour, 8);
        sViewsWithIds.put(R.id.tv_light_minute, 9);
        sViewsWithIds.put(R.id.tv_light_percent, 10);
        sViewsWithIds.put(R.id.tv_light_percent_no_data, 11);
        sViewsWithIds.put(R.id.tv_rem_ref, 12);
        sViewsWithIds.put(R.id.tv_rem_hour, 13);
        sViewsWithIds.put(R.id.tv_rem_minute, 14);
        sViewsWithIds.put(R.id.tv_rem_percent, 15);
        sViewsWithIds.put(R.id.tv_rem_percent_no_data, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRecoverySleepRatioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 plus the sixteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRecoverySleepRatioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. The slots are reordered to fit the
        // parent constructor; for example tvLightHour comes from slot 8 and tvRestfulRef from slot
        // 2, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.dravelio.ring.health.sleep.SleepRatioPieChart) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with no expressions the rebind sets
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; any nonzero value means a rebind is pending.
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
        // This layout has no variable ids, so every call returns false to say the variable was not
        // set.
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
        // Taking and clearing the flags under the lock makes hasPendingBindings report false after
        // this runs; the copied value is not used again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
