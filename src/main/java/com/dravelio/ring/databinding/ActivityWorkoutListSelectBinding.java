/*
 * Holds typed references to the workout list selection screen's toolbar, loading indicator and
 * list. inflate builds the layout detached, attaches it only when asked and passes it to bind.
 * bind checks bar, pb_loading and rcv_workout in that order and throws naming the first one that
 * is missing, so a returned binding has all of them.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/** View binding for R.layout.activity_workout_list_select. */
public final class ActivityWorkoutListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding of the included toolbar layout, made from the view found under R.id.bar.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcvWorkout;

  private ActivityWorkoutListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding bar, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rcvWorkout) {
    this.rootView = rootView;
    this.bar = bar;
    this.pbLoading = pbLoading;
    this.rcvWorkout = rcvWorkout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkoutListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is this layout's LinearLayout; the parent receives
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_workout_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutListSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error path can name whichever view was missing.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The found view is wrapped in LayoutToolbarBinding so its children are reachable through
      // bar.
      LayoutToolbarBinding binding_bar = LayoutToolbarBinding.bind(bar);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcv_workout;
      RecyclerView rcvWorkout = ViewBindings.findChildViewById(rootView, id);
      if (rcvWorkout == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ActivityWorkoutListSelectBinding((LinearLayout) rootView, binding_bar, pbLoading,
          rcvWorkout);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
