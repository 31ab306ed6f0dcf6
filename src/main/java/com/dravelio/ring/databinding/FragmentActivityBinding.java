/*
 * Exposes the four identified views of the fragment_activity layout as final fields: the date
 * text, the history icon, the tab bar and its ViewPager2. The static factories either inflate that
 * layout or wrap a view that is already inflated. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_activity. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The concrete object returned is chosen by the data
 * binding library's mapping for that layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dravelio.ring.amovan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding for R.layout.fragment_activity. Date, history button, day/week/month tabs and their pager.
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TabLayout tabStepsBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager2 vpStepsStatisticsContent;

  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHistory,
      TabLayout tabStepsBar,
      TextView tvDate,
      ViewPager2 vpStepsStatisticsContent) {
    // The local field count goes to the superclass. The four views are only stored, never
    // observed, so changing them triggers no rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistory = ivHistory;
    this.tabStepsBar = tabStepsBar;
    this.tvDate = tvDate;
    this.vpStepsStatisticsContent = vpStepsStatisticsContent;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. By LayoutInflater rules, a non-null root with
    // attachToRoot true adds the new view to root. Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root view therefore gets no container
    // layout parameters until someone adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for the fragment_activity layout id to this type, so view should
    // be the root of an inflated fragment_activity.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
