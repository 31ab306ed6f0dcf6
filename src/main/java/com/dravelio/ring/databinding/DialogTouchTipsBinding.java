/*
 * Wraps the dialog_touch_tips layout in an object holding its root LinearLayout and two text
 * views. inflate builds the tree and bind fetches both children by id before calling the private
 * constructor, throwing instead if either is absent.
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

public final class DialogTouchTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSmartTouchTips;

  private DialogTouchTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvSmartTouchTips) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvSmartTouchTips = tvSmartTouchTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later gives the root parent-suited layout parameters.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_touch_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouchTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // tv_ok is checked before tv_smart_touch_tips, so if both are missing the message names tv_ok.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_smart_touch_tips;
      TextView tvSmartTouchTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartTouchTips == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTouchTipsBinding((LinearLayout) rootView, tvOk, tvSmartTouchTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
