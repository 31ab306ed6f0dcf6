/*
 * Binds activity_insights, whose LinearLayout root holds containers, close and tips images, and
 * several text views. bind casts the root, and the private constructor fills every field with
 * rootView.findViewById. That call searches the root and its descendants and returns null for an
 * id it cannot find. bind throws only when the root is not a LinearLayout, and no lookup result is
 * checked.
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

import com.dravelio.ring.amovan.R;

/**
 * View binding for R.layout.activity_insights (the insight detail screen).
 */
public final class ActivityInsightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * Typed as plain View, so callers must cast to reach methods of a more specific class; the same
   * holds for cvBottomTip and llSetReminder.
   */
  @NonNull
  public final View clInsightsReminder;
  @NonNull
  public final View cvBottomTip;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivInsightTips;
  @NonNull
  public final View llSetReminder;
  @NonNull
  public final TextView svTvInsightContent;
  @NonNull
  public final TextView svTvInsightTitle;
  @NonNull
  public final TextView tvInsightActivityDismiss;
  @NonNull
  public final TextView tvInsightActivitySet;
  @NonNull
  public final TextView tvInsightReminderTime;

  private ActivityInsightsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run once, in field order, during construction, so each field reflects the tree at
    // bind time and is not refreshed if views are later replaced.
    this.clInsightsReminder = rootView.findViewById(R.id.cl_insights_reminder);
    this.cvBottomTip = rootView.findViewById(R.id.cv_bottom_tip);
    this.ivClose = rootView.findViewById(R.id.iv_close);
    this.ivInsightTips = rootView.findViewById(R.id.iv_insight_tips);
    this.llSetReminder = rootView.findViewById(R.id.ll_set_reminder);
    this.svTvInsightContent = rootView.findViewById(R.id.sv_tv_insight_content);
    this.svTvInsightTitle = rootView.findViewById(R.id.sv_tv_insight_title);
    this.tvInsightActivityDismiss = rootView.findViewById(R.id.tv_insight_activity_dismiss);
    this.tvInsightActivitySet = rootView.findViewById(R.id.tv_insight_activity_set);
    this.tvInsightReminderTime = rootView.findViewById(R.id.tv_insight_reminder_time);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params during inflation; addView attaches the root afterward
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsightsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a LinearLayout; otherwise it returns a new
    // binding.
    return new ActivityInsightsBinding((LinearLayout) rootView);
  }
}
