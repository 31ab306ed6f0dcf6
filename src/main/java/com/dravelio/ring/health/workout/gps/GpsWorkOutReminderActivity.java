/*
 * Shows a fixed reminder, then on OK checks the fine location permission. When the permission is
 * granted it goes straight on; otherwise it asks for fine and coarse location and goes on from the
 * permission result, whatever that result is. goOn passes the training type it was started with to
 * PopularWorkOutPrepareActivity and closes this screen, so going back from preparation skips the
 * reminder.
 */
package com.dravelio.ring.health.workout.gps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityGpsWorkoutReminderBinding;
import com.dravelio.ring.health.workout.popular.PopularWorkOutPrepareActivity;

/**
 * Reminds the user that an outdoor training records its route with the phone; OK asks for the
 * location permission the route needs (once not granted) and goes on to the workout preparation
 * for that training, with or without it.
 */
public class GpsWorkOutReminderActivity extends AppCompatActivity {

    /**
     * Stores the training code under "training_type", the same key that goOn reads back.
     */
    public static Intent getCallingIntent(Context context, int trainingType) {
        Intent intent = new Intent(context, GpsWorkOutReminderActivity.class);
        intent.putExtra("training_type", trainingType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGpsWorkoutReminderBinding binding = ActivityGpsWorkoutReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The running icon and texts are the same whichever training type is passed.
        binding.ivLogo.setImageResource(R.drawable.ic_training_02_running);
        binding.tvReminderTitle.setText(R.string.gps_workout_reminder_title);
        binding.tvReminderContent.setText(R.string.gps_workout_reminder_content);
        binding.btnOk.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                goOn();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Goes on after any result, granted or denied, and for any request code.
        goOn();
    }

    private void goOn() {
        // An absent extra falls back to training code 0.
        startActivity(PopularWorkOutPrepareActivity.getCallingIntent(this, getIntent().getIntExtra("training_type", 0)));
        finish();
    }
}
