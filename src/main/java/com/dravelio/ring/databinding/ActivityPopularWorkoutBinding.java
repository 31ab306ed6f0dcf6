/*
 * Binds activity_popular_workout: a FrameLayout root and 34 child views, namely layouts, images,
 * progress bars, a GridLayout and text views. inflate creates the layout and hands its root to
 * bind. bind looks up each view by its own id and returns a binding holding all of them only if
 * every lookup succeeds. The first absent id ends the bind with a NullPointerException carrying
 * that id's resource name, so no partly filled binding is returned.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/** View binding for R.layout.activity_popular_workout. */
public final class ActivityPopularWorkoutBinding implements ViewBinding {
  /**
   * The layout's own root; bind casts the passed view to FrameLayout, and getRoot returns this
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child, distinct from the FrameLayout root.
   */
  @NonNull
  public final FrameLayout clCountDownTimer;

  /**
   * cpvLock is an ImageView while cpvUnlock below is a ProgressBar, so the two are updated through
   * different methods.
   */
  @NonNull
  public final ImageView cpvLock;

  @NonNull
  public final ProgressBar cpvUnlock;

  /**
   * This is the platform android.widget.GridLayout, not the androidx one.
   */
  @NonNull
  public final GridLayout glStatisticsData;

  @NonNull
  public final ImageView ivConnect;

  /**
   * The four numbered disconnect images are separate fields with separate ids, and bind checks
   * them in suffix order 1 to 4.
   */
  @NonNull
  public final ImageView ivDisconnect1;

  @NonNull
  public final ImageView ivDisconnect2;

  @NonNull
  public final ImageView ivDisconnect3;

  @NonNull
  public final ImageView ivDisconnect4;

  @NonNull
  public final ImageView ivDisconnectGoal;

  @NonNull
  public final ImageView ivDisconnectTime;

  /**
   * Containers are bound only for workout data two and three; the one and four entries are bound
   * only as their unit and value text views.
   */
  @NonNull
  public final LinearLayout layoutFinishContinue;

  @NonNull
  public final LinearLayout layoutLockPause;

  @NonNull
  public final LinearLayout layoutWorkoutDataThree;

  @NonNull
  public final LinearLayout layoutWorkoutDataTwo;

  @NonNull
  public final ProgressBar progressbarTrainingGoal;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvMainValue;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvRunCountdown;

  @NonNull
  public final TextView tvStartNow;

  /**
   * The workout data text views come in unit and value pairs, each bound as a separate field.
   */
  @NonNull
  public final TextView tvWorkoutDataFourUnit;

  @NonNull
  public final TextView tvWorkoutDataFourValue;

  @NonNull
  public final TextView tvWorkoutDataOneUnit;

  @NonNull
  public final TextView tvWorkoutDataOneValue;

  @NonNull
  public final TextView tvWorkoutDataThreeUnit;

  @NonNull
  public final TextView tvWorkoutDataThreeValue;

  @NonNull
  public final TextView tvWorkoutDataTwoUnit;

  @NonNull
  public final TextView tvWorkoutDataTwoValue;

