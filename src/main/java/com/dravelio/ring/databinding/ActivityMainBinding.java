/*
 * inflate is the sole factory that creates the layout: it takes a parent and an attach flag and
 * passes the new root to bind. bind checks ll_today_pb, nav_view and pb_synchronize_data in that
 * order. It returns a binding holding all three, or throws NullPointerException with the resource
 * name of the first id not found.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.LoadingProgressView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds activity_main: the sync progress bar and its row, and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTodayPb;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final LoadingProgressView pbSynchronizeData;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTodayPb,
      @NonNull BottomNavigationView navView, @NonNull LoadingProgressView pbSynchronizeData) {
    this.rootView = rootView;
    this.llTodayPb = llTodayPb;
    this.navView = navView;
    this.pbSynchronizeData = pbSynchronizeData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root joins parent only through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // For example, when nav_view and pb_synchronize_data are both absent, nav_view is reported
    // because its check runs first.
    missingId: {
      id = R.id.ll_today_pb;
      LinearLayout llTodayPb = ViewBindings.findChildViewById(rootView, id);
      if (llTodayPb == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pb_synchronize_data;
      LoadingProgressView pbSynchronizeData = ViewBindings.findChildViewById(rootView, id);
      if (pbSynchronizeData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, llTodayPb, navView, pbSynchronizeData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
