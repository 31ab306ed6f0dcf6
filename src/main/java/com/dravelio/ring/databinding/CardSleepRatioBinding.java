/*
 * Wraps card_sleep_ratio in a binding that exposes no view fields; callers reach the layout only
 * through the inherited root. The inflate and bind overloads all call the data binding library
 * with R.layout.card_sleep_ratio, and the no-component overloads supply DataBindingUtil's default
 * component.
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
 * Data binding for R.layout.card_sleep_ratio. Nothing in the app reads its views or variables.
 */
public abstract class CardSleepRatioBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout gives no view an id that reaches the binding.
   * _localFieldCount is forwarded unchanged.
   */
  protected CardSleepRatioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardSleepRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. With true, the inflated card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSleepRatioBinding>inflateInternal(inflater, R.layout.card_sleep_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static CardSleepRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller adds the returned root wherever it is
    // needed.
    return ViewDataBinding.<CardSleepRatioBinding>inflateInternal(inflater, R.layout.card_sleep_ratio, null, false, component);
  }

  public static CardSleepRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSleepRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated card_sleep_ratio layout. The cast assumes the
    // library returns that layout's binding.
    return (CardSleepRatioBinding)bind(component, view, R.layout.card_sleep_ratio);
  }
}
