/*
 * Creates the binding for fragment_hrv_once_statistics from an inflated layout. mapBindings puts
 * the root in slot 0 and the included data part's view in slot 1, and the constructor wraps slot 1
 * in a LayoutDataPartBinding for the superclass. Nothing is bound from variables, so the dirty
 * flag that invalidateAll sets in the constructor is all that executeBindings clears.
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

/**
 * Binds no expressions: it maps the views of fragment_hrv_once_statistics into the fields of FragmentHrvOnceStatisticsBinding.
 */
public class FragmentHrvOnceStatisticsBindingImpl extends FragmentHrvOnceStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_layout_data, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHrvOnceStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus included_layout_data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHrvOnceStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A null slot 1, meaning no view with included_layout_data was found, gives a null
        // includedLayoutData instead of a call to bind.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutDataPartBinding.bind((View) bindings[1]) : null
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // Resets the flag to 0 under the lock. No view is updated afterwards because the layout
        // has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
