/*
 * Binds BandDataAdapter cards to a RecyclerView in a plain activity and checks the value each card
 * shows. The values come first from stored records and then from events posted on
 * RingApplication.eventViewModel. showCards builds one BandDataItem per type number, and value
 * lays the list out before reading a card's second value field. A second test takes a detected
 * workout card through its description and through the confirm animation, whose end is reported as
 * true.
 */
package today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.health.BandDataAdapter;
import com.dravelio.ring.health.BandDataItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.Date;

import data.DataTestBase;
import app.workout.TimestampedItem;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import dao.HeartRateDao;
import repository.WorkOutRecordsRepository;

public class HomeCardsTest extends DataTestBase {

    /**
     * Type numbers map one to one onto BandDataItem entries in the given order, so adapter
     * position i holds types[i].
     */
    private static RecyclerView showCards(AppCompatActivity activity, int... types) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BandDataItem[] items = new BandDataItem[types.length];
        for (int i = 0; i < types.length; i++) {
            items[i] = new BandDataItem(types[i]);
        }
        list.setAdapter(new BandDataAdapter(activity, Arrays.asList(items)));
        activity.setContentView(list);
        return list;
    }

    private static String value(RecyclerView list, int position) {
        // View holders exist only after a layout pass. The 8000-pixel height keeps every card in
        // the window, so findViewHolderForAdapterPosition has a holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        TextView view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_data_part_two_value);
        return view.getText().toString();
    }

    @Test
    public void cardsShowTheStoredReadingAndFollowNewOnes() {
        HeartRateEntity stored = new HeartRateEntity();
        stored.setDate(new Date());
        stored.setHeartRate(64);
        new HeartRateDao().insert(stored);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Position 0 must show the stored heart rate, 64. Position 1 has no stored HRV yet and
        // shows "--".
        RecyclerView list = showCards(activity, 8, 9, 22);
        assertEquals("64", value(list, 0));
        assertEquals("--", value(list, 1));

        HeartRateEntity measured = new HeartRateEntity();
        measured.setDate(new Date());
        measured.setHeartRate(72);
        // postValue delivers on the main looper, so nothing changes until idleMainLooper below.
        // The three posted readings then replace the shown ones, and blood pressure is expected as
        // systolic/diastolic, 118/76.
        RingApplication.eventViewModel.heartRate.postValue(measured);
        HrvEntity hrv = new HrvEntity();
        hrv.setDate(new Date());
        hrv.setHrv(48);
        RingApplication.eventViewModel.hrv.postValue(hrv);
        BloodPressureEntity bp = new BloodPressureEntity();
        bp.setDate(new Date());
        bp.setSbp(118);
        bp.setDbp(76);
        RingApplication.eventViewModel.bloodPressure.postValue(bp);
        ShadowLooper.idleMainLooper();

        assertEquals("72", value(list, 0));
        assertEquals("48", value(list, 1));
        assertEquals("118/76", value(list, 2));
    }

    @Test
    public void detectedWorkoutCardDescribesTheRecordAndPlaysTheConfirmAnimation() throws Exception {
        WorkOutRecordsEntity record = new WorkOutRecordsEntity();
        record.setStartDate(new Date(System.currentTimeMillis() - 1800_000L));
        record.setEndDate(new Date());
        record.setTrainingType(1);
        record.setCalories(120f);
        record.setIsDetected(true);
        record.setSaveType(0);
        // Time stamp 1234 ties this stored record to the TimestampedItem below and to the
        // markSaved call.
        record.setTimeStamp(1234L);
        new WorkOutRecordsRepository().insert(record);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BandDataAdapter adapter = new BandDataAdapter(activity, new ArrayList<>(Arrays.asList(new TimestampedItem(21, 1234L))));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        TextView describe = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_workout_describe);
        // The description is expected to name training type 1 as "running" and to end with the
        // calories, 120, followed by kcal.
        assertTrue(describe.getText().toString().contains("running"));
        assertTrue(describe.getText().toString().endsWith("120kcal"));

        List<Boolean> ended = new ArrayList<>();
        RingApplication.eventViewModel.workoutConfirmAnimationEnd.observe(activity, ended::add);
        // Marking the same time stamp as saved plays the confirm animation, and its end is
        // expected to post true to workoutConfirmAnimationEnd.
        adapter.markSaved(1234L);
        // Lottie loads the animation on a worker thread, so the run waits for it in real time.
        for (int i = 0; i < 500 && ended.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The loop allows up to 500 rounds of 10 ms, about five seconds, and exactly one true must
        // have arrived by then.
        assertEquals(Arrays.asList(true), ended);
    }
}
