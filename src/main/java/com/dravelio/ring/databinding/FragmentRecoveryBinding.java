/*
 * Exposes the views of the recovery screen's title row and day pager as public final fields, so a
 * fragment can reach them without findViewById. The static inflate overloads create the view tree,
 * and the bind overloads wrap a tree that was already inflated. Both routes end in the data
 * binding library, which builds the concrete subclass and hands the mapped views to the protected
 * constructor. No variable setters are declared, so there is nothing to set after inflating.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravelio.ring.amovan.R;

/**
 * Data binding for R.layout.fragment_recovery. Recovery title row (date, calendar, tips) and the day pager.
 */
public abstract class FragmentRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecovery;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final ViewPager2 vpStatisticsContent;

  /**
   * Called by the concrete binding once it has mapped the layout; each view is assigned exactly
   * once, so the fields can be final and read at any point after inflation.
   */
  protected FragmentRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecovery,
      ImageView ivCalender,
      ImageView ivTips,
      TextView tvTitleDate,
      ViewPager2 vpStatisticsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecovery = clRecovery;
    this.ivCalender = ivCalender;
    this.ivTips = ivTips;
    this.tvTitleDate = tvTitleDate;
    this.vpStatisticsContent = vpStatisticsContent;
  }

  @NonNull
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoveryBinding>inflateInternal(inflater, R.layout.fragment_recovery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoveryBinding>inflateInternal(inflater, R.layout.fragment_recovery, null, false, component);
  }

  public static FragmentRecoveryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_recovery layout; if a binding is already
    // attached to it, the library returns that binding instead of mapping again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecoveryBinding)bind(component, view, R.layout.fragment_recovery);
  }
}
