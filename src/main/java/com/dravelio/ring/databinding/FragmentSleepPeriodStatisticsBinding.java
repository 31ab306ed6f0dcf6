/*
 * Abstract data binding for fragment_sleep_period_statistics: it holds public final references to
 * every id-bearing view and included-layout binding, plus one bindable SleepStaticsViewModel. The
 * subclass resolves the views and passes them to the protected constructor in a fixed parameter
 * order. It also stores the view model through setSleepViewModel, and getSleepViewModel only reads
 * that stored field. The static inflate and bind overloads pass DataBindingUtil's default
 * component to inflateInternal or bind, along with this layout id.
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
import com.dravelio.ring.common.component.chart.MultiColorBarChart;
import com.dravelio.ring.health.sleep.SleepStaticsViewModel;

/**
 * Data binding for R.layout.fragment_sleep_period_statistics. Week or month of sleep: averages, the stacked bar chart with its handle and the sleep cards.
 */
public abstract class FragmentSleepPeriodStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final MultiColorBarChart chartSleepStatus;

  @NonNull
  public final LinearLayout llNap;

  @NonNull
  public final TextView napHour;

  @NonNull
  public final TextView napMinute;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Built by calling LayoutSleepActivityStatusBinding.bind on the included root view, so it is not
   * invalidated or rebound together with this binding.
   */
  @NonNull
  public final LayoutSleepActivityStatusBinding sleepActivityStatus;

  /**
   * A child data binding for the included card_sleep_blood_oxygen layout. The subclass registers
   * it as contained, so it is invalidated, rebound and given the lifecycle owner along with this
   * binding.
   */
  @NonNull
  public final CardSleepBloodOxygenBinding sleepBloodOxygen;

  @NonNull
  public final LinearLayout sleepDaySleeptime;

  @NonNull
  public final HandleView sleepHandleView;

  /**
   * A contained child binding for sleep_heart_rate, rebound in the same pass as this one.
   */
  @NonNull
  public final SleepHeartRateBinding sleepHeartRate;

  @NonNull
  public final TextView sleepHour;

  /**
   * A contained child binding for sleep_hrv, rebound in the same pass as this one.
   */
  @NonNull
  public final SleepHrvBinding sleepHrv;

  /**
   * Wrapped with its own bind method on the included view, outside this binding's rebind cycle.
   */
  @NonNull
  public final LayoutSleepLastWeekTrendBinding sleepLastWeekSleepTrend;

  @NonNull
  public final TextView sleepMinute;

  /**
   * A contained child binding for the sleep_analysis layout, despite the field name.
   */
  @NonNull
  public final SleepAnalysisBinding sleepQualityView;

  /**
   * A contained child binding for sleep_ratio, rebound with this one.
   */
  @NonNull
  public final SleepRatioBinding sleepRatio;

  /**
   * A contained child binding for sleep_temperature, rebound with this one.
   */
  @NonNull
  public final SleepTemperatureBinding sleepTemperature;

  /**
   * This and the next two chart bindings are wrapped with their bind methods and are not rebound
   * by this binding.
   */
  @NonNull
  public final LayoutSleepEarlyChartBinding sleepViewEarlyChart;

  @NonNull
  public final LayoutSleepGetUpChartBinding sleepViewGetUpChart;

  @NonNull
  public final LayoutSleepLessChartBinding sleepViewSleepLessChart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMinuteUnit;

  @NonNull
  public final TextView tvSleepTimeHour;

  @NonNull
  public final TextView tvSleepTimeMinute;

  @Bindable
  protected SleepStaticsViewModel mSleepViewModel;

  /**
   * Parameters are sorted by field name, not by position in the layout. The subclass must pass
   * them in exactly this order, because many neighbours share a type, such as the four TextViews
   * at the end, so a swap compiles but wires the wrong view.
   */
  protected FragmentSleepPeriodStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiColorBarChart chartSleepStatus,
      LinearLayout llNap,
      TextView napHour,
      TextView napMinute,
      NestedScrollView nsvContent,
      LayoutSleepActivityStatusBinding sleepActivityStatus,
      CardSleepBloodOxygenBinding sleepBloodOxygen,
      LinearLayout sleepDaySleeptime,
      HandleView sleepHandleView,
      SleepHeartRateBinding sleepHeartRate,
      TextView sleepHour,
      SleepHrvBinding sleepHrv,
      LayoutSleepLastWeekTrendBinding sleepLastWeekSleepTrend,
      TextView sleepMinute,
      SleepAnalysisBinding sleepQualityView,
      SleepRatioBinding sleepRatio,
      SleepTemperatureBinding sleepTemperature,
      LayoutSleepEarlyChartBinding sleepViewEarlyChart,
      LayoutSleepGetUpChartBinding sleepViewGetUpChart,
      LayoutSleepLessChartBinding sleepViewSleepLessChart,
      TextView tvDate,
      TextView tvMinuteUnit,
      TextView tvSleepTimeHour,
      TextView tvSleepTimeMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartSleepStatus = chartSleepStatus;
    this.llNap = llNap;
    this.napHour = napHour;
    this.napMinute = napMinute;
    this.nsvContent = nsvContent;
    this.sleepActivityStatus = sleepActivityStatus;
    this.sleepBloodOxygen = sleepBloodOxygen;
    this.sleepDaySleeptime = sleepDaySleeptime;
    this.sleepHandleView = sleepHandleView;
    this.sleepHeartRate = sleepHeartRate;
    this.sleepHour = sleepHour;
    this.sleepHrv = sleepHrv;
    this.sleepLastWeekSleepTrend = sleepLastWeekSleepTrend;
    this.sleepMinute = sleepMinute;
    this.sleepQualityView = sleepQualityView;
    this.sleepRatio = sleepRatio;
    this.sleepTemperature = sleepTemperature;
    this.sleepViewEarlyChart = sleepViewEarlyChart;
    this.sleepViewGetUpChart = sleepViewGetUpChart;
    this.sleepViewSleepLessChart = sleepViewSleepLessChart;
    this.tvDate = tvDate;
    this.tvMinuteUnit = tvMinuteUnit;
    this.tvSleepTimeHour = tvSleepTimeHour;
    this.tvSleepTimeMinute = tvSleepTimeMinute;
  }

  /**
   * The shown subclass only stores the value: it neither sets a dirty bit nor requests a rebind.
   */
  public abstract void setSleepViewModel(@Nullable SleepStaticsViewModel sleepViewModel);

  @Nullable
  public SleepStaticsViewModel getSleepViewModel() {
    // This is null until a view model is set, and null again if null is set.
    return mSleepViewModel;
  }

  @NonNull
  public static FragmentSleepPeriodStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPeriodStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument component overload with this layout id,
    // so the library creates the matching subclass.
    return ViewDataBinding.<FragmentSleepPeriodStatisticsBinding>inflateInternal(inflater, R.layout.fragment_sleep_period_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepPeriodStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSleepPeriodStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is left detached and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentSleepPeriodStatisticsBinding>inflateInternal(inflater, R.layout.fragment_sleep_period_statistics, null, false, component);
  }

  public static FragmentSleepPeriodStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSleepPeriodStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_sleep_period_statistics layout.
    return (FragmentSleepPeriodStatisticsBinding)bind(component, view, R.layout.fragment_sleep_period_statistics);
  }
}
