/*
 * Exposes the one button of the header_device_unbind binding, plus static factories that either
 * inflate that layout or attach to a view already inflated from it. Overloads without a component
 * fill in DataBindingUtil's default component and delegate to the component-taking ones. Those
 * pass R.layout.header_device_unbind to ViewDataBinding so the matching binding is built.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Data binding for R.layout.header_device_unbind. The add-device button shown while no ring is bound.
 */
public abstract class HeaderDeviceUnbindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBoundDevice;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is handed to the
   * superclass.
   */
  protected HeaderDeviceUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBoundDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBoundDevice = btnBoundDevice;
  }

  @NonNull
  public static HeaderDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderDeviceUnbindBinding>inflateInternal(inflater, R.layout.header_device_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDeviceUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view stands alone, and the caller attaches it.
    return ViewDataBinding.<HeaderDeviceUnbindBinding>inflateInternal(inflater, R.layout.header_device_unbind, null, false, component);
  }

  public static HeaderDeviceUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDeviceUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from header_device_unbind.
    return (HeaderDeviceUnbindBinding)bind(component, view, R.layout.header_device_unbind);
  }
}
