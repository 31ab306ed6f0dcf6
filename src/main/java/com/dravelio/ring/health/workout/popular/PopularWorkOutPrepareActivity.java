/*
 * Holds the chosen goal in two fields that start as NOT_GOALS and 0. They change only when the
 * goal screen returns RESULT_OK with data. The training code is read from the intent each time it
 * is needed rather than stored. Start passes the goal, the code and a trailing 0 to
 * PopularWorkoutActivity and finishes, so going back from the workout does not return here.
 */
package com.dravelio.ring.health.workout.popular;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.crrepa.ble.conn.type.CRPGoalsType;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.workout.WorkOutGoalSettingActivity;
import com.dravelio.ring.health.workout.WorkOutTrainingType;

/**
 * Before a popular (non-GPS) workout: shows the training, lets the user set a goal through
 * WorkOutGoalSettingActivity, and Start opens PopularWorkoutActivity, which counts down and starts
 * the training on the ring. Without a goal the workout runs with NOT_GOALS.
 */
public class PopularWorkOutPrepareActivity extends AppCompatActivity {

    /**
     * The request code that ties onActivityResult to the goal screen.
     */
    private static final int REQUEST_GOAL = 1;

    private CRPGoalsType goalType = CRPGoalsType.NOT_GOALS;
    private float goalValue;

    public static Intent getCallingIntent(Context context, int trainingType) {
        Intent intent = new Intent(context, PopularWorkOutPrepareActivity.class);
        intent.putExtra("training_type", trainingType);
        return intent;
    }

    private int getTrainingType() {
        return getIntent().getIntExtra("training_type", 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular_workout_prepare);
        String[] names = getResources().getStringArray(R.array.training_names128);
        WorkOutTrainingType[] types = WorkOutTrainingType.values();
        // Matches the code to a constant and takes the name at the same position. The loop does
        // not stop at the match, and an unknown code leaves the label as the layout sets it.
        for (int i = 0; i < types.length; i++) {
            if (types[i].getValue() == getTrainingType()) {
                ((TextView) findViewById(R.id.tv_training_name)).setText(names[i]);
            }
        }
        findViewById(R.id.btn_goal).setOnClickListener(v -> startActivityForResult(
                WorkOutGoalSettingActivity.createIntent(this, getTrainingType(), 2), REQUEST_GOAL));
        findViewById(R.id.btn_start).setOnClickListener(v -> {
            startActivity(PopularWorkoutActivity.getStartIntent(this, goalType, goalValue, getTrainingType(), 0));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled goal screen, or a result without data, keeps the previous goal.
        if (requestCode == REQUEST_GOAL && resultCode == RESULT_OK && data != null) {
            goalType = (CRPGoalsType) data.getSerializableExtra("training_goal_type");
            // A result without this extra gives a goal value of 0.
            goalValue = data.getFloatExtra("training_goal_value", 0);
            ((TextView) findViewById(R.id.tv_goal)).setText(goalType.name() + " " + goalValue);
        }
    }
}
