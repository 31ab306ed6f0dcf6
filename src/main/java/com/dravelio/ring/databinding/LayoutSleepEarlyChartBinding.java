/*
 * Gives callers typed handles on the layout_sleep_early_chart layout: a CrpBarChart, an inner
 * LinearLayout and two text views, one for a compared percentage and one for a same age and gender
 * label. bind resolves these four in the order the constructor takes them. It builds the binding
 * only when every one is found beneath a LinearLayout root.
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
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.CrpBarChart;

/**
 * View binding for R.layout.layout_sleep_early_chart. Bedtime compared with the same age group.
 */
public final class LayoutSleepEarlyChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrpBarChart chartSleepEarlySameGroupCompared;

  /**
   * A descendant of the root found by R.id.ll_sleep_early_chart, so it is never the same view as
   * the private rootView.
   */
  @NonNull
  public final LinearLayout llSleepEarlyChart;

  @NonNull
  public final TextView tvSleepEarlyComparedPercent;

  @NonNull
  public final TextView tvSleepEarlySameAgeGender;

  private LayoutSleepEarlyChartBinding(@NonNull LinearLayout rootView, @NonNull CrpBarChart chartSleepEarlySameGroupCompared, @NonNull LinearLayout llSleepEarlyChart, @NonNull TextView tvSleepEarlyComparedPercent, @NonNull TextView tvSleepEarlySameAgeGender) {
    this.rootView = rootView;
    this.chartSleepEarlySameGroupCompared = chartSleepEarlySameGroupCompared;
    this.llSleepEarlyChart = llSleepEarlyChart;
    this.tvSleepEarlyComparedPercent = tvSleepEarlyComparedPercent;
    this.tvSleepEarlySameAgeGender = tvSleepEarlySameAgeGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepEarlyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepEarlyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the inflater build the root's LayoutParams from the parent's
    // type even though it does not attach. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_sleep_early_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepEarlyChartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it, skipping the
    // constructor; only a full run of lookups reaches the return.
    missingId: {
      id = R.id.chart_sleep_early_same_group_compared;
      CrpBarChart chartSleepEarlySameGroupCompared = ViewBindings.findChildViewById(rootView, id);
      if (chartSleepEarlySameGroupCompared == null) {
        break missingId;
      }

      id = R.id.ll_sleep_early_chart;
      LinearLayout llSleepEarlyChart = ViewBindings.findChildViewById(rootView, id);
      if (llSleepEarlyChart == null) {
        break missingId;
      }

      id = R.id.tv_sleep_early_compared_percent;
      TextView tvSleepEarlyComparedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepEarlyComparedPercent == null) {
        break missingId;
      }

      id = R.id.tv_sleep_early_same_age_gender;
      TextView tvSleepEarlySameAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepEarlySameAgeGender == null) {
        break missingId;
      }

      return new LayoutSleepEarlyChartBinding((LinearLayout) rootView, chartSleepEarlySameGroupCompared, llSleepEarlyChart, tvSleepEarlyComparedPercent, tvSleepEarlySameAgeGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its full name. The exception then reads
    // Missing required view with ID: followed by a name of the form
    // package:id/tv_sleep_early_same_age_gender.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
