/*
 * Looks up the nine required child views of fragment_heart_rate_chart_statistics by id and keeps
 * them in final fields, with the NestedScrollView root returned by getRoot. inflate always
 * inflates without attaching, adds the root to the parent only on request, then hands it to bind.
 * bind checks each view in turn and stops at the first one missing, reporting that id by resource
 * name. The included data part is wrapped in its own LayoutDataPartBinding.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.MultiColorBarChart;
import com.dravelio.ring.common.component.chart.MultiColorPointChart;
import com.dravelio.ring.common.component.segmentedbar.SegmentedBarView;
import com.dravelio.ring.health.heartrate.HeartRateRangeView;

/**
 * View binding for R.layout.fragment_heart_rate_chart_statistics. One heart-rate chart page: average, point or bar chart with its handle, and the day's zone time.
 */
public final class FragmentHeartRateChartStatisticsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MultiColorPointChart chartDayHeartRate;

  @NonNull
  public final MultiColorBarChart chartHeartRate;

  @NonNull
  public final HeartRateRangeView customHeartRateRange;

  @NonNull
  public final HandleView heartRateHandleView;

  @NonNull
  public final LinearLayout llHeartRateStateDescription;

  @NonNull
  public final SegmentedBarView sbvHeartRateZone;

  @NonNull
  public final TextView tvHeartRateHour;

  @NonNull
  public final TextView tvHeartRateMinute;

  /**
   * Holds the binding of the included data part layout rather than a view, so that layout's views
   * are reached through this field.
   */
  @NonNull
  public final LayoutDataPartBinding viewDataFieldMainData;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * looked-up view for null.
   */
  private FragmentHeartRateChartStatisticsBinding(@NonNull NestedScrollView rootView, @NonNull MultiColorPointChart chartDayHeartRate, @NonNull MultiColorBarChart chartHeartRate, @NonNull HeartRateRangeView customHeartRateRange, @NonNull HandleView heartRateHandleView, @NonNull LinearLayout llHeartRateStateDescription, @NonNull SegmentedBarView sbvHeartRateZone, @NonNull TextView tvHeartRateHour, @NonNull TextView tvHeartRateMinute, @NonNull LayoutDataPartBinding viewDataFieldMainData) {
    this.rootView = rootView;
    this.chartDayHeartRate = chartDayHeartRate;
    this.chartHeartRate = chartHeartRate;
    this.customHeartRateRange = customHeartRateRange;
    this.heartRateHandleView = heartRateHandleView;
    this.llHeartRateStateDescription = llHeartRateStateDescription;
    this.sbvHeartRateZone = sbvHeartRateZone;
    this.tvHeartRateHour = tvHeartRateHour;
    this.tvHeartRateMinute = tvHeartRateMinute;
    this.viewDataFieldMainData = viewDataFieldMainData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateChartStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated views stay detached and no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateChartStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout root itself
    // rather than the parent. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_heart_rate_chart_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateChartStatisticsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // Each step sets id before searching, so the order of these checks decides which view is
    // reported when several are absent. For example, with both tv_heart_rate_hour and
    // tv_heart_rate_minute gone, only the hour one is named.
    missingId: {
      id = R.id.chart_day_heart_rate;
      MultiColorPointChart chartDayHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (chartDayHeartRate == null) {
        break missingId;
      }

      id = R.id.chart_heart_rate;
      MultiColorBarChart chartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (chartHeartRate == null) {
        break missingId;
      }

      id = R.id.custom_heart_rate_range;
      HeartRateRangeView customHeartRateRange = ViewBindings.findChildViewById(rootView, id);
      if (customHeartRateRange == null) {
        break missingId;
      }

      id = R.id.heart_rate_handle_view;
      HandleView heartRateHandleView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateHandleView == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_state_description;
      LinearLayout llHeartRateStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateStateDescription == null) {
        break missingId;
      }

      id = R.id.sbv_heart_rate_zone;
      SegmentedBarView sbvHeartRateZone = ViewBindings.findChildViewById(rootView, id);
      if (sbvHeartRateZone == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_hour;
      TextView tvHeartRateHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateHour == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_minute;
      TextView tvHeartRateMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateMinute == null) {
        break missingId;
      }

      id = R.id.view_data_field_main_data;
      // The include is found as a plain View and bound separately. A missing include is reported
      // here, while problems inside it surface from LayoutDataPartBinding.bind.
      View viewDataFieldMainData = ViewBindings.findChildViewById(rootView, id);
      if (viewDataFieldMainData == null) {
        break missingId;
      }
      LayoutDataPartBinding binding_viewDataFieldMainData = LayoutDataPartBinding.bind(viewDataFieldMainData);

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentHeartRateChartStatisticsBinding((NestedScrollView) rootView, chartDayHeartRate, chartHeartRate, customHeartRateRange, heartRateHandleView, llHeartRateStateDescription, sbvHeartRateZone, tvHeartRateHour, tvHeartRateMinute, binding_viewDataFieldMainData);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing chart_heart_rate appears by that name after the message prefix, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
