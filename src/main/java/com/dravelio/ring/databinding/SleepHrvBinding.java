/*
 * Declares the typed view fields of the sleep HRV card (a line chart, an empty-state view and
 * start and stop time labels) and the static entry points that yield them. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.sleep_hrv, and binding an existing view goes
 * through ViewDataBinding.bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.dravelio.ring.health.sleep.SleepLineChart;

/**
 * Data binding for R.layout.sleep_hrv. HRV during sleep.
 */
public abstract class SleepHrvBinding extends ViewDataBinding {
  @NonNull
  public final SleepLineChart hrvChart;

  /**
   * Held only as View, so any use beyond plain View methods such as setVisibility needs a cast.
   */
  @NonNull
  public final View icLineChartEmpty;

  @NonNull
  public final TextView tvStartSleepTime;

  @NonNull
  public final TextView tvStopSleepTime;

  /**
   * Subclasses pass the views they found. The count argument tells the base class how many
   * observable fields it watches.
   */
  protected SleepHrvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleepLineChart hrvChart,
      View icLineChartEmpty,
      TextView tvStartSleepTime,
      TextView tvStopSleepTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hrvChart = hrvChart;
    this.icLineChartEmpty = icLineChartEmpty;
    this.tvStartSleepTime = tvStartSleepTime;
    this.tvStopSleepTime = tvStopSleepTime;
  }

  @NonNull
  public static SleepHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, and false lets root only set layout params. The
    // binding returned wraps the layout's own root in both cases.
    return ViewDataBinding.<SleepHrvBinding>inflateInternal(inflater, R.layout.sleep_hrv, root, attachToRoot, component);
  }

  @NonNull
  public static SleepHrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepHrvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root carries no container layout params until the caller adds
    // it.
    return ViewDataBinding.<SleepHrvBinding>inflateInternal(inflater, R.layout.sleep_hrv, null, false, component);
  }

  public static SleepHrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepHrvBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for the sleep_hrv layout id, so the view should be the
    // root of that layout for this cast to hold.
    return (SleepHrvBinding)bind(component, view, R.layout.sleep_hrv);
  }
}
