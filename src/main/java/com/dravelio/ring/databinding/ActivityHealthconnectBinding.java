/*
 * Declares the data-binding holder for activity_healthconnect. It exposes five views, one of them
 * a nested LayoutAppbarBinding. Every inflate and bind call is routed into ViewDataBinding with
 * this layout id and a binding component that defaults to DataBindingUtil.getDefaultComponent().
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Abstract, so the object returned by inflateInternal or bind is a concrete subclass that the data
 * binding library supplies for this layout id; that subclass fills these fields through the
 * protected constructor.
 */
public abstract class ActivityHealthconnectBinding extends ViewDataBinding {
  /**
   * Typed as another binding class, LayoutAppbarBinding, rather than as a View.
   */
  @NonNull
  public final LayoutAppbarBinding barTitle;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ImageView healthImg;

  @NonNull
  public final TextView healthStateContent;

  @NonNull
  public final TextView tvDisconnect;

  protected ActivityHealthconnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarBinding barTitle, TextView btnConnect, ImageView healthImg,
      TextView healthStateContent, TextView tvDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.btnConnect = btnConnect;
    this.healthImg = healthImg;
    this.healthStateContent = healthStateContent;
    this.tvDisconnect = tvDisconnect;
  }

  @NonNull
  public static ActivityHealthconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHealthconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthconnectBinding>inflateInternal(inflater, R.layout.activity_healthconnect, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHealthconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthconnectBinding>inflateInternal(inflater, R.layout.activity_healthconnect, null, false, component);
  }

  public static ActivityHealthconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the superclass's static bind, keyed by R.layout.activity_healthconnect; the
    // cast relies on that call returning this layout's binding class.
    return (ActivityHealthconnectBinding)bind(component, view, R.layout.activity_healthconnect);
  }
}
