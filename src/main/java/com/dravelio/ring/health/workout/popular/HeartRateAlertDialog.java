package com.dravelio.ring.health.workout.popular;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dravelio.ring.amovan.R;

/** Tells the user during a workout that the heart rate went over the given limit. */
public class HeartRateAlertDialog extends AlertDialog {

    public HeartRateAlertDialog(Activity activity, int hrUpper) {
        super(activity);
        setTitle(R.string.workout_heart_rate_alert_title);
        setMessage(activity.getString(R.string.workout_heart_rate_alert_content, hrUpper));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), (dialog, which) -> dismiss());
    }
}
