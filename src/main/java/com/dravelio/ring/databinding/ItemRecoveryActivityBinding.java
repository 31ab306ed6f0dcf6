/*
 * Declares the views of the recovery activity item: a concentric progress view and the binding of
 * an included goals layout. Static factories inflate item_recovery_activity or bind to an existing
 * view. The factories without a component use DataBindingUtil's default and forward to the
 * component-taking versions, which pass the layout id on to ViewDataBinding.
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
import com.dravelio.ring.common.component.progressview.ConcentricCircleProgressView;

/**
 * Data binding for R.layout.item_recovery_activity. Activity goal rings and their legend.
 */
public abstract class ItemRecoveryActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConcentricCircleProgressView goalProgressView;

  /**
   * A binding of its own, not a View; the goals layout's views are reached through that binding.
   */
  @NonNull
  public final LayoutActivityGoalsBinding include;

  /**
   * Both values are supplied by the subclass constructor after it maps the tree.
   */
  protected ItemRecoveryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConcentricCircleProgressView goalProgressView,
      LayoutActivityGoalsBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalProgressView = goalProgressView;
    this.include = include;
  }

  @NonNull
  public static ItemRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRecoveryActivityBinding>inflateInternal(inflater, R.layout.item_recovery_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoveryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecoveryActivityBinding>inflateInternal(inflater, R.layout.item_recovery_activity, null, false, component);
  }

  public static ItemRecoveryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecoveryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_recovery_activity.
    return (ItemRecoveryActivityBinding)bind(component, view, R.layout.item_recovery_activity);
  }
}
