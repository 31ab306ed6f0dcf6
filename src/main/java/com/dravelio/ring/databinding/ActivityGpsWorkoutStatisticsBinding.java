/*
 * Binds activity_gps_workout_statistics: a LinearLayout root with share and back images, date and
 * title text views, and an included card whose views are wrapped in
 * CardGpsWorkoutTopDataShareBinding. inflate builds the layout and passes its root to bind. bind
 * looks up the five ids in the order iv_share, iv_title_back, top_data, tv_date, tv_title and
 * throws NullPointerException naming the first absent one. The returned instance only holds these
 * references.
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

/** View binding for R.layout.activity_gps_workout_statistics. */
public final class ActivityGpsWorkoutStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * Binding of the included card under top_data, not the card view itself; the card's child views
   * are reached through this object.
   */
  @NonNull
  public final CardGpsWorkoutTopDataShareBinding topData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ActivityGpsWorkoutStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShare, @NonNull ImageView ivTitleBack,
      @NonNull CardGpsWorkoutTopDataShareBinding topData, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivTitleBack = ivTitleBack;
    this.topData = topData;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsWorkoutStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsWorkoutStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; addView attaches only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gps_workout_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsWorkoutStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_date and tv_title are both absent, the checks stop at tv_date because it
    // comes first, and id still holds R.id.tv_date for the message.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.top_data;
      View topData = ViewBindings.findChildViewById(rootView, id);
      if (topData == null) {
        break missingId;
      }
      // The included card is bound here, before tv_date and tv_title are checked; if either of
      // them is then missing, the exception is thrown and this card binding is never returned.
      CardGpsWorkoutTopDataShareBinding binding_topData = CardGpsWorkoutTopDataShareBinding.bind(topData);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new ActivityGpsWorkoutStatisticsBinding((LinearLayout) rootView, ivShare, ivTitleBack,
          binding_topData, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
