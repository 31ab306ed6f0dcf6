/*
 * Animates a seek bar up to a target value on a main-looper handler that adds a fixed step on each
 * tick. startLoading takes the target from TodayProgressBarHelper's finished and total counts, and
 * fastFinish raises it to the bar's maximum. Both set the step to one fortieth of the remaining
 * distance. Each progress change is passed to the listener and resizes an image to the same
 * fraction of the screen width, and reaching the bar's maximum calls onCompleted 50 ms later.
 */
package com.dravelio.ring.health;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;

import log.Logger;

public class LoadingProgressView extends FrameLayout {
    private final SeekBar seekBar;
    private ImageView imgBar;
    /**
     * Target the animation climbs to; it can sit below the seek bar's max, and then ticking stops
     * without completing.
     */
    private int maxProgress;
    /**
     * Float so fractional steps add up; the seek bar gets the truncated int.
     */
    private float currentProgress;
    private float increment;
    /**
     * Uses the main looper, so every tick updates views on the UI thread.
     */
    private final ProgressHandler handler;
    private ProgressListener readyListener;
    private Context context;

    public LoadingProgressView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_loading_progress, this, true);
        seekBar = findViewById(R.id.today_synchronize_seekbar);
        imgBar = findViewById(R.id.img_bar_bg);
        handler = new ProgressHandler();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (readyListener != null) {
                    readyListener.onProgressChanged(progress);
                }
                setImgWeightPercent(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void fastFinish() {
        Logger.log("progressbar fastFinish");
        maxProgress = seekBar.getMax();
        int duration = 2000;
        // Step is remaining × 50 / 2000: with max 100 and progress 20, that is 80 × 50 / 2000 = 2
        // per tick, 40 ticks in all.
        increment = ((maxProgress - seekBar.getProgress()) * 50L * 1.0f / duration);
        if (currentProgress < maxProgress) {

            handler.scheduleUpdate(true);
        }
    }

    public void startLoading() {
        seekBar.setVisibility(VISIBLE);
        int count = TodayProgressBarHelper.getInstance().getTotalCount();
        int progress = TodayProgressBarHelper.getInstance().getFinishedCount();
        // Each finished item is worth an equal share of 100 percent
        maxProgress = (int) Math.ceil(100.0 / count) * progress;
        recalcIncrement();
        if (currentProgress < maxProgress) {
            showBlur();
            handler.scheduleUpdate(true);
        }
    }


    public void showBlur() {
        // Only a bar still at zero has its image shrunk; a running bar keeps its width.
        if (currentProgress == 0f) {
            setImgWeightPercent(0);
        }
        imgBar.setImageDrawable(getResources().getDrawable(R.drawable.img_progress_bar_blurs));
        imgBar.setVisibility(VISIBLE);
    }

    public void resetProgress() {
        // Keeps maxProgress and the step, so the queued tick climbs again from 0 toward the same
        // target.
        currentProgress = 0f;
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
        handler.scheduleUpdate(true);
    }


    public void reset() {
        // Full stop: zeroes the target and progress, removes any queued tick and hides the image.
        currentProgress = 0f;
        maxProgress = 0;
        setImgWeightPercent(0);
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
        handler.cancelUpdate();
        imgBar.setVisibility(GONE);
    }

    private void onProgressComplete() {
        readyListener.onCompleted();
    }


    public void recalcIncrement() {
        increment = ((maxProgress - seekBar.getProgress()) * 50L * 1.0f / 2000);
    }


    public void setImgWeightPercent(int percentage) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Despite the name this is a width in pixels: a 1080 px screen at 50 gives 540.
        int weight = (int) (outMetrics.widthPixels * (percentage / 100.0));
        ViewGroup.LayoutParams layoutParams = imgBar.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = weight;
        imgBar.setLayoutParams(layoutParams);
    }

    public void setReadyProgressListener(ProgressListener progressListener) {
        this.readyListener = progressListener;
    }

    private class ProgressHandler extends Handler {
        public ProgressHandler() {
            super(Looper.getMainLooper());
        }

        private void cancelUpdate() {
            // Message code 10001 marks a progress tick.
            if (hasMessages(10001)) {
                removeMessages(10001);
            }
        }

        private void scheduleUpdate(boolean immediate) {
            // Removing any queued tick first keeps at most one in the queue; immediate false would
            // delay it by 50 ms.
            if (hasMessages(10001)) {
                removeMessages(10001);
            }
            sendEmptyMessageDelayed(10001, immediate ? 0L : 50L);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            if (message.what == 10001) {
                updateProgress();
            }
        }
    }

    private void updateProgress() {
        if (seekBar == null) {
            return;
        }
        if (currentProgress < maxProgress) {
            // Add one step, then clamp so rounding never passes the target.
            currentProgress += increment;
        }
        if (currentProgress > maxProgress) {
            currentProgress = maxProgress;
        }
        seekBar.setProgress((int) currentProgress);

        // Keeps ticking while below the target; once the value reaches the bar's max it stops and
        // reports completion. Stopping at a lower target leaves the bar idle until startLoading or
        // fastFinish raises it.
        if (currentProgress < maxProgress) {
            handler.scheduleUpdate(true);
        } else if (currentProgress >= seekBar.getMax()) {
            handler.cancelUpdate();
            if (readyListener != null) {
                postDelayed(this::onProgressComplete, 50);
            }
        }
    }

    /**
     * onProgressChanged receives every seek bar change, user drags included.
     */
    public interface ProgressListener {
        void onProgressChanged(int progressSeekBar);

        void onCompleted();
    }
}
