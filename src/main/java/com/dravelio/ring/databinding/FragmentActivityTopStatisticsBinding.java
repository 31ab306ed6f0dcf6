/*
 * Exposes the views of the fragment_activity_top_statistics layout as final fields and holds two
 * bindable view-model references. The layout carries the same steps, distance, kcal, duration,
 * goal-ring and chart views as the day statistics layout. It adds a NestedScrollView, an
 * effective-activity chart, a same-group comparison chart and workout-record texts with their
 * list. The concrete subclass implements both setters, and the getters return the last value set,
 * or null. The factories inflate or wrap a view through ViewDataBinding with
 * R.layout.fragment_activity_top_statistics.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.dravelio.ring.common.component.progressview.ConcentricCircleProgressView;
import com.dravelio.ring.health.activity.ActivityBaseTopStatisticsViewModel;
import com.dravelio.ring.health.activity.ActivityDetailStatisticsViewModel;

/**
 * Data binding for R.layout.fragment_activity_top_statistics. Week/month activity: the day fields plus effective activity, same-age comparison and workout records.
 */
public abstract class FragmentActivityTopStatisticsBinding extends ViewDataBinding {
  /**
   * One of three CrpBarChart fields. This one is distinct from stepsStatisticsChart and
   * stepSameGroupComparedChart, and each is filled from a different slot.
   */
  @NonNull
  public final CrpBarChart effectiveActivityChart;

  @NonNull
  public final ConcentricCircleProgressView goalProgressView;

  /**
   * Binding of the included goals layout. The subclass creates it from the included root view only
   * when that view was found.
   */
  @NonNull
  public final LayoutActivityGoalsBinding included;

  /**
   * Scroll container around the content. It is exposed so screen code can read or change the
   * scroll position.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rcvLastSevenGoals;

  /**
   * A second list alongside rcvLastSevenGoals. The two RecyclerViews need their own adapters.
   */
  @NonNull
  public final RecyclerView rcvWorkoutRecords;

  @NonNull
  public final HandleView stepHandleView;

  @NonNull
  public final CrpBarChart stepSameGroupComparedChart;

  @NonNull
  public final CrpBarChart stepsStatisticsChart;

  @NonNull
  public final TextView tvDate;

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

  /**
   * Together with tvStepComparedPercentage and stepSameGroupComparedChart, makes up the same-group
   * step comparison block.
   */
  @NonNull
  public final TextView tvSameAgeGender;

  @NonNull
  public final TextView tvStepComparedPercentage;

  @NonNull
  public final TextView tvStepsUnit;

  @NonNull
  public final TextView tvStepsValue;

  @NonNull
  public final TextView tvWeekEffectiveDescription;

  /**
   * The three workout-record texts (times, duration, kcal) are separate views from
   * rcvWorkoutRecords, so the summary and the list are set independently.
   */
  @NonNull
  public final TextView tvWorkoutRecordsDuration;

  @NonNull
  public final TextView tvWorkoutRecordsKcal;

  @NonNull
  public final TextView tvWorkoutRecordsTimes;

  /**
   * Holds an ActivityDetailStatisticsViewModel under the variable name detailStatisticsViewModel.
   * Storing it requests no rebind.
   */
  @Bindable
  protected ActivityDetailStatisticsViewModel mDetailStatisticsViewModel;

  /**
   * Typed ActivityBaseTopStatisticsViewModel, unlike the day binding's viewModel. Code shared
   * between the two screens cannot treat the two getViewModel results as one type.
   */
  @Bindable
  protected ActivityBaseTopStatisticsViewModel mViewModel;

  protected FragmentActivityTopStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrpBarChart effectiveActivityChart,
      ConcentricCircleProgressView goalProgressView,
      LayoutActivityGoalsBinding included,
      NestedScrollView nsvContent,
      RecyclerView rcvLastSevenGoals,
      RecyclerView rcvWorkoutRecords,
      HandleView stepHandleView,
      CrpBarChart stepSameGroupComparedChart,
      CrpBarChart stepsStatisticsChart,
      TextView tvDate,
      TextView tvDistanceUnit,
      TextView tvDistanceValue,
      TextView tvDurationUnit,
      TextView tvDurationValue,
      TextView tvKcalUnit,
      TextView tvKcalValue,
      TextView tvSameAgeGender,
      TextView tvStepComparedPercentage,
      TextView tvStepsUnit,
      TextView tvStepsValue,
      TextView tvWeekEffectiveDescription,
      TextView tvWorkoutRecordsDuration,
      TextView tvWorkoutRecordsKcal,
      TextView tvWorkoutRecordsTimes) {
    // The super call gets the local field count, which the subclass sets to 0, so no field is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.effectiveActivityChart = effectiveActivityChart;
    this.goalProgressView = goalProgressView;
    this.included = included;
    this.nsvContent = nsvContent;
    this.rcvLastSevenGoals = rcvLastSevenGoals;
    this.rcvWorkoutRecords = rcvWorkoutRecords;
    this.stepHandleView = stepHandleView;
    this.stepSameGroupComparedChart = stepSameGroupComparedChart;
    this.stepsStatisticsChart = stepsStatisticsChart;
    this.tvDate = tvDate;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDurationUnit = tvDurationUnit;
    this.tvDurationValue = tvDurationValue;
    this.tvKcalUnit = tvKcalUnit;
    this.tvKcalValue = tvKcalValue;
    this.tvSameAgeGender = tvSameAgeGender;
    this.tvStepComparedPercentage = tvStepComparedPercentage;
    this.tvStepsUnit = tvStepsUnit;
    this.tvStepsValue = tvStepsValue;
    this.tvWeekEffectiveDescription = tvWeekEffectiveDescription;
    this.tvWorkoutRecordsDuration = tvWorkoutRecordsDuration;
    this.tvWorkoutRecordsKcal = tvWorkoutRecordsKcal;
    this.tvWorkoutRecordsTimes = tvWorkoutRecordsTimes;
  }

  /**
   * Implemented by the subclass. setVariable with BR.detailStatisticsViewModel also reaches it.
   */
  public abstract void setDetailStatisticsViewModel(@Nullable ActivityDetailStatisticsViewModel detailStatisticsViewModel);

  @Nullable
  public ActivityDetailStatisticsViewModel getDetailStatisticsViewModel() {
    // Returns the last value given to setDetailStatisticsViewModel, or null.
    return mDetailStatisticsViewModel;
  }

  /**
   * Implemented by the subclass. setVariable with BR.viewModel also reaches it, and it casts to
   * ActivityBaseTopStatisticsViewModel.
   */
  public abstract void setViewModel(@Nullable ActivityBaseTopStatisticsViewModel viewModel);

  @Nullable
  public ActivityBaseTopStatisticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActivityTopStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With a non-null root and attachToRoot true,
    // LayoutInflater adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityTopStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityTopStatisticsBinding>inflateInternal(inflater, R.layout.fragment_activity_top_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityTopStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityTopStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view has no container layout
    // parameters yet.
    return ViewDataBinding.<FragmentActivityTopStatisticsBinding>inflateInternal(inflater, R.layout.fragment_activity_top_statistics, null, false, component);
  }

  public static FragmentActivityTopStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityTopStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id, so view should be the root of an inflated
    // fragment_activity_top_statistics.
    return (FragmentActivityTopStatisticsBinding)bind(component, view, R.layout.fragment_activity_top_statistics);
  }
}
