/*
 * Builds the recovery sleep binding with one child. sIncludes tells mapBindings that the root
 * holds an included item_recovery_sleep_duration, so slot 1 comes back as that child's binding,
 * while slots 2 and 3 hold the segmented and handle views. The parent forwards invalidateAll,
 * hasPendingBindings and setLifecycleOwner to the child. It also runs the child's bindings at the
 * end of its own pass, so one call on the parent covers both.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.segmentedview.SegmentedView;

/**
 * Binds no expressions: it maps the views of item_recovery_sleep into the fields of ItemRecoverySleepBinding;
 * the included data-binding layouts are bound as child bindings and rebound with this one.
 */
public class ItemRecoverySleepBindingImpl extends ItemRecoverySleepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 matches the binding array size. setIncludes(0, ...) says the view in slot 0, the root,
        // contains one include tagged item_recovery_sleep_duration, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_recovery_sleep_duration"},
            new int[] {1},
            new int[] {R.layout.item_recovery_sleep_duration});
        sViewsWithIds = new SparseIntArray();
        // Slots continue after the include's slot 1.
        sViewsWithIds.put(R.id.sleep_segmented_view, 2);
        sViewsWithIds.put(R.id.sleep_handle_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRecoverySleepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecoverySleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is already a binding object, so it is cast, not bound.
        super(bindingComponent, root, 0
            , (ItemRecoverySleepDurationBinding) bindings[1]
            , (HandleView) bindings[3]
            , (SegmentedView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks included as contained in this binding so it is handled as part of this binding's
        // rebinds.
        setContainedBinding(this.included);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated before this binding requests a rebind, so the scheduled pass
        // finds both dirty.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the child has work.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as the parent.
        included.setLifecycleOwner(lifecycleOwner);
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
            // After this binding's flag is cleared, executeBindingsOn runs the child's pending
            // bindings in the same pass.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
