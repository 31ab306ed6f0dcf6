/*
 * Gives callers typed handles on the layout_sleep_last_week_trend layout: a MultiColorBarChart and
 * separate hour and minute text views for a sleep time. bind finds the chart, then the hour view,
 * then the minute view among the root's descendants. It returns a binding only when all three
 * exist under a LinearLayout root.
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
import com.dravelio.ring.common.component.chart.MultiColorBarChart;

/**
 * View binding for R.layout.layout_sleep_last_week_trend. Average sleep time and the last week's sleep trend chart.
 */
public final class LayoutSleepLastWeekTrendBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, so callers need no cast to use it as that
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiColorBarChart chartLastWeekSleepTrend;

  @NonNull
  public final TextView tvSleepTimeHour;

  @NonNull
  public final TextView tvSleepTimeMinute;

  private LayoutSleepLastWeekTrendBinding(@NonNull LinearLayout rootView, @NonNull MultiColorBarChart chartLastWeekSleepTrend, @NonNull TextView tvSleepTimeHour, @NonNull TextView tvSleepTimeMinute) {
    this.rootView = rootView;
    this.chartLastWeekSleepTrend = chartLastWeekSleepTrend;
    this.tvSleepTimeHour = tvSleepTimeHour;
    this.tvSleepTimeMinute = tvSleepTimeMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepLastWeekTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepLastWeekTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sleep_last_week_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, because the inflater was told not to
    // attach; the add to parent, when requested, happened just above.
    return bind(root);
  }

  @NonNull
  public static LayoutSleepLastWeekTrendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_last_week_sleep_trend;
      // findChildViewById checks the root's children in order and returns the first match in their
      // subtrees, or null when the root is not a ViewGroup.
      MultiColorBarChart chartLastWeekSleepTrend = ViewBindings.findChildViewById(rootView, id);
      if (chartLastWeekSleepTrend == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_hour;
      TextView tvSleepTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_sleep_time_minute;
      TextView tvSleepTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepTimeMinute == null) {
        break missingId;
      }

      return new LayoutSleepLastWeekTrendBinding((LinearLayout) rootView, chartLastWeekSleepTrend, tvSleepTimeHour, tvSleepTimeMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_sleep_time_minute alone is missing, the first two lookups succeed and id
    // ends as R.id.tv_sleep_time_minute, so that name goes into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
