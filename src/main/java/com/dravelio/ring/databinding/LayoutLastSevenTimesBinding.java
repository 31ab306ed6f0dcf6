/*
 * Gives callers typed handles on the layout_last_seven_times layout's CrpBarChart and its title
 * text view. bind looks up the chart and then the title among the root's descendants, stopping at
 * the first one missing. Only after both are found does it cast the root to LinearLayout and build
 * the binding.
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
 * View binding for R.layout.layout_last_seven_times. Title and chart of the last seven measurements.
 */
public final class LayoutLastSevenTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CrpBarChart chartLastSevenTimes;

  @NonNull
  public final TextView tvTrendTitle;

  private LayoutLastSevenTimesBinding(@NonNull LinearLayout rootView, @NonNull CrpBarChart chartLastSevenTimes, @NonNull TextView tvTrendTitle) {
    this.rootView = rootView;
    this.chartLastSevenTimes = chartLastSevenTimes;
    this.tvTrendTitle = tvTrendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastSevenTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastSevenTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_last_seven_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastSevenTimesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // any later lookup never runs.
    missingId: {
      id = R.id.chart_last_seven_times;
      // ViewBindings.findChildViewById searches only the root's children and their subtrees, never
      // the root itself, and returns null if the root is not a ViewGroup.
      CrpBarChart chartLastSevenTimes = ViewBindings.findChildViewById(rootView, id);
      if (chartLastSevenTimes == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      return new LayoutLastSevenTimesBinding((LinearLayout) rootView, chartLastSevenTimes, tvTrendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
