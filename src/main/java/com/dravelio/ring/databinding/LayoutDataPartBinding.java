/*
 * Gives callers typed handles on the three text views of the layout_data_part layout: a value, its
 * unit and a date. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each text view among the root's descendants in a fixed order, then either returns a
 * binding or throws naming the first view it could not find.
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

/**
 * View binding for R.layout.layout_data_part. One value with its unit and date.
 */
public final class LayoutDataPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDataPartOneUnit;

  @NonNull
  public final TextView tvDataPartOneValue;

  @NonNull
  public final TextView tvDate;

  private LayoutDataPartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDataPartOneUnit, @NonNull TextView tvDataPartOneValue, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDataPartOneUnit = tvDataPartOneUnit;
    this.tvDataPartOneValue = tvDataPartOneValue;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_data_part, parent, false);
    if (attachToParent) {
      // The inflater is told not to attach, so it returns the new root rather than the parent,
      // which is what bind needs. With attachToParent true, a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataPartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_data_part_one_unit;
      TextView tvDataPartOneUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPartOneUnit == null) {
        break missingId;
      }

      id = R.id.tv_data_part_one_value;
      TextView tvDataPartOneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDataPartOneValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new LayoutDataPartBinding((LinearLayout) rootView, tvDataPartOneUnit, tvDataPartOneValue, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_date absent the first two lookups succeed and id is left at
    // R.id.tv_date. The message then ends with that id's full name, of the form
    // package:id/tv_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
