/*
 * Gives callers typed handles on the layout_sleep_get_up_chart layout: a CrpBarChart, an inner
 * LinearLayout and two text views for a compared percentage and a same age and gender label. The
 * inflate overloads build the tree and call bind. bind looks up the four views below the root in a
 * fixed order and throws at the first one it cannot find.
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
 * View binding for R.layout.layout_sleep_get_up_chart. Wake-up time compared with the same age group.
 */
public final class LayoutSleepGetUpChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrpBarChart chartGetUpSameGroupCompared;

  /**
   * Looked up by R.id.ll_sleep_early_chart among the root's descendants, so it is never the root
   * itself.
   */
  @NonNull
  public final LinearLayout llSleepEarlyChart;

  @NonNull
  public final TextView tvGetUpComparedPercent;

  @NonNull
  public final TextView tvGetUpSameAgeGender;

  private LayoutSleepGetUpChartBinding(@NonNull LinearLayout rootView, @NonNull CrpBarChart chartGetUpSameGroupCompared, @NonNull LinearLayout llSleepEarlyChart, @NonNull TextView tvGetUpComparedPercent, @NonNull TextView tvGetUpSameAgeGender) {
    this.rootView = rootView;
    this.chartGetUpSameGroupCompared = chartGetUpSameGroupCompared;
    this.llSleepEarlyChart = llSleepEarlyChart;
    this.tvGetUpComparedPercent = tvGetUpComparedPercent;
    this.tvGetUpSameAgeGender = tvGetUpSameAgeGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepGetUpChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepGetUpChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sleep_get_up_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepGetUpChartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.chart_get_up_same_group_compared;
      CrpBarChart chartGetUpSameGroupCompared = ViewBindings.findChildViewById(rootView, id);
      if (chartGetUpSameGroupCompared == null) {
        break missingId;
      }

      id = R.id.ll_sleep_early_chart;
      LinearLayout llSleepEarlyChart = ViewBindings.findChildViewById(rootView, id);
      if (llSleepEarlyChart == null) {
        break missingId;
      }

      id = R.id.tv_get_up_compared_percent;
      TextView tvGetUpComparedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGetUpComparedPercent == null) {
        break missingId;
      }

      id = R.id.tv_get_up_same_age_gender;
      TextView tvGetUpSameAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGetUpSameAgeGender == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups; a root of another type
      // throws ClassCastException.
      return new LayoutSleepGetUpChartBinding((LinearLayout) rootView, chartGetUpSameGroupCompared, llSleepEarlyChart, tvGetUpComparedPercent, tvGetUpSameAgeGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the chart is missing, id is still R.id.chart_get_up_same_group_compared, and none of the
    // other three lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
