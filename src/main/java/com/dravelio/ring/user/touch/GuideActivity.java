/*
 * Shows a touch-control guide in one of two modes, read from the launching intent. In mode 0 an
 * animation view plays three raw clips in a cycle and swaps the caption under it. In mode 1 a
 * video view loops a raw video and shows the tap-motion hints instead. The clip cycle is driven by
 * startIndex, which the animation-end listener advances and which onBackPressed moves out of range
 * so the cycle halts. The lifecycle callbacks pause and resume the animation and stop the video
 * when the screen is no longer visible.
 */
package com.dravelio.ring.user.touch;

import statusbar.StatusBarStyler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityTouchGuideBinding;
import com.dravelio.ring.user.indicatorlight.IndicatorLightActivity;

public class GuideActivity extends BaseVbActivity<ActivityTouchGuideBinding> {

    /**
     * The intent carries no "guide_mode" extra, so the screen opens in mode 0 unless the caller
     * adds one.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GuideActivity.class);
    }

    /**
     * Swaps the back arrow for a close icon; its click still goes through onBackPressed, as wired
     * in setActionBar.
     */
    private void setTitle() {
        binding.bar.tvTitle.setText(R.string.touch_control_operation_guide);
        binding.bar.ivTitleBack.setImageResource(R.drawable.ic_close);
    }

    @Override
    protected void initBinding() {
        // Uses the same background color that setActionBar gives the app bar, so the status bar
        // and toolbar look like one strip.
        StatusBarStyler.setStatusBarColor(this, getResources().getColor(R.color.main_bg_f7));
        setTitle();
    }

    @Override
    public void onBackPressed() {
        // Out-of-range index makes the guide animation loop stop on its next end
        startIndex = 3;
        super.onBackPressed();
    }

    /**
     * Step of the animation cycle shared by the end listener and onBackPressed: 0, 1 and 2 choose
     * the next clip, and any other value ends the loop.
     */
    int startIndex = 0;
    /**
     * 0 selects the animation guide and 1 the video guide; initAnim handles no other value, so any
     * other mode leaves the views as inflated.
     */
    int mode = 0;

    @Override
    protected void loadData() {
        // A missing extra falls back to 0, the animation guide.
        mode = getIntent().getIntExtra("guide_mode", 0);

        initView();
    }


