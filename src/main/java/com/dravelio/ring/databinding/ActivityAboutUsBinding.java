/*
 * Holds typed references to the about-us layout's views, and the static factories that create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_about_us. Every bind overload ends in ViewDataBinding.bind with the same id.
 * Either way, the object returned is the concrete subclass that filled these fields.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Data binding for R.layout.activity_about_us. App version and the licence, privacy and beta-firmware rows.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, not a View; the bar's own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutAppbarBinding barTitle;

  @NonNull
  public final RelativeLayout rlBetaFirmwareUpdate;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlSoftwareLicense;

  @NonNull
  public final TextView tvAppVerison;

  /**
   * Subclasses look up each view first and pass it in; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarBinding barTitle,
      RelativeLayout rlBetaFirmwareUpdate,
      RelativeLayout rlPrivacyPolicy,
      RelativeLayout rlSoftwareLicense,
      TextView tvAppVerison) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.rlBetaFirmwareUpdate = rlBetaFirmwareUpdate;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSoftwareLicense = rlSoftwareLicense;
    this.tvAppVerison = tvAppVerison;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to
    // the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given root only supplies layout parameters and the caller adds
    // the returned view itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_about_us, because the cast relies on the
    // lookup for that layout id returning this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
