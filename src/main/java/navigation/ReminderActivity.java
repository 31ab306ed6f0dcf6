package navigation;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import dialog.ActivityReminderDialog;
import dialog.LowBatteryDialog;

/**
 * Shows one reminder dialog over an otherwise empty screen, for reminders that come while no
 * screen of the app is open, and closes with it.
 */
public class ReminderActivity extends AppCompatActivity {

    static final String EXTRA_REMINDER = "extra_reminder";
    static final String LOW_BATTERY = "low_battery";
    static final String ACTIVITY_REMINDER = "activity_reminder";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = LOW_BATTERY.equals(getIntent().getStringExtra(EXTRA_REMINDER))
                ? new LowBatteryDialog(this) : new ActivityReminderDialog(this);
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
