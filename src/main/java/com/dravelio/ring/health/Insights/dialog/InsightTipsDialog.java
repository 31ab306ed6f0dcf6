/*
 * Shows an alert with the insight title and tips text; its OK button has a null listener, so
 * pressing it only dismisses the dialog.
 */
package com.dravelio.ring.health.Insights.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.dravelio.ring.amovan.R;

/** Explains where the day's insight comes from. */
public class InsightTipsDialog {
    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.insight_title)
                .setMessage(R.string.insight_tips)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
