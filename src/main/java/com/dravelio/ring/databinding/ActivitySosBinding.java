/*
 * Binds the SOS layout: an included app bar and one SwitchButton under a CoordinatorLayout root.
 * inflate inflates the layout and passes its root to bind. bind finds bar first, then sbtn_sos,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;
import com.kyleduo.switchbutton.SwitchButton;

/** View binding for R.layout.activity_sos. */
public final class ActivitySosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The included app bar, reached through its own binding.
   */
  @NonNull
  public final LayoutAppbarBinding bar;

  @NonNull
  public final SwitchButton sbtnSos;

  private ActivitySosBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutAppbarBinding bar, @NonNull SwitchButton sbtnSos) {
    this.rootView = rootView;
    this.bar = bar;
    this.sbtnSos = sbtnSos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflate, so bind receives the layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_sos, parent, false);
    // Requires a non-null parent in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Bound after the null check, so LayoutAppbarBinding.bind never receives null.
      LayoutAppbarBinding binding_bar = LayoutAppbarBinding.bind(bar);

      id = R.id.sbtn_sos;
      SwitchButton sbtnSos = ViewBindings.findChildViewById(rootView, id);
      if (sbtnSos == null) {
        break missingId;
      }

      // This cast requires activity_sos to have a CoordinatorLayout as its root element.
      return new ActivitySosBinding((CoordinatorLayout) rootView, binding_bar, sbtnSos);
    }
    // Example: if only sbtn_sos is absent, the bar lookup has passed, so id holds R.id.sbtn_sos
    // and its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
