/*
 * Exposes the chronotype card's root RelativeLayout, its chronotype label, the description text
 * and the tips icon as final, non-null fields. Every inflate and bind overload calls the data
 * binding library with R.layout.card_sleep_chronotype, and the concrete binding the library builds
 * sets these fields through the protected constructor. Plain overloads pass DataBindingUtil's
 * default component, while the deprecated ones forward whatever component object the caller
 * supplies.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravelio.ring.amovan.R;

/**
 * Data binding for R.layout.card_sleep_chronotype. Sleep chronotype and its description.
 */
public abstract class CardSleepChronotypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSleepChronotype;

  @NonNull
  public final TextView tvSleepChronotype;

  @NonNull
  public final TextView tvSleepChronotypeDescription;

  @NonNull
  public final ImageView viewTips;

  /**
   * Subclasses pass the four views already looked up, in this parameter order. Each is stored
   * once, so each field refers to the same view for the binding's whole life.
   */
  protected CardSleepChronotypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSleepChronotype,
      TextView tvSleepChronotype,
      TextView tvSleepChronotypeDescription,
      ImageView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSleepChronotype = rlSleepChronotype;
    this.tvSleepChronotype = tvSleepChronotype;
    this.tvSleepChronotypeDescription = tvSleepChronotypeDescription;
    this.viewTips = viewTips;
  }

  @NonNull
  public static CardSleepChronotypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false. Otherwise the inflated card is added to it
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepChronotypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardSleepChronotypeBinding>inflateInternal(inflater, R.layout.card_sleep_chronotype, root, attachToRoot, component);
  }

  @NonNull
  public static CardSleepChronotypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardSleepChronotypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<CardSleepChronotypeBinding>inflateInternal(inflater, R.layout.card_sleep_chronotype, null, false, component);
  }

  public static CardSleepChronotypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSleepChronotypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view tree. The view should be the root of card_sleep_chronotype for
    // the cast to this type to hold.
    return (CardSleepChronotypeBinding)bind(component, view, R.layout.card_sleep_chronotype);
  }
}
