/*
 * Builds the header_smart_touch binding from an inflated tree: six views with ids get slots 1 to 6
 * and the root LinearLayout gets slot 0. The private constructor casts each slot to its widget
 * type for the parent. No expressions are bound, so the dirty bit is set on invalidateAll and
 * cleared in executeBindings without touching any view.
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
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Binds no expressions: it maps the views of header_smart_touch into the fields of HeaderSmartTouchBinding.
 */
public class HeaderSmartTouchBindingImpl extends HeaderSmartTouchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six ids plus the root slot give the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_home_user_touch, 1);
        sViewsWithIds.put(R.id.iv_home_user_tips, 2);
        sViewsWithIds.put(R.id.sbtn_smart_touch, 3);
        sViewsWithIds.put(R.id.ll_home_user_touch_type, 4);
        sViewsWithIds.put(R.id.tv_home_user_touch_type, 5);
        sViewsWithIds.put(R.id.tv_home_user_touch_active, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderSmartTouchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderSmartTouchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameters: bindings[2]
        // (iv_home_user_tips) comes first, and bindings[3], sbtn_smart_touch, is cast to
        // SwitchButton.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (SwitchButton) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings stays true until the first executeBindings
        // runs.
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
        // Always false, because this layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
