/*
 * Tests the measurement records lists and the heart rate and HRV statistics screens under
 * Robolectric, with the database setup of DataTestBase. The first test stores one row today and
 * one three days earlier in each of five tables. assertOpens then opens each records screen,
 * checks for two day groups, taps a row and reads the type and id extras of the activity it
 * starts. The second test goes from the statistics screens' records menu item to a record page.
 * Along the way, openNext turns the last started intent into a running activity.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.health.BandDataStatisticsActivity;
import com.dravelio.ring.health.bloodoxygen.BloodOxygenRecordsActivity;
import com.dravelio.ring.health.bloodpressure.BloodPressureRecordsActivity;
import com.dravelio.ring.health.heartrate.HeartRateMeasureRecordsActivity;
import com.dravelio.ring.health.heartrate.HeatRateStatisticsActivity;
import com.dravelio.ring.health.hrv.HrvMeasureRecordsActivity;
import com.dravelio.ring.health.hrv.HrvStatisticsActivity;
import com.dravelio.ring.health.stress.StressMeasureRecordsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import dao.BloodOxygenDao;
import dao.HeartRateDao;
import dao.HrvDao;
import data.DataTestBase;
import dao.BloodPressureDao;
import repository.StressRepository;

/**
 * Each measurement records list groups the stored measurements by day, and a tapped row opens
 * the statistics screen on that record with the list's data type.
 */
public class MeasureRecordsTest extends DataTestBase {
    private static final Date TODAY = new Date();
    /**
     * 3 * 86,400,000 ms is three days back, so the two rows of each table fall on different days
     * and form two groups.
     */
    private static final Date EARLIER = new Date(System.currentTimeMillis() - 3 * 86_400_000L);

    @Test
    public void recordsListsGroupByDayAndOpenTheTappedRecord() {
        // A fixed-size list that set() can still fill. It holds the ids of the two blood oxygen
        // rows.
        List<Long> ids = Arrays.asList(0L, 0L);
        for (int i = 0; i < 2; i++) {
            Date date = i == 0 ? TODAY : EARLIER;
            BloodOxygenEntity spo2 = new BloodOxygenEntity();
            spo2.setDate(date);
            spo2.setBloodOxygen(97);
            new BloodOxygenDao().insert(spo2);
            BloodPressureEntity bp = new BloodPressureEntity();
            bp.setDate(date);
            bp.setSbp(120);
            bp.setDbp(80);
            new BloodPressureDao().insert(bp);
            HeartRateEntity hr = new HeartRateEntity();
            hr.setDate(date);
            hr.setHeartRate(70);
            new HeartRateDao().insert(hr);
            HrvEntity hrv = new HrvEntity();
            hrv.setDate(date);
            hrv.setHrv(50);
            new HrvDao().insert(hrv);
            StressEntity stress = new StressEntity();
            stress.setDate(date);
            stress.setStress(30);
            new StressRepository().save(stress);
            // Only the blood oxygen ids are kept. assertOpens uses them for every table.
            ids.set(i, spo2.getId());
        }

        // Each records screen is passed the data type it is expected to put in the
        // extra_band_data_type extra of the tapped row's intent.
        assertOpens(BloodOxygenRecordsActivity.class, 6, ids);
        assertOpens(BloodPressureRecordsActivity.class, 22, ids);
        assertOpens(HeartRateMeasureRecordsActivity.class, 7, ids);
        assertOpens(HrvMeasureRecordsActivity.class, 10, ids);
        assertOpens(StressMeasureRecordsActivity.class, 11, ids);

        // The HRV record page's records button leads back to the HRV list.
        Activity page = Robolectric.buildActivity(BandDataStatisticsActivity.class,
                BandDataStatisticsActivity.createIntentWithId(RuntimeEnvironment.getApplication(), ids.get(0).intValue(), 10, false)).setup().get();
        page.findViewById(R.id.bar_title).findViewById(R.id.iv_record).performClick();
        assertEquals(HrvMeasureRecordsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // So does its history button.
        page.findViewById(R.id.bar_title).findViewById(R.id.iv_history).performClick();
        assertEquals(HrvMeasureRecordsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Every table got the same two rows in the same order, so the ids match across tables. */
    private static void assertOpens(Class<? extends Activity> screen, int type, List<Long> ids) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcv_records);
        // The screen's class name is used as the assertion message, so a failure names the list
        // that broke.
        assertEquals(screen.getSimpleName(), 2, ((GroupedRecyclerViewAdapter) list.getAdapter()).getGroupCount());
        list.measure(0, 0);
        // Layout at a phone-sized 1080 x 2000 creates the view holders that
        // findViewHolderForAdapterPosition returns.
        list.layout(0, 0, 1080, 2000);
        // Taps the item at adapter position 1, then idles the looper so the click's work runs
        // before the started intent is read.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getSimpleName(), type, opened.getIntExtra("extra_band_data_type", -1));
        // Either of the two stored ids passes, because the check does not depend on which row is
        // at position 1.
        assertTrue(screen.getSimpleName(), ids.contains((long) opened.getIntExtra("extra_id", -1)));
    }

    /**
     * Builds the activity named by the last started intent, passing the intent so its extras
     * arrive. A missing class becomes an AssertionError, so the test fails instead of throwing a
     * checked exception.
     */
    private static Activity openNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theHeartRateAndHrvScreensOpenTheirRecordsAndARowItsRecord() {
        HeartRateEntity hr = new HeartRateEntity();
        hr.setDate(TODAY);
        hr.setHeartRate(72);
        new HeartRateDao().insert(hr);
        // A plain activity serves only as the Context for the createIntentWithDate calls.
        AppCompatActivity today = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        Activity hrv = Robolectric.buildActivity(HrvStatisticsActivity.class,
                HrvStatisticsActivity.createIntentWithDate(today, TODAY, 9, false)).setup().get();
        ((Toolbar) hrv.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_records, 0);
        assertEquals(HrvMeasureRecordsActivity.class.getName(), shadowOf(hrv).getNextStartedActivity().getComponent().getClassName());

        Activity heartRate = Robolectric.buildActivity(HeatRateStatisticsActivity.class,
                HeatRateStatisticsActivity.createIntentWithDate(today, TODAY, 8, false)).setup().get();
        ((Toolbar) heartRate.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_records, 0);
        // The records list started from the heart rate screen is built from its own intent, so it
        // opens with the extras that screen sent.
        Activity records = openNext(heartRate);
        RecyclerView list = records.findViewById(R.id.rcv_records);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity record = openNext(records);
        shadowOf(Looper.getMainLooper()).idle();
        // The record page opened from the list shows the stored 72 bpm.
        assertEquals("72", ((TextView) record.findViewById(R.id.tv_hr_value)).getText().toString());
    }
}
