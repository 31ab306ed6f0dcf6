/*
 * Gives card_sleep_ratio's sibling layout daily_tag_show_more a binding with no view fields; only
 * the inherited root is available. Every inflate and bind overload calls the data binding library
 * with R.layout.daily_tag_show_more. The no-component overloads use DataBindingUtil's default
 * component, and the deprecated ones forward the caller's component.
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
 * Data binding for R.layout.daily_tag_show_more. Nothing in the app reads its views or variables.
 */
public abstract class DailyTagShowMoreBinding extends ViewDataBinding {
  /**
   * Has no view parameters because the layout binds no child views; only the root passes through
   * to the base class.
   */
  protected DailyTagShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DailyTagShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root may be null and
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyTagShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyTagShowMoreBinding>inflateInternal(inflater, R.layout.daily_tag_show_more, root, attachToRoot, component);
  }

  @NonNull
  public static DailyTagShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyTagShowMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<DailyTagShowMoreBinding>inflateInternal(inflater, R.layout.daily_tag_show_more, null, false, component);
  }

  public static DailyTagShowMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyTagShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated daily_tag_show_more. The cast relies on the library
    // returning that layout's binding.
    return (DailyTagShowMoreBinding)bind(component, view, R.layout.daily_tag_show_more);
  }
}
