/*
 * Builds the low-battery alert from string resources in its constructor; the caller only has to
 * show it.
 */
package dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.dravelio.ring.amovan.R;

/**
 * Tells the user the ring's battery is almost empty.
 */
public class LowBatteryDialog extends AlertDialog {

    public LowBatteryDialog(Activity activity) {
        super(activity);
        setTitle(R.string.low_battery_title);
        setMessage(activity.getString(R.string.low_battery_message));
        // OK only dismisses the dialog; it triggers no other action.
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), (dialog, which) -> dismiss());
    }
}
