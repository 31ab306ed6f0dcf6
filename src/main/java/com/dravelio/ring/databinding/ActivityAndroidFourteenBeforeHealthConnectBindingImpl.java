/*
 * Fills the pre-Health-Connect binding's fields from an inflated tree and runs a rebind cycle that
 * has nothing to evaluate, since the layout declares no variables. mapBindings in the public
 * constructor collects the root and four id'd views. The private constructor reorders them into
 * the base fields, tags the root and marks the binding dirty. The dirty flags, read and written
 * under this instance's lock, are the only state the methods share.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Binds no expressions: it maps the views of activity_android_fourteen_before_health_connect into the fields of ActivityAndroidFourteenBeforeHealthConnectBinding.
 */
public class ActivityAndroidFourteenBeforeHealthConnectBindingImpl extends ActivityAndroidFourteenBeforeHealthConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root view at index 0.
        sViewsWithIds.put(R.id.bar_title, 1);
        sViewsWithIds.put(R.id.health_state_content, 2);
        sViewsWithIds.put(R.id.btn_connect, 3);
        sViewsWithIds.put(R.id.tv_disconnect, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityAndroidFourteenBeforeHealthConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids, and any id not found in the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAndroidFourteenBeforeHealthConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order. For example, R.id.btn_connect is slot 3, so
        // bindings[3] becomes btnConnect while slot 2 becomes healthStateContent. Slot 1, the
        // included bar's root, is wrapped in a LayoutAppbarBinding, or passed as null when absent.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutAppbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so the first pass is queued from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it on this call.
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
        // Every variable id is refused, because the layout declares none.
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
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
