/*
 * Wraps the inflated heart-rate zone layout and exposes its views as final fields, each checked to
 * exist before the object is built. Both inflate overloads turn the layout resource into a view
 * tree, optionally add it to a parent, and hand the root to bind. bind looks up every required id
 * under that root and stops at the first one that is absent, reporting it by resource name. The
 * root is returned by getRoot and is also stored as llHeartRateZone, so both give the same
 * LinearLayout.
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
import com.dravelio.ring.common.component.segmentedbar.SegmentedBarView;
import com.dravelio.ring.health.heartrate.HeartRateRangeView;

/** View binding for R.layout.layout_workout_heart_rate_zone, the heart-rate zone section of a workout. */
public final class LayoutWorkoutHeartRateZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeartRateRangeView customHeartRateRange;

  @NonNull
  public final ImageView ivHeartRateZoneDisconnect;

  @NonNull
  public final LinearLayout llHeartRateZone;

  @NonNull
  public final SegmentedBarView sbvHeartRateZone;

  @NonNull
  public final TextView tvHeartRateHour;

  @NonNull
  public final TextView tvHeartRateMinute;

  private LayoutWorkoutHeartRateZoneBinding(@NonNull LinearLayout rootView, @NonNull HeartRateRangeView customHeartRateRange, @NonNull ImageView ivHeartRateZoneDisconnect, @NonNull LinearLayout llHeartRateZone, @NonNull SegmentedBarView sbvHeartRateZone, @NonNull TextView tvHeartRateHour, @NonNull TextView tvHeartRateMinute) {
    this.rootView = rootView;
    this.customHeartRateRange = customHeartRateRange;
    this.ivHeartRateZoneDisconnect = ivHeartRateZoneDisconnect;
    this.llHeartRateZone = llHeartRateZone;
    this.sbvHeartRateZone = sbvHeartRateZone;
    this.tvHeartRateHour = tvHeartRateHour;
    this.tvHeartRateMinute = tvHeartRateMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkoutHeartRateZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: a null parent and false mean nothing is attached and no parent
    // shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkoutHeartRateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, while a non-null parent still supplies matching layout params. Passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_workout_heart_rate_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkoutHeartRateZoneBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so a break out of the labeled block leaves the first
    // absent view's id here for the error message.
    int id;
    missingId: {
      id = R.id.custom_heart_rate_range;
      HeartRateRangeView customHeartRateRange = ViewBindings.findChildViewById(rootView, id);
      if (customHeartRateRange == null) {
        break missingId;
      }

      id = R.id.iv_heart_rate_zone_disconnect;
      ImageView ivHeartRateZoneDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartRateZoneDisconnect == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as this view. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout llHeartRateZone = (LinearLayout) rootView;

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

      return new LayoutWorkoutHeartRateZoneBinding((LinearLayout) rootView, customHeartRateRange, ivHeartRateZoneDisconnect, llHeartRateZone, sbvHeartRateZone, tvHeartRateHour, tvHeartRateMinute);
    }
    // Reached only through a break. For example, if custom_heart_rate_range and
    // iv_heart_rate_zone_disconnect are found but sbv_heart_rate_zone is not, id still holds
    // R.id.sbv_heart_rate_zone, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
