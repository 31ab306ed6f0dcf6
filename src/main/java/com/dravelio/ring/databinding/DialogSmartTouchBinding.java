/*
 * Binds the touch-action picker dialog's LinearLayout root, OK button, tap-motion row, action list
 * and title text with plain view binding. Both inflate overloads inflate
 * R.layout.dialog_smart_touch and pass the root to bind. bind looks up the four children in a
 * fixed order and throws as soon as one is absent, so a returned binding always has every field
 * set.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

/** View binding for R.layout.dialog_smart_touch, the touch-action picker. */
public final class DialogSmartTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llTapMotion;

  @NonNull
  public final RecyclerView rcvSmartTouchList;

  @NonNull
  public final TextView tvSmartTouch;

  private DialogSmartTouchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk, @NonNull LinearLayout llTapMotion, @NonNull RecyclerView rcvSmartTouchList, @NonNull TextView tvSmartTouch) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llTapMotion = llTapMotion;
    this.rcvSmartTouchList = rcvSmartTouchList;
    this.tvSmartTouch = tvSmartTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so a non-null parent only supplies layout
    // parameters. The view is added afterwards, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_smart_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartTouchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so leaving the labeled block with break leaves id
    // holding the first missing view. For example, if btn_ok is found but ll_tap_motion is not,
    // the exception names ll_tap_motion and the later two are never searched.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_tap_motion;
      LinearLayout llTapMotion = ViewBindings.findChildViewById(rootView, id);
      if (llTapMotion == null) {
        break missingId;
      }

      id = R.id.rcv_smart_touch_list;
      RecyclerView rcvSmartTouchList = ViewBindings.findChildViewById(rootView, id);
      if (rcvSmartTouchList == null) {
        break missingId;
      }

      id = R.id.tv_smart_touch;
      TextView tvSmartTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartTouch == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The cast requires rootView to be a
      // LinearLayout.
      return new DialogSmartTouchBinding((LinearLayout) rootView, btnOk, llTapMotion, rcvSmartTouchList, tvSmartTouch);
    }
    // Runs only after a break. getResourceName turns the missing id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
