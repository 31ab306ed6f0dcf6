/*
 * Wraps the layout_touch_control_hint layout, whose LinearLayout root is also its only bound view.
 * Both inflate overloads end in bind, which checks for null and casts the root without any child
 * lookups, so there is no missing-view error.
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

/** View binding for R.layout.layout_touch_control_hint; the root is touch_control_layout whatever id the include gives it. */
public final class LayoutTouchControlHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout touchControlLayout;

  private LayoutTouchControlHintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout touchControlLayout) {
    this.rootView = rootView;
    this.touchControlLayout = touchControlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouchControlHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouchControlHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here. Attaching happens below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_touch_control_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouchControlHintBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // touchControlLayout and getRoot() return the same object; a root of another type throws
    // ClassCastException.
    LinearLayout touchControlLayout = (LinearLayout) rootView;
    return new LayoutTouchControlHintBinding((LinearLayout) rootView, touchControlLayout);
  }
}
