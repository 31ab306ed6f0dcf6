/*
 * Builds the recovery detail binding in two steps. The public constructor has the library walk the
 * inflated tree into a 24-slot array, in which slots 11, 14 and 15 already hold child bindings for
 * the included sections. The private constructor then casts each slot into the parent's typed
 * fields and registers the three children. From then on invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all three children, so one rebind of the
 * screen also rebinds the included sections.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravelio.ring.BR;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.sleep.SleepDayViewModel;
import com.dravelio.ring.health.sleep.SleepStaticsViewModel;

/**
 * Binds no expressions: it maps the views of fragment_recovery_detail into the fields of FragmentRecoveryDetailBinding and stores
 * its variables for the screen to read back;
 * the included data-binding layouts are bound as child bindings and rebound with this one.
 */
public class FragmentRecoveryDetailBindingImpl extends FragmentRecoveryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11, 14 and 15 receive child bindings of the named layouts found inside the view in
        // slot 1, paired by position across the three arrays. This lets the parent constructor
        // cast them straight to the Item…Binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
            new String[] {"item_recovery_activity", "item_recovery_sleep", "item_recovery_sleep_ratio"},
            new int[] {11, 14, 15},
            new int[] {R.layout.item_recovery_activity,
                R.layout.item_recovery_sleep,
                R.layout.item_recovery_sleep_ratio});
        // Ids looked up as plain views; e.g. R.id.tv_recovery_score goes to slot 4, which the
        // private constructor passes as tvRecoveryScore. Slots 0 and 1 are the two LinearLayouts,
        // and 11, 14 and 15 are the includes, so every number from 0 to 23 is used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 2);
        sViewsWithIds.put(R.id.recovery_progress_chart, 3);
        sViewsWithIds.put(R.id.tv_recovery_score, 4);
        sViewsWithIds.put(R.id.tv_recovery_value, 5);
        sViewsWithIds.put(R.id.tv_recovery_title, 6);
        sViewsWithIds.put(R.id.tv_ai_info, 7);
        sViewsWithIds.put(R.id.sv_recovery_desc, 8);
        sViewsWithIds.put(R.id.tv_activity_steps, 9);
        sViewsWithIds.put(R.id.tv_activity_goal, 10);
        sViewsWithIds.put(R.id.tv_sleep_quality_score, 12);
        sViewsWithIds.put(R.id.tv_sleep_quality_grade, 13);
        sViewsWithIds.put(R.id.iv_rest_heart_tips, 16);
        sViewsWithIds.put(R.id.tv_heart_bpm, 17);
        sViewsWithIds.put(R.id.tv_heart_avg, 18);
        sViewsWithIds.put(R.id.tv_heart_grade, 19);
        sViewsWithIds.put(R.id.tv_hrv_bpm, 20);
        sViewsWithIds.put(R.id.tv_hrv_avg, 21);
        sViewsWithIds.put(R.id.tv_hrv_grade, 22);
        sViewsWithIds.put(R.id.tv_recovery_desc, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentRecoveryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count and must exceed the highest index used above, 23; a view absent
        // from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRecoveryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not in slot order:
        // bindings[16] comes first for ivRestHeartTips, then bindings[2] for nsvContent, and so on
        // down to bindings[12] for tvSleepQualityScore.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (NestedScrollView) bindings[2]
            , (ItemRecoveryActivityBinding) bindings[11]
            , (com.dravelio.ring.health.recovery.RecoveryProgressChart) bindings[3]
            , (ItemRecoverySleepBinding) bindings[14]
            , (ItemRecoverySleepRatioBinding) bindings[15]
            , (ScrollView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each child makes its rebind requests go through this binding instead of
        // being scheduled on their own, so all sections update in one pass.
        setContainedBinding(this.recoveryActivity);
        setContainedBinding(this.recoverySleep);
        setContainedBinding(this.recoverySleepRatio);
        setRootTag(root);
        // Must run after the children are registered, because invalidateAll calls into each child
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh of this screen also rebinds every
        // included section.
        recoveryActivity.invalidateAll();
        recoverySleep.invalidateAll();
        recoverySleepRatio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flag; the first child with pending work ends the search
        // with true.
        if (recoveryActivity.hasPendingBindings()) {
            return true;
        }
        if (recoverySleep.hasPendingBindings()) {
            return true;
        }
        if (recoverySleepRatio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a generic caller can tell the variable is not part of this
        // layout; an object of the wrong type throws ClassCastException at the cast.
        if (BR.sleepDayViewModel == variableId) {
            setSleepDayViewModel((SleepDayViewModel) variable);
        }
        else if (BR.sleepViewModel == variableId) {
            setSleepViewModel((SleepStaticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSleepDayViewModel(@Nullable SleepDayViewModel SleepDayViewModel) {
        // Only the reference is stored: no dirty flag is set, so this call leaves
        // hasPendingBindings unchanged.
        this.mSleepDayViewModel = SleepDayViewModel;
    }
    @Override
    public void setSleepViewModel(@Nullable SleepStaticsViewModel SleepViewModel) {
        this.mSleepViewModel = SleepViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so any LiveData they observe follows the screen's
        // lifecycle.
        recoveryActivity.setLifecycleOwner(lifecycleOwner);
        recoverySleep.setLifecycleOwner(lifecycleOwner);
        recoverySleepRatio.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observed ever reports here and the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared under the lock before the children run; each executeBindingsOn
            // below does work only if that child has bindings pending.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(recoveryActivity);
        executeBindingsOn(recoverySleep);
        executeBindingsOn(recoverySleepRatio);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
