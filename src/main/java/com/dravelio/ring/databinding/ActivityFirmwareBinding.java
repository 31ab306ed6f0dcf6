/*
 * Binds the firmware layout, which has no views with ids and no variables. All its factories pass
 * R.layout.activity_firmware to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Where no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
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
 * Data binding for R.layout.activity_firmware. Nothing in the app reads its views or variables.
 */
public abstract class ActivityFirmwareBinding extends ViewDataBinding {
  /**
   * No view fields, so only the base arguments are passed on.
   */
  protected ActivityFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root joins the given parent immediately.
    return ViewDataBinding.<ActivityFirmwareBinding>inflateInternal(inflater, R.layout.activity_firmware, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<ActivityFirmwareBinding>inflateInternal(inflater, R.layout.activity_firmware, null, false, component);
  }

  public static ActivityFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirmwareBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from this layout.
    return (ActivityFirmwareBinding)bind(component, view, R.layout.activity_firmware);
  }
}
