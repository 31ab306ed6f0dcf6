/*
 * Edits the daily step goal. The field starts with the stored goal, and Save stores the new value
 * and sends it to the ring before closing. Calories and training time are kept as stored and sent
 * along, since the goals info carries all three.
 */
package com.dravelio.ring.user.goalsetting;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.dravelio.ring.amovan.R;

import app.band.BleCommander;
import app.config.GoalConfig;

/**
 * The daily step goal: stored and sent to the ring.
 */
public class GoalSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.goal_setting_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(this);
        tvTitle.setText(R.string.goal_steps);
        root.addView(tvTitle);
        EditText etSteps = new EditText(this);
        etSteps.setInputType(InputType.TYPE_CLASS_NUMBER);
        etSteps.setText(String.valueOf(GoalConfig.getStepsGoal()));
        root.addView(etSteps);
        Button btnSave = new Button(this);
        btnSave.setText(R.string.me_save);
        btnSave.setOnClickListener(v -> {
            String steps = etSteps.getText().toString();
            // An empty field does nothing and leaves the screen open.
            if (TextUtils.isEmpty(steps)) {
                return;
            }
            int stepsGoal;
            try {
                // Digits too large for an int, such as 99999999999, throw here and are ignored in
                // the same way; 0 is accepted.
                stepsGoal = Integer.parseInt(steps);
            } catch (NumberFormatException e) {
                return;
            }
            saveStepsGoal(stepsGoal);
            finish();
        });
        root.addView(btnSave);
        setContentView(root);
    }

    private void saveStepsGoal(int steps) {
        // The stored goals are written first, so the calories and training time read back below
        // are the values just kept.
        GoalConfig.saveDailyGoals(steps, GoalConfig.getCaloriesGoal(), GoalConfig.getTrainingTimeGoal());
        CRPDailyGoalsInfo goalsInfo = new CRPDailyGoalsInfo();
        goalsInfo.setSteps(steps);
        goalsInfo.setCalories(GoalConfig.getCaloriesGoal());
        goalsInfo.setTrainingTime(GoalConfig.getTrainingTimeGoal());
        BleCommander.getInstance().sendDailyGoals(goalsInfo);
    }
}
