/*
 * Binds activity_gesture_camera_description, whose LinearLayout root holds an included app bar and
 * a VideoView. inflate creates the layout and passes its root to bind. bind checks bar_title and
 * then vv_gesture_guide, and builds the binding only if both exist; otherwise it throws
 * NullPointerException with the resource name of the first missing one.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/** View binding for R.layout.activity_gesture_camera_description. */
public final class ActivityGestureCameraDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAppbarBinding barTitle;

  @NonNull
  public final VideoView vvGestureGuide;

  private ActivityGestureCameraDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAppbarBinding barTitle, @NonNull VideoView vvGestureGuide) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.vvGestureGuide = vvGestureGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureCameraDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureCameraDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflater; attaching happens through
    // addView, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_gesture_camera_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureCameraDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // bar_title is checked first, so a layout lacking both views reports bar_title; the app bar's
    // own binding is created before vv_gesture_guide is looked up.
    missingId: {
      id = R.id.bar_title;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_barTitle = LayoutAppbarBinding.bind(barTitle);

      id = R.id.vv_gesture_guide;
      VideoView vvGestureGuide = ViewBindings.findChildViewById(rootView, id);
      if (vvGestureGuide == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityGestureCameraDescriptionBinding((LinearLayout) rootView, binding_barTitle,
          vvGestureGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
