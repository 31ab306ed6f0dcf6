/*
 * Binding base for fragment_once_heart_rate exposing eight members: a date TextView, a heart rate
 * TextView, a SegmentedBarView, four more value TextViews and the binding of an included layout.
 * FragmentOnceHeartRateBindingImpl maps the views and calls the constructor. The static inflate
 * and bind methods route through ViewDataBinding with R.layout.fragment_once_heart_rate. They use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.dravelio.ring.common.component.segmentedbar.SegmentedBarView;

/**
 * Data binding for R.layout.fragment_once_heart_rate. One heart rate reading, the zone slider with its limits and the last seven readings.
 */
public abstract class FragmentOnceHeartRateBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a View. The subclass builds it from the
   * included root and passes null if that view was not mapped.
   */
  @NonNull
  public final LayoutLastSevenTimesBinding hearRateLastSevenTime;

  /**
   * A custom view from the app's common component package, not a framework widget.
   */
  @NonNull
  public final SegmentedBarView hrSliderBar;

  @NonNull
  public final TextView tvAerobicValue;

  @NonNull
  public final TextView tvAnaerobicValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHrValue;

  @NonNull
  public final TextView tvLightValue;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. The subclass must therefore match each mapped view to its parameter by position.
   */
  protected FragmentOnceHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLastSevenTimesBinding hearRateLastSevenTime,
      SegmentedBarView hrSliderBar,
      TextView tvAerobicValue,
      TextView tvAnaerobicValue,
      TextView tvDate,
      TextView tvHrValue,
      TextView tvLightValue,
      TextView tvWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hearRateLastSevenTime = hearRateLastSevenTime;
    this.hrSliderBar = hrSliderBar;
    this.tvAerobicValue = tvAerobicValue;
    this.tvAnaerobicValue = tvAnaerobicValue;
    this.tvDate = tvDate;
    this.tvHrValue = tvHrValue;
    this.tvLightValue = tvLightValue;
    this.tvWeightValue = tvWeightValue;
  }

  @NonNull
  public static FragmentOnceHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so with true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnceHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnceHeartRateBinding>inflateInternal(inflater, R.layout.fragment_once_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnceHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnceHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned view is not attached.
    return ViewDataBinding.<FragmentOnceHeartRateBinding>inflateInternal(inflater, R.layout.fragment_once_heart_rate, null, false, component);
  }

  public static FragmentOnceHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnceHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_once_heart_rate.
    return (FragmentOnceHeartRateBinding)bind(component, view, R.layout.fragment_once_heart_rate);
  }
}
