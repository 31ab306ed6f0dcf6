/*
 * Binds the records layout: a toolbar include, an animation view, a LinearLayout, a RecyclerView
 * and a sticky-header layout under a LinearLayout root. inflate always ends in bind. bind looks
 * the ids up in order and stops at the first absent one with a NullPointerException that names it;
 * otherwise it sets every field once through the private constructor.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.dravelio.ring.amovan.R;

/** View binding for R.layout.activity_records. */
public final class ActivityRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A toolbar include wrapped in its own binding, so its child views are fields of that object.
   */
  @NonNull
  public final LayoutToolbarBinding bar;

  @NonNull
  public final LottieAnimationView ivAnima;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvRecords;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  /**
   * Called only from bind, once every lookup is non-null.
   */
  private ActivityRecordsBinding(@NonNull LinearLayout rootView, @NonNull LayoutToolbarBinding bar,
      @NonNull LottieAnimationView ivAnima, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rcvRecords, @NonNull StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivAnima = ivAnima;
    this.llEmpty = llEmpty;
    this.rcvRecords = rcvRecords;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind needs.
    // Attaching happens through addView instead.
    View root = inflater.inflate(R.layout.activity_records, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is bar, iv_anima, ll_empty, rcv_records, sticky_layout. The first absent id
   * in that order is the one reported.
   */
  @NonNull
  public static ActivityRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Built only after the null check, so LayoutToolbarBinding.bind always gets a real view.
      LayoutToolbarBinding binding_bar = LayoutToolbarBinding.bind(bar);

      id = R.id.iv_anima;
      // The typed variable forces a cast, so a view of another class under iv_anima throws
      // ClassCastException here.
      LottieAnimationView ivAnima = ViewBindings.findChildViewById(rootView, id);
      if (ivAnima == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rcv_records;
      RecyclerView rcvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecords == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      // This cast succeeds only if the root element of activity_records is a LinearLayout.
      return new ActivityRecordsBinding((LinearLayout) rootView, binding_bar, ivAnima, llEmpty,
          rcvRecords, stickyLayout);
    }
    // After the break, id still holds the failed id. Example: with no sticky_layout view, its
    // name, ending in id/sticky_layout, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
