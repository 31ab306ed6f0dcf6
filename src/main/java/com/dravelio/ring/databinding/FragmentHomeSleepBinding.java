/*
 * Exposes the tab bar and pager of fragment_home_sleep as final fields of a ViewDataBinding and
 * provides static ways to inflate or bind that layout. Calls without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those overloads let
 * ViewDataBinding build the concrete subclass, which is returned as this type.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravelio.ring.amovan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding for R.layout.fragment_home_sleep: the day/week/month tabs and their pager.
 */
public abstract class FragmentHomeSleepBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabSleepBar;

  @NonNull
  public final ViewPager2 vpSleepStatisticsContent;

  /**
   * Stores the two views as given, with no checks. The subclass constructor supplies them from its
   * mapped array.
   */
  protected FragmentHomeSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabSleepBar, ViewPager2 vpSleepStatisticsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSleepBar = tabSleepBar;
    this.vpSleepStatisticsContent = vpSleepStatisticsContent;
  }

  @NonNull
  public static FragmentHomeSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentHomeSleepBinding>inflateInternal(inflater, R.layout.fragment_home_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSleepBinding>inflateInternal(inflater, R.layout.fragment_home_sleep, null, false, component);
  }

  public static FragmentHomeSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_home_sleep for this cast to hold.
    return (FragmentHomeSleepBinding)bind(component, view, R.layout.fragment_home_sleep);
  }
}
