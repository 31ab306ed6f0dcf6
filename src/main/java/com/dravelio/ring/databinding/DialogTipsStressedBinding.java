/*
 * Turns the dialog_tips_stressed layout into an object holding typed references to its root
 * LinearLayout and thirteen child views. Both inflate paths build the view tree and pass it to
 * bind. bind looks each child up by id, stops at the first one it cannot find, and otherwise hands
 * them all to the private constructor. The fields are final, so a binding stays tied to the one
 * tree it was built from, and inflating again yields a new, separate set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.CardViewAnyRadius;

public final class DialogTipsStressedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardViewAnyRadius cdrStressedTips;

  @NonNull
  public final TextView exhaleContext;

  @NonNull
  public final ImageView ivPostscript;

  @NonNull
  public final LinearLayout llExhale;

  @NonNull
  public final LinearLayout llInhale;

  @NonNull
  public final LinearLayout llPosture;

  @NonNull
  public final TextView meditationLocalClassStressedPostscriptSubtitle1;

  @NonNull
  public final TextView tvBreathing;

  @NonNull
  public final TextView tvBreathingContext;

  @NonNull
  public final TextView tvMeditationLocalClassStressedInhaleSubtitle;

  @NonNull
  public final TextView tvPostscript;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClose;

  /**
   * Private, so bind is the only way to get an instance. It stores what it is given and checks
   * nothing, because bind has already rejected every null.
   */
  private DialogTipsStressedBinding(@NonNull LinearLayout rootView,
      @NonNull CardViewAnyRadius cdrStressedTips, @NonNull TextView exhaleContext,
      @NonNull ImageView ivPostscript, @NonNull LinearLayout llExhale,
      @NonNull LinearLayout llInhale, @NonNull LinearLayout llPosture,
      @NonNull TextView meditationLocalClassStressedPostscriptSubtitle1,
      @NonNull TextView tvBreathing, @NonNull TextView tvBreathingContext,
      @NonNull TextView tvMeditationLocalClassStressedInhaleSubtitle,
      @NonNull TextView tvPostscript, @NonNull TextView tvTitle, @NonNull View viewClose) {
    this.rootView = rootView;
    this.cdrStressedTips = cdrStressedTips;
    this.exhaleContext = exhaleContext;
    this.ivPostscript = ivPostscript;
    this.llExhale = llExhale;
    this.llInhale = llInhale;
    this.llPosture = llPosture;
    this.meditationLocalClassStressedPostscriptSubtitle1 = meditationLocalClassStressedPostscriptSubtitle1;
    this.tvBreathing = tvBreathing;
    this.tvBreathingContext = tvBreathingContext;
    this.tvMeditationLocalClassStressedInhaleSubtitle = tvMeditationLocalClassStressedInhaleSubtitle;
    this.tvPostscript = tvPostscript;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout parameters from the layout file are not resolved
   * against any container. The view is also left detached, and the caller must add it somewhere
   * itself.
   */
  @NonNull
  public static DialogTipsStressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsStressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied even though attaching is deferred, which gives the root layout
    // parameters suited to that parent. The false keeps inflate returning the root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_tips_stressed, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the cast at the end throws ClassCastException even
   * after every child was found.
   */
  @NonNull
  public static DialogTipsStressedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookups run in a fixed order, so when several views are missing the message names the
    // earliest. For example, with both tv_breathing and tv_title absent, the block stops at
    // tv_breathing and never checks tv_title.
    missingId: {
      id = R.id.cdr_stressed_tips;
      CardViewAnyRadius cdrStressedTips = ViewBindings.findChildViewById(rootView, id);
      if (cdrStressedTips == null) {
        break missingId;
      }

      id = R.id.exhale_context;
      TextView exhaleContext = ViewBindings.findChildViewById(rootView, id);
      if (exhaleContext == null) {
        break missingId;
      }

      id = R.id.iv_postscript;
      ImageView ivPostscript = ViewBindings.findChildViewById(rootView, id);
      if (ivPostscript == null) {
        break missingId;
      }

      id = R.id.ll_exhale;
      LinearLayout llExhale = ViewBindings.findChildViewById(rootView, id);
      if (llExhale == null) {
        break missingId;
      }

      id = R.id.ll_inhale;
      LinearLayout llInhale = ViewBindings.findChildViewById(rootView, id);
      if (llInhale == null) {
        break missingId;
      }

      id = R.id.ll_posture;
      LinearLayout llPosture = ViewBindings.findChildViewById(rootView, id);
      if (llPosture == null) {
        break missingId;
      }

      id = R.id.meditation_local_class_stressed_postscript_subtitle1;
      TextView meditationLocalClassStressedPostscriptSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (meditationLocalClassStressedPostscriptSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_breathing;
      TextView tvBreathing = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathing == null) {
        break missingId;
      }

      id = R.id.tv_breathing_context;
      TextView tvBreathingContext = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathingContext == null) {
        break missingId;
      }

      id = R.id.tv_meditation_local_class_stressed_inhale_subtitle;
      TextView tvMeditationLocalClassStressedInhaleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditationLocalClassStressedInhaleSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_postscript;
      TextView tvPostscript = ViewBindings.findChildViewById(rootView, id);
      if (tvPostscript == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, which is what lets every field be
      // marked non-null.
      return new DialogTipsStressedBinding((LinearLayout) rootView, cdrStressedTips, exhaleContext,
          ivPostscript, llExhale, llInhale, llPosture, meditationLocalClassStressedPostscriptSubtitle1,
          tvBreathing, tvBreathingContext, tvMeditationLocalClassStressedInhaleSubtitle,
          tvPostscript, tvTitle, viewClose);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
