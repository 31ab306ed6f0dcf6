/*
 * Wraps the layout_tap_motion_hint layout, whose root is its only bound view. bind does no child
 * lookups: it checks for null, casts the root to LinearLayout and stores it in both fields.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelio.ring.amovan.R;

/** View binding for R.layout.layout_tap_motion_hint; the root is layout_tap_motion whatever id the include gives it. */
public final class LayoutTapMotionHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTapMotion;

  private LayoutTapMotionHintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTapMotion) {
    this.rootView = rootView;
    this.layoutTapMotion = layoutTapMotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTapMotionHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTapMotionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tap_motion_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTapMotionHintBinding bind(@NonNull View rootView) {
    // A null root would pass through the cast below and leave the binding holding nulls. This
    // check makes null fail at once with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout layoutTapMotion = (LinearLayout) rootView;
    return new LayoutTapMotionHintBinding((LinearLayout) rootView, layoutTapMotion);
  }
}