    /**
     * Sets each view's visibility for the chosen mode before playback starts, so only one guide is
     * ever shown.
     */
    private void initAnim() {
        if (mode == 0) {
            binding.llGuideToSetting.setVisibility(View.VISIBLE);
            binding.tvAnimGuideDescription.setText(R.string.touch_control_operation_guide_touch_area);
            binding.animGuide.setVisibility(View.VISIBLE);
            binding.tvAnimGuideTitle.setVisibility(View.GONE);
            binding.vvTapMotionGuide.setVisibility(View.GONE);
            binding.smartTouchHint.touchControlLayout.setVisibility(View.VISIBLE);
            binding.tapMotionHint.layoutTapMotion.setVisibility(View.GONE);
            // The first clip starts before the listener is attached, and each later clip is
            // started from that listener when the previous one ends.
            binding.animGuide.setAnimation(R.raw.touch_guide_1);
            binding.animGuide.playAnimation();
            binding.animGuide.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {

                    // Each end advances one step: at 0 clip 2 plays with the indicator caption, at
                    // 1 clip 3 plays, and at 2 the index wraps to 0 and clip 1 restarts, so the
                    // three clips repeat until startIndex leaves 0..2.
                    if (startIndex == 0) {
                        startIndex++;
                        binding.animGuide.setAnimation(R.raw.touch_guide_2);
                        textAnim(R.string.touch_control_operation_guide_indicator_area);
                        binding.animGuide.playAnimation();
                    } else if (startIndex == 1) {
                        startIndex++;
                        binding.animGuide.setAnimation(R.raw.touch_guide_3);
                        textAnim(R.string.touch_control_operation_guide_measurement_area);
                        binding.animGuide.playAnimation();
                    } else if (startIndex == 2) {
                        startIndex = 0;
                        binding.animGuide.setAnimation(R.raw.touch_guide_1);
                        textAnim(R.string.touch_control_operation_guide_touch_area);
                        binding.animGuide.playAnimation();
                    } else {
                        // Reached once onBackPressed has set startIndex to 3; no new clip is
                        // started, so the cycle ends here.
                        binding.animGuide.cancelAnimation();
                    }
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {

                }
            });
        } else if (mode == 1) {
            binding.llGuideToSetting.setVisibility(View.GONE);
            binding.tvAnimGuideDescription.setText(R.string.tap_motion_content);
            binding.animGuide.setVisibility(View.GONE);
            binding.tvAnimGuideTitle.setVisibility(View.VISIBLE);
            binding.vvTapMotionGuide.setVisibility(View.VISIBLE);
            binding.smartTouchHint.touchControlLayout.setVisibility(View.GONE);
            binding.tapMotionHint.layoutTapMotion.setVisibility(View.VISIBLE);
            // Builds an android.resource URI from the package name and a numeric raw resource id.
            binding.vvTapMotionGuide.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131886122"));
            binding.vvTapMotionGuide.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // vVideoView keeps its background color until the first video frame is drawn
                    // and only then turns transparent, so nothing blank shows through before
                    // playback renders.
                    mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                binding.vVideoView.setBackgroundColor(Color.TRANSPARENT);
                            }
                            // Returning true reports every info event as handled.
                            return true;
                        }
                    });
                    // Playback starts only once the player is prepared, because starting earlier
                    // has no media to play.
                    binding.vvTapMotionGuide.start();
                }
            });
            // Restarting on completion makes the tap-motion video loop for as long as the screen
            // is shown.
            binding.vvTapMotionGuide.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    binding.vvTapMotionGuide.start();
                }
            });
        }
    }

    /**
     * Hides the current caption and then shows the new text, taking about 600 ms in total. It runs
     * the outgoing and incoming halves in order, and setText runs between them.
     */
    private void textAnim(int text) {
        // The height is read once as the animation range, while each frame divides by the view's
        // current height.
        float viewHeight = binding.tvAnimGuideDescription.getHeight();
        ValueAnimator textHappenAnim = ValueAnimator.ofFloat(viewHeight, 0);
        textHappenAnim.setDuration(300);
        textHappenAnim.addUpdateListener(valueAnimator -> {
            float value = (float) valueAnimator.getAnimatedValue();
            // With a height of 60, value runs 60→0, so translationY goes 0→60 and alpha goes 1→0:
            // the old caption slides down and fades out.
            binding.tvAnimGuideDescription.setTranslationY(binding.tvAnimGuideDescription.getHeight() - value);
            binding.tvAnimGuideDescription.setAlpha(value / binding.tvAnimGuideDescription.getHeight());
        });
        textHappenAnim.start();

        textHappenAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The text changes only after the old caption has faded out, so the swap is never
                // seen.
                binding.tvAnimGuideDescription.setText(text);
                ValueAnimator textLeaveAnim = ValueAnimator.ofFloat(0, viewHeight);
                textLeaveAnim.setDuration(300);
                textLeaveAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animator) {
                        float value = (float) animator.getAnimatedValue();
                        // Value runs 0→60, so translationY goes −60→0 and alpha goes 0→1: the new
                        // caption drops in from above and fades in.
                        binding.tvAnimGuideDescription.setTranslationY(-binding.tvAnimGuideDescription.getHeight() + value);
                        binding.tvAnimGuideDescription.setAlpha(value / binding.tvAnimGuideDescription.getHeight());
                    }
                });
                textLeaveAnim.start();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The pause is made in both modes; in mode 1 the animation view is hidden and was never
        // started.
        binding.animGuide.pauseAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the mode 0 animation is resumed here; the video view is not restarted in this
        // method.
        if (mode == 0) {
            binding.animGuide.resumeAnimation();
        }
    }

    private void initView() {
        initAnim();
        // Opens the indicator-light settings; this listener is attached in both modes.
        binding.btnToIndicatorLightSetting.setOnClickListener(view -> {
            Intent intent = new Intent(GuideActivity.this, IndicatorLightActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding.vvTapMotionGuide != null) {
            // Called in both modes, and it stops the tap-motion video whenever the activity leaves
            // the foreground.
            binding.vvTapMotionGuide.stopPlayback();
        }
    }

    @Override
    protected void setActionBar() {
        setSupportActionBar(binding.bar.toolbar);
        int bgColor = ContextCompat.getColor(this, R.color.main_bg_f7);
        binding.bar.appbar.setBackgroundColor(bgColor);
        binding.bar.toolbar.setBackgroundColor(bgColor);
        // The close icon routes through onBackPressed, so startIndex is moved out of range before
        // the activity finishes.
        binding.bar.ivTitleBack.setOnClickListener(view -> onBackPressed());
    }

}
