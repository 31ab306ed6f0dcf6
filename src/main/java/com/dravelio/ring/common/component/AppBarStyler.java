/*
 * Cross-fades two views from an AppBarLayout's scroll offset: the collapsed view's alpha follows
 * the collapse fraction, and the expanded view gets the rest. Nothing changes until apply or
 * attach supplies the views.
 */
package com.dravelio.ring.common.component;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Collapsing title bar: as the AppBarLayout collapses, the expanded view fades out and the
 * collapsed one (toolbar title) fades in.
 */
public class AppBarStyler implements AppBarLayout.OnOffsetChangedListener {
    private View collapsedView;
    private View expandedView;

    public AppBarStyler(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener(this);
    }

    public void apply(TextView title, TextView expandedTitle) {
        setViews(title, expandedTitle);
    }

    public void attach(Toolbar toolbar, View expandedView) {
        setViews(toolbar, expandedView);
    }

    /**
     * Starts in the expanded look even if the bar is already scrolled; the next offset change
     * corrects it.
     */
    private void setViews(View collapsed, View expanded) {
        collapsedView = collapsed;
        expandedView = expanded;
        collapsedView.setAlpha(0f);
        expandedView.setAlpha(1f);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (collapsedView == null) {
            return;
        }
        int range = appBarLayout.getTotalScrollRange();
        // The offset runs from 0 down to minus the range. With range 200 and offset -50 the
        // collapsed view gets alpha 0.25. A zero range avoids dividing by zero.
        float collapsed = range == 0 ? 0f : -verticalOffset / (float) range;
        collapsedView.setAlpha(collapsed);
        expandedView.setAlpha(1f - collapsed);
    }
}
