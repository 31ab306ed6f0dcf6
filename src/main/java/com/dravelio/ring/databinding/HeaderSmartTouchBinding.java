/*
 * Holds the views of the smart touch header as public final fields and offers static factories
 * that inflate header_smart_touch or bind to a view already inflated from it. Each factory without
 * a component argument supplies DataBindingUtil's default component and calls its component-taking
 * twin, which passes the layout id to ViewDataBinding. The object returned is the subclass that
 * fills these fields in its constructor.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Data binding for R.layout.header_smart_touch. Smart touch switch, its tips button and the chosen touch action.
 */
public abstract class HeaderSmartTouchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeUserTips;

  @NonNull
  public final LinearLayout llHomeUserTouchType;

  /**
   * A SwitchButton from the kyleduo switchbutton library rather than a platform widget, so its
   * listener and checked-state API come from that library.
   */
  @NonNull
  public final SwitchButton sbtnSmartTouch;

  @NonNull
  public final TextView tvHomeUserTouch;

  @NonNull
  public final TextView tvHomeUserTouchActive;

  @NonNull
  public final TextView tvHomeUserTouchType;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and a subclass must pass its
   * views in this order.
   */
  protected HeaderSmartTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeUserTips,
      LinearLayout llHomeUserTouchType,
      SwitchButton sbtnSmartTouch,
      TextView tvHomeUserTouch,
      TextView tvHomeUserTouchActive,
      TextView tvHomeUserTouchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeUserTips = ivHomeUserTips;
    this.llHomeUserTouchType = llHomeUserTouchType;
    this.sbtnSmartTouch = sbtnSmartTouch;
    this.tvHomeUserTouch = tvHomeUserTouch;
    this.tvHomeUserTouchActive = tvHomeUserTouchActive;
    this.tvHomeUserTouchType = tvHomeUserTouchType;
  }

  @NonNull
  public static HeaderSmartTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSmartTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<HeaderSmartTouchBinding>inflateInternal(inflater, R.layout.header_smart_touch, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSmartTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSmartTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned unattached.
    return ViewDataBinding.<HeaderSmartTouchBinding>inflateInternal(inflater, R.layout.header_smart_touch, null, false, component);
  }

  public static HeaderSmartTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSmartTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from header_smart_touch.
    return (HeaderSmartTouchBinding)bind(component, view, R.layout.header_smart_touch);
  }
}
