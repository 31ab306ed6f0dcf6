/*
 * Turns an inflated header_device_bind tree into a binding object. The static table gives each
 * view that has an id a slot, and mapBindings fills a nine-slot array using those slots. The
 * private constructor then casts each slot into the parent's fields. The dirty flag only records
 * that a rebind was asked for; executeBindings clears it and sets no view property, so the views
 * keep whatever callers assign.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Binds no expressions: it maps the views of header_device_bind into the fields of HeaderDeviceBindBinding.
 */
public class HeaderDeviceBindBindingImpl extends HeaderDeviceBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so ids start at 1; eight ids plus the root
        // give the size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_user_device_screenshot, 1);
        sViewsWithIds.put(R.id.tv_user_device_name, 2);
        sViewsWithIds.put(R.id.tv_user_device_address, 3);
        sViewsWithIds.put(R.id.tv_user_device_connect_state, 4);
        sViewsWithIds.put(R.id.rl_user_band_battery, 5);
        sViewsWithIds.put(R.id.btn_user_remove_device, 6);
        sViewsWithIds.put(R.id.iv_user_device_battery, 7);
        sViewsWithIds.put(R.id.tv_user_device_battery, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderDeviceBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array that holds each view at the
        // slot given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderDeviceBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // bindings[6], the btn_user_remove_device view. The 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a pass, so the first rebind runs even though nothing has
        // changed.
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
        // Empty switch: with a field count of 0 nothing is registered, so every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the same lock that invalidateAll and hasPendingBindings take.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
