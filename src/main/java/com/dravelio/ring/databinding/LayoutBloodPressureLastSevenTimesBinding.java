/*
 * Binds the block for the last seven blood pressure measurements under a LinearLayout root. It
 * holds a CrpBarChart, a trend title and fourteen text views: one sbp view and one dbp view for
 * each day from first to seventh. Both inflate overloads inflate unattached, add the view to
 * parent only when attachToParent is true, then call bind. bind looks up sixteen ids in a fixed
 * order and stops at the first one missing, throwing a NullPointerException with its resource
 * name. Once every id is found, bind passes the views to the private constructor in the order of
 * its parameters.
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
import com.dravelio.ring.common.component.chart.CrpBarChart;

/**
 * View binding for R.layout.layout_blood_pressure_last_seven_times. Title, chart and per-day systolic/diastolic values of the last seven blood pressure measurements.
 */
public final class LayoutBloodPressureLastSevenTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view here typed CrpBarChart; bind throws ClassCastException if the view under
   * chart_last_seven_times is another type.
   */
  @NonNull
  public final CrpBarChart chartLastSevenTimes;

  /**
   * The dbp and sbp fields follow the alphabetical order of the day words (fifth, first, fourth,
   * second, seventh, sixth, third), not day order. Code that walks them by day must map each field
   * explicitly.
   */
  @NonNull
  public final TextView tvDbpFifthDay;

  @NonNull
  public final TextView tvDbpFirstDay;

  @NonNull
  public final TextView tvDbpFourthDay;

  @NonNull
  public final TextView tvDbpSecondDay;

  @NonNull
  public final TextView tvDbpSeventhDay;

  @NonNull
  public final TextView tvDbpSixthDay;

  @NonNull
  public final TextView tvDbpThirdDay;

  @NonNull
  public final TextView tvSbpFifthDay;

  @NonNull
  public final TextView tvSbpFirstDay;

  @NonNull
  public final TextView tvSbpFourthDay;

  @NonNull
  public final TextView tvSbpSecondDay;

  @NonNull
  public final TextView tvSbpSeventhDay;

  @NonNull
  public final TextView tvSbpSixthDay;

  @NonNull
  public final TextView tvSbpThirdDay;

  @NonNull
  public final TextView tvTrendTitle;

  /**
   * Parameters follow the field order: all dbp views, then all sbp views, alphabetical by day
   * word. Swapping two TextView arguments would compile and show values in the wrong cells.
   */
  private LayoutBloodPressureLastSevenTimesBinding(@NonNull LinearLayout rootView, @NonNull CrpBarChart chartLastSevenTimes, @NonNull TextView tvDbpFifthDay, @NonNull TextView tvDbpFirstDay, @NonNull TextView tvDbpFourthDay, @NonNull TextView tvDbpSecondDay, @NonNull TextView tvDbpSeventhDay, @NonNull TextView tvDbpSixthDay, @NonNull TextView tvDbpThirdDay, @NonNull TextView tvSbpFifthDay, @NonNull TextView tvSbpFirstDay, @NonNull TextView tvSbpFourthDay, @NonNull TextView tvSbpSecondDay, @NonNull TextView tvSbpSeventhDay, @NonNull TextView tvSbpSixthDay, @NonNull TextView tvSbpThirdDay, @NonNull TextView tvTrendTitle) {
    this.rootView = rootView;
    this.chartLastSevenTimes = chartLastSevenTimes;
    this.tvDbpFifthDay = tvDbpFifthDay;
    this.tvDbpFirstDay = tvDbpFirstDay;
    this.tvDbpFourthDay = tvDbpFourthDay;
    this.tvDbpSecondDay = tvDbpSecondDay;
    this.tvDbpSeventhDay = tvDbpSeventhDay;
    this.tvDbpSixthDay = tvDbpSixthDay;
    this.tvDbpThirdDay = tvDbpThirdDay;
    this.tvSbpFifthDay = tvSbpFifthDay;
    this.tvSbpFirstDay = tvSbpFirstDay;
    this.tvSbpFourthDay = tvSbpFourthDay;
    this.tvSbpSecondDay = tvSbpSecondDay;
    this.tvSbpSeventhDay = tvSbpSeventhDay;
    this.tvSbpSixthDay = tvSbpSixthDay;
    this.tvSbpThirdDay = tvSbpThirdDay;
    this.tvTrendTitle = tvTrendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodPressureLastSevenTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller adds getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodPressureLastSevenTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, with the view added below, keeps the returned view the layout root, which bind
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_blood_pressure_last_seven_times, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodPressureLastSevenTimesBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it names the first view not found. For
    // example, if tv_dbp_first_day is absent, the chart and tv_dbp_fifth_day were already found
    // and the message names tv_dbp_first_day.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters; each search covers the views
      // below rootView, not rootView itself.
      id = R.id.chart_last_seven_times;
      CrpBarChart chartLastSevenTimes = ViewBindings.findChildViewById(rootView, id);
      if (chartLastSevenTimes == null) {
        break missingId;
      }

      id = R.id.tv_dbp_fifth_day;
      TextView tvDbpFifthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDbpFifthDay == null) {
        break missingId;
      }

      id = R.id.tv_dbp_first_day;
      TextView tvDbpFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDbpFirstDay == null) {
        break missingId;
      }

      id = R.id.tv_dbp_fourth_day;
      TextView tvDbpFourthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDbpFourthDay == null) {
        break missingId;
      }

      id = R.id.tv_dbp_second_day;
      TextView tvDbpSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDbpSecondDay == null) {
        break missingId;
      }

      id = R.id.tv_dbp_seventh_day;
      TextView tvDbpSeventhDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDbpSeventhDay == null) {
        break missingId;
      }

      id = R.id.tv_dbp_sixth_day;
      TextView tvDbpSixthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDbpSixthDay == null) {
        break missingId;
      }

      id = R.id.tv_dbp_third_day;
      TextView tvDbpThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDbpThirdDay == null) {
        break missingId;
      }

      id = R.id.tv_sbp_fifth_day;
      TextView tvSbpFifthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpFifthDay == null) {
        break missingId;
      }

      id = R.id.tv_sbp_first_day;
      TextView tvSbpFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpFirstDay == null) {
        break missingId;
      }

      id = R.id.tv_sbp_fourth_day;
      TextView tvSbpFourthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpFourthDay == null) {
        break missingId;
      }

      id = R.id.tv_sbp_second_day;
      TextView tvSbpSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpSecondDay == null) {
        break missingId;
      }

      id = R.id.tv_sbp_seventh_day;
      TextView tvSbpSeventhDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpSeventhDay == null) {
        break missingId;
      }

      id = R.id.tv_sbp_sixth_day;
      TextView tvSbpSixthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpSixthDay == null) {
        break missingId;
      }

      id = R.id.tv_sbp_third_day;
      TextView tvSbpThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSbpThirdDay == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      TextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-id error.
      return new LayoutBloodPressureLastSevenTimesBinding((LinearLayout) rootView, chartLastSevenTimes, tvDbpFifthDay, tvDbpFirstDay, tvDbpFourthDay, tvDbpSecondDay, tvDbpSeventhDay, tvDbpSixthDay, tvDbpThirdDay, tvSbpFifthDay, tvSbpFirstDay, tvSbpFourthDay, tvSbpSecondDay, tvSbpSeventhDay, tvSbpSixthDay, tvSbpThirdDay, tvTrendTitle);
    }
    // Reached only through a break, when one of the sixteen lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
