/*
 * Inserts one GPS run dated now and shows ActivityWeekStatisticsFragment. It checks the week's
 * workout count and duration texts. It then clicks the first list row and expects
 * GpsBaseWorkOutStatisticsActivity to be the started screen.
 */
package actrec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.health.activity.ActivityWeekStatisticsFragment;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.gps.GpsBaseWorkOutStatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Date;

import repository.WorkOutRecordsRepository;

public class ActivityWeekWorkoutsTest extends ActrecTestBase {

    @Test
    public void weekPageListsThisWeeksGpsRunAndOpensItsStatistics() {
        WorkOutRecordsEntity run = new WorkOutRecordsEntity();
        run.setStartDate(new Date());
        run.setTrainingType(WorkOutTrainingType.GPS_RUNNING.getValue());
        run.setTrainingState(0);
        // The 1500 seconds must show as 25 on the duration text, that is 1500 / 60 = 25 whole
        // minutes.
        run.setTrainingSeconds(1500);
        run.setCalories(320f);
        new WorkOutRecordsRepository().insert(run);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ActivityWeekStatisticsFragment()).commitNow();
        // Runs queued main-looper work so the loaded records reach the views before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_workout_records_times)).getText().toString());
        assertEquals("25", ((TextView) activity.findViewById(R.id.tv_workout_records_duration)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rcv_workout_records);
        // A RecyclerView creates no child views until it is measured and laid out. Without these
        // two calls, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        // Robolectric records started intents instead of launching them. getNextStartedActivity
        // returns the one the row click produced.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GpsBaseWorkOutStatisticsActivity.class.getName(), started.getComponent().getClassName());
    }
}
