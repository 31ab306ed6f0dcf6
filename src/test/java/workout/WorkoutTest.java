/*
 * Three screen tests under Robolectric that need no connected ring: the countdown ticking to GO
 * and closing, the goal screen returning a tapped preset as its result, and the detected-workout
 * edit screen saving a record found by its time stamp.
 */
package workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.crrepa.ble.conn.type.CRPGoalsType;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.health.workout.WorkOutCountDownActivity;
import com.dravelio.ring.health.workout.WorkOutGoalSettingActivity;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.detected.activity.DetectedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;
import java.util.Date;

import repository.WorkOutRecordsRepository;

@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    @Test
    public void countdownCountsDownToGoThenCloses() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(WorkOutCountDownActivity.class).setup().get();
        TextView countdown = activity.findViewById(R.id.tv_run_countdown);
        StringBuilder shown = new StringBuilder();
        // Polls up to 80 × 100 ms = 8 s of real time, idling the main looper after each sleep, and
        // appends a text only when it isn't already the end of what was shown; reads "3", "3",
        // "2", "1", "GO" build "321GO".
        for (int i = 0; i < 80 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            String text = countdown.getText().toString();
            if (!text.isEmpty() && !shown.toString().endsWith(text)) {
                shown.append(text);
            }
        }
        // The ticks run on real time; the first one may pass while the screen starts.
        assertTrue(shown.toString(), shown.toString().endsWith("21GO"));
        // Closing after GO also ends the polling loop early.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goalSettingReturnsTheTappedPreset() {
        // With RUNNING and 2, the test expects the fourth row, position 3, to be a distance goal
        // of 15.
        Intent intent = WorkOutGoalSettingActivity.createIntent(RuntimeEnvironment.getApplication(),
                WorkOutTrainingType.RUNNING.getValue(), 2);
        Activity activity = Robolectric.buildActivity(WorkOutGoalSettingActivity.class, intent).setup().get();
        RecyclerView goals = activity.findViewById(R.id.rcv_goals);
        // Measured and laid out so the row's view holder exists; unlaid,
        // findViewHolderForAdapterPosition gives null.
        goals.measure(0, 0);
        goals.layout(0, 0, 1080, 1920);
        goals.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.findViewById(R.id.btn_enter).performClick();

        ShadowActivity shadow = shadowOf(activity);
        // The result is read from the shadow after the enter tap, so the screen must set it on
        // that tap, with the goal type and value as extras.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(CRPGoalsType.DISTANCE, shadow.getResultIntent().getSerializableExtra("training_goal_type"));
        assertEquals(15f, shadow.getResultIntent().getFloatExtra("training_goal_value", 0), 0.001f);
    }

    @Test
    public void detectedWorkoutIsKeptFromItsEditScreen() {
        Calendar start = Calendar.getInstance();
        start.set(2026, Calendar.DECEMBER, 18, 7, 5);
        WorkOutRecordsEntity detected = new WorkOutRecordsEntity();
        detected.setStartDate(start.getTime());
        detected.setEndDate(new Date(start.getTimeInMillis() + 40 * 60_000L));
        detected.setTrainingType(WorkOutTrainingType.RUNNING.getValue());
        detected.setIsDetected(true);
        detected.setSaveType(0);
        // Time stamp 4321 is the key the screen, through its "timeStamp" extra, and
        // queryByTimeStamp both find the record by; save type goes from 0 to 2 on saving.
        detected.setTimeStamp(4321L);
        new WorkOutRecordsRepository().insert(detected);

        Activity activity = Robolectric.buildActivity(DetectedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetectedActivity.class).putExtra("timeStamp", 4321L))
                .setup().get();
        assertEquals("Running", ((TextView) activity.findViewById(R.id.tv_detected_type)).getText().toString());
        assertEquals("07:45", ((TextView) activity.findViewById(R.id.tv_detected_end)).getText().toString());
        activity.findViewById(R.id.btn_detected_save).performClick();

        assertEquals(2, (int) new WorkOutRecordsRepository().queryByTimeStamp(4321L).getSaveType());
        // Saving also posts 1 as the edit result on the shared event view model.
        assertEquals(Long.valueOf(1L), RingApplication.eventViewModel.detectedEditResult.getValue());
        // parseTime of the end minus that of the start must be 40, the minutes between 07:05 and
        // 07:45.
        assertEquals(Long.valueOf(40L), (Long) (DetectedActivity.parseTime("07:45") - DetectedActivity.parseTime("07:05")));
    }
}
