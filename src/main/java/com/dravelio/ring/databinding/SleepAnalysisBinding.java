/*
 * Declares the typed view fields of the sleep analysis card and the static entry points that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.sleep_analysis, and every bind overload ends in ViewDataBinding.bind. Each builds the
 * concrete subclass and returns it cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the app-wide default applies unless a caller names
 * another. Fields are set once in the constructor and never reassigned.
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
import com.dravelio.ring.common.component.segmentedbar.SegmentedBarView;

/**
 * Data binding for R.layout.sleep_analysis. Sleep quality bar with efficiency, latency, timing and time in bed.
 */
public abstract class SleepAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSleepQualityGomore;

  @NonNull
  public final SegmentedBarView sleepQualitySegmented;

  @NonNull
  public final TextView tvBedTimeHour;

  @NonNull
  public final TextView tvBedTimeMin;

  @NonNull
  public final TextView tvEfficiencyValue;

  @NonNull
  public final TextView tvLatencyValue;

  @NonNull
  public final TextView tvSleepQuality;

  @NonNull
  public final TextView tvTimingValue;

  @NonNull
  public final ImageView viewTips;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields it
   * watches, and the views arrive already found in the inflated tree.
   */
  protected SleepAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSleepQualityGomore,
      SegmentedBarView sleepQualitySegmented,
      TextView tvBedTimeHour,
      TextView tvBedTimeMin,
      TextView tvEfficiencyValue,
      TextView tvLatencyValue,
      TextView tvSleepQuality,
      TextView tvTimingValue,
      ImageView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSleepQualityGomore = llSleepQualityGomore;
    this.sleepQualitySegmented = sleepQualitySegmented;
    this.tvBedTimeHour = tvBedTimeHour;
    this.tvBedTimeMin = tvBedTimeMin;
    this.tvEfficiencyValue = tvEfficiencyValue;
    this.tvLatencyValue = tvLatencyValue;
    this.tvSleepQuality = tvSleepQuality;
    this.tvTimingValue = tvTimingValue;
    this.viewTips = viewTips;
  }

  @NonNull
  public static SleepAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only shapes its
    // layout params. Either way, the binding returned wraps the layout's own root view.
    return ViewDataBinding.<SleepAnalysisBinding>inflateInternal(inflater, R.layout.sleep_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static SleepAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SleepAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container, so the caller
    // must add it somewhere itself.
    return ViewDataBinding.<SleepAnalysisBinding>inflateInternal(inflater, R.layout.sleep_analysis, null, false, component);
  }

  public static SleepAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SleepAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for R.layout.sleep_analysis. The view should
    // therefore be the root of an inflated sleep_analysis layout for the cast to hold.
    return (SleepAnalysisBinding)bind(component, view, R.layout.sleep_analysis);
  }
}
