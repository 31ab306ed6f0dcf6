/*
 * Holds typed references to the band statistics screen: two included app bar bindings and the
 * scroll view for the content. It also holds the factories that create them. Each inflate path
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_band_data_statistics, and each
 * bind path in ViewDataBinding.bind with that id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Data binding for R.layout.activity_band_data_statistics. Both title bars and the scroll view that holds the statistics NavHost.
 */
public abstract class ActivityBandDataStatisticsBinding extends ViewDataBinding {
  /**
   * Binding of one included app bar layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutAppbarBinding barTitle;

  /**
   * A second included bar with its own binding type, separate from barTitle.
   */
  @NonNull
  public final LayoutAppbarRecoveryBinding barTitleRecovery;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Subclasses pass the two nested bindings and the scroll view; _localFieldCount goes to the base
   * class.
   */
  protected ActivityBandDataStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppbarBinding barTitle,
      LayoutAppbarRecoveryBinding barTitleRecovery,
      NestedScrollView nsvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barTitle = barTitle;
    this.barTitleRecovery = barTitleRecovery;
    this.nsvContent = nsvContent;
  }

  @NonNull
  public static ActivityBandDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBandDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated root is added to the given parent straight away.
    return ViewDataBinding.<ActivityBandDataStatisticsBinding>inflateInternal(inflater, R.layout.activity_band_data_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBandDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBandDataStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back with no parent, so the caller must place it in a hierarchy.
    return ViewDataBinding.<ActivityBandDataStatisticsBinding>inflateInternal(inflater, R.layout.activity_band_data_statistics, null, false, component);
  }

  public static ActivityBandDataStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBandDataStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, so that the cast matches the binding found for its id.
    return (ActivityBandDataStatisticsBinding)bind(component, view, R.layout.activity_band_data_statistics);
  }
}
