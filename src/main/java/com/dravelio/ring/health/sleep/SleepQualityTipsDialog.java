/*
 * Shows a one-button alert explaining the sleep quality card, with its title and message taken
 * from string resources.
 */
package com.dravelio.ring.health.sleep;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.dravelio.ring.amovan.R;

/** Explains the sleep quality card. */
public class SleepQualityTipsDialog {

    /**
     * The OK button has no listener, so tapping it only dismisses the dialog.
     */
    public static void show(FragmentActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sleep_quality_tips_title)
                .setMessage(R.string.sleep_quality_tips_content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
