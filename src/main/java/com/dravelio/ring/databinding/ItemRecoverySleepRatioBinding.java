/*
 * Holds the pie chart and the fifteen text views of the sleep ratio item as public final fields,
 * one group of five (ref, hour, minute, percent, no-data percent) for each of the restful, light
 * and rem stages. All static entry points end in ViewDataBinding. The inflate overloads pass the
 * layout id to inflateInternal, and the bind overloads pass it to the inherited bind lookup.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). The class is
 * abstract with a protected constructor, so instances come from a subclass reached through those
 * entry points.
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

/**
 * Data binding for R.layout.item_recovery_sleep_ratio. Sleep stage ratio: pie and hours, minutes, percent per stage.
 */
public abstract class ItemRecoverySleepRatioBinding extends ViewDataBinding {
  /**
   * Custom chart type; it is the only view field here that is not a TextView.
   */
  @NonNull
  public final com.dravelio.ring.health.sleep.SleepRatioPieChart pcSleepRatio;

  @NonNull
  public final TextView tvLightHour;

  @NonNull
  public final TextView tvLightMinute;

  @NonNull
  public final TextView tvLightPercent;

  @NonNull
  public final TextView tvLightPercentNoData;

  @NonNull
  public final TextView tvLightRef;

  @NonNull
  public final TextView tvRemHour;

  @NonNull
  public final TextView tvRemMinute;

  @NonNull
  public final TextView tvRemPercent;

  @NonNull
  public final TextView tvRemPercentNoData;

  @NonNull
  public final TextView tvRemRef;

  @NonNull
  public final TextView tvRestfulHour;

  @NonNull
  public final TextView tvRestfulMinute;

  @NonNull
  public final TextView tvRestfulPercent;

  @NonNull
  public final TextView tvRestfulPercentNoData;

  @NonNull
  public final TextView tvRestfulRef;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view it
   * is given. A subclass must pass the views in exactly this order: all but the chart share the
   * TextView type, so two swapped arguments would compile and put values in the wrong cells.
   */
  protected ItemRecoverySleepRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dravelio.ring.health.sleep.SleepRatioPieChart pcSleepRatio,
      TextView tvLightHour,
      TextView tvLightMinute,
      TextView tvLightPercent,
      TextView tvLightPercentNoData,
      TextView tvLightRef,
      TextView tvRemHour,
      TextView tvRemMinute,
      TextView tvRemPercent,
      TextView tvRemPercentNoData,
      TextView tvRemRef,
      TextView tvRestfulHour,
      TextView tvRestfulMinute,
      TextView tvRestfulPercent,
      TextView tvRestfulPercentNoData,
      TextView tvRestfulRef) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pcSleepRatio = pcSleepRatio;
    this.tvLightHour = tvLightHour;
    this.tvLightMinute = tvLightMinute;
    this.tvLightPercent = tvLightPercent;
    this.tvLightPercentNoData = tvLightPercentNoData;
    this.tvLightRef = tvLightRef;
    this.tvRemHour = tvRemHour;
    this.tvRemMinute = tvRemMinute;
    this.tvRemPercent = tvRemPercent;
    this.tvRemPercentNoData = tvRemPercentNoData;
    this.tvRemRef = tvRemRef;
    this.tvRestfulHour = tvRestfulHour;
    this.tvRestfulMinute = tvRestfulMinute;
    this.tvRestfulPercent = tvRestfulPercent;
    this.tvRestfulPercentNoData = tvRestfulPercentNoData;
    this.tvRestfulRef = tvRestfulRef;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static ItemRecoverySleepRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoverySleepRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_recovery_sleep_ratio under root, attaching it when
    // attachToRoot is true, and returns the binding of that layout.
    return ViewDataBinding.<ItemRecoverySleepRatioBinding>inflateInternal(inflater, R.layout.item_recovery_sleep_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecoverySleepRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoverySleepRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attach mean the returned root is in no view group; the caller
    // must add getRoot() itself.
    return ViewDataBinding.<ItemRecoverySleepRatioBinding>inflateInternal(inflater, R.layout.item_recovery_sleep_ratio, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ItemRecoverySleepRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecoverySleepRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id and casts the result; the
    // cast relies on the view coming from item_recovery_sleep_ratio.
    return (ItemRecoverySleepRatioBinding)bind(component, view, R.layout.item_recovery_sleep_ratio);
  }
}
