/*
 * Holds the included data part of fragment_hrv_once_statistics as a nested LayoutDataPartBinding
 * field and offers static inflate and bind entry points. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those let ViewDataBinding create
 * the concrete subclass.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Data binding for R.layout.fragment_hrv_once_statistics. One HRV measurement: value, unit and date.
 */
public abstract class FragmentHrvOnceStatisticsBinding extends ViewDataBinding {
  /**
   * A binding for the included layout, not a view, so the data part's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutDataPartBinding includedLayoutData;

  /**
   * Stores the included binding as given. The subclass passes null when no view for the include
   * was found.
   */
  protected FragmentHrvOnceStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDataPartBinding includedLayoutData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayoutData = includedLayoutData;
  }

  @NonNull
  public static FragmentHrvOnceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrvOnceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHrvOnceStatisticsBinding>inflateInternal(inflater, R.layout.fragment_hrv_once_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHrvOnceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHrvOnceStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<FragmentHrvOnceStatisticsBinding>inflateInternal(inflater, R.layout.fragment_hrv_once_statistics, null, false, component);
  }

  public static FragmentHrvOnceStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHrvOnceStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated fragment_hrv_once_statistics.
    return (FragmentHrvOnceStatisticsBinding)bind(component, view, R.layout.fragment_hrv_once_statistics);
  }
}
