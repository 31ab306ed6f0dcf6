/*
 * Builds the blood pressure statistics binding from an inflated layout. mapBindings collects the
 * root and five id-tagged views into an array, the constructor casts each slot to its field type,
 * and the included last-seven layout gets its own binding. No variables or observed fields exist,
 * so setVariable rejects every id. executeBindings only clears the dirty flag that invalidateAll
 * set in the constructor.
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
import com.dravelio.ring.common.component.BloodPressureHorizontalDisplayView;

/**
 * Binds no expressions: it maps the views of fragment_blood_pressure_statistics into the fields of FragmentBloodPressureStatisticsBinding.
 */
public class FragmentBloodPressureStatisticsBindingImpl extends FragmentBloodPressureStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts, not the order of the superclass parameters.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_sbp, 2);
        sViewsWithIds.put(R.id.tv_dbp, 3);
        sViewsWithIds.put(R.id.blood_pressure_display_view, 4);
        sViewsWithIds.put(R.id.view_last_seven_time_record, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBloodPressureStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_dbp sits in slot 3 and tv_sbp in slot 2, while the constructor takes tvDbp before
        // tvSbp. bindings[3] and bindings[2] must stay matched to those ids, or each text view
        // field would receive the other's view.
        super(bindingComponent, root, 0
            , (BloodPressureHorizontalDisplayView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , bindings[5] != null ? LayoutBloodPressureLastSevenTimesBinding.bind((View) bindings[5]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding
        // on the root so it can be found from that view later.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
