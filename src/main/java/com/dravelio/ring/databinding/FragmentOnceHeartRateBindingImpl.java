/*
 * Concrete, expression-free binding for fragment_once_heart_rate. mapBindings fills a nine-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 8 are the ids in sViewsWithIds. The
 * constructor hands those slots to the base class and asks for one rebind. executeBindings only
 * clears the dirty flag.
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
import com.dravelio.ring.common.component.segmentedbar.SegmentedBarView;

/**
 * Binds no expressions: it maps the views of fragment_once_heart_rate into the fields of FragmentOnceHeartRateBinding.
 */
public class FragmentOnceHeartRateBindingImpl extends FragmentOnceHeartRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: date 1, heart rate 2, slider 3, the four value views 4 to 7
        // and the included layout 8.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_hr_value, 2);
        sViewsWithIds.put(R.id.hr_slider_bar, 3);
        sViewsWithIds.put(R.id.tv_light_value, 4);
        sViewsWithIds.put(R.id.tv_weight_value, 5);
        sViewsWithIds.put(R.id.tv_aerobic_value, 6);
        sViewsWithIds.put(R.id.tv_anaerobic_value, 7);
        sViewsWithIds.put(R.id.hear_rate_last_seven_time, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOnceHeartRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnceHeartRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout arrives as its root View and is wrapped with
        // LayoutLastSevenTimesBinding.bind; if slot 8 is empty, null is passed. The remaining
        // slots are given in the base constructor's alphabetical order. For example, slot 6
        // (aerobic) comes before slot 1 (date), so renumbering the ids means changing both lists.
        super(bindingComponent, root, 0
            , bindings[8] != null ? LayoutLastSevenTimesBinding.bind((View) bindings[8]) : null
            , (SegmentedBarView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which executeBindings then runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is rejected.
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
            // Cleared under the same lock that invalidateAll uses, so a request made during the
            // pass still sets the flag again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
