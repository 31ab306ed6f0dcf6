/*
 * Binds activity_physiological_guide: inflate creates the layout, bind casts its root to
 * LinearLayout, and the private constructor finds the app bar and start button with findViewById.
 * The app bar view is wrapped at once in LayoutAppbarBinding, so its child views are resolved
 * during construction.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelio.ring.amovan.R;

/**
 * View binding for R.layout.activity_physiological_guide (the cycle guide host).
 */
public final class ActivityPhysiologicalGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * The same object as rootView under a second name; both refer to the layout's root.
   */
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final LayoutAppbarBinding appLayout;
  @NonNull
  public final Button btnPhysiologicalStart;

  private ActivityPhysiologicalGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.root = rootView;
    this.appLayout = LayoutAppbarBinding.bind(rootView.findViewById(R.id.app_layout));
    this.btnPhysiologicalStart = rootView.findViewById(R.id.btn_physiological_start);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysiologicalGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysiologicalGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the root when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_physiological_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysiologicalGuideBinding bind(@NonNull View rootView) {
    return new ActivityPhysiologicalGuideBinding((LinearLayout) rootView);
  }
}
