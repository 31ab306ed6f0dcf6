/*
 * Finds the four required children of fragment_hrv_chart_statistics by id and stores them, with
 * the LinearLayout root, in a ViewBinding. inflate inflates without attaching, adds the root to
 * the parent only when asked, and passes it to bind. bind stops at the first missing id and throws
 * with that id's resource name. It also wraps the included data part in a LayoutDataPartBinding.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.MultiColorBarChart;
import com.dravelio.ring.common.component.chart.MultiColorPointChart;

/**
 * View binding for R.layout.fragment_hrv_chart_statistics. One HRV chart page: average, point or bar chart with its handle.
 */
public final class FragmentHrvChartStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiColorBarChart hrvBarChart;

  @NonNull
  public final HandleView hrvHandleView;

  @NonNull
  public final MultiColorPointChart hrvPointChart;

  @NonNull
  public final LayoutDataPartBinding viewDataFieldMainData;

  private FragmentHrvChartStatisticsBinding(@NonNull LinearLayout rootView, @NonNull MultiColorBarChart hrvBarChart, @NonNull HandleView hrvHandleView, @NonNull MultiColorPointChart hrvPointChart, @NonNull LayoutDataPartBinding viewDataFieldMainData) {
    this.rootView = rootView;
    this.hrvBarChart = hrvBarChart;
    this.hrvHandleView = hrvHandleView;
    this.hrvPointChart = hrvPointChart;
    this.viewDataFieldMainData = viewDataFieldMainData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrvChartStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHrvChartStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so bind always receives the layout root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_hrv_chart_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrvChartStatisticsBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the exception below can name the lookup that broke
    // out.
    int id;
    missingId: {
      // Checks run in this order, so if hrv_bar_chart and hrv_point_chart are both missing, only
      // hrv_bar_chart is reported.
      id = R.id.hrv_bar_chart;
      MultiColorBarChart hrvBarChart = ViewBindings.findChildViewById(rootView, id);
      if (hrvBarChart == null) {
        break missingId;
      }

      id = R.id.hrv_handle_view;
      HandleView hrvHandleView = ViewBindings.findChildViewById(rootView, id);
      if (hrvHandleView == null) {
        break missingId;
      }

      id = R.id.hrv_point_chart;
      MultiColorPointChart hrvPointChart = ViewBindings.findChildViewById(rootView, id);
      if (hrvPointChart == null) {
        break missingId;
      }

      id = R.id.view_data_field_main_data;
      View viewDataFieldMainData = ViewBindings.findChildViewById(rootView, id);
      if (viewDataFieldMainData == null) {
        break missingId;
      }
      // Binds the included layout's own views. Any failure there comes from
      // LayoutDataPartBinding.bind, not from this method.
      LayoutDataPartBinding binding_viewDataFieldMainData = LayoutDataPartBinding.bind(viewDataFieldMainData);

      // The root of the layout must be a LinearLayout for this cast.
      return new FragmentHrvChartStatisticsBinding((LinearLayout) rootView, hrvBarChart, hrvHandleView, hrvPointChart, binding_viewDataFieldMainData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
