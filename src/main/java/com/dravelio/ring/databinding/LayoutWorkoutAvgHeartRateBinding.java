/*
 * Gives callers typed handles on the layout_workout_avg_heart_rate layout: a
 * WorkoutHeartRateChart, a disconnect icon, average, highest and lowest heart-rate texts, and
 * start and end texts. The inflate overloads build the tree and hand the root to bind. bind finds
 * each child below the root in a fixed order and takes the LinearLayout root itself as
 * llAvgHeartRate. It throws on the first child it cannot find.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.workout.popular.WorkoutHeartRateChart;

/** View binding for R.layout.layout_workout_avg_heart_rate, the heart-rate section of a workout. */
public final class LayoutWorkoutAvgHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WorkoutHeartRateChart chartHeartRate;

  @NonNull
  public final ImageView ivWorkoutHeartRateTitleDisconnect;

  /**
   * Refers to the root view, the same object that getRoot returns, not to a child.
   */
  @NonNull
  public final LinearLayout llAvgHeartRate;

  @NonNull
  public final TextView tvAverageHr;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHeartRateHighest;

  @NonNull
  public final TextView tvHeartRateLowest;

  @NonNull
  public final TextView tvStart;

  private LayoutWorkoutAvgHeartRateBinding(@NonNull LinearLayout rootView, @NonNull WorkoutHeartRateChart chartHeartRate, @NonNull ImageView ivWorkoutHeartRateTitleDisconnect, @NonNull LinearLayout llAvgHeartRate, @NonNull TextView tvAverageHr, @NonNull TextView tvEnd, @NonNull TextView tvHeartRateHighest, @NonNull TextView tvHeartRateLowest, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.chartHeartRate = chartHeartRate;
    this.ivWorkoutHeartRateTitleDisconnect = ivWorkoutHeartRateTitleDisconnect;
    this.llAvgHeartRate = llAvgHeartRate;
    this.tvAverageHr = tvAverageHr;
    this.tvEnd = tvEnd;
    this.tvHeartRateHighest = tvHeartRateHighest;
    this.tvHeartRateLowest = tvHeartRateLowest;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkoutAvgHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkoutAvgHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_workout_avg_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkoutAvgHeartRateBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that failed. It is
    // declared outside the block so the throw can read it.
    int id;
    missingId: {
      id = R.id.chart_heart_rate;
      WorkoutHeartRateChart chartHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (chartHeartRate == null) {
        break missingId;
      }

      id = R.id.iv_workout_heart_rate_title_disconnect;
      ImageView ivWorkoutHeartRateTitleDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutHeartRateTitleDisconnect == null) {
        break missingId;
      }

      // Cast between the icon and text lookups, so a missing chart or icon is reported first. A
      // root that is not a LinearLayout throws ClassCastException only after the chart and icon
      // are found.
      LinearLayout llAvgHeartRate = (LinearLayout) rootView;

      id = R.id.tv_average_hr;
      TextView tvAverageHr = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHr == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_highest;
      TextView tvHeartRateHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateHighest == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_lowest;
      TextView tvHeartRateLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateLowest == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after seven lookups and one cast succeed; llAvgHeartRate and rootView are
      // passed as the same object.
      return new LayoutWorkoutAvgHeartRateBinding((LinearLayout) rootView, chartHeartRate, ivWorkoutHeartRateTitleDisconnect, llAvgHeartRate, tvAverageHr, tvEnd, tvHeartRateHighest, tvHeartRateLowest, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both tv_end and tv_start are missing, the chart, icon and average lookups
    // succeed and the tv_end lookup breaks. The message then names tv_end, and tv_start is never
    // searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
