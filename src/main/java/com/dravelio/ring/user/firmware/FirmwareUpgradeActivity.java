/*
 * Shows the release being installed and starts the firmware update on the ring. The update starts
 * from the button or, when the caller asks, right after the screen is built. The model only feeds
 * the version label; the update itself is a new FirmwareUpdater asked to query the ring's version.
 */
package com.dravelio.ring.user.firmware;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.amovan.R;

import ble.BleManager;
import firmware.FirmwareUpdater;
import util.ToastUtils;

/**
 * The firmware upgrade: shows the release and starts the update on the ring (FirmwareUpdater
 * queries the ring's version, checks it and runs the OTA when a newer one is found).
 */
public class FirmwareUpgradeActivity extends AppCompatActivity {

    private static final String EXTRA_MODEL = "firmware_model";
    /**
     * Set from FirmwareActivity's force flag; when it is true, onCreate starts the update without
     * a tap.
     */
    private static final String EXTRA_AUTO_START = "firmware_auto_start";

    public static Intent getCallingIntent(Context context, FirmwareModel model, boolean autoStart) {
        Intent intent = new Intent(context, FirmwareUpgradeActivity.class);
        intent.putExtra(EXTRA_MODEL, model);
        intent.putExtra(EXTRA_AUTO_START, autoStart);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.firmware_upgrade_title);
        FirmwareModel model = (FirmwareModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvVersion = new TextView(this);
        // A null model shows the up-to-date text, but the button is still added and still works.
        tvVersion.setText(model == null ? getString(R.string.firmware_latest)
                : getString(R.string.firmware_version_format, model.getVersion()));
        root.addView(tvVersion);
        Button btnUpgrade = new Button(this);
        btnUpgrade.setText(R.string.firmware_upgrade_title);
        btnUpgrade.setOnClickListener(v -> startUpgrade());
        root.addView(btnUpgrade);
        setContentView(root);
        // Runs after setContentView, so a failed start's toast appears over the finished screen.
        if (getIntent().getBooleanExtra(EXTRA_AUTO_START, false)) {
            startUpgrade();
        }
    }

    private void startUpgrade() {
        // The update runs over the ring's connection.
        if (!BleManager.getInstance().isConnected()) {
            ToastUtils.show(this, getString(R.string.band_setting_send_fail));
            return;
        }
        new FirmwareUpdater().queryVersion();
    }
}
