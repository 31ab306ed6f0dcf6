/*
 * Checks workout storage through WorkOutRecordsRepository: lookups by start time and by ring
 * timestamp, the latest-record query and updates to a detected record. It also checks the summary
 * that TrainingEntityMapper stores for a workout the ring reports.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;

import com.crrepa.ble.conn.bean.CRPTrainingInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;

import app.health.convert.TrainingEntityMapper;
import repository.WorkOutRecordsRepository;

public class WorkoutDataTest extends DataTestBase {

    @Test
    public void recordsAreFoundByStartTimeAndDetectedOnesByTheRingTimestamp() {
        WorkOutRecordsRepository repository = new WorkOutRecordsRepository();
        long start = System.currentTimeMillis() - 3600_000L;
        WorkOutRecordsEntity workout = new WorkOutRecordsEntity();
        workout.setStartDate(new Date(start));
        workout.setTrainingState(1);
        repository.insert(workout);

        WorkOutRecordsEntity detected = new WorkOutRecordsEntity();
        // This record starts two hours before the first one, so getLatestRecord is expected to
        // return the first.
        detected.setStartDate(new Date(start - 7200_000L));
        detected.setIsDetected(true);
        detected.setSaveType(0);
        detected.setTimeStamp(1234L);
        // A timestamp counts as invalid once a stored record carries it, and 0 is invalid too;
        // 1234 is still free before this insert.
        assertFalse(repository.isInvalidTimeStamp(1234L));
        repository.insert(detected);

        assertEquals(1, (int) repository.findByStartTime(start).getTrainingState());
        assertEquals(start, repository.getLatestRecord().getStartDate().getTime());
        assertTrue(repository.isInvalidTimeStamp(1234L));
        assertTrue(repository.isInvalidTimeStamp(0L));
        // The record is found by its timestamp, and the new save type and intensity are read back
        // through queryByTimeStamp.
        repository.updateSaveType(1234L, 2, "medium");
        WorkOutRecordsEntity answered = repository.queryByTimeStamp(1234L);
        assertEquals(2, (int) answered.getSaveType());
        assertEquals("medium", answered.getIntensity());
        assertEquals(1, repository.getDetectedRecords().size());
    }

    @Test
    public void workoutReportedByTheRingIsStoredWithItsHeartRateSummary() {
        long start = 1_700_000_000_000L;
        TrainingEntityMapper.saveTraining(new CRPTrainingInfo(2, start, start + 1_800_000L, 1800, 3000, 2400, 150f,
                Arrays.asList(100, 120, 140)));

        WorkOutRecordsEntity record = new WorkOutRecordsRepository().findByStartTime(start);
        assertEquals(3000, (int) record.getStep());
        // From the samples 100, 120 and 140 the record is expected to keep 100 as minimum, 140 as
        // maximum and 120 as heart rate, with training state 0 although none was given.
        assertEquals(100, (int) record.getMinHr());
        assertEquals(140, (int) record.getMaxHr());
        assertEquals(120, (int) record.getHeartRate());
        assertEquals(0, (int) record.getTrainingState());
    }
}
