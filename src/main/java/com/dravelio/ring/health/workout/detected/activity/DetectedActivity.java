/*
 * Loads one detected workout from WorkOutRecordsRepository by the long timestamp passed in the
 * intent. It fills three labels only when a record exists with both dates. The two buttons write a
 * save type back for that same timestamp, post the outcome to the shared event view model and then
 * close the screen. The buttons act on the timestamp even when no record was found or the record
 * lacked dates.
 */
package com.dravelio.ring.health.workout.detected.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;

import repository.WorkOutRecordsRepository;
import util.DateUtils2;

/**
 * Edits a workout the ring detected, found by its "timeStamp" extra: shows its type and times;
 * Save keeps it (save type 2) and Delete drops it (save type 1). The outcome goes back on
 * detectedEditResult: 1 saved, 0 deleted.
 */
public class DetectedActivity extends AppCompatActivity {

    /** "HH:mm" to minutes of the day. */
    public static Long parseTime(String time) {
        String[] parts = time.split(":");
        // Input without a colon, such as "945", yields 0, while a non-numeric part still throws
        // NumberFormatException. For example, "07:30" gives 7 * 60 + 30 = 450.
        if (parts.length < 2) {
            return 0L;
        }
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_detected);
        // Falls back to 0 when the extra is absent, and that 0 is used as the lookup and update
        // key as is.
        long timeStamp = getIntent().getLongExtra("timeStamp", 0);
        WorkOutRecordsRepository repository = new WorkOutRecordsRepository();
        WorkOutRecordsEntity record = repository.queryByTimeStamp(timeStamp);
        if (record != null && record.getStartDate() != null && record.getEndDate() != null) {
            String[] names = getResources().getStringArray(R.array.training_names128);
            // A null training type shows the name at index 0. A code at or past the array's length
            // shows an empty label instead of throwing.
            int type = record.getTrainingType() == null ? 0 : record.getTrainingType();
            ((TextView) findViewById(R.id.tv_detected_type)).setText(type < names.length ? names[type] : "");
            ((TextView) findViewById(R.id.tv_detected_start)).setText(DateUtils2.format(record.getStartDate(), "HH:mm"));
            ((TextView) findViewById(R.id.tv_detected_end)).setText(DateUtils2.format(record.getEndDate(), "HH:mm"));
        }
        findViewById(R.id.btn_detected_save).setOnClickListener(v -> {
            repository.updateSaveType(timeStamp, 2, "");
            // Posted before finish, so the value is already set on the shared view model when this
            // screen closes.
            RingApplication.eventViewModel.detectedEditResult.setValue(1L);
            finish();
        });
        findViewById(R.id.btn_detected_delete).setOnClickListener(v -> {
            repository.updateSaveType(timeStamp, 1, "");
            RingApplication.eventViewModel.detectedEditResult.setValue(0L);
            finish();
        });
    }
}
