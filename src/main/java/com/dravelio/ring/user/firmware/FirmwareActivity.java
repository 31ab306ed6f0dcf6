/*
 * Shows a firmware release passed in the intent and offers a button to the upgrade screen; without
 * a release it only says the firmware is current. The release travels as a Serializable extra. The
 * force flag is handed on to the upgrade screen as its auto-start flag.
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

/**
 * The firmware screen: the new release the ring's check found, with a button to the upgrade, or
 * that the firmware is up to date.
 */
public class FirmwareActivity extends AppCompatActivity {

    private static final String EXTRA_MODEL = "firmware_model";
    private static final String EXTRA_FORCE = "firmware_force";

    public static Intent getCallingIntent(Context context, FirmwareModel model, boolean force) {
        Intent intent = new Intent(context, FirmwareActivity.class);
        intent.putExtra(EXTRA_MODEL, model);
        intent.putExtra(EXTRA_FORCE, force);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.firmware_title);
        FirmwareModel model = (FirmwareModel) getIntent().getSerializableExtra(EXTRA_MODEL);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvVersion = new TextView(this);
        root.addView(tvVersion);
        // A missing extra lands here: there is no release, so no upgrade button is added.
        if (model == null) {
            tvVersion.setText(R.string.firmware_latest);
        } else {
            tvVersion.setText(getString(R.string.firmware_version_format, model.getVersion()));
            Button btnUpgrade = new Button(this);
            btnUpgrade.setText(R.string.firmware_upgrade_title);
            // A force value of true makes the upgrade screen start the update as soon as it opens;
            // false leaves it to a tap there.
            btnUpgrade.setOnClickListener(v -> startActivity(FirmwareUpgradeActivity.getCallingIntent(this, model,
                    getIntent().getBooleanExtra(EXTRA_FORCE, false))));
            root.addView(btnUpgrade);
        }
        setContentView(root);
    }
}
