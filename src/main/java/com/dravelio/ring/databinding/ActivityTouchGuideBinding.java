/*
 * Holds typed references to the views of the touch guide screen, whose root is a
 * CoordinatorLayout, so callers can reach them without looking each one up again. inflate builds
 * the layout detached, adds it to the parent only when asked, and then passes the root to bind.
 * bind finds each required view by ID in a fixed order and either builds the instance or throws an
 * exception that names the first ID it could not find. The bar, smartTouchHint and tapMotionHint
 * entries are included layouts, so each is wrapped in its own binding by calling that binding's
 * bind on the view that was found.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravelio.ring.amovan.R;

/** View binding for R.layout.activity_touch_guide. */
public final class ActivityTouchGuideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding bar;

  @NonNull
  public final LottieAnimationView animGuide;

  @NonNull
  public final TextView btnToIndicatorLightSetting;

  @NonNull
  public final LinearLayout llGuideToSetting;

  @NonNull
  public final LayoutTouchControlHintBinding smartTouchHint;

  @NonNull
  public final LayoutTapMotionHintBinding tapMotionHint;

  @NonNull
  public final TextView tvAnimGuideDescription;

  @NonNull
  public final TextView tvAnimGuideTitle;

  @NonNull
  public final View vVideoView;

  @NonNull
  public final VideoView vvTapMotionGuide;

  private ActivityTouchGuideBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutAppbarBinding bar, @NonNull LottieAnimationView animGuide, @NonNull TextView btnToIndicatorLightSetting, @NonNull LinearLayout llGuideToSetting, @NonNull LayoutTouchControlHintBinding smartTouchHint, @NonNull LayoutTapMotionHintBinding tapMotionHint, @NonNull TextView tvAnimGuideDescription, @NonNull TextView tvAnimGuideTitle, @NonNull View vVideoView, @NonNull VideoView vvTapMotionGuide) {
    this.rootView = rootView;
    this.bar = bar;
    this.animGuide = animGuide;
    this.btnToIndicatorLightSetting = btnToIndicatorLightSetting;
    this.llGuideToSetting = llGuideToSetting;
    this.smartTouchHint = smartTouchHint;
    this.tapMotionHint = tapMotionHint;
    this.tvAnimGuideDescription = tvAnimGuideDescription;
    this.tvAnimGuideTitle = tvAnimGuideTitle;
    this.vVideoView = vVideoView;
    this.vvTapMotionGuide = vvTapMotionGuide;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller must add
    // getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the layout's own root. The parent still supplies layout params, and adding
    // happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_touch_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchGuideBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path; reaching the return
    // inside it means every view was found.
    missingId: {
      id = R.id.bar;
      // The included app bar is found as a plain View, and LayoutAppbarBinding.bind then maps that
      // view's own children into binding_bar.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_bar = LayoutAppbarBinding.bind(bar);

      id = R.id.anim_guide;
      LottieAnimationView animGuide = ViewBindings.findChildViewById(rootView, id);
      if (animGuide == null) {
        break missingId;
      }

      id = R.id.btn_to_indicator_light_setting;
      TextView btnToIndicatorLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnToIndicatorLightSetting == null) {
        break missingId;
      }

      id = R.id.ll_guide_to_setting;
      LinearLayout llGuideToSetting = ViewBindings.findChildViewById(rootView, id);
      if (llGuideToSetting == null) {
        break missingId;
      }

      id = R.id.smart_touch_hint;
      // Like bar, the two hint layouts are found as plain Views and wrapped in their own binding
      // types before they are stored.
      View smartTouchHint = ViewBindings.findChildViewById(rootView, id);
      if (smartTouchHint == null) {
        break missingId;
      }
      LayoutTouchControlHintBinding binding_smartTouchHint = LayoutTouchControlHintBinding.bind(smartTouchHint);

      id = R.id.tap_motion_hint;
      View tapMotionHint = ViewBindings.findChildViewById(rootView, id);
      if (tapMotionHint == null) {
        break missingId;
      }
      LayoutTapMotionHintBinding binding_tapMotionHint = LayoutTapMotionHintBinding.bind(tapMotionHint);

      id = R.id.tv_anim_guide_description;
      TextView tvAnimGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimGuideDescription == null) {
        break missingId;
      }

      id = R.id.tv_anim_guide_title;
      TextView tvAnimGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimGuideTitle == null) {
        break missingId;
      }

      id = R.id.v_video_view;
      View vVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vVideoView == null) {
        break missingId;
      }

      id = R.id.vv_tap_motion_guide;
      // Last lookup; when several views are missing, only the first one in this order (bar,
      // anim_guide, and so on) is reported.
      VideoView vvTapMotionGuide = ViewBindings.findChildViewById(rootView, id);
      if (vvTapMotionGuide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root view passed to
      // bind fails here with a ClassCastException.
      return new ActivityTouchGuideBinding((CoordinatorLayout) rootView, binding_bar, animGuide, btnToIndicatorLightSetting, llGuideToSetting, binding_smartTouchHint, binding_tapMotionHint, tvAnimGuideDescription, tvAnimGuideTitle, vVideoView, vvTapMotionGuide);
    }
    // Turns the numeric ID into its resource name. For example, if the tv_anim_guide_title lookup
    // fails, id still holds R.id.tv_anim_guide_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
