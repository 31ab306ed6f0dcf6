/*
 * Holds typed references to the pre-Health-Connect screen's views: the app bar binding, the state
 * text and the connect and disconnect controls. It also holds the static factories that produce
 * them. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_android_fourteen_before_health_connect. Each bind overload reaches
 * ViewDataBinding.bind with that id, so callers receive the concrete subclass that looked the
 * views up.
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
 * Data binding for R.layout.activity_android_fourteen_before_health_connect. Health Connect state text with the connect and disconnect buttons.
 */
public abstract class ActivityAndroidFourteenBeforeHealthConnectBinding extends ViewDataBinding {
  /**
   * A nested binding for the included app bar, reached through its own fields rather than as a
   * View.
   */
  @NonNull
  public final LayoutAppbarBinding barTitle;

  /**
   * Declared as a TextView because that is the view class in the layout, so a click listener is
   * attached as on any view.
   */
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView healthStateContent;

  @NonNull
  public final TextView tvDisconnect;

  /**
   * Only subclasses call this, after finding each view; the field count tells the base class how
   * many observed fields to track.
   */
  protected ActivityAndroidFourteenBeforeHealthConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarBinding barTitle,
      TextView btnConnect,
      TextView healthStateContent,
      TextView tvDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.btnConnect = btnConnect;
    this.healthStateContent = healthStateContent;
    this.tvDisconnect = tvDisconnect;
  }

  @NonNull
  public static ActivityAndroidFourteenBeforeHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil.getDefaultComponent() for the missing component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAndroidFourteenBeforeHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, if given, supplies layout parameters; attachToRoot decides whether the new root
    // is added to it at once.
    return ViewDataBinding.<ActivityAndroidFourteenBeforeHealthConnectBinding>inflateInternal(inflater, R.layout.activity_android_fourteen_before_health_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAndroidFourteenBeforeHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAndroidFourteenBeforeHealthConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached, to be added by the
    // caller.
    return ViewDataBinding.<ActivityAndroidFourteenBeforeHealthConnectBinding>inflateInternal(inflater, R.layout.activity_android_fourteen_before_health_connect, null, false, component);
  }

  public static ActivityAndroidFourteenBeforeHealthConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAndroidFourteenBeforeHealthConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from this layout resolves to this type; the cast depends on that.
    return (ActivityAndroidFourteenBeforeHealthConnectBinding)bind(component, view, R.layout.activity_android_fourteen_before_health_connect);
  }
}
