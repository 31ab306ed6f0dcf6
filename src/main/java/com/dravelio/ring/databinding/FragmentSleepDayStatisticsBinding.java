/*
 * Exposes the one-night sleep statistics screen as typed public fields. These include plain views
 * such as the date and the hour and minute text pairs, a SegmentedView and a HandleView from the
 * app's component package, and a binding object for each included section. Those sections range
 * from the sleep analysis and ratio cards through heart rate, HRV, blood oxygen, temperature, body
 * clock, chronotype and nap, to the status, trend and chart layouts. It keeps a SleepDayViewModel
 * and a SleepStaticsViewModel whose setters are left to the concrete binding. The static inflate
 * and bind overloads pass R.layout.fragment_sleep_day_statistics to the data binding library,
 * which builds that concrete class.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.segmentedview.SegmentedView;
import com.dravelio.ring.health.sleep.SleepDayViewModel;
import com.dravelio.ring.health.sleep.SleepStaticsViewModel;

/**
 * Data binding for R.layout.fragment_sleep_day_statistics. One night: totals, the sleep stage bar with its handle and the sleep cards.
 */
public abstract class FragmentSleepDayStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStatisticsData;

  @NonNull
  public final TextView napHour;

  @NonNull
  public final TextView napMinute;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Unlike the card bindings, this one is built by calling the layout binding's static bind on the
   * mapped view, rather than being mapped as a registered child.
   */
  @NonNull
  public final LayoutSleepActivityStatusBinding sleepActivityStatus;

  /**
   * A child data binding for the card_sleep_blood_oxygen include; the concrete binding registers
   * it and forwards invalidation, pending checks and rebinds to it.
   */
  @NonNull
  public final CardSleepBloodOxygenBinding sleepBloodOxygen;

  @NonNull
  public final CardSleepBodyClockBinding sleepBodyClock;

  @NonNull
  public final CardSleepChronotypeBinding sleepChronotype;

  @NonNull
  public final LinearLayout sleepDaySleeptime;

  /**
   * The binding only holds this reference and sets nothing on it; any drawing or touch setup is up
   * to the screen that owns the binding.
   */
  @NonNull
  public final HandleView sleepHandleView;

  @NonNull
  public final SleepHeartRateBinding sleepHeartRate;

  @NonNull
  public final TextView sleepHour;

  @NonNull
  public final SleepHrvBinding sleepHrv;

  @NonNull
  public final LayoutSleepLastWeekTrendBinding sleepLastWeekSleepTrend;

  @NonNull
  public final TextView sleepMinute;

  @NonNull
  public final CardSleepNapBinding sleepNap;

  /**
   * Named sleepQualityView but typed SleepAnalysisBinding: it binds the sleep_analysis include.
   */
  @NonNull
  public final SleepAnalysisBinding sleepQualityView;

  @NonNull
  public final SleepRatioBinding sleepRatio;

  @NonNull
  public final SegmentedView sleepSegmentedView;

  @NonNull
  public final SleepTemperatureBinding sleepTemperature;

  @NonNull
  public final LayoutSleepEarlyChartBinding sleepViewEarlyChart;

  @NonNull
  public final LayoutSleepGetUpChartBinding sleepViewGetUpChart;

  @NonNull
  public final LayoutSleepLessChartBinding sleepViewSleepLessChart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSleepTimeHour;

  @NonNull
  public final TextView tvSleepTimeMinute;

  @Bindable
  protected SleepDayViewModel mSleepDayViewModel;

  @Bindable
  protected SleepStaticsViewModel mSleepViewModel;

  /**
   * Parameters arrive in alphabetical order of field name. The concrete class must pass its mapped
   * slots in exactly this order, and because many neighbours share TextView or LinearLayout, a
   * swap would still compile.
   */
  protected FragmentSleepDayStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStatisticsData,
      TextView napHour,
      TextView napMinute,
      NestedScrollView nsvContent,
      LayoutSleepActivityStatusBinding sleepActivityStatus,
      CardSleepBloodOxygenBinding sleepBloodOxygen,
      CardSleepBodyClockBinding sleepBodyClock,
      CardSleepChronotypeBinding sleepChronotype,
      LinearLayout sleepDaySleeptime,
      HandleView sleepHandleView,
      SleepHeartRateBinding sleepHeartRate,
      TextView sleepHour,
      SleepHrvBinding sleepHrv,
      LayoutSleepLastWeekTrendBinding sleepLastWeekSleepTrend,
      TextView sleepMinute,
      CardSleepNapBinding sleepNap,
      SleepAnalysisBinding sleepQualityView,
      SleepRatioBinding sleepRatio,
      SegmentedView sleepSegmentedView,
      SleepTemperatureBinding sleepTemperature,
      LayoutSleepEarlyChartBinding sleepViewEarlyChart,
      LayoutSleepGetUpChartBinding sleepViewGetUpChart,
      LayoutSleepLessChartBinding sleepViewSleepLessChart,
      TextView tvDate,
      TextView tvSleepTimeHour,
      TextView tvSleepTimeMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStatisticsData = llStatisticsData;
    this.napHour = napHour;
    this.napMinute = napMinute;
    this.nsvContent = nsvContent;
    this.sleepActivityStatus = sleepActivityStatus;
    this.sleepBloodOxygen = sleepBloodOxygen;
    this.sleepBodyClock = sleepBodyClock;
    this.sleepChronotype = sleepChronotype;
    this.sleepDaySleeptime = sleepDaySleeptime;
    this.sleepHandleView = sleepHandleView;
    this.sleepHeartRate = sleepHeartRate;
    this.sleepHour = sleepHour;
    this.sleepHrv = sleepHrv;
    this.sleepLastWeekSleepTrend = sleepLastWeekSleepTrend;
    this.sleepMinute = sleepMinute;
    this.sleepNap = sleepNap;
    this.sleepQualityView = sleepQualityView;
    this.sleepRatio = sleepRatio;
    this.sleepSegmentedView = sleepSegmentedView;
    this.sleepTemperature = sleepTemperature;
    this.sleepViewEarlyChart = sleepViewEarlyChart;
    this.sleepViewGetUpChart = sleepViewGetUpChart;
    this.sleepViewSleepLessChart = sleepViewSleepLessChart;
    this.tvDate = tvDate;
    this.tvSleepTimeHour = tvSleepTimeHour;
    this.tvSleepTimeMinute = tvSleepTimeMinute;
  }

  /**
   * Abstract so the concrete binding decides how the model is stored; null is accepted.
   */
  public abstract void setSleepDayViewModel(@Nullable SleepDayViewModel sleepDayViewModel);

  @Nullable
  public SleepDayViewModel getSleepDayViewModel() {
    return mSleepDayViewModel;
  }

  public abstract void setSleepViewModel(@Nullable SleepStaticsViewModel sleepViewModel);

  @Nullable
  public SleepStaticsViewModel getSleepViewModel() {
    return mSleepViewModel;
  }

  @NonNull
  public static FragmentSleepDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; the other inflate and bind overloads use the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepDayStatisticsBinding>inflateInternal(inflater, R.layout.fragment_sleep_day_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepDayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepDayStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSleepDayStatisticsBinding>inflateInternal(inflater, R.layout.fragment_sleep_day_statistics, null, false, component);
  }

  public static FragmentSleepDayStatisticsBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout; if the view already has a binding
    // attached, that binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepDayStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSleepDayStatisticsBinding)bind(component, view, R.layout.fragment_sleep_day_statistics);
  }
}
