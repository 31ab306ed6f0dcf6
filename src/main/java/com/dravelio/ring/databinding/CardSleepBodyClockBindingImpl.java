/*
 * Fills CardSleepBodyClockBinding's view fields from the inflated layout and keeps only the
 * dirty-flag bookkeeping the library needs, because the layout binds no variables or observable
 * fields. mapBindings walks the view tree once and puts each view in an array slot: slot 0 is the
 * root LinearLayout, and sViewsWithIds assigns slots 1 to 7. The private constructor casts those
 * slots into the base constructor's arguments, tags the root and marks itself dirty. The one bind
 * pass that follows only clears the flag.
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

/**
 * Binds no expressions: it maps the views of card_sleep_body_clock into the fields of CardSleepBodyClockBinding.
 */
public class CardSleepBodyClockBindingImpl extends CardSleepBodyClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The private constructor reads these
        // exact slot numbers, so a new id needs a slot here, a cast there and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_sleep_body_clock, 1);
        sViewsWithIds.put(R.id.view_tips, 2);
        sViewsWithIds.put(R.id.clock_progress_chart, 3);
        sViewsWithIds.put(R.id.tv_start_sleep_time, 4);
        sViewsWithIds.put(R.id.tv_end_sleep_time, 5);
        sViewsWithIds.put(R.id.sleep_alignment_info, 6);
        sViewsWithIds.put(R.id.optimal_bedtime_info, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CardSleepBodyClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus seven id slots. It must exceed the
        // highest slot number stored in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CardSleepBodyClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the base
        // constructor's order, not slot order: for example, optimalBedtimeInfo comes from slot 7
        // and sleepAlignmentInfo from slot 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (com.dravelio.ring.health.sleep.SleepClockProgressChart) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Sets the single flag bit and requests a pass, so hasPendingBindings stays true until
        // executeBindings runs once.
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
            // Any nonzero value counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every variable id is refused.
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
            // The flags are swapped to zero under the lock, and no view is written afterwards, so
            // the pass only marks the binding clean.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
