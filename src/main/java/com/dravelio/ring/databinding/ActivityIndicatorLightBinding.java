/*
 * Binds activity_indicator_light, a CoordinatorLayout root with an included app bar, a
 * RecyclerView and a TextView. inflate creates the layout and passes its root to bind. bind looks
 * up bar, rcv_message_list and tv_accessibility_hint in that order, then either returns a binding
 * holding all three or throws NullPointerException naming the first id not found.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/** View binding for R.layout.activity_indicator_light. */
public final class ActivityIndicatorLightBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the layout included under id bar, wrapping its child views rather than the included
   * view itself.
   */
  @NonNull
  public final LayoutAppbarBinding bar;

  @NonNull
  public final RecyclerView rcvMessageList;

  @NonNull
  public final TextView tvAccessibilityHint;

  private ActivityIndicatorLightBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutAppbarBinding bar, @NonNull RecyclerView rcvMessageList, @NonNull TextView tvAccessibilityHint) {
    this.rootView = rootView;
    this.bar = bar;
    this.rcvMessageList = rcvMessageList;
    this.tvAccessibilityHint = tvAccessibilityHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndicatorLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndicatorLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_indicator_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndicatorLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed check leaves id at the value just tried and jumps past the return to the throw;
      // for example, a missing rcv_message_list after a found bar reports rcv_message_list.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_bar = LayoutAppbarBinding.bind(bar);

      id = R.id.rcv_message_list;
      RecyclerView rcvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMessageList == null) {
        break missingId;
      }

      id = R.id.tv_accessibility_hint;
      TextView tvAccessibilityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibilityHint == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws ClassCastException.
      return new ActivityIndicatorLightBinding((CoordinatorLayout) rootView, binding_bar, rcvMessageList, tvAccessibilityHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
