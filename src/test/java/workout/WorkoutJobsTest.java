package workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.crrepa.ble.StandInRing;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.health.WearReminderActivity;
import com.dravelio.ring.health.workout.WorkOutRecordsActivity;
import com.dravelio.ring.health.workout.WorkOutRecordsAdapter;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.WorkoutListSelectActivity;
import com.dravelio.ring.health.workout.detected.DetectedProfileBean;
import com.dravelio.ring.health.workout.detected.DetectedProfileViewModel;
import com.dravelio.ring.health.workout.gps.GPSTrainingService;
import com.dravelio.ring.health.workout.gps.GpsWorkOutReminderActivity;
import com.dravelio.ring.health.workout.gps.TrainingLocationPoint;
import com.dravelio.ring.health.workout.popular.PopularWorkOutDetailsActivity;
import com.dravelio.ring.health.workout.popular.PopularWorkOutPrepareActivity;
import com.dravelio.ring.health.workout.popular.PopularWorkoutActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.band.BandServices;
import app.settings.TrainingUtils;
import ble.BleManager;
import data.DataTestBase;
import helper.LocationFileReader;
import prefs.CurrentDeviceHolder;
import prefs.SharedPrefs;
import servers.StravaServer;
import repository.WorkOutRecordsRepository;
import settings.DistanceUnitUtil;

/** The workout jobs, started the way a user starts them. */
public class WorkoutJobsTest extends DataTestBase {
    /**
     * Controller of the workout screen opened by startFrom; it stays null in tests that never
     * start a workout, which is why tearDown checks it first.
     */
    private ActivityController<PopularWorkoutActivity> running;

