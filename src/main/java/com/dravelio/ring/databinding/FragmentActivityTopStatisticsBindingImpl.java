/*
 * Concrete binding for fragment_activity_top_statistics. A static id table drives mapBindings, and
 * the constructor hands the collected views, plus a LayoutActivityGoalsBinding for the included
 * layout, to the parent's fields. The view-model setters and setVariable only store references.
 * invalidateAll, hasPendingBindings and executeBindings form a rebind cycle that clears a flag
 * without writing to any view.
 */
package com.dravelio.ring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.BR;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.dravelio.ring.common.component.progressview.ConcentricCircleProgressView;
import com.dravelio.ring.health.activity.ActivityBaseTopStatisticsViewModel;
import com.dravelio.ring.health.activity.ActivityDetailStatisticsViewModel;

/**
 * Binds no expressions: it maps the views of fragment_activity_top_statistics into the fields of FragmentActivityTopStatisticsBinding and stores
 * its variables for the screen to read back.
 */
public class FragmentActivityTopStatisticsBindingImpl extends FragmentActivityTopStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot. Slot 0 is the root and slot 1 is nsv_content, so tv_date
        // sits in slot 2 here, not slot 1 as in the day binding. The two tables cannot be shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.goal_progress_view, 3);
        sViewsWithIds.put(R.id.included, 4);
        sViewsWithIds.put(R.id.tv_steps_value, 5);
        sViewsWithIds.put(R.id.tv_steps_unit, 6);
        sViewsWithIds.put(R.id.tv_distance_value, 7);
        sViewsWithIds.put(R.id.tv_distance_unit, 8);
        sViewsWithIds.put(R.id.tv_kcal_value, 9);
        sViewsWithIds.put(R.id.tv_kcal_unit, 10);
        sViewsWithIds.put(R.id.tv_duration_value, 11);
        sViewsWithIds.put(R.id.tv_duration_unit, 12);
        sViewsWithIds.put(R.id.steps_statistics_chart, 13);
        sViewsWithIds.put(R.id.step_handle_view, 14);
        sViewsWithIds.put(R.id.rcv_last_seven_goals, 15);
        sViewsWithIds.put(R.id.tv_week_effective_description, 16);
        sViewsWithIds.put(R.id.effective_activity_chart, 17);
        sViewsWithIds.put(R.id.tv_step_compared_percentage, 18);
        sViewsWithIds.put(R.id.tv_same_age_gender, 19);
        sViewsWithIds.put(R.id.step_same_group_compared_chart, 20);
        sViewsWithIds.put(R.id.tv_workout_records_times, 21);
        sViewsWithIds.put(R.id.tv_workout_records_duration, 22);
        sViewsWithIds.put(R.id.tv_workout_records_kcal, 23);
        sViewsWithIds.put(R.id.rcv_workout_records, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentActivityTopStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 ids plus the root give the 25 slots that mapBindings fills before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentActivityTopStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CrpBarChart) bindings[17]
            , (ConcentricCircleProgressView) bindings[3]
            , bindings[4] != null ? LayoutActivityGoalsBinding.bind((View) bindings[4]) : null
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[24]
            , (HandleView) bindings[14]
            , (CrpBarChart) bindings[20]
            , (CrpBarChart) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root for later lookup
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Known ids are cast and stored through the setters, and a wrong type throws
        // ClassCastException. Any other id returns false and leaves both models unchanged.
        if (BR.detailStatisticsViewModel == variableId) {
            setDetailStatisticsViewModel((ActivityDetailStatisticsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ActivityBaseTopStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailStatisticsViewModel(@Nullable ActivityDetailStatisticsViewModel DetailStatisticsViewModel) {
        // Only stores the reference, with no dirty flag and no rebind request.
        this.mDetailStatisticsViewModel = DetailStatisticsViewModel;
    }
    @Override
    public void setViewModel(@Nullable ActivityBaseTopStatisticsViewModel ViewModel) {
        // Same as the other setter: store only, with no effect on the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch because no observable field is registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags to zero under the lock. The pass ends without touching any view.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
