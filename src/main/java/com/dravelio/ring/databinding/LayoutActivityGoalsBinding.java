/*
 * Looks up the six goal text views under a LinearLayout root and keeps them in public final
 * fields, with getRoot returning the root. Both inflate overloads end in bind: the layout is
 * always inflated unattached and is added to parent only when attachToParent is true. bind
 * searches the children for each id in turn. At the first id it cannot find, it throws a
 * NullPointerException naming that id.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/**
 * View binding for R.layout.layout_activity_goals. Legend of the three activity goal rings: value and goal for steps, calories and duration.
 */
public final class LayoutActivityGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCaloriesGoal;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationGoal;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStepsGoal;

  private LayoutActivityGoalsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCalories, @NonNull TextView tvCaloriesGoal, @NonNull TextView tvDuration, @NonNull TextView tvDurationGoal, @NonNull TextView tvSteps, @NonNull TextView tvStepsGoal) {
    this.rootView = rootView;
    this.tvCalories = tvCalories;
    this.tvCaloriesGoal = tvCaloriesGoal;
    this.tvDuration = tvDuration;
    this.tvDurationGoal = tvDurationGoal;
    this.tvSteps = tvSteps;
    this.tvStepsGoal = tvStepsGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind needs; with true it
    // would return the parent instead, so the view is added in a separate step.
    View root = inflater.inflate(R.layout.layout_activity_goals, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityGoalsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump past the return to the one shared error path
    // below.
    missingId: {
      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_calories_goal;
      TextView tvCaloriesGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesGoal == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_goal;
      TextView tvDurationGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationGoal == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_goal;
      TextView tvStepsGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsGoal == null) {
        break missingId;
      }

      // The root of layout_activity_goals must be a LinearLayout; any other root throws
      // ClassCastException here.
      return new LayoutActivityGoalsBinding((LinearLayout) rootView, tvCalories, tvCaloriesGoal, tvDuration, tvDurationGoal, tvSteps, tvStepsGoal);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
