/*
 * Declares the views of the recovery sleep item: the binding of its included duration layout, a
 * HandleView and a SegmentedView. Static factories inflate item_recovery_sleep or bind to an
 * existing view. The no-component factories use DataBindingUtil's default component and forward to
 * the component-taking ones, which pass the layout id to ViewDataBinding.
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
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.segmentedview.SegmentedView;

/**
 * Data binding for R.layout.item_recovery_sleep. Sleep durations, the sleep stage bar and its handle.
 */
public abstract class ItemRecoverySleepBinding extends ViewDataBinding {
  /**
   * The child binding for item_recovery_sleep_duration; its hour, minute and date views are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final ItemRecoverySleepDurationBinding included;

  @NonNull
  public final HandleView sleepHandleView;

  @NonNull
  public final SegmentedView sleepSegmentedView;

  /**
   * The subclass passes the child binding already built by mapBindings, not a raw view.
   */
  protected ItemRecoverySleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRecoverySleepDurationBinding included,
      HandleView sleepHandleView,
      SegmentedView sleepSegmentedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.sleepHandleView = sleepHandleView;
    this.sleepSegmentedView = sleepSegmentedView;
  }

  @NonNull
  public static ItemRecoverySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoverySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ItemRecoverySleepBinding>inflateInternal(inflater, R.layout.item_recovery_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecoverySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoverySleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent; the caller attaches the returned view.
    return ViewDataBinding.<ItemRecoverySleepBinding>inflateInternal(inflater, R.layout.item_recovery_sleep, null, false, component);
  }

  public static ItemRecoverySleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecoverySleepBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_recovery_sleep.
    return (ItemRecoverySleepBinding)bind(component, view, R.layout.item_recovery_sleep);
  }
}
