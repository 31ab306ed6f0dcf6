/*
 * View binding for fragment_physiological_guide_setting that holds the root LinearLayout, three
 * LinearLayout rows and three TextViews. The factories inflate the layout and cast its root. The
 * constructor then finds each child itself with findViewById, with no check step between lookup
 * and field.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravelio.ring.amovan.R;

/**
 * View binding for R.layout.fragment_physiological_guide_setting (cycle length, period length, last period).
 */
public final class FragmentPhysiologicalGuideSettingBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot and searched by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout llPhysiologicalCycle;
  @NonNull
  public final LinearLayout llPhysiologicalMenstrual;
  @NonNull
  public final LinearLayout llPhysiologicalLast;
  @NonNull
  public final TextView tvPhysiologicalCycleDays;
  @NonNull
  public final TextView tvPhysiologicalMenstrualDays;
  @NonNull
  public final TextView tvPhysiologicalLastDays;

  /**
   * findViewById searches the root and its descendants and yields null for an id it does not find;
   * the results are stored without being checked.
   */
  private FragmentPhysiologicalGuideSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.llPhysiologicalCycle = rootView.findViewById(R.id.ll_physiological_cycle);
    this.llPhysiologicalMenstrual = rootView.findViewById(R.id.ll_physiological_menstrual);
    this.llPhysiologicalLast = rootView.findViewById(R.id.ll_physiological_last);
    this.tvPhysiologicalCycleDays = rootView.findViewById(R.id.tv_physiological_cycle_days);
    this.tvPhysiologicalMenstrualDays = rootView.findViewById(R.id.tv_physiological_menstrual_days);
    this.tvPhysiologicalLastDays = rootView.findViewById(R.id.tv_physiological_last_days);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysiologicalGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysiologicalGuideSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. It is added to parent afterwards when
    // asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_physiological_guide_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysiologicalGuideSettingBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child is looked
    // up.
    return new FragmentPhysiologicalGuideSettingBinding((LinearLayout) rootView);
  }
}
