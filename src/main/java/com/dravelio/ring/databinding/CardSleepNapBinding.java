/*
 * Exposes the nap card's RecyclerView, its RelativeLayout and tips icon as final fields, so
 * callers can set an adapter or listeners without searching the view tree. All inflate and bind
 * overloads call the data binding library with R.layout.card_sleep_nap. The library builds the
 * concrete binding, which fills the fields through the protected constructor. Non-deprecated
 * overloads use DataBindingUtil's default component.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.amovan.R;

/**
 * Data binding for R.layout.card_sleep_nap. The naps of the day.
 */
public abstract class CardSleepNapBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvNap;

  @NonNull
  public final RelativeLayout rlNap;

  @NonNull
  public final ImageView viewTips;

  /**
   * Stores the three views once. The parameter order (rcvNap, rlNap, viewTips) is what subclasses
   * must follow.
   */
  protected CardSleepNapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvNap,
      RelativeLayout rlNap,
      ImageView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvNap = rcvNap;
    this.rlNap = rlNap;
    this.viewTips = viewTips;
  }

  @NonNull
  public static CardSleepNapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the card becomes a child of root. When it is false, a non-null
    // root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepNapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSleepNapBinding>inflateInternal(inflater, R.layout.card_sleep_nap, root, attachToRoot, component);
  }

  @NonNull
  public static CardSleepNapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepNapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned root has no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<CardSleepNapBinding>inflateInternal(inflater, R.layout.card_sleep_nap, null, false, component);
  }

  public static CardSleepNapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSleepNapBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated card_sleep_nap. The cast depends on the library
    // returning that layout's binding.
    return (CardSleepNapBinding)bind(component, view, R.layout.card_sleep_nap);
  }
}
