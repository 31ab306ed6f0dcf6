/*
 * Holds typed references to the views of the workout details layout, so callers reach them without
 * doing their own id lookups. Both inflate methods inflate the layout and end in bind. bind looks
 * up each id in turn and passes every result to the private constructor, which only stores them.
 * Three of the ids are included layouts, and bind wraps each of these in its own binding class
 * before storing it. If an id is not found, bind stops at the first such id and throws with its
 * resource name, so the constructor runs only once every lookup has succeeded.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/** View binding for R.layout.activity_popular_workout_details, the details of one workout record. */
public final class ActivityPopularWorkoutDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind fills it by casting the view it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of an included layout rather than a plain view. Its child views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutWorkoutAvgHeartRateBinding avgHeartRate;

  /**
   * Also an included-layout binding, built by LayoutToolbarShareBinding.bind from the view found
   * under R.id.bar.
   */
  @NonNull
  public final LayoutToolbarShareBinding bar;

  @NonNull
  public final LinearLayout clDetectedTips;

  @NonNull
  public final GridLayout glStatisticsData;

  /**
   * An included-layout binding, built the same way as avgHeartRate from the view with id
   * heart_rate_zone.
   */
  @NonNull
  public final LayoutWorkoutHeartRateZoneBinding heartRateZone;

  @NonNull
  public final ImageView ivWorkoutDetectedTips;

  @NonNull
  public final LinearLayout layoutWorkoutDataCaloriesOne;

  @NonNull
  public final LinearLayout layoutWorkoutDataFour;

  @NonNull
  public final LinearLayout layoutWorkoutDataOne;

  @NonNull
  public final LinearLayout layoutWorkoutDataSeven;

  @NonNull
  public final LinearLayout layoutWorkoutDataSix;

  @NonNull
  public final LinearLayout layoutWorkoutDataThree;

  @NonNull
  public final LinearLayout layoutWorkoutDataTwo;

  /**
   * Kept as a plain View because bind only needs it as a View. Any widget-specific method needs a
   * cast by the caller.
   */
  @NonNull
  public final View lineVerticalFive;

  @NonNull
  public final View lineVerticalFour;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar pbGoal;

  @NonNull
  public final LinearLayout rlDisconnect;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvDetectDate;

  @NonNull
  public final TextView tvDisconnectTips;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvMainValue;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWorkoutDataFourUnit;

  @NonNull
  public final TextView tvWorkoutDataFourValue;

  @NonNull
  public final TextView tvWorkoutDataOneTitle;

  @NonNull
  public final TextView tvWorkoutDataOneUnit;

  @NonNull
  public final TextView tvWorkoutDataOneValue;

  @NonNull
  public final TextView tvWorkoutDataOneValueDetect;

  @NonNull
  public final TextView tvWorkoutDataThreeUnit;

  @NonNull
  public final TextView tvWorkoutDataThreeValue;

  @NonNull
  public final TextView tvWorkoutDataTwoTitle;

  @NonNull
  public final TextView tvWorkoutDataTwoUnit;

  @NonNull
  public final TextView tvWorkoutDataTwoValue;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. So the constructor
   * does no checks of its own and just copies each argument into its field.
   */
  private ActivityPopularWorkoutDetailsBinding(@NonNull LinearLayout rootView, @NonNull LayoutWorkoutAvgHeartRateBinding avgHeartRate, @NonNull LayoutToolbarShareBinding bar, @NonNull LinearLayout clDetectedTips, @NonNull GridLayout glStatisticsData, @NonNull LayoutWorkoutHeartRateZoneBinding heartRateZone, @NonNull ImageView ivWorkoutDetectedTips, @NonNull LinearLayout layoutWorkoutDataCaloriesOne, @NonNull LinearLayout layoutWorkoutDataFour, @NonNull LinearLayout layoutWorkoutDataOne, @NonNull LinearLayout layoutWorkoutDataSeven, @NonNull LinearLayout layoutWorkoutDataSix, @NonNull LinearLayout layoutWorkoutDataThree, @NonNull LinearLayout layoutWorkoutDataTwo, @NonNull View lineVerticalFive, @NonNull View lineVerticalFour, @NonNull LinearLayout llContent, @NonNull ProgressBar pbGoal, @NonNull LinearLayout rlDisconnect, @NonNull TextView tvCountTime, @NonNull TextView tvDetectDate, @NonNull TextView tvDisconnectTips, @NonNull TextView tvDistanceUnit, @NonNull TextView tvGoalValue, @NonNull TextView tvMainValue, @NonNull TextView tvMedium, @NonNull TextView tvStartTime, @NonNull TextView tvWorkoutDataFourUnit, @NonNull TextView tvWorkoutDataFourValue, @NonNull TextView tvWorkoutDataOneTitle, @NonNull TextView tvWorkoutDataOneUnit, @NonNull TextView tvWorkoutDataOneValue, @NonNull TextView tvWorkoutDataOneValueDetect, @NonNull TextView tvWorkoutDataThreeUnit, @NonNull TextView tvWorkoutDataThreeValue, @NonNull TextView tvWorkoutDataTwoTitle, @NonNull TextView tvWorkoutDataTwoUnit, @NonNull TextView tvWorkoutDataTwoValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avgHeartRate = avgHeartRate;
    this.bar = bar;
    this.clDetectedTips = clDetectedTips;
    this.glStatisticsData = glStatisticsData;
    this.heartRateZone = heartRateZone;
    this.ivWorkoutDetectedTips = ivWorkoutDetectedTips;
    this.layoutWorkoutDataCaloriesOne = layoutWorkoutDataCaloriesOne;
    this.layoutWorkoutDataFour = layoutWorkoutDataFour;
    this.layoutWorkoutDataOne = layoutWorkoutDataOne;
    this.layoutWorkoutDataSeven = layoutWorkoutDataSeven;
    this.layoutWorkoutDataSix = layoutWorkoutDataSix;
    this.layoutWorkoutDataThree = layoutWorkoutDataThree;
    this.layoutWorkoutDataTwo = layoutWorkoutDataTwo;
    this.lineVerticalFive = lineVerticalFive;
    this.lineVerticalFour = lineVerticalFour;
    this.llContent = llContent;
    this.pbGoal = pbGoal;
    this.rlDisconnect = rlDisconnect;
    this.tvCountTime = tvCountTime;
    this.tvDetectDate = tvDetectDate;
    this.tvDisconnectTips = tvDisconnectTips;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvGoalValue = tvGoalValue;
    this.tvMainValue = tvMainValue;
    this.tvMedium = tvMedium;
    this.tvStartTime = tvStartTime;
    this.tvWorkoutDataFourUnit = tvWorkoutDataFourUnit;
    this.tvWorkoutDataFourValue = tvWorkoutDataFourValue;
    this.tvWorkoutDataOneTitle = tvWorkoutDataOneTitle;
    this.tvWorkoutDataOneUnit = tvWorkoutDataOneUnit;
    this.tvWorkoutDataOneValue = tvWorkoutDataOneValue;
    this.tvWorkoutDataOneValueDetect = tvWorkoutDataOneValueDetect;
    this.tvWorkoutDataThreeUnit = tvWorkoutDataThreeUnit;
    this.tvWorkoutDataThreeValue = tvWorkoutDataThreeValue;
    this.tvWorkoutDataTwoTitle = tvWorkoutDataTwoTitle;
    this.tvWorkoutDataTwoUnit = tvWorkoutDataTwoUnit;
    this.tvWorkoutDataTwoValue = tvWorkoutDataTwoValue;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout that bind was given, which contains every other view held by this
   * binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent. It
   * is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityPopularWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, then binds it. A layout that lacks a required
   * id fails here with the exception thrown by bind.
   */
  @NonNull
  public static ActivityPopularWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent. Attaching is done by the explicit addView below. If inflate attached the view
    // itself, it would return parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.activity_popular_workout_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a root that is already inflated. Each required id is looked up in a
   * fixed order, and the first absent one ends the search.
   */
  @NonNull
  public static ActivityPopularWorkoutDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the id that failed, and
    // the code below the block turns it into the error message.
    int id;
    // A labeled block used as a jump target. Each failed lookup breaks out of it and skips the
    // return, so control falls through to the throw only on failure.
    missingId: {
      id = R.id.avg_heart_rate;
      // findChildViewById searches the views below rootView and skips rootView itself, so the root
      // never matches even if it carries this id.
      View avgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (avgHeartRate == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding. This runs only after the null check
      // above, so that bind never receives null.
      LayoutWorkoutAvgHeartRateBinding binding_avgHeartRate = LayoutWorkoutAvgHeartRateBinding.bind(avgHeartRate);

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      LayoutToolbarShareBinding binding_bar = LayoutToolbarShareBinding.bind(bar);

      id = R.id.cl_detected_tips;
      // The lookup's type comes from the variable, so the view under this id must really be a
      // LinearLayout or the assignment throws ClassCastException. The same holds for every typed
      // lookup below.
      LinearLayout clDetectedTips = ViewBindings.findChildViewById(rootView, id);
      if (clDetectedTips == null) {
        break missingId;
      }

      id = R.id.gl_statistics_data;
      GridLayout glStatisticsData = ViewBindings.findChildViewById(rootView, id);
      if (glStatisticsData == null) {
        break missingId;
      }

      id = R.id.heart_rate_zone;
      View heartRateZone = ViewBindings.findChildViewById(rootView, id);
      if (heartRateZone == null) {
        break missingId;
      }
      LayoutWorkoutHeartRateZoneBinding binding_heartRateZone = LayoutWorkoutHeartRateZoneBinding.bind(heartRateZone);

      id = R.id.iv_workout_detected_tips;
      ImageView ivWorkoutDetectedTips = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutDetectedTips == null) {
        break missingId;
      }

      id = R.id.layout_workout_data_calories_one;
      LinearLayout layoutWorkoutDataCaloriesOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataCaloriesOne == null) {
        break missingId;
      }

      id = R.id.layout_workout_data_four;
      LinearLayout layoutWorkoutDataFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataFour == null) {
        break missingId;
      }

      id = R.id.layout_workout_data_one;
      LinearLayout layoutWorkoutDataOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataOne == null) {
        break missingId;
      }

      id = R.id.layout_workout_data_seven;
      LinearLayout layoutWorkoutDataSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataSeven == null) {
        break missingId;
      }

      id = R.id.layout_workout_data_six;
      LinearLayout layoutWorkoutDataSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorkoutDataSix == null) {
        break missingId;
      }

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

      id = R.id.line_vertical_five;
      View lineVerticalFive = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalFive == null) {
        break missingId;
      }

      id = R.id.line_vertical_four;
      View lineVerticalFour = ViewBindings.findChildViewById(rootView, id);
      if (lineVerticalFour == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pb_goal;
      ProgressBar pbGoal = ViewBindings.findChildViewById(rootView, id);
      if (pbGoal == null) {
        break missingId;
      }

      id = R.id.rl_disconnect;
      LinearLayout rlDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (rlDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_detect_date;
      TextView tvDetectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetectDate == null) {
        break missingId;
      }

      id = R.id.tv_disconnect_tips;
      TextView tvDisconnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectTips == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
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

      id = R.id.tv_medium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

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

      id = R.id.tv_workout_data_one_title;
      TextView tvWorkoutDataOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataOneTitle == null) {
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

      id = R.id.tv_workout_data_one_value_detect;
      TextView tvWorkoutDataOneValueDetect = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataOneValueDetect == null) {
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

      id = R.id.tv_workout_data_two_title;
      TextView tvWorkoutDataTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_workout_data_two_unit;
      TextView tvWorkoutDataTwoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataTwoUnit == null) {
        break missingId;
      }

      id = R.id.tv_workout_data_two_value;
      TextView tvWorkoutDataTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDataTwoValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. Casting rootView to LinearLayout requires
      // the layout's root element to be a LinearLayout, or this throws ClassCastException.
      return new ActivityPopularWorkoutDetailsBinding((LinearLayout) rootView, binding_avgHeartRate, binding_bar, clDetectedTips, glStatisticsData, binding_heartRateZone, ivWorkoutDetectedTips, layoutWorkoutDataCaloriesOne, layoutWorkoutDataFour, layoutWorkoutDataOne, layoutWorkoutDataSeven, layoutWorkoutDataSix, layoutWorkoutDataThree, layoutWorkoutDataTwo, lineVerticalFive, lineVerticalFour, llContent, pbGoal, rlDisconnect, tvCountTime, tvDetectDate, tvDisconnectTips, tvDistanceUnit, tvGoalValue, tvMainValue, tvMedium, tvStartTime, tvWorkoutDataFourUnit, tvWorkoutDataFourValue, tvWorkoutDataOneTitle, tvWorkoutDataOneUnit, tvWorkoutDataOneValue, tvWorkoutDataOneValueDetect, tvWorkoutDataThreeUnit, tvWorkoutDataThreeValue, tvWorkoutDataTwoTitle, tvWorkoutDataTwoUnit, tvWorkoutDataTwoValue, viewLine);
    }
    // Example: if the view with id tv_medium is absent, every earlier lookup has passed and id
    // still equals R.id.tv_medium. getResourceName then returns its full name, of the form
    // package:id/tv_medium.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the missing view at bind time, with the id's name, instead of leaving a
    // null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
