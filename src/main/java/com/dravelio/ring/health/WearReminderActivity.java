package com.dravelio.ring.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.amovan.R;

/**
 * Shows how to wear the ring before a measurement or workout; "Got it" returns RESULT_OK to the
 * screen that asked.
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
            finish();
        });
    }
}