  /**
   * Parameter order matches field order, and bind passes its locals in that same order. Swapping
   * two arguments of the same type, in either place, would still compile but would put views in
   * the wrong fields.
   */
  private ActivityPopularWorkoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clCountDownTimer, @NonNull ImageView cpvLock, @NonNull ProgressBar cpvUnlock, @NonNull GridLayout glStatisticsData, @NonNull ImageView ivConnect, @NonNull ImageView ivDisconnect1, @NonNull ImageView ivDisconnect2, @NonNull ImageView ivDisconnect3, @NonNull ImageView ivDisconnect4, @NonNull ImageView ivDisconnectGoal, @NonNull ImageView ivDisconnectTime, @NonNull LinearLayout layoutFinishContinue, @NonNull LinearLayout layoutLockPause, @NonNull LinearLayout layoutWorkoutDataThree, @NonNull LinearLayout layoutWorkoutDataTwo, @NonNull ProgressBar progressbarTrainingGoal, @NonNull TextView tvConnect, @NonNull TextView tvContinue, @NonNull TextView tvCountTime, @NonNull TextView tvDistanceUnit, @NonNull TextView tvFinish, @NonNull TextView tvGoalValue, @NonNull TextView tvMainValue, @NonNull TextView tvPause, @NonNull TextView tvRunCountdown, @NonNull TextView tvStartNow, @NonNull TextView tvWorkoutDataFourUnit, @NonNull TextView tvWorkoutDataFourValue, @NonNull TextView tvWorkoutDataOneUnit, @NonNull TextView tvWorkoutDataOneValue, @NonNull TextView tvWorkoutDataThreeUnit, @NonNull TextView tvWorkoutDataThreeValue, @NonNull TextView tvWorkoutDataTwoUnit, @NonNull TextView tvWorkoutDataTwoValue) {
    this.rootView = rootView;
    this.clCountDownTimer = clCountDownTimer;
    this.cpvLock = cpvLock;
    this.cpvUnlock = cpvUnlock;
    this.glStatisticsData = glStatisticsData;
    this.ivConnect = ivConnect;
    this.ivDisconnect1 = ivDisconnect1;
    this.ivDisconnect2 = ivDisconnect2;
    this.ivDisconnect3 = ivDisconnect3;
    this.ivDisconnect4 = ivDisconnect4;
    this.ivDisconnectGoal = ivDisconnectGoal;
    this.ivDisconnectTime = ivDisconnectTime;
    this.layoutFinishContinue = layoutFinishContinue;
    this.layoutLockPause = layoutLockPause;
    this.layoutWorkoutDataThree = layoutWorkoutDataThree;
    this.layoutWorkoutDataTwo = layoutWorkoutDataTwo;
    this.progressbarTrainingGoal = progressbarTrainingGoal;
    this.tvConnect = tvConnect;
    this.tvContinue = tvContinue;
    this.tvCountTime = tvCountTime;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvFinish = tvFinish;
    this.tvGoalValue = tvGoalValue;
    this.tvMainValue = tvMainValue;
    this.tvPause = tvPause;
    this.tvRunCountdown = tvRunCountdown;
    this.tvStartNow = tvStartNow;
    this.tvWorkoutDataFourUnit = tvWorkoutDataFourUnit;
    this.tvWorkoutDataFourValue = tvWorkoutDataFourValue;
    this.tvWorkoutDataOneUnit = tvWorkoutDataOneUnit;
    this.tvWorkoutDataOneValue = tvWorkoutDataOneValue;
    this.tvWorkoutDataThreeUnit = tvWorkoutDataThreeUnit;
    this.tvWorkoutDataThreeValue = tvWorkoutDataThreeValue;
    this.tvWorkoutDataTwoUnit = tvWorkoutDataTwoUnit;
    this.tvWorkoutDataTwoValue = tvWorkoutDataTwoValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root itself; the child views are reached through the fields above,
    // not through this.
    return rootView;
  }

  @NonNull
  public static ActivityPopularWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the root joins parent only through the
    // addView below, so bind always gets the layout's own root, and parent must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.activity_popular_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before looking up the view, so a break leaves id on the missing view; the
    // checks run in this fixed order and stop at the first failure.
    missingId: {
      id = R.id.cl_count_down_timer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; the result is cast to the local's type, so a view of another
      // class under this id throws ClassCastException rather than yielding null.
      FrameLayout clCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (clCountDownTimer == null) {
        break missingId;
      }

      id = R.id.cpv_lock;
      ImageView cpvLock = ViewBindings.findChildViewById(rootView, id);
      if (cpvLock == null) {
        break missingId;
      }

      id = R.id.cpv_unlock;
      ProgressBar cpvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (cpvUnlock == null) {
        break missingId;
      }

      id = R.id.gl_statistics_data;
      GridLayout glStatisticsData = ViewBindings.findChildViewById(rootView, id);
      if (glStatisticsData == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      // Example: if iv_disconnect2 and iv_disconnect3 are both absent, the check for
      // iv_disconnect2 runs first and its name is reported; iv_disconnect3 is never tried.
      id = R.id.iv_disconnect1;
      ImageView ivDisconnect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect1 == null) {
        break missingId;
      }

      id = R.id.iv_disconnect2;
      ImageView ivDisconnect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect2 == null) {
        break missingId;
      }

      id = R.id.iv_disconnect3;
      ImageView ivDisconnect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect3 == null) {
        break missingId;
      }

      id = R.id.iv_disconnect4;
      ImageView ivDisconnect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnect4 == null) {
        break missingId;
      }

      id = R.id.iv_disconnect_goal;
      ImageView ivDisconnectGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnectGoal == null) {
        break missingId;
      }

      id = R.id.iv_disconnect_time;
      ImageView ivDisconnectTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDisconnectTime == null) {
        break missingId;
      }

      id = R.id.layout_finish_continue;
      LinearLayout layoutFinishContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishContinue == null) {
        break missingId;
      }

      id = R.id.layout_lock_pause;
      LinearLayout layoutLockPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockPause == null) {
        break missingId;
      }

      // layout_workout_data_three is checked before layout_workout_data_two, so if both are absent
      // the reported id is layout_workout_data_three.
      id = R.id.layout_workout_data_three;
      LinearLayout layoutWorkoutDataThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataThree == null) {
        break missingId;
      }

      id = R.id.layout_workout_data_two;
      LinearLayout layoutWorkoutDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataTwo == null) {
        break missingId;
      }

      id = R.id.progressbar_training_goal;
      ProgressBar progressbarTrainingGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTrainingGoal == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_goal_value;
      TextView tvGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalValue == null) {
        break missingId;
      }

      id = R.id.tv_main_value;
      TextView tvMainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMainValue == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_run_countdown;
      TextView tvRunCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCountdown == null) {
        break missingId;
      }

      id = R.id.tv_start_now;
      TextView tvStartNow = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNow == null) {
        break missingId;
      }

      // The data text views are checked in the order four, one, three, two, each unit before its
      // value; with both tv_workout_data_one_value and tv_workout_data_four_unit absent, four_unit
      // is reported since it comes first.
      id = R.id.tv_workout_data_four_unit;
      TextView tvWorkoutDataFourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataFourUnit == null) {
        break missingId;
      }

      id = R.id.tv_workout_data_four_value;
      TextView tvWorkoutDataFourValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataFourValue == null) {
        break missingId;
      }

      id = R.id.tv_workout_data_one_unit;
      TextView tvWorkoutDataOneUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataOneUnit == null) {
        break missingId;
      }

      id = R.id.tv_workout_data_one_value;
      TextView tvWorkoutDataOneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataOneValue == null) {
        break missingId;
      }

      id = R.id.tv_workout_data_three_unit;
      TextView tvWorkoutDataThreeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataThreeUnit == null) {
        break missingId;
      }

      id = R.id.tv_workout_data_three_value;
      TextView tvWorkoutDataThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataThreeValue == null) {
        break missingId;
      }

      id = R.id.tv_workout_data_two_unit;
      TextView tvWorkoutDataTwoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataTwoUnit == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 34 views were found.
      id = R.id.tv_workout_data_two_value;
      TextView tvWorkoutDataTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataTwoValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException, which can happen
      // only after every child lookup has succeeded.
      return new ActivityPopularWorkoutBinding((FrameLayout) rootView, clCountDownTimer, cpvLock, cpvUnlock, glStatisticsData, ivConnect, ivDisconnect1, ivDisconnect2, ivDisconnect3, ivDisconnect4, ivDisconnectGoal, ivDisconnectTime, layoutFinishContinue, layoutLockPause, layoutWorkoutDataThree, layoutWorkoutDataTwo, progressbarTrainingGoal, tvConnect, tvContinue, tvCountTime, tvDistanceUnit, tvFinish, tvGoalValue, tvMainValue, tvPause, tvRunCountdown, tvStartNow, tvWorkoutDataFourUnit, tvWorkoutDataFourValue, tvWorkoutDataOneUnit, tvWorkoutDataOneValue, tvWorkoutDataThreeUnit, tvWorkoutDataThreeValue, tvWorkoutDataTwoUnit, tvWorkoutDataTwoValue);
    }
    // getResourceName turns the numeric id into a resource name of the form package:id/entry, for
    // example one ending in id/tv_pause when that view is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
