/*
 * Binds the dialog_training_path_share layout, with a ConstraintLayout root, to the same thirteen
 * child references as the GPS share binding. The one difference is that the top_data subtree is
 * wrapped in a CardWorkoutTopDataBinding. inflate builds the tree, bind fetches every child by id
 * in field order and builds the nested binding along the way, and the private constructor only
 * stores the results. The first id that cannot be found stops the process with an exception naming
 * it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;

public final class DialogTrainingPathShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns whatever view carries this id to a LinearLayout variable, so a different
   * element type in the layout throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout clPathShare;

  @NonNull
  public final ConstraintLayout clStravaShare;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareBack;

  @NonNull
  public final ImageView ivStrava;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStrava;

  /**
   * A nested binding rather than a view, so code reaches the subtree's children through this
   * object instead of looking them up again.
   */
  @NonNull
  public final CardWorkoutTopDataBinding topData;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStrava;

  private DialogTrainingPathShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clPathShare, @NonNull ConstraintLayout clStravaShare,
      @NonNull ImageView ivSave, @NonNull ImageView ivShare, @NonNull ImageView ivShareBack,
      @NonNull ImageView ivStrava, @NonNull LinearLayout llSave, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llStrava, @NonNull CardWorkoutTopDataBinding topData,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull TextView tvStrava) {
    this.rootView = rootView;
    this.clPathShare = clPathShare;
    this.clStravaShare = clStravaShare;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivShareBack = ivShareBack;
    this.ivStrava = ivStrava;
    this.llSave = llSave;
    this.llShare = llShare;
    this.llStrava = llStrava;
    this.topData = topData;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvStrava = tvStrava;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrainingPathShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainingPathShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is left to the check
    // below. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_training_path_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainingPathShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Views are checked in a fixed sequence, so with several missing the message names the
    // earliest. With ll_share and tv_save both absent, ll_share is reported.
    missingId: {
      id = R.id.cl_path_share;
      LinearLayout clPathShare = ViewBindings.findChildViewById(rootView, id);
      if (clPathShare == null) {
        break missingId;
      }

      id = R.id.cl_strava_share;
      ConstraintLayout clStravaShare = ViewBindings.findChildViewById(rootView, id);
      if (clStravaShare == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_back;
      ImageView ivShareBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBack == null) {
        break missingId;
      }

      id = R.id.iv_strava;
      ImageView ivStrava = ViewBindings.findChildViewById(rootView, id);
      if (ivStrava == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_strava;
      LinearLayout llStrava = ViewBindings.findChildViewById(rootView, id);
      if (llStrava == null) {
        break missingId;
      }

      id = R.id.top_data;
      View topData = ViewBindings.findChildViewById(rootView, id);
      if (topData == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out, without reaching the message
      // below and before tv_save, tv_share and tv_strava are checked.
      CardWorkoutTopDataBinding binding_topData = CardWorkoutTopDataBinding.bind(topData);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_strava;
      TextView tvStrava = ViewBindings.findChildViewById(rootView, id);
      if (tvStrava == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested bind succeed. The inflated root must be a
      // ConstraintLayout for this cast to hold.
      return new DialogTrainingPathShareBinding((ConstraintLayout) rootView, clPathShare,
          clStravaShare, ivSave, ivShare, ivShareBack, ivStrava, llSave, llShare, llStrava,
          binding_topData, tvSave, tvShare, tvStrava);
    }
    // The message uses the resource name of the id set just before the failed lookup, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
