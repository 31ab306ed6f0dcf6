/*
 * Binds the firmware information layout, which has no id'd views and no variables. Each factory
 * resolves R.layout.activity_firmware_information. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() fills in when no component is passed.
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
 * Data binding for R.layout.activity_firmware_information. Nothing in the app reads its views or variables.
 */
public abstract class ActivityFirmwareInformationBinding extends ViewDataBinding {
  /**
   * Has no view parameters, since nothing in the layout is given an id.
   */
  protected ActivityFirmwareInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFirmwareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<ActivityFirmwareInformationBinding>inflateInternal(inflater, R.layout.activity_firmware_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirmwareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirmwareInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityFirmwareInformationBinding>inflateInternal(inflater, R.layout.activity_firmware_information, null, false, component);
  }

  public static ActivityFirmwareInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirmwareInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from this layout.
    return (ActivityFirmwareInformationBinding)bind(component, view, R.layout.activity_firmware_information);
  }
}
