/*
 * Holds typed references to the GPS workout share card: two map views (AMap and Google Maps), an
 * overlay view, divider views, data containers and text fields for distance, time, pace, rate,
 * calories, steps and elevation. inflate builds the layout detached, attaches it only when asked
 * and calls bind. bind looks up all seventeen views in a fixed order and throws naming the first
 * missing ID. Both map views must be present for bind to succeed.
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

/**
 * View binding for R.layout.card_gps_workout_top_data_share: the route map (AMap or Google) over
 * the GPS workout's figures.
 */
public final class CardGpsWorkoutTopDataShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Written as fully qualified names because both map libraries call their class MapView, and
   * importing both would clash.
   */
  @NonNull
  public final com.amap.api.maps.MapView aMapView;

  /**
   * Found only by ID; this binding makes no calls on either map.
   */
  @NonNull
  public final com.google.android.gms.maps.MapView googleMapView;

  @NonNull
  public final LinearLayout layoutWorkoutDataFive;

  @NonNull
  public final LinearLayout layoutWorkoutDataSix;

  /**
   * The vertical lines and overlay are held as plain Views, so any view type under those IDs is
   * accepted.
   */
  @NonNull
  public final View lineVerticalFour;

  @NonNull
  public final View lineVerticalThree;

  @NonNull
  public final LinearLayout llConstraintLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvElevation;

  /**
   * The unit label is a separate field from the distance value, so each can be set on its own.
   */
  @NonNull
  public final TextView tvKmUnit;

  @NonNull
  public final TextView tvPace;

  /**
   * tvRate and tvRateTitle are separate fields, so the value and its heading can be updated
   * independently.
   */
  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTotalTimes;

  private CardGpsWorkoutTopDataShareBinding(@NonNull LinearLayout rootView, @NonNull com.amap.api.maps.MapView aMapView, @NonNull com.google.android.gms.maps.MapView googleMapView, @NonNull LinearLayout layoutWorkoutDataFive, @NonNull LinearLayout layoutWorkoutDataSix, @NonNull View lineVerticalFour, @NonNull View lineVerticalThree, @NonNull LinearLayout llConstraintLayout, @NonNull View overlay, @NonNull TextView tvCalories, @NonNull TextView tvDistanceValue, @NonNull TextView tvElevation, @NonNull TextView tvKmUnit, @NonNull TextView tvPace, @NonNull TextView tvRate, @NonNull TextView tvRateTitle, @NonNull TextView tvSteps, @NonNull TextView tvTotalTimes) {
    this.rootView = rootView;
    this.aMapView = aMapView;
    this.googleMapView = googleMapView;
    this.layoutWorkoutDataFive = layoutWorkoutDataFive;
    this.layoutWorkoutDataSix = layoutWorkoutDataSix;
    this.lineVerticalFour = lineVerticalFour;
    this.lineVerticalThree = lineVerticalThree;
    this.llConstraintLayout = llConstraintLayout;
    this.overlay = overlay;
    this.tvCalories = tvCalories;
    this.tvDistanceValue = tvDistanceValue;
    this.tvElevation = tvElevation;
    this.tvKmUnit = tvKmUnit;
    this.tvPace = tvPace;
    this.tvRate = tvRate;
    this.tvRateTitle = tvRateTitle;
    this.tvSteps = tvSteps;
    this.tvTotalTimes = tvTotalTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGpsWorkoutTopDataShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the card detached; the caller must add getRoot() to a container, since there is no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGpsWorkoutTopDataShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the card's LinearLayout rather than the parent;
    // attaching happens below only when asked.
    View root = inflater.inflate(R.layout.card_gps_workout_top_data_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGpsWorkoutTopDataShareBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id naming the view that failed.
    missingId: {
      id = R.id.a_map_view;
      // findChildViewById returns a generic type, so a view of a different class under this ID
      // fails at this assignment with a ClassCastException.
      com.amap.api.maps.MapView aMapView = ViewBindings.findChildViewById(rootView, id);
      if (aMapView == null) {
        break missingId;
      }

      id = R.id.google_map_view;
      // The Google map view is required just like the AMap view; if it is missing, bind throws
      // even when only AMap is used.
      com.google.android.gms.maps.MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      // The data containers are typed as LinearLayout, and the lookup requires that type.
      id = R.id.layout_workout_data_five;
      LinearLayout layoutWorkoutDataFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataFive == null) {
        break missingId;
      }

      id = R.id.layout_workout_data_six;
      LinearLayout layoutWorkoutDataSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataSix == null) {
        break missingId;
      }

      id = R.id.line_vertical_four;
      View lineVerticalFour = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalFour == null) {
        break missingId;
      }

      id = R.id.line_vertical_three;
      View lineVerticalThree = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalThree == null) {
        break missingId;
      }

      id = R.id.ll_constraint_layout;
      LinearLayout llConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (llConstraintLayout == null) {
        break missingId;
      }

      // The overlay lookup accepts any View.
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_elevation;
      TextView tvElevation = ViewBindings.findChildViewById(rootView, id);
      if (tvElevation == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      TextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKmUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      // This is the last of the seventeen lookups. When several views are missing, only the
      // earliest one in this order is reported.
      id = R.id.tv_total_times;
      TextView tvTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimes == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. The arguments follow the constructor's
      // order, which is alphabetical rather than the lookup order.
      return new CardGpsWorkoutTopDataShareBinding((LinearLayout) rootView, aMapView, googleMapView, layoutWorkoutDataFive, layoutWorkoutDataSix, lineVerticalFour, lineVerticalThree, llConstraintLayout, overlay, tvCalories, tvDistanceValue, tvElevation, tvKmUnit, tvPace, tvRate, tvRateTitle, tvSteps, tvTotalTimes);
    }
    // Turns the last value of id into a resource name, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
