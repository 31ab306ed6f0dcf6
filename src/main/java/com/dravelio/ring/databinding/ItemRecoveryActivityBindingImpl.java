/*
 * Builds the recovery activity binding. mapBindings fills three slots, with the progress view at 1
 * and the view with id include at 2, and the constructor wraps slot 2 with
 * LayoutActivityGoalsBinding.bind. That child is not registered with setContainedBinding. So
 * invalidateAll, hasPendingBindings and executeBindings here touch only this binding's own dirty
 * bit.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.progressview.ConcentricCircleProgressView;

/**
 * Binds no expressions: it maps the views of item_recovery_activity into the fields of ItemRecoveryActivityBinding.
 */
public class ItemRecoveryActivityBindingImpl extends ItemRecoveryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, because the include id is mapped as a plain view in slot 2, not as an included
        // layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goal_progress_view, 1);
        sViewsWithIds.put(R.id.include, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemRecoveryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two ids plus the root slot give 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecoveryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 2 is empty, null is passed for include; otherwise bind attaches a
        // LayoutActivityGoalsBinding to that view.
        super(bindingComponent, root, 0
            , (ConcentricCircleProgressView) bindings[1]
            , bindings[2] != null ? LayoutActivityGoalsBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Reports only this binding's flag; the goals binding is not asked.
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
            // Clears the flag; nothing is bound and the goals binding is not executed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
