/*
 * Gives fragment_daily_tag_detail a binding type with no view fields, so callers get only the root
 * and the ViewDataBinding lifecycle. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. Those forms ask
 * ViewDataBinding for the concrete subclass.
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
 * Data binding for R.layout.fragment_daily_tag_detail. Nothing in the app reads its views or variables.
 */
public abstract class FragmentDailyTagDetailBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so subclasses pass only the root and their count of observed fields.
   */
  protected FragmentDailyTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDailyTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDailyTagDetailBinding>inflateInternal(inflater, R.layout.fragment_daily_tag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyTagDetailBinding>inflateInternal(inflater, R.layout.fragment_daily_tag_detail, null, false, component);
  }

  public static FragmentDailyTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_daily_tag_detail.
    return (FragmentDailyTagDetailBinding)bind(component, view, R.layout.fragment_daily_tag_detail);
  }
}
