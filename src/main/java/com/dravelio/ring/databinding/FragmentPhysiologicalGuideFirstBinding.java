/*
 * View binding for fragment_physiological_guide_first that holds only its root LinearLayout.
 * Callers use getRoot, and the factories inflate the layout and wrap its root.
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

/**
 * View binding for R.layout.fragment_physiological_guide_first (the guide's intro step); no view is read.
 */
public final class FragmentPhysiologicalGuideFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPhysiologicalGuideFirstBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysiologicalGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysiologicalGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than the parent, which is what bind
    // needs. Attaching, when asked, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_physiological_guide_first, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysiologicalGuideFirstBinding bind(@NonNull View rootView) {
    // Only the cast is checked, so any LinearLayout is accepted, whatever layout it came from.
    return new FragmentPhysiologicalGuideFirstBinding((LinearLayout) rootView);
  }
}
