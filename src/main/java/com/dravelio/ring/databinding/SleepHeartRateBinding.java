/*
 * Declares the typed view fields of the sleep heart-rate card (a line chart, an empty-state view,
 * start and stop time labels and a tips icon) and the static ways to obtain them. The inflate
 * overloads pass R.layout.sleep_heart_rate to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. The concrete subclass comes back cast to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.sleep.SleepLineChart;

/**
 * Data binding for R.layout.sleep_heart_rate. Heart rate during sleep.
 */
public abstract class SleepHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final SleepLineChart heartRateChart;

  /**
   * Typed as plain View, so without a cast callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View icLineChartEmpty;

  @NonNull
  public final TextView tvStartSleepTime;

  @NonNull
  public final TextView tvStopSleepTime;

  @NonNull
  public final ImageView viewTips;

  /**
   * Subclasses supply the views already found in the tree. The count argument sets how many
   * observable fields the base class tracks.
   */
  protected SleepHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleepLineChart heartRateChart,
      View icLineChartEmpty,
      TextView tvStartSleepTime,
      TextView tvStopSleepTime,
      ImageView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heartRateChart = heartRateChart;
    this.icLineChartEmpty = icLineChartEmpty;
    this.tvStartSleepTime = tvStartSleepTime;
    this.tvStopSleepTime = tvStopSleepTime;
    this.viewTips = viewTips;
  }

  @NonNull
  public static SleepHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, and false uses root only for layout params. The
    // result always wraps the layout's own root.
    return ViewDataBinding.<SleepHeartRateBinding>inflateInternal(inflater, R.layout.sleep_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  public static SleepHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view has no container layout params until the caller
    // adds it.
    return ViewDataBinding.<SleepHeartRateBinding>inflateInternal(inflater, R.layout.sleep_heart_rate, null, false, component);
  }

  public static SleepHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated sleep_heart_rate layout, because the base bind
    // builds the binding for that layout id and the result is cast to this type.
    return (SleepHeartRateBinding)bind(component, view, R.layout.sleep_heart_rate);
  }
}
