/*
 * Shared logic of cards with a spot-measurement button. Subclasses supply the icons, texts,
 * colours and background of the start and stop states. refreshState(int) picks the state from the
 * flags in GomorePrefs: a running measurement shows the stop look with a blinking icon and the
 * close icon, and an unusable button is dimmed. onMeasureResult clears the measuring flag when a
 * result of the card's own type arrives, then redraws.
 */
package com.dravelio.ring.health;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;

import prefs.GomorePrefs;

/**
 * A health card with a spot-measurement button (fl_measure starts, ic_close_anim stops).
 */
public abstract class HealthCard extends BaseHealthViewHolder {

    public HealthCard(Context context, BaseViewHolder holder) {
        super(context, holder);
        // Runs inside the constructor, so a subclass's getStartBackgroundRes cannot use its own
        // fields, which are not yet assigned.
        holder.setBackgroundResource(R.id.fl_measure, getStartBackgroundRes());
    }

    protected abstract int getStartIconRes();

    protected abstract int getStartBackgroundRes();

    protected abstract int getStopIconRes();

    protected abstract int getStopTextRes();

    protected abstract int getStartTextRes();

    protected abstract int getStartTextColor();

    protected abstract int getStopTextColor();

    protected abstract void loadData();

    /**
     * Sets the button from the measurement state in GomorePrefs.
     */
    protected abstract void refreshState();

    /**
     * The button of a card measuring this type: disabled while charging or in a workout, the stop
     * button blinking while its own measurement runs, disabled while another one runs.
     */
    protected void refreshState(int type) {
        boolean blocked = GomorePrefs.isCharging() || GomorePrefs.isWorkoutRunning();
        // Example: while type 2 is measuring and nothing blocks, a type 2 card shows stop, and a
        // type 3 card shows start, disabled.
        boolean running = !blocked && GomorePrefs.isMeasuring() && GomorePrefs.getMeasureType() == type;
        if (running) {
            showStopButton();
            startMeasureAnimation();
        } else {
            showStartButton();
            stopMeasureAnimation();
        }
        // Not measuring enables the button; measuring this type keeps it enabled so it can be
        // stopped; measuring another type disables it.
        setMeasureButtonEnabled(!blocked && (GomorePrefs.getMeasureType() == type || !GomorePrefs.isMeasuring()));
    }

    protected void showStartButton() {
        holder.setImageResource(R.id.iv_measure, getStartIconRes());
        holder.setText(R.id.tv_measure, getStartTextRes());
        holder.setTextColor(R.id.tv_measure, ContextCompat.getColor(context, getStartTextColor()));
    }

    protected void showStopButton() {
        holder.setImageResource(R.id.iv_measure, getStopIconRes());
        holder.setText(R.id.tv_measure, getStopTextRes());
        holder.setTextColor(R.id.tv_measure, ContextCompat.getColor(context, getStopTextColor()));
    }

    protected void setMeasureButtonEnabled(boolean enabled) {
        View button = holder.getView(R.id.fl_measure);
        button.setEnabled(enabled);
        // Alpha 0.4 greys the disabled button, and 1 restores it.
        button.setAlpha(enabled ? 1f : 0.4f);
    }

    protected void startMeasureAnimation() {
        holder.setVisible(R.id.ic_close_anim, true);
        // Fades iv_measure between full and 30% opacity every 600 ms, with no end, until
        // stopMeasureAnimation clears it.
        Animation blink = new AlphaAnimation(1f, 0.3f);
        blink.setDuration(600);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        holder.getView(R.id.iv_measure).startAnimation(blink);
    }

    protected void stopMeasureAnimation() {
        // The close icon is hidden without keeping its space, and the blink on iv_measure is
        // stopped.
        holder.setGone(R.id.ic_close_anim, true);
        holder.getView(R.id.iv_measure).clearAnimation();
    }

    /**
     * A result of the running measurement's type ends it.
     */
    protected void onMeasureResult(int type) {
        // A result of another type leaves the running measurement alone, but the card still
        // redraws.
        if (GomorePrefs.isMeasuring() && GomorePrefs.getMeasureType() == type) {
            GomorePrefs.setMeasuring(false);
        }
        refreshState();
    }
}
