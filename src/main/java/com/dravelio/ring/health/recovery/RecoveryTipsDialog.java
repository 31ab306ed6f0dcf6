/*
 * Shows a one-button alert explaining the recovery score; the OK button has a null listener, so it
 * only dismisses the dialog.
 */
package com.dravelio.ring.health.recovery;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.dravelio.ring.amovan.R;

/** Explains the recovery score. */
public class RecoveryTipsDialog {

    public static void show(FragmentActivity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.recovery_tips_title)
                .setMessage(R.string.recovery_tips_content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
