/*
 * Wraps the recovery title bar: the AppBarLayout root also serves as the appbar field, and bind
 * finds the calendar, record and back icons and the date text among its children. inflate always
 * inflates unattached, adds the view to parent only when attachToParent is true, and passes it to
 * bind. The first id not found stops the lookups and is reported through a NullPointerException
 * with its resource name.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for R.layout.layout_appbar_recovery. The recovery title bar: back, date, calendar and tips icons.
 */
public final class LayoutAppbarRecoveryBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleDate;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private LayoutAppbarRecoveryBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar, @NonNull ImageView ivCalender, @NonNull ImageView ivRecord, @NonNull ImageView ivTitleBack, @NonNull TextView tvTitleDate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivCalender = ivCalender;
    this.ivRecord = ivRecord;
    this.ivTitleBack = ivTitleBack;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root, which bind needs as an
    // AppBarLayout.
    View root = inflater.inflate(R.layout.layout_appbar_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarRecoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so a root of another type throws ClassCastException
      // here rather than a missing-id error.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      // rootView fills both rootView and appbar, so getRoot() and appbar return the same view.
      return new LayoutAppbarRecoveryBinding((AppBarLayout) rootView, appbar, ivCalender, ivRecord, ivTitleBack, tvTitleDate);
    }
    // Reached only through a break, with id naming the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
