/*
 * View binding for fragment_stress_statistics: inflate builds the layout, and bind looks up four
 * required child views by id, failing fast if any one is missing. The included last-seven-times
 * layout is wrapped in its own LayoutLastSevenTimesBinding. The root must be a LinearLayout for
 * the final cast to succeed.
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
import com.dravelio.ring.common.component.segmentedbar.SegmentedBarView;

/**
 * View binding for R.layout.fragment_stress_statistics. One stress measurement: date, value, level slider and the last seven measurements.
 */
public final class FragmentStressStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedBarView stressSliderBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStressValue;

  @NonNull
  public final LayoutLastSevenTimesBinding viewLastSevenTimeRecord;

  private FragmentStressStatisticsBinding(@NonNull LinearLayout rootView, @NonNull SegmentedBarView stressSliderBar, @NonNull TextView tvDate, @NonNull TextView tvStressValue, @NonNull LayoutLastSevenTimesBinding viewLastSevenTimeRecord) {
    this.rootView = rootView;
    this.stressSliderBar = stressSliderBar;
    this.tvDate = tvDate;
    this.tvStressValue = tvStressValue;
    this.viewLastSevenTimeRecord = viewLastSevenTimeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStressStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStressStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so the root can be bound before it is
    // added; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_stress_statistics, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStressStatisticsBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break it names the missing view.
    int id;
    // Each lookup breaks out of the labeled block on null, so only a complete set of views reaches
    // the return.
    missingId: {
      id = R.id.stress_slider_bar;
      SegmentedBarView stressSliderBar = ViewBindings.findChildViewById(rootView, id);
      if (stressSliderBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_stress_value;
      TextView tvStressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStressValue == null) {
        break missingId;
      }

      id = R.id.view_last_seven_time_record;
      // This is looked up as a plain View because it is the root of an included layout, and is
      // then wrapped by that layout's own bind.
      View viewLastSevenTimeRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewLastSevenTimeRecord == null) {
        break missingId;
      }
      LayoutLastSevenTimesBinding binding_viewLastSevenTimeRecord = LayoutLastSevenTimesBinding.bind(viewLastSevenTimeRecord);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentStressStatisticsBinding((LinearLayout) rootView, stressSliderBar, tvDate, tvStressValue, binding_viewLastSevenTimeRecord);
    }
    // getResourceName turns the id into a package:type/name string for the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
