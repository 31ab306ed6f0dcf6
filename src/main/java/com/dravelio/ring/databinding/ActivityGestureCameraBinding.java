/*
 * Binds the views of activity_gesture_camera, a FrameLayout root holding a camera PreviewView,
 * four ImageViews and an included app bar, into final fields. inflate creates the layout and hands
 * the root to bind. bind looks up each view by id in a fixed order, then either builds the binding
 * or throws NullPointerException naming the first id it could not find. Once built, the instance
 * holds only these view references and no other state.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/** View binding for R.layout.activity_gesture_camera. */
public final class ActivityGestureCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wrapper binding for the included app bar layout, created from the view with id bar_title
   * rather than holding that view itself.
   */
  @NonNull
  public final LayoutAppbarBinding barTitle;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ImageView icGestureTips;

  @NonNull
  public final ImageView ivHistoryPreview;

  @NonNull
  public final ImageView ivShutter;

  @NonNull
  public final ImageView ivSwitchCamera;

  private ActivityGestureCameraBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAppbarBinding barTitle, @NonNull PreviewView cameraView,
      @NonNull ImageView icGestureTips, @NonNull ImageView ivHistoryPreview,
      @NonNull ImageView ivShutter, @NonNull ImageView ivSwitchCamera) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.cameraView = cameraView;
    this.icGestureTips = icGestureTips;
    this.ivHistoryPreview = ivHistoryPreview;
    this.ivShutter = ivShutter;
    this.ivSwitchCamera = ivSwitchCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false even when asked to attach, so parent only supplies layout
    // params here and the addView below does the attaching; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_gesture_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureCameraBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // so the code after the block can report exactly which view was missing;
    // ViewBindings.findChildViewById searches only below rootView, not rootView itself.
    missingId: {
      id = R.id.bar_title;
      View barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, before the later views are
      // checked.
      LayoutAppbarBinding binding_barTitle = LayoutAppbarBinding.bind(barTitle);

      id = R.id.camera_view;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.ic_gesture_tips;
      ImageView icGestureTips = ViewBindings.findChildViewById(rootView, id);
      if (icGestureTips == null) {
        break missingId;
      }

      id = R.id.iv_history_preview;
      ImageView ivHistoryPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryPreview == null) {
        break missingId;
      }

      id = R.id.iv_shutter;
      ImageView ivShutter = ViewBindings.findChildViewById(rootView, id);
      if (ivShutter == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root view is not a FrameLayout.
      return new ActivityGestureCameraBinding((FrameLayout) rootView, binding_barTitle, cameraView,
          icGestureTips, ivHistoryPreview, ivShutter, ivSwitchCamera);
    }
    // For example, if iv_shutter is absent while the earlier checks pass, id is R.id.iv_shutter
    // and the message ends with a resource name of the form package:id/iv_shutter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
