/*
 * Exposes the views of the fragment_activity_statistics layout as final fields and holds two
 * bindable view-model references. One is an ActivityDayTopStatisticsViewModel and the other an
 * ActivityDetailStatisticsViewModel. The concrete subclass returned by the factories implements
 * the setters, and the getters here read back whatever was last set, which is null until then. The
 * included goals layout arrives as its own LayoutActivityGoalsBinding, so its inner views are
 * reached through the included field. The factories inflate or wrap a view through ViewDataBinding
 * with R.layout.fragment_activity_statistics.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.dravelio.ring.common.component.progressview.ConcentricCircleProgressView;
import com.dravelio.ring.health.activity.ActivityDayTopStatisticsViewModel;
import com.dravelio.ring.health.activity.ActivityDetailStatisticsViewModel;

/**
 * Data binding for R.layout.fragment_activity_statistics. Day activity: goal rings, totals, step chart with its handle, last seven goals.
 */
public abstract class FragmentActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConcentricCircleProgressView goalProgressView;

  /**
   * Binding of the included goals layout. The subclass builds it from the included root view, only
   * when that view was found in the hierarchy.
   */
  @NonNull
  public final LayoutActivityGoalsBinding included;

  @NonNull
  public final RecyclerView rcvLastSevenGoals;

  @NonNull
  public final HandleView stepHandleView;

  @NonNull
  public final CrpBarChart stepsStatisticsChart;

  @NonNull
  public final TextView tvDate;

  /**
   * Each measure (steps, distance, kcal, duration) has a separate value view and unit view, so a
   * number and its unit are set independently.
   */
  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvDurationUnit;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvKcalUnit;

  @NonNull
  public final TextView tvKcalValue;

  @NonNull
  public final TextView tvStepsUnit;

  @NonNull
  public final TextView tvStepsValue;

  /**
   * Written only through setTopviewModel. Storing it does not mark the binding dirty, so the views
   * do not change by themselves.
   */
  @Bindable
  protected ActivityDayTopStatisticsViewModel mTopviewModel;

  /**
   * Same rule as mTopviewModel: storing a new model schedules no rebind.
   */
  @Bindable
  protected ActivityDetailStatisticsViewModel mViewModel;

  protected FragmentActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConcentricCircleProgressView goalProgressView,
      LayoutActivityGoalsBinding included,
      RecyclerView rcvLastSevenGoals,
      HandleView stepHandleView,
      CrpBarChart stepsStatisticsChart,
      TextView tvDate,
      TextView tvDistanceUnit,
      TextView tvDistanceValue,
      TextView tvDurationUnit,
      TextView tvDurationValue,
      TextView tvKcalUnit,
      TextView tvKcalValue,
      TextView tvStepsUnit,
      TextView tvStepsValue) {
    // The super call gets the local field count, which the subclass passes as 0, so no field here
    // is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.goalProgressView = goalProgressView;
    this.included = included;
    this.rcvLastSevenGoals = rcvLastSevenGoals;
    this.stepHandleView = stepHandleView;
    this.stepsStatisticsChart = stepsStatisticsChart;
    this.tvDate = tvDate;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDurationUnit = tvDurationUnit;
    this.tvDurationValue = tvDurationValue;
    this.tvKcalUnit = tvKcalUnit;
    this.tvKcalValue = tvKcalValue;
    this.tvStepsUnit = tvStepsUnit;
    this.tvStepsValue = tvStepsValue;
  }

  /**
   * Implemented by the subclass. setVariable with BR.topviewModel also reaches it.
   */
  public abstract void setTopviewModel(@Nullable ActivityDayTopStatisticsViewModel topviewModel);

  @Nullable
  public ActivityDayTopStatisticsViewModel getTopviewModel() {
    // Returns the last value given to setTopviewModel, or null if none was set.
    return mTopviewModel;
  }

  /**
   * Implemented by the subclass. setVariable with BR.viewModel also reaches it.
   */
  public abstract void setViewModel(@Nullable ActivityDetailStatisticsViewModel viewModel);

  @Nullable
  public ActivityDetailStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. attachToRoot follows LayoutInflater rules: true with a
    // non-null root adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityStatisticsBinding>inflateInternal(inflater, R.layout.fragment_activity_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentActivityStatisticsBinding>inflateInternal(inflater, R.layout.fragment_activity_statistics, null, false, component);
  }

  public static FragmentActivityStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id, so view should be the root of an inflated
    // fragment_activity_statistics.
    return (FragmentActivityStatisticsBinding)bind(component, view, R.layout.fragment_activity_statistics);
  }
}
