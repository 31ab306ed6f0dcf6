/*
 * Wraps the dialog_unit_format_select layout, whose root is a RelativeLayout, in an object holding
 * two text views and a WheelPicker. inflate creates the tree and passes it to bind. bind fetches
 * the three children by id and builds the instance only when all are present, otherwise throwing
 * with the missing id's name.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.wheelpicker.WheelPicker;

public final class DialogUnitFormatSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * Declared as WheelPicker, so the view under wp_unit must be that type, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final WheelPicker wpUnit;

  private DialogUnitFormatSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull WheelPicker wpUnit) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.wpUnit = wpUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnitFormatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnitFormatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so a true attachToParent needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_unit_format_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnitFormatSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // tv_cancel, tv_done and wp_unit are checked in that order, so if tv_done and wp_unit are both
    // missing, tv_done is named.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.wp_unit;
      WheelPicker wpUnit = ViewBindings.findChildViewById(rootView, id);
      if (wpUnit == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, or it throws ClassCastException after all
      // three lookups succeeded.
      return new DialogUnitFormatSelectBinding((RelativeLayout) rootView, tvCancel, tvDone, wpUnit);
    }
    // getResourceName turns the id that failed into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
