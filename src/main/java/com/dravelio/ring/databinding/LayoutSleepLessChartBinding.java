/*
 * Gives callers typed handles on the layout_sleep_less_chart layout: a CrpBarChart, an inner
 * LinearLayout and two text views for a compared percentage and a same age and gender label. bind
 * resolves the four among the root's descendants in the order the constructor takes them. The
 * binding exists only once all four are found under a LinearLayout root.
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
 * View binding for R.layout.layout_sleep_less_chart. Short sleep compared with the same age group.
 */
public final class LayoutSleepLessChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrpBarChart chartSleepLessSameGroupCompared;

  /**
   * Found by R.id.ll_sleep_early_chart below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout llSleepEarlyChart;

  @NonNull
  public final TextView tvSleepLessComparedPercent;

  @NonNull
  public final TextView tvSleepLessSameAgeGender;

  private LayoutSleepLessChartBinding(@NonNull LinearLayout rootView, @NonNull CrpBarChart chartSleepLessSameGroupCompared, @NonNull LinearLayout llSleepEarlyChart, @NonNull TextView tvSleepLessComparedPercent, @NonNull TextView tvSleepLessSameAgeGender) {
    this.rootView = rootView;
    this.chartSleepLessSameGroupCompared = chartSleepLessSameGroupCompared;
    this.llSleepEarlyChart = llSleepEarlyChart;
    this.tvSleepLessComparedPercent = tvSleepLessComparedPercent;
    this.tvSleepLessSameAgeGender = tvSleepLessSameAgeGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepLessChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepLessChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so the inflater returns the root itself and
    // the add below is what attaches it. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_sleep_less_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepLessChartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: any null result breaks to the
    // throw after the block, and the constructor is reached only when no break happened.
    missingId: {
      id = R.id.chart_sleep_less_same_group_compared;
      CrpBarChart chartSleepLessSameGroupCompared = ViewBindings.findChildViewById(rootView, id);
      if (chartSleepLessSameGroupCompared == null) {
        break missingId;
      }

      id = R.id.ll_sleep_early_chart;
      LinearLayout llSleepEarlyChart = ViewBindings.findChildViewById(rootView, id);
      if (llSleepEarlyChart == null) {
        break missingId;
      }

      id = R.id.tv_sleep_less_compared_percent;
      TextView tvSleepLessComparedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepLessComparedPercent == null) {
        break missingId;
      }

      id = R.id.tv_sleep_less_same_age_gender;
      TextView tvSleepLessSameAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepLessSameAgeGender == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull annotations on the
      // constructor.
      return new LayoutSleepLessChartBinding((LinearLayout) rootView, chartSleepLessSameGroupCompared, llSleepEarlyChart, tvSleepLessComparedPercent, tvSleepLessSameAgeGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the full resource name. For example, the
    // name ends in id/tv_sleep_less_compared_percent when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
