/*
 * Abstract data binding for fragment_today that exposes seven id-bearing views: the app bar and
 * its expanded header texts, the toolbar, and the refresh container with its RecyclerView. It
 * declares no variables, so a caller only inflates or binds it and then uses the fields directly.
 * Each overload without a component fetches DataBindingUtil's default component and passes it on
 * to inflateInternal or bind, along with R.layout.fragment_today.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.amovan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for R.layout.fragment_today. Greeting and date in the collapsing bar, then the pull-to-refresh list of health cards.
 */
public abstract class FragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final RecyclerView rcvBandData;

  /**
   * Its type comes from the com.scwang.smart.refresh library rather than from AndroidX.
   */
  @NonNull
  public final SmartRefreshLayout swipeBandData;

  /**
   * As the import shows, this is the platform android.widget.Toolbar, not the AndroidX one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpandedDate;

  @NonNull
  public final TextView tvExpandedGreeting;

  /**
   * Parameters are sorted by field name; the subclass fills them from slots 1 to 7 in this order,
   * not in layout order.
   */
  protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      LinearLayout llExpand,
      RecyclerView rcvBandData,
      SmartRefreshLayout swipeBandData,
      Toolbar toolbar,
      TextView tvExpandedDate,
      TextView tvExpandedGreeting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.llExpand = llExpand;
    this.rcvBandData = rcvBandData;
    this.swipeBandData = swipeBandData;
    this.toolbar = toolbar;
    this.tvExpandedDate = tvExpandedDate;
    this.tvExpandedGreeting = tvExpandedGreeting;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument component overload with the same layout
    // id, so the library picks the fragment_today subclass.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is left detached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
  }

  public static FragmentTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_today layout.
    return (FragmentTodayBinding)bind(component, view, R.layout.fragment_today);
  }
}
