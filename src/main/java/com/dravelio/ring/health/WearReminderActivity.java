package com.dravelio.ring.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.workout.gps.GpsWorkOutReminderActivity;
import com.dravelio.ring.health.workout.popular.PopularWorkOutPrepareActivity;

/**
 * Shows how to wear the ring before a measurement or workout; "Got it" returns RESULT_OK to the
 * screen that asked, and before a workout goes on to its next screen.
 */
public class WearReminderActivity extends AppCompatActivity {

    public static Intent getCallingIntent(Context context, int category, int trainingType) {
        Intent intent = new Intent(context, WearReminderActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("training_type", trainingType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wear_reminder);
        findViewById(R.id.btn_wear_ok).setOnClickListener(v -> {
            setResult(RESULT_OK);
            // Before a workout (the list passes its category and training type) the workout goes on:
            // category 1 (GPS) to the GPS reminder, the others to the workout preparation.
            if (getIntent().hasExtra("training_type")) {
                int trainingType = getIntent().getIntExtra("training_type", 0);
                startActivity(getIntent().getIntExtra("category", 0) == 1
                        ? GpsWorkOutReminderActivity.getCallingIntent(this, trainingType)
                        : PopularWorkOutPrepareActivity.getCallingIntent(this, trainingType));
            }
            finish();
        });
    }
}
