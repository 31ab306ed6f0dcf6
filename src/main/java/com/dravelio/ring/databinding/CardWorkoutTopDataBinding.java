/*
 * Binds the workout top-data card's LinearLayout root and its workout picture view with plain view
 * binding, with no dirty flags or scheduled passes. Both inflate overloads inflate
 * R.layout.card_workout_top_data and pass the result to bind, which looks up the one child by id
 * and fails at once if it is absent.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/**
 * View binding for R.layout.card_workout_top_data. Top data card of the share dialog: the picture
 * of the workout that Save and Share hand on.
 */
public final class CardWorkoutTopDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorkoutPicture;

  private CardWorkoutTopDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWorkoutPicture) {
    this.rootView = rootView;
    this.ivWorkoutPicture = ivWorkoutPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWorkoutTopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWorkoutTopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the view by hand. parent still supplies
    // layout parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_workout_top_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardWorkoutTopDataBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below rootView, so the picture view must be a descendant of
    // the view passed in.
    int id = R.id.iv_workout_picture;
    ImageView ivWorkoutPicture = ViewBindings.findChildViewById(rootView, id);
    if (ivWorkoutPicture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message uses the full resource name of the missing id, so the broken layout can be
      // found from the exception alone.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the passed view to be a LinearLayout, as getRoot's return type promises.
    return new CardWorkoutTopDataBinding((LinearLayout) rootView, ivWorkoutPicture);
  }
}
