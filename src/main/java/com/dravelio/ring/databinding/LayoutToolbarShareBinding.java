/*
 * Gives callers typed handles on the layout_toolbar_share layout: the root Toolbar, a share
 * ImageView and a title text view. bind looks up the share icon, casts the root to Toolbar, then
 * looks up the title. A missing icon is therefore reported before the root type is checked.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravelio.ring.amovan.R;

/** View binding for R.layout.layout_toolbar_share: a toolbar with a centred title and a share icon. */
public final class LayoutToolbarShareBinding implements ViewBinding {
  /**
   * Holds the same object as the public toolbar field; getRoot returns it typed as Toolbar.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutToolbarShareBinding(@NonNull Toolbar rootView, @NonNull ImageView ivShare, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root, not the parent, because attaching is left to the next step. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_toolbar_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_share;
      // Searches only the root's children and their subtrees, so a view with R.id.iv_share on the
      // root itself would not be found.
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarShareBinding((Toolbar) rootView, ivShare, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
