/*
 * Abstract data binding for header_device_bind that holds eight views for a bound device. They are
 * the name, address and connection-state texts, a battery icon and text with their RelativeLayout,
 * a screenshot image and a remove control. It declares no variables, so callers work with the
 * fields directly. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to inflateInternal or bind, along with R.layout.header_device_bind.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Data binding for R.layout.header_device_bind. The bound ring: picture, name, address, connection state, battery and the remove button.
 */
public abstract class HeaderDeviceBindBinding extends ViewDataBinding {
  /**
   * This field is typed as a TextView, so callers attach click handling to it as they would to any
   * view.
   */
  @NonNull
  public final TextView btnUserRemoveDevice;

  @NonNull
  public final ImageView ivUserDeviceBattery;

  @NonNull
  public final ImageView ivUserDeviceScreenshot;

  @NonNull
  public final RelativeLayout rlUserBandBattery;

  @NonNull
  public final TextView tvUserDeviceAddress;

  @NonNull
  public final TextView tvUserDeviceBattery;

  @NonNull
  public final TextView tvUserDeviceConnectState;

  @NonNull
  public final TextView tvUserDeviceName;

  /**
   * Parameters are sorted by field name. The subclass must pass views in this order, and because
   * five of them are TextViews, a swap compiles but wires the wrong view.
   */
  protected HeaderDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUserRemoveDevice,
      ImageView ivUserDeviceBattery,
      ImageView ivUserDeviceScreenshot,
      RelativeLayout rlUserBandBattery,
      TextView tvUserDeviceAddress,
      TextView tvUserDeviceBattery,
      TextView tvUserDeviceConnectState,
      TextView tvUserDeviceName) {
    // super runs first so the root and component are stored before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserRemoveDevice = btnUserRemoveDevice;
    this.ivUserDeviceBattery = ivUserDeviceBattery;
    this.ivUserDeviceScreenshot = ivUserDeviceScreenshot;
    this.rlUserBandBattery = rlUserBandBattery;
    this.tvUserDeviceAddress = tvUserDeviceAddress;
    this.tvUserDeviceBattery = tvUserDeviceBattery;
    this.tvUserDeviceConnectState = tvUserDeviceConnectState;
    this.tvUserDeviceName = tvUserDeviceName;
  }

  @NonNull
  public static HeaderDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDeviceBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument component overload with the same layout
    // id, which selects this layout's subclass.
    return ViewDataBinding.<HeaderDeviceBindBinding>inflateInternal(inflater, R.layout.header_device_bind, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is left detached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<HeaderDeviceBindBinding>inflateInternal(inflater, R.layout.header_device_bind, null, false, component);
  }

  public static HeaderDeviceBindBinding bind(@NonNull View view) {
    // For a view already inflated from header_device_bind; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDeviceBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a header_device_bind layout.
    return (HeaderDeviceBindBinding)bind(component, view, R.layout.header_device_bind);
  }
}
