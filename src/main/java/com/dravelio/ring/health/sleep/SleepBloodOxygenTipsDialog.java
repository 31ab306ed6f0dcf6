/*
 * Shows a one-button alert explaining the sleep blood oxygen card; the OK button has a null
 * listener, so it only dismisses the dialog.
 */
package com.dravelio.ring.health.sleep;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.dravelio.ring.amovan.R;

/** Explains the sleep blood oxygen card. */
public class SleepBloodOxygenTipsDialog {

    public static void show(FragmentActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.sleep_blood_oxygen_tips_title)
                .setMessage(R.string.sleep_blood_oxygen_tips_content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
