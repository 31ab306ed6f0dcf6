package com.dravelio.ring.health.workout.detected.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dravelio.ring.amovan.R;

/**
 * Explains what a detected workout is: one the ring recognised by itself, without being started.
 */
public class WorkoutDetectedTipsDialog {

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.workout_detected_tips_title)
                .setMessage(R.string.workout_detected_tips_content)
                .setPositiveButton(R.string.dialog_ok, null)
                .show();
    }
}
