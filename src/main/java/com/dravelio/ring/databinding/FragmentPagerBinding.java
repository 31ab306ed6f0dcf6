/*
 * Plain view binding for fragment_pager, whose root view is itself the ViewPager2, so no child
 * lookup is done.
 */
package com.dravelio.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dravelio.ring.amovan.R;

/**
 * Binds fragment_pager, whose root is the day pager.
 */
public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 vpStatisticsContent;

  /**
   * Both fields receive the same object, because the root and vpStatisticsContent are one view.
   */
  private FragmentPagerBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 vpStatisticsContent) {
    this.rootView = rootView;
    this.vpStatisticsContent = vpStatisticsContent;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root itself is returned; it is then
    // added by hand.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view is not a ViewPager2.
    ViewPager2 vpStatisticsContent = (ViewPager2) rootView;
    return new FragmentPagerBinding(vpStatisticsContent, vpStatisticsContent);
  }
}
