/*
 * Exposes the views of the fragment_blood_oxygen_statistics layout as final fields: a
 * BloodOxygenDisplayView, a wear-reminder text, and two included layouts that each arrive as their
 * own binding. It declares no bindable variables, so screen code fills the views through these
 * fields. The static factories inflate the layout or wrap an inflated root through ViewDataBinding
 * with R.layout.fragment_blood_oxygen_statistics.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.bloodoxygen.BloodOxygenDisplayView;

/**
 * Data binding for R.layout.fragment_blood_oxygen_statistics. One blood oxygen reading: value, gauge, wear reminder and the last seven readings.
 */
public abstract class FragmentBloodOxygenStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final BloodOxygenDisplayView boDisplayView;

  /**
   * Binding of an included data layout. Its own views are reached through this object, not
   * directly from this binding.
   */
  @NonNull
  public final LayoutDataPartBinding includedLayoutData;

  @NonNull
  public final TextView tvWearReminder;

  /**
   * Binding of the included last-seven-readings layout. Like includedLayoutData, it has its own
   * view fields.
   */
  @NonNull
  public final LayoutLastSevenTimesBinding viewLastSevenTimeRecord;

  protected FragmentBloodOxygenStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BloodOxygenDisplayView boDisplayView,
      LayoutDataPartBinding includedLayoutData,
      TextView tvWearReminder,
      LayoutLastSevenTimesBinding viewLastSevenTimeRecord) {
    // The super call gets the local field count, and the four references are stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.boDisplayView = boDisplayView;
    this.includedLayoutData = includedLayoutData;
    this.tvWearReminder = tvWearReminder;
    this.viewLastSevenTimeRecord = viewLastSevenTimeRecord;
  }

  @NonNull
  public static FragmentBloodOxygenStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. attachToRoot follows LayoutInflater rules: a non-null
    // root with true receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodOxygenStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodOxygenStatisticsBinding>inflateInternal(inflater, R.layout.fragment_blood_oxygen_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBloodOxygenStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodOxygenStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no container layout parameters are
    // applied.
    return ViewDataBinding.<FragmentBloodOxygenStatisticsBinding>inflateInternal(inflater, R.layout.fragment_blood_oxygen_statistics, null, false, component);
  }

  public static FragmentBloodOxygenStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodOxygenStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id, so view should be the root of an inflated
    // fragment_blood_oxygen_statistics.
    return (FragmentBloodOxygenStatisticsBinding)bind(component, view, R.layout.fragment_blood_oxygen_statistics);
  }
}
