/*
 * Gives typed access to the single countdown TextView inside the workout countdown screen's
 * FrameLayout root. inflate builds the layout detached, attaches it only when asked and then calls
 * bind. bind throws a NullPointerException naming tv_run_countdown if that view is absent, so a
 * returned binding always holds both views.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/** View binding for R.layout.activity_workout_count_down. */
public final class ActivityWorkoutCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRunCountdown;

  private ActivityWorkoutCountDownBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRunCountdown) {
    this.rootView = rootView;
    this.tvRunCountdown = tvRunCountdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, since there is no parent; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the FrameLayout itself; adding it to
    // parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_workout_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutCountDownBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block has one lookup; breaking out of it means tv_run_countdown was not found
    // under rootView.
    missingId: {
      id = R.id.tv_run_countdown;
      TextView tvRunCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCountdown == null) {
        break missingId;
      }

      // The cast assumes rootView is a FrameLayout; a different root fails with a
      // ClassCastException.
      return new ActivityWorkoutCountDownBinding((FrameLayout) rootView, tvRunCountdown);
    }
    // id still holds R.id.tv_run_countdown here, because it is the only ID this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
