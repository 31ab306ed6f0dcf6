/*
 * Runs a full-screen three-second countdown before a workout. loadData starts an RxJava interval
 * that emits 0 to 4, one per second, and observes each tick on the main thread. showCountdown
 * turns the ticks into "3", "2", "1", the go string, and finally closes the activity. initBinding
 * only styles the status bar and picks a background colour from the workout type extra. Back
 * presses are swallowed so the countdown cannot be left midway.
 */
package com.dravelio.ring.health.workout;

import statusbar.StatusBarStyler;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityWorkoutCountDownBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import scheduler.MainThreadScheduler;

public class WorkOutCountDownActivity extends BaseVbActivity<ActivityWorkoutCountDownBinding> {

    /**
     * Starting number of the countdown; showCountdown subtracts the tick index from it, so five
     * ticks are needed to reach the finish call.
     */
    int countdownSeconds = 3;

    private Disposable countdownDisposable;

    private int getWorkOutType() {
        // Defaults to 2 when the extra is absent, and initBinding treats 2 as the popular-workout
        // colour.
        return getIntent().getIntExtra("extra_workout_type", 2);
    }

    /**
     * Left empty so a back press does nothing while the countdown runs.
     */
    @Override
    public void onBackPressed() {

    }

    private void animateCountdownText(TextView textView) {
        textView.setVisibility(View.VISIBLE);

        // Passing false lets each child animation keep its own interpolator. Both children last
        // 1000 ms, matching the one-second tick, so each number fades in and grows from half to
        // one and a half times its size around its centre before the next tick replaces it.
        AnimationSet animationSet = new AnimationSet(false);
        Animation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(1000);
        animationSet.addAnimation(alphaAnimation);

        Animation scaleAnimation = new ScaleAnimation(0.5f, 1.5f, 0.5f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        animationSet.addAnimation(scaleAnimation);

        textView.startAnimation(animationSet);
    }

    private void showCountdown(TextView textView, int seconds) {
        // Tick 0 gives 3, tick 3 gives 0, which shows the go string, and tick 4 gives -1, which
        // finishes the activity.
        int countdown = countdownSeconds - seconds;
        if (countdown < 0) {
            finish();
            return;
        }

        String resultText = String.valueOf(countdown);
        if (countdown == 0) {
            resultText = getString(R.string.go);
        }
        textView.setText(resultText);

        animateCountdownText(textView);
    }

    @Override
    protected void initBinding() {
        StatusBarStyler.setSystemUiFlags(this, 0);
        StatusBarStyler.setLightMode(this);

        if (getWorkOutType() == 2) {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.function_popular_workout));
        } else {
            binding.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.function_gps_workout));
        }
    }


    @Override
    protected void loadData() {


        // intervalRange(start 0, count 5, initial delay 0, period 1 s) emits 0 to 4, the first
        // immediately; observeOn moves the view updates onto the main thread.
        Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long second) {
                        showCountdown(binding.tvRunCountdown, second.intValue());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    protected void onDestroy() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for the back key skips super.onKeyDown, so the key is not handled there.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
