/*
 * Gives callers typed handles on the layout_sleep_activity_status layout: a SleepActionChart and
 * two text views for the start and stop times. The inflate overloads build the tree and delegate
 * to bind, which resolves the chart, then the start time, then the stop time. It throws on the
 * first one that is absent, so a caller either gets all three views or none.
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
import com.dravelio.ring.health.sleep.SleepActionChart;

/**
 * View binding for R.layout.layout_sleep_activity_status. Movement-in-sleep chart with the start and end times.
 */
public final class LayoutSleepActivityStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleepActionChart chartSleepStatus;

  @NonNull
  public final TextView tvStartSleepTime;

  @NonNull
  public final TextView tvStopSleepTime;

  private LayoutSleepActivityStatusBinding(@NonNull LinearLayout rootView, @NonNull SleepActionChart chartSleepStatus, @NonNull TextView tvStartSleepTime, @NonNull TextView tvStopSleepTime) {
    this.rootView = rootView;
    this.chartSleepStatus = chartSleepStatus;
    this.tvStartSleepTime = tvStartSleepTime;
    this.tvStopSleepTime = tvStopSleepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSleepActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSleepActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sleep_activity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSleepActivityStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_sleep_status;
      SleepActionChart chartSleepStatus = ViewBindings.findChildViewById(rootView, id);
      if (chartSleepStatus == null) {
        break missingId;
      }

      id = R.id.tv_start_sleep_time;
      TextView tvStartSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_sleep_time;
      TextView tvStopSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSleepTime == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new LayoutSleepActivityStatusBinding((LinearLayout) rootView, chartSleepStatus, tvStartSleepTime, tvStopSleepTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both time views are missing, the message names tv_start_sleep_time, since the lookups run
    // in source order and stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
