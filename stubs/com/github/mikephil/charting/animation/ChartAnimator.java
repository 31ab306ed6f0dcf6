// Stand-in for MPAndroidChart (not served by Maven Central): only the members this app calls,
// written from its callers.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Holds the y phase (0..1) a chart scales its values by while an animation runs. */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (Float) animation.getAnimatedValue();
            if (listener != null) {
                listener.onAnimationUpdate(animation);
            }
        });
        animator.start();
    }

    public float getPhaseY() {
        return phaseY;
    }
}
