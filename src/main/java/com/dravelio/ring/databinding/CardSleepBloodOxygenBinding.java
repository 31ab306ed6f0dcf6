/*
 * Declares the fields of the blood oxygen sleep card's data binding and the static ways to create
 * it. inflate goes through ViewDataBinding.inflateInternal with R.layout.card_sleep_blood_oxygen,
 * and bind goes through the base bind with the same layout. Both return an instance typed as this
 * abstract class, such as CardSleepBloodOxygenBindingImpl. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.sleep.SleepLineChart;

/**
 * Data binding for R.layout.card_sleep_blood_oxygen. Blood oxygen during sleep: reference text and chart.
 */
public abstract class CardSleepBloodOxygenBinding extends ViewDataBinding {
  @NonNull
  public final SleepLineChart bloodOxygenChart;

  /**
   * Held as a plain View with no nested binding, so its children are reached only by looking them
   * up on this view.
   */
  @NonNull
  public final View icLineChartEmpty;

  @NonNull
  public final RelativeLayout rlSleepBloodOxygen;

  @NonNull
  public final TextView tvBloodOxygenReference;

  @NonNull
  public final ImageView viewTips;

  /**
   * _localFieldCount is the number of observable fields tracked; the implementation passes 0.
   */
  protected CardSleepBloodOxygenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleepLineChart bloodOxygenChart,
      View icLineChartEmpty,
      RelativeLayout rlSleepBloodOxygen,
      TextView tvBloodOxygenReference,
      ImageView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodOxygenChart = bloodOxygenChart;
    this.icLineChartEmpty = icLineChartEmpty;
    this.rlSleepBloodOxygen = rlSleepBloodOxygen;
    this.tvBloodOxygenReference = tvBloodOxygenReference;
    this.viewTips = viewTips;
  }

  @NonNull
  public static CardSleepBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and passes root and attachToRoot through unchanged.
    return ViewDataBinding.<CardSleepBloodOxygenBinding>inflateInternal(inflater, R.layout.card_sleep_blood_oxygen, root, attachToRoot, component);
  }

  @NonNull
  public static CardSleepBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepBloodOxygenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the card itself.
    return ViewDataBinding.<CardSleepBloodOxygenBinding>inflateInternal(inflater, R.layout.card_sleep_blood_oxygen, null, false, component);
  }

  public static CardSleepBloodOxygenBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSleepBloodOxygenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_sleep_blood_oxygen.
    return (CardSleepBloodOxygenBinding)bind(component, view, R.layout.card_sleep_blood_oxygen);
  }
}
