/*
 * Gives callers typed, non-null references to the seven views of the sleep body clock card: the
 * root layout, the SleepClockProgressChart, the start and end time labels, the two info texts and
 * the tips icon. Every inflate and bind overload reaches the data binding library with
 * R.layout.card_sleep_body_clock. The library creates the concrete binding for that layout, which
 * fills these fields once through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.sleep.SleepClockProgressChart;

/**
 * Data binding for R.layout.card_sleep_body_clock. Body clock: last and recommended sleep window.
 */
public abstract class CardSleepBodyClockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardSleepBodyClock;

  @NonNull
  public final SleepClockProgressChart clockProgressChart;

  @NonNull
  public final TextView optimalBedtimeInfo;

  @NonNull
  public final TextView sleepAlignmentInfo;

  @NonNull
  public final TextView tvEndSleepTime;

  @NonNull
  public final TextView tvStartSleepTime;

  @NonNull
  public final ImageView viewTips;

  /**
   * Only a subclass calls this constructor. The fields are final, so a binding keeps the same view
   * objects for its whole life. _localFieldCount tells the base class how many observable fields
   * it has to track.
   */
  protected CardSleepBodyClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardSleepBodyClock,
      SleepClockProgressChart clockProgressChart,
      TextView optimalBedtimeInfo,
      TextView sleepAlignmentInfo,
      TextView tvEndSleepTime,
      TextView tvStartSleepTime,
      ImageView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSleepBodyClock = cardSleepBodyClock;
    this.clockProgressChart = clockProgressChart;
    this.optimalBedtimeInfo = optimalBedtimeInfo;
    this.sleepAlignmentInfo = sleepAlignmentInfo;
    this.tvEndSleepTime = tvEndSleepTime;
    this.tvStartSleepTime = tvStartSleepTime;
    this.viewTips = viewTips;
  }

  @NonNull
  public static CardSleepBodyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepBodyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSleepBodyClockBinding>inflateInternal(inflater, R.layout.card_sleep_body_clock, root, attachToRoot, component);
  }

  @NonNull
  public static CardSleepBodyClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepBodyClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the card's root has no parent layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<CardSleepBodyClockBinding>inflateInternal(inflater, R.layout.card_sleep_body_clock, null, false, component);
  }

  public static CardSleepBodyClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSleepBodyClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated card_sleep_body_clock layout. The cast relies on
    // the library returning this layout's binding type for that layout id.
    return (CardSleepBodyClockBinding)bind(component, view, R.layout.card_sleep_body_clock);
  }
}
