/*
 * Binds activity_strava_main: two button TextViews, two FrameLayouts, a back ImageView and a
 * status TextView under a LinearLayout root. inflate ends in bind. bind looks up the six ids in
 * declaration order and throws a NullPointerException naming the first one not found; otherwise
 * the private constructor stores each view.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/** View binding for R.layout.activity_strava_main. */
public final class ActivityStravaMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView btnUnbind;

  @NonNull
  public final ImageView ivTitleBack;

  /**
   * Typed as FrameLayout, so the view found under shadow_connect must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout shadowConnect;

  @NonNull
  public final FrameLayout shadowUnbind;

  @NonNull
  public final TextView tvStravaConnected;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ActivityStravaMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConnect,
      @NonNull TextView btnUnbind, @NonNull ImageView ivTitleBack,
      @NonNull FrameLayout shadowConnect, @NonNull FrameLayout shadowUnbind,
      @NonNull TextView tvStravaConnected) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnUnbind = btnUnbind;
    this.ivTitleBack = ivTitleBack;
    this.shadowConnect = shadowConnect;
    this.shadowUnbind = shadowUnbind;
    this.tvStravaConnected = tvStravaConnected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The same as inflate(inflater, null, false): no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityStravaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStravaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root. With true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_strava_main, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btn_connect, btn_unbind, iv_title_back, shadow_connect, shadow_unbind,
   * tv_strava_connected. The first absent id in that order ends the search.
   */
  @NonNull
  public static ActivityStravaMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_connect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      TextView btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.shadow_connect;
      FrameLayout shadowConnect = ViewBindings.findChildViewById(rootView, id);
      if (shadowConnect == null) {
        break missingId;
      }

      id = R.id.shadow_unbind;
      FrameLayout shadowUnbind = ViewBindings.findChildViewById(rootView, id);
      if (shadowUnbind == null) {
        break missingId;
      }

      id = R.id.tv_strava_connected;
      TextView tvStravaConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvStravaConnected == null) {
        break missingId;
      }

      // This cast needs the root element of activity_strava_main to be a LinearLayout.
      return new ActivityStravaMainBinding((LinearLayout) rootView, btnConnect, btnUnbind,
          ivTitleBack, shadowConnect, shadowUnbind, tvStravaConnected);
    }
    // Example: if btn_unbind is absent, the btn_connect lookup has passed, so id equals
    // R.id.btn_unbind and that name is what the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
