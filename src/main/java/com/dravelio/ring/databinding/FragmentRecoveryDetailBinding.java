/*
 * Exposes the recovery detail screen as typed public fields. These are plain views, a
 * RecoveryProgressChart, and three child bindings for the activity, sleep and sleep ratio
 * sections, through which code reaches views inside those included layouts. It also holds a
 * SleepDayViewModel and a SleepStaticsViewModel: their setters are abstract and implemented by the
 * concrete binding, while the getters read the protected fields directly. The static inflate and
 * bind overloads pass R.layout.fragment_recovery_detail to the data binding library, which builds
 * the concrete class.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.sleep.SleepDayViewModel;
import com.dravelio.ring.health.sleep.SleepStaticsViewModel;

/**
 * Data binding for R.layout.fragment_recovery_detail. Recovery score and advice, then activity, sleep, sleep ratio, resting heart rate and HRV sections.
 */
public abstract class FragmentRecoveryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRestHeartTips;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * A child binding for an included layout rather than a view; its own fields reach the views
   * inside the activity section, and the concrete binding forwards rebinds to it.
   */
  @NonNull
  public final ItemRecoveryActivityBinding recoveryActivity;

  @NonNull
  public final com.dravelio.ring.health.recovery.RecoveryProgressChart recoveryProgressChart;

  @NonNull
  public final ItemRecoverySleepBinding recoverySleep;

  @NonNull
  public final ItemRecoverySleepRatioBinding recoverySleepRatio;

  @NonNull
  public final ScrollView svRecoveryDesc;

  @NonNull
  public final TextView tvActivityGoal;

  @NonNull
  public final TextView tvActivitySteps;

  @NonNull
  public final TextView tvAiInfo;

  @NonNull
  public final TextView tvHeartAvg;

  @NonNull
  public final TextView tvHeartBpm;

  @NonNull
  public final TextView tvHeartGrade;

  @NonNull
  public final TextView tvHrvAvg;

  @NonNull
  public final TextView tvHrvBpm;

  @NonNull
  public final TextView tvHrvGrade;

  @NonNull
  public final TextView tvRecoveryDesc;

  @NonNull
  public final TextView tvRecoveryScore;

  @NonNull
  public final TextView tvRecoveryTitle;

  @NonNull
  public final TextView tvRecoveryValue;

  @NonNull
  public final TextView tvSleepQualityGrade;

  @NonNull
  public final TextView tvSleepQualityScore;

  @Bindable
  protected SleepDayViewModel mSleepDayViewModel;

  /**
   * Holds a SleepStaticsViewModel under the variable name sleepViewModel, which is the id that
   * setVariable matches.
   */
  @Bindable
  protected SleepStaticsViewModel mSleepViewModel;

  /**
   * Views arrive in alphabetical order of field name, not in layout order. The subclass must pass
   * its mapped slots in exactly this order; several neighbours share the TextView type, so a
   * swapped pair would still compile but show values in the wrong view.
   */
  protected FragmentRecoveryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRestHeartTips,
      NestedScrollView nsvContent,
      ItemRecoveryActivityBinding recoveryActivity,
      com.dravelio.ring.health.recovery.RecoveryProgressChart recoveryProgressChart,
      ItemRecoverySleepBinding recoverySleep,
      ItemRecoverySleepRatioBinding recoverySleepRatio,
      ScrollView svRecoveryDesc,
      TextView tvActivityGoal,
      TextView tvActivitySteps,
      TextView tvAiInfo,
      TextView tvHeartAvg,
      TextView tvHeartBpm,
      TextView tvHeartGrade,
      TextView tvHrvAvg,
      TextView tvHrvBpm,
      TextView tvHrvGrade,
      TextView tvRecoveryDesc,
      TextView tvRecoveryScore,
      TextView tvRecoveryTitle,
      TextView tvRecoveryValue,
      TextView tvSleepQualityGrade,
      TextView tvSleepQualityScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRestHeartTips = ivRestHeartTips;
    this.nsvContent = nsvContent;
    this.recoveryActivity = recoveryActivity;
    this.recoveryProgressChart = recoveryProgressChart;
    this.recoverySleep = recoverySleep;
    this.recoverySleepRatio = recoverySleepRatio;
    this.svRecoveryDesc = svRecoveryDesc;
    this.tvActivityGoal = tvActivityGoal;
    this.tvActivitySteps = tvActivitySteps;
    this.tvAiInfo = tvAiInfo;
    this.tvHeartAvg = tvHeartAvg;
    this.tvHeartBpm = tvHeartBpm;
    this.tvHeartGrade = tvHeartGrade;
    this.tvHrvAvg = tvHrvAvg;
    this.tvHrvBpm = tvHrvBpm;
    this.tvHrvGrade = tvHrvGrade;
    this.tvRecoveryDesc = tvRecoveryDesc;
    this.tvRecoveryScore = tvRecoveryScore;
    this.tvRecoveryTitle = tvRecoveryTitle;
    this.tvRecoveryValue = tvRecoveryValue;
    this.tvSleepQualityGrade = tvSleepQualityGrade;
    this.tvSleepQualityScore = tvSleepQualityScore;
  }

  /**
   * Implemented by the concrete binding; passing null clears the stored model.
   */
  public abstract void setSleepDayViewModel(@Nullable SleepDayViewModel sleepDayViewModel);

  @Nullable
  public SleepDayViewModel getSleepDayViewModel() {
    // Returns whatever was last set, or null before any call to the setter.
    return mSleepDayViewModel;
  }

  /**
   * Implemented by the concrete binding; it accepts null, like the other setter.
   */
  public abstract void setSleepViewModel(@Nullable SleepStaticsViewModel sleepViewModel);

  @Nullable
  public SleepStaticsViewModel getSleepViewModel() {
    return mSleepViewModel;
  }

  @NonNull
  public static FragmentRecoveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; the other inflate and bind overloads follow the same pattern with
    // this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoveryDetailBinding>inflateInternal(inflater, R.layout.fragment_recovery_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoveryDetailBinding>inflateInternal(inflater, R.layout.fragment_recovery_detail, null, false, component);
  }

  public static FragmentRecoveryDetailBinding bind(@NonNull View view) {
    // Works on a view already inflated from fragment_recovery_detail; if that view already carries
    // a binding, that binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoveryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecoveryDetailBinding)bind(component, view, R.layout.fragment_recovery_detail);
  }
}