    @After
    public void tearDown() {
        if (running != null) {
            // The screen is paused, stopped and destroyed before the disconnect and reset, so any
            // ring calls it makes while closing happen while the connection still exists.
            running.pause().stop().destroy();
        }
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stores a finished running workout with fixed totals the details test checks: 300 calories,
     * 6000 steps, distance 5000. For 30 minutes the end date is start plus 30 × 60,000 = 1,800,000
     * ms and the training seconds are 1800. Callers read the id from the returned entity, so they
     * rely on the insert filling it in.
     */
    private static WorkOutRecordsEntity record(Date start, int minutes) {
        WorkOutRecordsEntity record = new WorkOutRecordsEntity();
        record.setStartDate(start);
        record.setEndDate(new Date(start.getTime() + minutes * 60_000L));
        record.setTrainingType(WorkOutTrainingType.RUNNING.getValue());
        record.setTrainingState(0);
        record.setTrainingSeconds(minutes * 60);
        record.setCalories(300f);
        record.setStep(6000);
        record.setDistance(5000);
        new WorkOutRecordsRepository().insert(record);
        return record;
    }

    /** Connects the ring, opens the workout list with these trainings and taps the row. */
    private static Activity tapTraining(int row, WorkOutTrainingType... supported) {
        // The stored address and the placed ring must match: StandInRing.connect gives null for
        // any other address.
        CurrentDeviceHolder.setAddress("C0:11:22:33:44:55");
        StandInRing.place("C0:11:22:33:44:55", "Ring");
        BandServices.startConnectService();
        // Robolectric only records a started service, so the test takes the recorded intent and
        // builds BandConnectService itself, with flags 0 and start id 1; the idle then runs what
        // the connection posted.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BandConnectService.class, service).create().startCommand(0, 1);
        idle();
        // The supported list holds enum ordinals, not getValue() codes, in the order passed; the
        // list screen decides the row order.
        Integer[] indexes = new Integer[supported.length];
        for (int i = 0; i < supported.length; i++) {
            indexes[i] = supported[i].ordinal();
        }
        TrainingUtils.saveSupportTraining(Arrays.asList(indexes));

        Activity list = Robolectric.buildActivity(WorkoutListSelectActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcv_workout);
        // A RecyclerView binds no rows until measured and laid out; measure(0, 0) passes
        // UNSPECIFIED specs and layout gives it a 1080 × 1920 box, so
        // findViewHolderForAdapterPosition finds the row instead of giving null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The wear reminder's OK button starts the next screen, which the caller fetches from the
        // returned activity with next.
        Activity wear = next(list, WearReminderActivity.class);
        wear.findViewById(R.id.btn_wear_ok).performClick();
        return wear;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity is fetched once; setup takes it through create, start and resume. Nothing
        // checks that the intent targets type.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Starts the workout from its preparation screen, past the countdown. */
    private void startFrom(Activity prepare) {
        prepare.findViewById(R.id.btn_start).performClick();
        running = Robolectric.buildActivity(PopularWorkoutActivity.class, shadowOf(prepare).getNextStartedActivity()).setup();
        // Tapped right after setup; the idle then runs what the start posted, such as the ring
        // command pickedWorkoutStartsOnTheRing checks.
        running.get().findViewById(R.id.tv_start_now).performClick();
        idle();
    }

    @Test
    public void pickedWorkoutStartsOnTheRing() {
        // GPS trainings come first, so running is the second row.
        Activity wear = tapTraining(1, WorkOutTrainingType.RUNNING, WorkOutTrainingType.GPS_RUNNING);
        Activity prepare = next(wear, PopularWorkOutPrepareActivity.class);
        assertEquals("Running", ((TextView) prepare.findViewById(R.id.tv_training_name)).getText().toString());
        startFrom(prepare);

        assertEquals((byte) WorkOutTrainingType.RUNNING.getValue(), StandInRing.lastArgs("startTraining")[0]);
    }

    /** Starts a GPS run with the location permission given, as the GPS reminder asks for it. */
    private void startGpsRun() {
        // Granted before the training is tapped; GPS_RUNNING is the only supported training, so
        // row 0 is the GPS run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity reminder = next(tapTraining(0, WorkOutTrainingType.GPS_RUNNING), GpsWorkOutReminderActivity.class);
        reminder.findViewById(R.id.btn_ok).performClick();
        startFrom(next(reminder, PopularWorkOutPrepareActivity.class));
    }

    @Test
    public void gpsWorkoutRecordsItsRouteInTheSavedRecord() throws Exception {
        startGpsRun();
        // Other started services may be queued ahead of it; the loop skips intents until
        // GPSTrainingService's, and if none is queued getNextStartedService gives null and the
        // loop fails with a NullPointerException.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!service.getComponent().getClassName().equals(GPSTrainingService.class.getName())) {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // Building and starting the service here is what runs its onCreate and onStartCommand; a
        // foreground notification then shows it called startForeground.
        GPSTrainingService tracking = Robolectric.buildService(GPSTrainingService.class, service).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(tracking).getLastForegroundNotification());

        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Three fixes 0.001° of latitude apart, at 52.520, 52.521 and 52.522 north, 13.40 east, at
        // 3 m/s; idleFor moves the main looper's clock 2 s between them, so their elapsed times
        // differ.
        for (int i = 0; i < 3; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(52.52 + i * 0.001);
            fix.setLongitude(13.40);
            fix.setSpeed(3f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // idleFor moves only virtual time, so work paced by real time off the main thread needs a
        // real sleep; idle then runs what that work posted back.
        Thread.sleep(1100);
        idle();

        // Three fixes must give three points, the last at 52.52 + 2 × 0.001 = 52.522, within 1e-9.
        List<TrainingLocationPoint> route = LocationFileReader.read(new WorkOutRecordsRepository().getLatestRecord().getFilePath());
        assertEquals(3, route.size());
        assertEquals(52.522, route.get(2).getLatitude(), 1e-9);
    }

    @Test
    public void discardingAGpsWorkoutStopsTheLocationService() {
        startGpsRun();
        running.get().findViewById(R.id.tv_pause).performClick();
        running.get().findViewById(R.id.tv_finish).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Only the first stopped service is checked, so GPSTrainingService must be the first one
        // the discard stops.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(GPSTrainingService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void detailsScreenShowsAStoredRecord() {
        // Set before the screen opens; under unit system 0 the stored distance 5000 reads "5".
        DistanceUnitUtil.setUnitSystem(0);
        WorkOutRecordsEntity stored = record(new Date(), 30);

        Activity details = Robolectric.buildActivity(PopularWorkOutDetailsActivity.class,
                PopularWorkOutDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), stored.getId().intValue(),
                        stored.getTrainingType(), 12, true)).setup().get();
        assertEquals("Running", ((TextView) details.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // Traced from record(): distance 5000 shows as "5", 30 minutes as "00:30:00", 6000 steps
        // in the third data slot.
        assertEquals("5", ((TextView) details.findViewById(R.id.tv_main_value)).getText().toString());
        assertEquals("00:30:00", ((TextView) details.findViewById(R.id.tv_count_time)).getText().toString());
        assertEquals("6000", ((TextView) details.findViewById(R.id.tv_workout_data_three_value)).getText().toString());

        // Sharing hands the receiving app a picture it may read, not a bare file path.
        details.findViewById(R.id.iv_share).performClick();
        // The first share click opens a dialog whose own iv_share starts the share; the started
        // intent carries the send intent in EXTRA_INTENT, as Intent.createChooser builds it.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_share).performClick();
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        // The mask keeps only the read-grant bit, so other flags don't affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void recordsListGroupsStoredRecordsByDay() {
        Calendar day = Calendar.getInstance();
        // Calendar.set(year, month, day, hour, minute) keeps seconds and milliseconds from now, so
        // times shift by under a minute between runs but stay on their day.
        day.set(2026, Calendar.DECEMBER, 16, 8, 0);
        record(day.getTime(), 20);
        // Only the hour changes: the second record is 18:00 on the same 16 December.
        day.set(Calendar.HOUR_OF_DAY, 18);
        record(day.getTime(), 30);
        day.set(2026, Calendar.DECEMBER, 17, 9, 0);
        record(day.getTime(), 40);

        Activity records = Robolectric.buildActivity(WorkOutRecordsActivity.class).setup().get();
        WorkOutRecordsAdapter adapter = (WorkOutRecordsAdapter) ((RecyclerView) records.findViewById(R.id.rcv_records)).getAdapter();
        // Three records over two days give two groups; group 0 has the single 17 December record,
        // so the newest day comes first and 16 December's two records form group 1.
        assertEquals(2, adapter.getGroupCount());
        assertEquals(1, adapter.getChildrenCount(0));
        assertEquals(2, adapter.getChildrenCount(1));
    }

    @Test
    public void detectedWorkoutProfileListsItsTimesAndType() {
        Calendar start = Calendar.getInstance();
        start.set(2026, Calendar.DECEMBER, 18, 7, 5);
        DetectedProfileViewModel profile = new DetectedProfileViewModel(RuntimeEnvironment.getApplication());
        profile.setStartTime(start.getTimeInMillis());
        profile.setEndTime(start.getTimeInMillis() + 40 * 60_000L);
        profile.setWorkoutType(WorkOutTrainingType.RUNNING.getValue());

        // getValue is read at once, so the test relies on buildDetailList setting its LiveData
        // before returning; rows 0 to 2 are start, end (07:05 + 40 min = 07:45) and type.
        List<DetectedProfileBean> rows = profile.buildDetailList(RuntimeEnvironment.getApplication()).getValue();
        assertEquals("07:05", rows.get(0).getValue());
        assertEquals("07:45", rows.get(1).getValue());
        // Compared as a boxed Integer, so the row must hold the type code itself.
        assertEquals(WorkOutTrainingType.RUNNING.getValue(), rows.get(2).getValue());
    }

    @Test
    public void workoutIsUploadedToStravaOnce() throws Exception {
        StravaServer.start();
        SharedPrefs.getInstance().putString("access_token", StravaServer.ACCESS_TOKEN);
        WorkOutRecordsEntity stored = record(new Date(), 30);
        PopularWorkOutDetailsActivity details = Robolectric.buildActivity(PopularWorkOutDetailsActivity.class,
                PopularWorkOutDetailsActivity.newIntent(RuntimeEnvironment.getApplication(), stored.getId().intValue(),
                        stored.getTrainingType(), 12, true)).setup().get();
        details.shareToStrava(stored.getId());
        // The upload runs in real time, so the test polls up to 50 × 100 ms = 5 s for it, then
        // waits 200 ms and idles so the completion can record the id on the main looper.
        for (int i = 0; i < 50 && StravaServer.uploads().isEmpty(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(200);
        idle();
        // Sharing the same id again must not reach the server; 500 ms is the window a second
        // upload is given to show up.
        details.shareToStrava(stored.getId());
        Thread.sleep(500);
        idle();
        assertEquals(1, StravaServer.uploads().size());
        // Shared ids are kept as one string with each id in angle brackets; after sharing record 7
        // it reads "<7>".
        assertEquals("<" + stored.getId() + ">", SharedPrefs.getInstance().getString("strava_shared_training_ids_key", ""));
    }
}
