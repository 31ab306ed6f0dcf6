package com.dravelio.ring.health.workout.gps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityGpsWorkoutReminderBinding;
import com.dravelio.ring.health.workout.popular.PopularWorkOutPrepareActivity;

/**
 * Reminds the user that an outdoor training records its route with the phone; OK goes on to
 * the workout preparation for that training.
 */
public class GpsWorkOutReminderActivity extends AppCompatActivity {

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
        binding.ivLogo.setImageResource(R.drawable.ic_training_02_running);
        binding.tvReminderTitle.setText(R.string.gps_workout_reminder_title);
        binding.tvReminderContent.setText(R.string.gps_workout_reminder_content);
        binding.btnOk.setOnClickListener(v -> {
            startActivity(PopularWorkOutPrepareActivity.getCallingIntent(this, getIntent().getIntExtra("training_type", 0)));
            finish();
        });
    }
}
