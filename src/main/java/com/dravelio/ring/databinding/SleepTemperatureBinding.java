/*
 * Declares the typed view fields of the sleep temperature card (a container, a bar chart, a unit
 * label and a tips icon) and the static entry points that produce them. Inflation uses
 * ViewDataBinding.inflateInternal with R.layout.sleep_temperature, and binding an existing view
 * uses ViewDataBinding.bind with the same id. In both cases the concrete subclass is returned cast
 * to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.CrpBarChart;

/**
 * Data binding for R.layout.sleep_temperature. Skin temperature offsets of the last seven nights.
 */
public abstract class SleepTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSleepTemperature;

  @NonNull
  public final CrpBarChart temperatureChart;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final ImageView viewTips;

  /**
   * Subclasses provide the views found in the tree. The count argument sets how many observable
   * fields the base class tracks.
   */
  protected SleepTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSleepTemperature,
      CrpBarChart temperatureChart,
      TextView tvTempUnit,
      ImageView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSleepTemperature = llSleepTemperature;
    this.temperatureChart = temperatureChart;
    this.tvTempUnit = tvTempUnit;
    this.viewTips = viewTips;
  }

  @NonNull
  public static SleepTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root, and false uses root only for layout params. The
    // binding wraps the layout's own root in either case.
    return ViewDataBinding.<SleepTemperatureBinding>inflateInternal(inflater, R.layout.sleep_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static SleepTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root has no container layout params until the caller adds it to
    // one.
    return ViewDataBinding.<SleepTemperatureBinding>inflateInternal(inflater, R.layout.sleep_temperature, null, false, component);
  }

  public static SleepTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the sleep_temperature layout id, so the view should be
    // the root of that layout for this cast to hold.
    return (SleepTemperatureBinding)bind(component, view, R.layout.sleep_temperature);
  }
}
