/*
 * Holds the views of fragment_blood_pressure_statistics as final fields and offers static entry
 * points that inflate or bind that layout. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins delegate to
 * ViewDataBinding, which builds the concrete subclass, and the casts rely on that subclass
 * extending this type.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.BloodPressureHorizontalDisplayView;

/**
 * Data binding for R.layout.fragment_blood_pressure_statistics. One blood pressure reading: values, scale and the last seven readings.
 */
public abstract class FragmentBloodPressureStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final BloodPressureHorizontalDisplayView bloodPressureDisplayView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDbp;

  @NonNull
  public final TextView tvSbp;

  @NonNull
  public final LayoutBloodPressureLastSevenTimesBinding viewLastSevenTimeRecord;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the subclass
   * tracks, and the view arguments are stored as given without null checks.
   */
  protected FragmentBloodPressureStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BloodPressureHorizontalDisplayView bloodPressureDisplayView,
      TextView tvDate,
      TextView tvDbp,
      TextView tvSbp,
      LayoutBloodPressureLastSevenTimesBinding viewLastSevenTimeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodPressureDisplayView = bloodPressureDisplayView;
    this.tvDate = tvDate;
    this.tvDbp = tvDbp;
    this.tvSbp = tvSbp;
    this.viewLastSevenTimeRecord = viewLastSevenTimeRecord;
  }

  @NonNull
  public static FragmentBloodPressureStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can inflate fragment_blood_pressure_statistics and
    // pick its binding class. With attachToRoot true the new views are added to root.
    return ViewDataBinding.<FragmentBloodPressureStatisticsBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBloodPressureStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated views stay detached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<FragmentBloodPressureStatisticsBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_statistics, null, false, component);
  }

  public static FragmentBloodPressureStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id, so view is expected
    // to be the root of an inflated fragment_blood_pressure_statistics.
    return (FragmentBloodPressureStatisticsBinding)bind(component, view, R.layout.fragment_blood_pressure_statistics);
  }
}
