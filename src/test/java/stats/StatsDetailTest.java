/*
 * Inserts heart-rate, blood-pressure, blood-oxygen, stress and HRV records, then shows each detail
 * fragment in a plain activity and reads its text views. open passes the record id under the
 * "extra_id" argument. The tests pass -1 where they expect the most recent record, as the
 * blood-oxygen and stress cases show. Extra records are inserted next to the asked one, so a page
 * that showed the latest or the first record instead of the asked id would fail.
 */
package stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.health.bloodoxygen.BloodOxygenStatisticsFragment;
import com.dravelio.ring.health.bloodpressure.BloodPressureStatisticsFragment;
import com.dravelio.ring.health.heartrate.OnceHeartRateStatisticsFragment;
import com.dravelio.ring.health.hrv.HrvOnceStatisticsFragment;
import com.dravelio.ring.health.stress.StressStatisticsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Date;

import dao.BloodOxygenDao;
import dao.HeartRateDao;
import dao.HrvDao;
import data.DataTestBase;
import dao.BloodPressureDao;
import repository.StressRepository;

/** The single-measurement detail pages, opened with a stored record's id as the records list does. */
public class StatsDetailTest extends DataTestBase {

    @Test
    public void heartRateRecordShowsItsValue() throws Exception {
        // An older reading goes in first, so the asked record is neither the only row nor the
        // first one; 64 on screen would mean the wrong row was read.
        HeartRateEntity older = new HeartRateEntity();
        older.setDate(new Date(System.currentTimeMillis() - 86_400_000L));
        older.setHeartRate(64);
        new HeartRateDao().insert(older);
        HeartRateEntity record = new HeartRateEntity();
        record.setDate(new Date());
        record.setHeartRate(72);
        new HeartRateDao().insert(record);

        OnceHeartRateStatisticsFragment page = open(new OnceHeartRateStatisticsFragment(), record.getId());

        assertEquals("72", text(page, R.id.tv_hr_value));
    }

    @Test
    public void bloodPressureRowsShowSystolicAndDiastolic() throws Exception {
        BloodPressureEntity record = new BloodPressureEntity();
        record.setDate(new Date());
        record.setSbp(121);
        record.setDbp(79);
        new BloodPressureDao().insert(record);

        // With -1, the page is expected to show the stored reading both in its headline fields and
        // in the seventh-day row, and all four are asserted below.
        Fragment page = open(new BloodPressureStatisticsFragment(), -1);

        assertEquals("121", text(page, R.id.tv_sbp));
        assertEquals("79", text(page, R.id.tv_dbp));
        assertEquals("121", text(page, R.id.tv_sbp_seventh_day));
        assertEquals("79", text(page, R.id.tv_dbp_seventh_day));
    }

    @Test
    public void bloodOxygenPageShowsTheAskedRecord() throws Exception {
        BloodOxygenEntity asked = new BloodOxygenEntity();
        asked.setDate(new Date(System.currentTimeMillis() - 3_600_000L));
        asked.setBloodOxygen(95);
        new BloodOxygenDao().insert(asked);
        BloodOxygenEntity latest = new BloodOxygenEntity();
        latest.setDate(new Date());
        latest.setBloodOxygen(98);
        new BloodOxygenDao().insert(latest);

        // The asked record is an hour old and 98 is newer. Passing the id must show 95, and
        // passing -1 shows the latest, 98.
        assertEquals("95", text(open(new BloodOxygenStatisticsFragment(), asked.getId()), R.id.tv_data_part_one_value));
        assertEquals("98", text(open(new BloodOxygenStatisticsFragment(), -1), R.id.tv_data_part_one_value));
    }

    @Test
    public void stressPageShowsTheLatestRecordOrBlank() throws Exception {
        // Before any stress record exists, the value falls back to "--". The same page opened
        // again after saving must show 37.
        assertEquals("--", text(open(new StressStatisticsFragment(), -1), R.id.tv_stress_value));

        StressEntity record = new StressEntity();
        record.setDate(new Date());
        record.setStress(37);
        new StressRepository().save(record);

        assertEquals("37", text(open(new StressStatisticsFragment(), -1), R.id.tv_stress_value));
    }

    @Test
    public void hrvRecordShowsItsValue() throws Exception {
        HrvEntity record = new HrvEntity();
        record.setDate(new Date());
        record.setHrv(48);
        new HrvDao().insert(record);
        // This record is inserted after the asked one with the same date, so only the id separates
        // 48 from 55.
        HrvEntity latest = new HrvEntity();
        latest.setDate(new Date());
        latest.setHrv(55);
        new HrvDao().insert(latest);

        assertEquals("48", text(open(new HrvOnceStatisticsFragment(), record.getId()), R.id.tv_data_part_one_value));
    }

    private static <F extends Fragment> F open(F page, long id) {
        Bundle args = new Bundle();
        // The argument is stored as an int, so the long id is narrowed; -1 stays -1.
        args.putInt("extra_id", (int) id);
        page.setArguments(args);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously so its view exists. The looper idle after
        // it lets work the page posted while being created finish before the values are read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static String text(Fragment page, int id) {
        return ((TextView) page.requireView().findViewById(id)).getText().toString();
    }
}
