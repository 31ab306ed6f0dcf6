/*
 * Declares the seven TextViews of the sleep duration item, plus static factories that inflate
 * item_recovery_sleep_duration or bind to a view already inflated from it. The factories without a
 * component take DataBindingUtil's default and forward to the component-taking versions, which
 * pass the layout id to ViewDataBinding. ItemRecoverySleepBindingImpl casts its included slot to
 * this type.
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

/**
 * Data binding for R.layout.item_recovery_sleep_duration. Date, total sleep and its split into long sleep and nap.
 */
public abstract class ItemRecoverySleepDurationBinding extends ViewDataBinding {
  /**
   * Durations are spread over paired fields, one hour view and one minute view each, for nap,
   * sleep and sleep time. The binding sets no text, so callers fill them.
   */
  @NonNull
  public final TextView napHour;

  @NonNull
  public final TextView napMinute;

  @NonNull
  public final TextView sleepHour;

  @NonNull
  public final TextView sleepMinute;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSleepTimeHour;

  @NonNull
  public final TextView tvSleepTimeMinute;

  /**
   * Views come in alphabetical order of field name, not layout order, and the subclass must match
   * it.
   */
  protected ItemRecoverySleepDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView napHour,
      TextView napMinute,
      TextView sleepHour,
      TextView sleepMinute,
      TextView tvDate,
      TextView tvSleepTimeHour,
      TextView tvSleepTimeMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.napHour = napHour;
    this.napMinute = napMinute;
    this.sleepHour = sleepHour;
    this.sleepMinute = sleepMinute;
    this.tvDate = tvDate;
    this.tvSleepTimeHour = tvSleepTimeHour;
    this.tvSleepTimeMinute = tvSleepTimeMinute;
  }

  @NonNull
  public static ItemRecoverySleepDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoverySleepDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemRecoverySleepDurationBinding>inflateInternal(inflater, R.layout.item_recovery_sleep_duration, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecoverySleepDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecoverySleepDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent; the returned view is unattached.
    return ViewDataBinding.<ItemRecoverySleepDurationBinding>inflateInternal(inflater, R.layout.item_recovery_sleep_duration, null, false, component);
  }

  public static ItemRecoverySleepDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecoverySleepDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_recovery_sleep_duration.
    return (ItemRecoverySleepDurationBinding)bind(component, view, R.layout.item_recovery_sleep_duration);
  }
}
