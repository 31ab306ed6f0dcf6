/*
 * Maps the views of the inflated goal setting layout into its abstract parent's fields and runs
 * the rebinding hooks with nothing to bind. The static sViewsWithIds table gives each view with an
 * ID a slot in the array that mapBindings fills. The constructor hands those slots to the parent,
 * tags the root and then marks the binding dirty. setVariable and onFieldChange accept nothing,
 * and executeBindings only clears the dirty flags under this object's lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.amovan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds no expressions: it maps the views of activity_workout_goal_setting into the fields of ActivityWorkoutGoalSettingBinding.
 */
public class ActivityWorkoutGoalSettingBindingImpl extends ActivityWorkoutGoalSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and the six IDs take slots 1 to 6, which are the
        // indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.tab_goals_bar, 2);
        sViewsWithIds.put(R.id.tv_goal_value, 3);
        sViewsWithIds.put(R.id.tv_goal_unit, 4);
        sViewsWithIds.put(R.id.rcv_goals, 5);
        sViewsWithIds.put(R.id.btn_enter, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWorkoutGoalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root at slot 0 plus the six views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWorkoutGoalSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included toolbar's root view, which LayoutToolbarBinding.bind wraps. If
        // that slot is null, bar is set to null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutToolbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[6]
            , (RecyclerView) bindings[5]
            , (TabLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root layout view after mapBindings has used it; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, so a rebind is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registers 0 observable fields, so no
        // field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset in a single locked step, so an invalidateAll that
            // runs afterwards leaves a new non-zero value and a new pending rebind.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
