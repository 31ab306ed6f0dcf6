package actrec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.gps.GpsBaseWorkOutStatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import repository.WorkOutRecordsRepository;

public class GpsWorkoutStatisticsTest extends ActrecTestBase {

    @Test
    public void gpsRunShowsItsDistanceAndPace() {
        Activity activity = openStoredRun();

        assertEquals("5.00", ((TextView) activity.findViewById(R.id.tv_distance_value)).getText().toString());
        // 5 km in 25 minutes: 5 minutes per km.
        assertEquals("5'00\"", ((TextView) activity.findViewById(R.id.tv_pace)).getText().toString());
    }

    @Test
    public void shareShowsTheRoutePictureWithTheRunsFigures() throws Exception {
        // The maps SDKs read this tag of the app's manifest (there is no manifest merge here).
        Bundle metaData = RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA).metaData;
        assumeTrue("the manifest has no com.google.android.gms.version meta-data yet",
                metaData != null && metaData.containsKey("com.google.android.gms.version"));
        Activity activity = openStoredRun();

        activity.findViewById(R.id.iv_share).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tv_distance_value)).getText().toString());
    }

    /** A finished 5 km GPS run of 25 minutes, opened from the records list. */
    private static Activity openStoredRun() {
        WorkOutRecordsEntity run = new WorkOutRecordsEntity();
        run.setStartDate(new Date());
        run.setTrainingType(WorkOutTrainingType.GPS_RUNNING.getValue());
        run.setTrainingState(0);
        run.setDistance(5000);
        run.setTrainingSeconds(1500);
        run.setCalories(320f);
        run.setStep(4800);
        new WorkOutRecordsRepository().insert(run);
        return Robolectric.buildActivity(GpsBaseWorkOutStatisticsActivity.class,
                GpsBaseWorkOutStatisticsActivity.newIntent(RuntimeEnvironment.getApplication(), run.getStartDate(), run.getId().intValue(), 1, true))
                .setup().get();
    }
}
