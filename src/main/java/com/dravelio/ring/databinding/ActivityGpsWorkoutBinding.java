/*
 * Holds typed references to the views of the activity_gps_workout layout so callers need no
 * per-view lookups. A caller can inflate the layout through one of the two inflate methods, which
 * both end in bind. A caller can also pass an already inflated root to bind directly. bind looks
 * up every required view by its resource id under the root, in a fixed order, and builds the
 * binding only once all of them are found. After that the object does not change: every field is
 * final and set once by the private constructor.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.GpsSignalView;
import com.dravelio.ring.common.component.RectangleProgressView;

/**
 * Each public field maps one id in the layout to a view of the declared class, with the field name
 * taken from the id in camel case; for example, btn_goal_setting becomes btnGoalSetting.
 */
public final class ActivityGpsWorkoutBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot; bind casts the view it
   * receives to RelativeLayout, so a root of any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoalSetting;

  @NonNull
  public final Button btnScreenLock;

  /**
   * Named like a button but typed TextView, as are btnTrainingPause and btnTrainingStart, so the
   * layout may hold any TextView (a Button included) at these ids; any other class fails with a
   * cast error when bind assigns it.
   */
  @NonNull
  public final TextView btnTrainingEnd;

  @NonNull
  public final TextView btnTrainingPause;

  @NonNull
  public final TextView btnTrainingStart;

  /**
   * A MapView from the Google Maps SDK; the binding only stores it, so whoever hosts it still has
   * to forward lifecycle calls such as onCreate and onResume for the map to render.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final GpsSignalView gpsSignalView;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivDisconnect1;

  @NonNull
  public final ImageView ivDisconnect2;

  @NonNull
  public final ImageView ivDisconnect3;

  @NonNull
  public final ImageView ivDisconnect4;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * Typed as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View lineTrainingDefault;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final LinearLayout llTrainingDetail;

  @NonNull
  public final LinearLayout llTrainingHr;

  @NonNull
  public final LinearLayout llTrainingSetting;

  @NonNull
  public final LinearLayout llTrainingState;

  @NonNull
  public final RectangleProgressView progressViewUnlock;

  @NonNull
  public final ProgressBar progressbarTrainingGoal;

  @NonNull
  public final RelativeLayout rlCountDownTimer;

  @NonNull
  public final RelativeLayout rlScreenUnlock;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvStartNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainingCurrentValue;

  @NonNull
  public final TextView tvTrainingDetail1;

  @NonNull
  public final TextView tvTrainingDetail2;

  @NonNull
  public final TextView tvTrainingDetail3;

  @NonNull
  public final TextView tvTrainingDetailName1;

  @NonNull
  public final TextView tvTrainingDetailName2;

  @NonNull
  public final TextView tvTrainingDetailName3;

  @NonNull
  public final TextView tvTrainingGoalValue;

  @NonNull
  public final TextView tvTrainingHr;

  /**
   * Private, and called only from bind after each argument has passed its null check, so every
   * field of a built binding is non-null.
   */
  private ActivityGpsWorkoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGoalSetting,
      @NonNull Button btnScreenLock, @NonNull TextView btnTrainingEnd,
      @NonNull TextView btnTrainingPause, @NonNull TextView btnTrainingStart,
      @NonNull MapView googleMapView, @NonNull GpsSignalView gpsSignalView,
      @NonNull ImageView ivConnect, @NonNull ImageView ivDisconnect1,
      @NonNull ImageView ivDisconnect2, @NonNull ImageView ivDisconnect3,
      @NonNull ImageView ivDisconnect4, @NonNull ImageView ivLocation,
      @NonNull ImageView ivTitleBack, @NonNull View lineTrainingDefault,
      @NonNull LinearLayout llConnect, @NonNull LinearLayout llSignal,
      @NonNull LinearLayout llTrainingDetail, @NonNull LinearLayout llTrainingHr,
      @NonNull LinearLayout llTrainingSetting, @NonNull LinearLayout llTrainingState,
      @NonNull RectangleProgressView progressViewUnlock, @NonNull ProgressBar progressbarTrainingGoal,
      @NonNull RelativeLayout rlCountDownTimer, @NonNull RelativeLayout rlScreenUnlock,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvConnect,
      @NonNull TextView tvCountDown, @NonNull TextView tvStartNow, @NonNull TextView tvTitle,
      @NonNull TextView tvTrainingCurrentValue, @NonNull TextView tvTrainingDetail1,
      @NonNull TextView tvTrainingDetail2, @NonNull TextView tvTrainingDetail3,
      @NonNull TextView tvTrainingDetailName1, @NonNull TextView tvTrainingDetailName2,
      @NonNull TextView tvTrainingDetailName3, @NonNull TextView tvTrainingGoalValue,
      @NonNull TextView tvTrainingHr) {
    this.rootView = rootView;
    this.btnGoalSetting = btnGoalSetting;
    this.btnScreenLock = btnScreenLock;
    this.btnTrainingEnd = btnTrainingEnd;
    this.btnTrainingPause = btnTrainingPause;
    this.btnTrainingStart = btnTrainingStart;
    this.googleMapView = googleMapView;
    this.gpsSignalView = gpsSignalView;
    this.ivConnect = ivConnect;
    this.ivDisconnect1 = ivDisconnect1;
    this.ivDisconnect2 = ivDisconnect2;
    this.ivDisconnect3 = ivDisconnect3;
    this.ivDisconnect4 = ivDisconnect4;
    this.ivLocation = ivLocation;
    this.ivTitleBack = ivTitleBack;
    this.lineTrainingDefault = lineTrainingDefault;
    this.llConnect = llConnect;
    this.llSignal = llSignal;
    this.llTrainingDetail = llTrainingDetail;
    this.llTrainingHr = llTrainingHr;
    this.llTrainingSetting = llTrainingSetting;
    this.llTrainingState = llTrainingState;
    this.progressViewUnlock = progressViewUnlock;
    this.progressbarTrainingGoal = progressbarTrainingGoal;
    this.rlCountDownTimer = rlCountDownTimer;
    this.rlScreenUnlock = rlScreenUnlock;
    this.rlTitleBar = rlTitleBar;
    this.tvConnect = tvConnect;
    this.tvCountDown = tvCountDown;
    this.tvStartNow = tvStartNow;
    this.tvTitle = tvTitle;
    this.tvTrainingCurrentValue = tvTrainingCurrentValue;
    this.tvTrainingDetail1 = tvTrainingDetail1;
    this.tvTrainingDetail2 = tvTrainingDetail2;
    this.tvTrainingDetail3 = tvTrainingDetail3;
    this.tvTrainingDetailName1 = tvTrainingDetailName1;
    this.tvTrainingDetailName2 = tvTrainingDetailName2;
    this.tvTrainingDetailName3 = tvTrainingDetailName3;
    this.tvTrainingGoalValue = tvTrainingGoalValue;
    this.tvTrainingHr = tvTrainingHr;
  }

  /**
   * Returns the exact view handed to bind, already narrowed to RelativeLayout by the cast done
   * there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityGpsWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies the
    // root's layout params, and attaching is done separately below so that the inflater returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_gps_workout, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument inflate passes null
    // with false, so that path never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding runs after attaching, a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root whose layout holds all the listed ids, wherever it was inflated;
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityGpsWorkoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the shared error
    // path below; the block cannot end normally because its last statement returns.
    missingId: {
      // id is set before each lookup, so on a break it still holds the id that was not found. For
      // example, if btn_goal_setting and btn_screen_lock are present but btn_training_end is
      // absent, the break leaves id equal to R.id.btn_training_end.
      id = R.id.btn_goal_setting;
      Button btnGoalSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGoalSetting == null) {
        break missingId;
      }

      id = R.id.btn_screen_lock;
      Button btnScreenLock = ViewBindings.findChildViewById(rootView, id);
      if (btnScreenLock == null) {
        break missingId;
      }

      id = R.id.btn_training_end;
      TextView btnTrainingEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainingEnd == null) {
        break missingId;
      }

      id = R.id.btn_training_pause;
      TextView btnTrainingPause = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainingPause == null) {
        break missingId;
      }

      id = R.id.btn_training_start;
      TextView btnTrainingStart = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainingStart == null) {
        break missingId;
      }

      id = R.id.google_map_view;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.gps_signal_view;
      // Each assignment casts the found view to the local's type, including the GpsSignalView and
      // RectangleProgressView types; a view of an unrelated class at the id throws
      // ClassCastException instead of taking the null break.
      GpsSignalView gpsSignalView = ViewBindings.findChildViewById(rootView, id);
      if (gpsSignalView == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_disconnect_1;
      ImageView ivDisconnect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect1 == null) {
        break missingId;
      }

      id = R.id.iv_disconnect_2;
      ImageView ivDisconnect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect2 == null) {
        break missingId;
      }

      id = R.id.iv_disconnect_3;
      ImageView ivDisconnect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect3 == null) {
        break missingId;
      }

      id = R.id.iv_disconnect_4;
      ImageView ivDisconnect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect4 == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.line_training_default;
      View lineTrainingDefault = ViewBindings.findChildViewById(rootView, id);
      if (lineTrainingDefault == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_signal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.ll_training_detail;
      LinearLayout llTrainingDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTrainingDetail == null) {
        break missingId;
      }

      id = R.id.ll_training_hr;
      LinearLayout llTrainingHr = ViewBindings.findChildViewById(rootView, id);
      if (llTrainingHr == null) {
        break missingId;
      }

      id = R.id.ll_training_setting;
      LinearLayout llTrainingSetting = ViewBindings.findChildViewById(rootView, id);
      if (llTrainingSetting == null) {
        break missingId;
      }

      id = R.id.ll_training_state;
      LinearLayout llTrainingState = ViewBindings.findChildViewById(rootView, id);
      if (llTrainingState == null) {
        break missingId;
      }

      id = R.id.progress_view_unlock;
      RectangleProgressView progressViewUnlock = ViewBindings.findChildViewById(rootView, id);
      if (progressViewUnlock == null) {
        break missingId;
      }

      id = R.id.progressbar_training_goal;
      ProgressBar progressbarTrainingGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTrainingGoal == null) {
        break missingId;
      }

      id = R.id.rl_count_down_timer;
      RelativeLayout rlCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlCountDownTimer == null) {
        break missingId;
      }

      id = R.id.rl_screen_unlock;
      RelativeLayout rlScreenUnlock = ViewBindings.findChildViewById(rootView, id);
      if (rlScreenUnlock == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_start_now;
      TextView tvStartNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_training_current_value;
      TextView tvTrainingCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_training_detail_1;
      TextView tvTrainingDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_training_detail_2;
      TextView tvTrainingDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_training_detail_3;
      TextView tvTrainingDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingDetail3 == null) {
        break missingId;
      }

      id = R.id.tv_training_detail_name_1;
      TextView tvTrainingDetailName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingDetailName1 == null) {
        break missingId;
      }

      id = R.id.tv_training_detail_name_2;
      TextView tvTrainingDetailName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingDetailName2 == null) {
        break missingId;
      }

      id = R.id.tv_training_detail_name_3;
      TextView tvTrainingDetailName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingDetailName3 == null) {
        break missingId;
      }

      id = R.id.tv_training_goal_value;
      TextView tvTrainingGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingGoalValue == null) {
        break missingId;
      }

      // Last of the 39 lookups; passing this check means every id resolved.
      id = R.id.tv_training_hr;
      TextView tvTrainingHr = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingHr == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a RelativeLayout still goes through
      // every lookup before it fails with ClassCastException.
      return new ActivityGpsWorkoutBinding((RelativeLayout) rootView, btnGoalSetting, btnScreenLock,
          btnTrainingEnd, btnTrainingPause, btnTrainingStart, googleMapView, gpsSignalView,
          ivConnect, ivDisconnect1, ivDisconnect2, ivDisconnect3, ivDisconnect4, ivLocation,
          ivTitleBack, lineTrainingDefault, llConnect, llSignal, llTrainingDetail, llTrainingHr,
          llTrainingSetting, llTrainingState, progressViewUnlock, progressbarTrainingGoal,
          rlCountDownTimer, rlScreenUnlock, rlTitleBar, tvConnect, tvCountDown, tvStartNow,
          tvTitle, tvTrainingCurrentValue, tvTrainingDetail1, tvTrainingDetail2, tvTrainingDetail3,
          tvTrainingDetailName1, tvTrainingDetailName2, tvTrainingDetailName3, tvTrainingGoalValue,
          tvTrainingHr);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, so the message names the absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; the caller gets this exception instead of a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
