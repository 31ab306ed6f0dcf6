/*
 * Declares the fields of the goal setting screen's data binding and the static ways to create it.
 * Callers get an instance from inflateInternal or from the base class bind, typed as this abstract
 * class, such as ActivityWorkoutGoalSettingBindingImpl. The plain inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding for R.layout.activity_workout_goal_setting. Goal type tabs, the current goal and its unit, the goal grid and the start button.
 */
public abstract class ActivityWorkoutGoalSettingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final RecyclerView rcvGoals;

  @NonNull
  public final TabLayout tabGoalsBar;

  @NonNull
  public final TextView tvGoalUnit;

  @NonNull
  public final TextView tvGoalValue;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The implementation
   * passes 0, because it observes nothing.
   */
  protected ActivityWorkoutGoalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding bar,
      TextView btnEnter,
      RecyclerView rcvGoals,
      TabLayout tabGoalsBar,
      TextView tvGoalUnit,
      TextView tvGoalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnEnter = btnEnter;
    this.rcvGoals = rcvGoals;
    this.tabGoalsBar = tabGoalsBar;
    this.tvGoalUnit = tvGoalUnit;
    this.tvGoalValue = tvGoalValue;
  }

  @NonNull
  public static ActivityWorkoutGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload that takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutGoalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_workout_goal_setting and returns the binding
    // created for it. attachToRoot is passed through unchanged.
    return ViewDataBinding.<ActivityWorkoutGoalSettingBinding>inflateInternal(inflater, R.layout.activity_workout_goal_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkoutGoalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutGoalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the root itself.
    return ViewDataBinding.<ActivityWorkoutGoalSettingBinding>inflateInternal(inflater, R.layout.activity_workout_goal_setting, null, false, component);
  }

  public static ActivityWorkoutGoalSettingBinding bind(@NonNull View view) {
    // Uses the default component, matching how the inflate overloads build their bindings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkoutGoalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout ID, and the cast assumes the
    // view was inflated from this layout.
    return (ActivityWorkoutGoalSettingBinding)bind(component, view, R.layout.activity_workout_goal_setting);
  }
}
