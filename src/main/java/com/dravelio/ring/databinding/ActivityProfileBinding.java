/*
 * An abstract data binding for the profile screen. It declares the four view fields and the
 * factory methods, while the concrete subclass fills the fields from the inflated layout. Each
 * inflate or bind call that takes no component uses DataBindingUtil.getDefaultComponent and
 * forwards it to the overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.amovan.R;

/**
 * Data binding for R.layout.activity_profile. The profile list, the recommended stride and the Done button under the included app bar.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar, not a view. The subclass creates it from the
   * included layout's root.
   */
  @NonNull
  public final LayoutAppbarBinding barTitle;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final RecyclerView rcvProfile;

  @NonNull
  public final TextView tvRecommendStepLength;

  /**
   * Called by the generated subclass. _localFieldCount tells ViewDataBinding how many observed
   * fields to track.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarBinding barTitle,
      TextView btnDone,
      RecyclerView rcvProfile,
      TextView tvRecommendStepLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.btnDone = btnDone;
    this.rcvProfile = rcvProfile;
    this.tvRecommendStepLength = tvRecommendStepLength;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library creates
    // for it, typed as this class.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Binds an activity_profile view that is already inflated, using the default component.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind picks the binding class by the layout id. The cast assumes it yields this
    // class or a subclass.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
