/*
 * Binds the daily tag detail layout, which exposes no views or variables beyond its root. It does
 * this through factories that all resolve R.layout.activity_daily_tag_detail. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding.bind. Those without a component use DataBindingUtil.getDefaultComponent().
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
 * Data binding for R.layout.activity_daily_tag_detail. Nothing in the app reads its views or variables.
 */
public abstract class ActivityDailyTagDetailBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout gives no view an id here.
   */
  protected ActivityDailyTagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDailyTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to the given parent.
    return ViewDataBinding.<ActivityDailyTagDetailBinding>inflateInternal(inflater, R.layout.activity_daily_tag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyTagDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the result stays detached and the caller adds it.
    return ViewDataBinding.<ActivityDailyTagDetailBinding>inflateInternal(inflater, R.layout.activity_daily_tag_detail, null, false, component);
  }

  public static ActivityDailyTagDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyTagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to hold.
    return (ActivityDailyTagDetailBinding)bind(component, view, R.layout.activity_daily_tag_detail);
  }
}
