/*
 * Inflates or attaches the fragment_sleep_detail layout as a data binding and returns the
 * FragmentSleepDetailBinding subclass that the data-binding library picks for that layout id. Each
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin. The paths then meet in either ViewDataBinding.inflateInternal or bind,
 * both with R.layout.fragment_sleep_detail.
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
 * Data binding for R.layout.fragment_sleep_detail. Nothing in the app reads its views or variables.
 */
public abstract class FragmentSleepDetailBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * here passes 0.
   */
  protected FragmentSleepDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument component overload, so the layout id
    // decides which binding class is built.
    return ViewDataBinding.<FragmentSleepDetailBinding>inflateInternal(inflater, R.layout.fragment_sleep_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and its root layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentSleepDetailBinding>inflateInternal(inflater, R.layout.fragment_sleep_detail, null, false, component);
  }

  public static FragmentSleepDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_sleep_detail layout.
    return (FragmentSleepDetailBinding)bind(component, view, R.layout.fragment_sleep_detail);
  }
}
