/*
 * Concrete binding for fragment_activity_statistics. mapBindings collects the views listed in a
 * static id table, and the constructor distributes them to the parent's fields, wrapping the
 * included goals layout in its own binding. The two view models are only stored by the setters and
 * by setVariable. executeBindings just clears the pending flag, so the views are driven by code
 * that reads the fields, not by expressions.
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

import com.dravelio.ring.BR;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.dravelio.ring.common.component.progressview.ConcentricCircleProgressView;
import com.dravelio.ring.health.activity.ActivityDayTopStatisticsViewModel;
import com.dravelio.ring.health.activity.ActivityDetailStatisticsViewModel;

/**
 * Binds no expressions: it maps the views of fragment_activity_statistics into the fields of FragmentActivityStatisticsBinding and stores
 * its variables for the screen to read back.
 */
public class FragmentActivityStatisticsBindingImpl extends FragmentActivityStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so the 14 ids
        // take slots 1 to 14 and mapBindings is sized 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.goal_progress_view, 2);
        sViewsWithIds.put(R.id.included, 3);
        sViewsWithIds.put(R.id.tv_steps_value, 4);
        sViewsWithIds.put(R.id.tv_steps_unit, 5);
        sViewsWithIds.put(R.id.tv_distance_value, 6);
        sViewsWithIds.put(R.id.tv_distance_unit, 7);
        sViewsWithIds.put(R.id.tv_kcal_value, 8);
        sViewsWithIds.put(R.id.tv_kcal_unit, 9);
        sViewsWithIds.put(R.id.tv_duration_value, 10);
        sViewsWithIds.put(R.id.tv_duration_unit, 11);
        sViewsWithIds.put(R.id.steps_statistics_chart, 12);
        sViewsWithIds.put(R.id.step_handle_view, 13);
        sViewsWithIds.put(R.id.rcv_last_seven_goals, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentActivityStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills the array in slot order before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentActivityStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConcentricCircleProgressView) bindings[2]
            , bindings[3] != null ? LayoutActivityGoalsBinding.bind((View) bindings[3]) : null
            , (RecyclerView) bindings[14]
            , (HandleView) bindings[13]
            , (CrpBarChart) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag. setRootTag then records this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending. requestRebind schedules
                // executeBindings to clear it.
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
        // Dispatches on the variable id. A value of the wrong type for a known id fails the cast
        // with ClassCastException, and an unknown id returns false with nothing stored.
        if (BR.topviewModel == variableId) {
            setTopviewModel((ActivityDayTopStatisticsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ActivityDetailStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopviewModel(@Nullable ActivityDayTopStatisticsViewModel TopviewModel) {
        // Only stores the reference. Nothing is marked dirty or rebound, so a new model has no
        // effect until code reads getTopviewModel.
        this.mTopviewModel = TopviewModel;
    }
    @Override
    public void setViewModel(@Nullable ActivityDetailStatisticsViewModel ViewModel) {
        // Same as setTopviewModel: the reference is stored and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered, so every change report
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
            // Swaps the flags to zero under the lock so hasPendingBindings becomes false. No view
            // is updated.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
