/*
 * Upserts a finished workout keyed by its start time. It looks up a stored record with the same
 * start and reuses it or creates a new one. Every field is then overwritten from the ring's info
 * and the current device address, and the record is updated or inserted to match. Heart-rate
 * minimum, maximum and average come from HeartRateEntityMapper.minMaxAverage, and zone minutes are
 * filled only when readings exist.
 */
package app.health.convert;

import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;

import java.util.Date;
import java.util.List;

import app.util.JsonUtils;
import prefs.CurrentDeviceHolder;
import repository.WorkOutRecordsRepository;

/**
 * Stores a finished workout the ring reports, replacing the record with the same start time.
 */
public class TrainingEntityMapper {

    public static void saveTraining(CRPTrainingInfo info) {
        WorkOutRecordsRepository repository = new WorkOutRecordsRepository();
        WorkOutRecordsEntity stored = repository.findByStartTime(info.getStartTime());
        WorkOutRecordsEntity entity = stored != null ? stored : new WorkOutRecordsEntity();
        entity.setStartDate(new Date(info.getStartTime()));
        entity.setEndDate(new Date(info.getEndTime()));
        entity.setTrainingType(info.getType());
        entity.setStep(info.getSteps());
        entity.setDistance(info.getDistance());
        entity.setCalories(info.getCalories());
        entity.setTrainingSeconds(info.getValidTime());
        // State 0 and isDetected false are written on every save, also onto a reused record.
        entity.setTrainingState(0);
        entity.setIsDetected(false);
        entity.setAddress(CurrentDeviceHolder.getAddress());

        List<Integer> hrList = info.getHrList();
        int[] minMaxAverage = HeartRateEntityMapper.minMaxAverage(hrList);
        entity.setMinHr(minMaxAverage[0]);
        entity.setMaxHr(minMaxAverage[1]);
        entity.setHeartRate(minMaxAverage[2]);
        entity.setHrList(JsonUtils.toJson(hrList));
        if (hrList != null && !hrList.isEmpty()) {
            // Each reading stands for an equal share of the workout time.
            int[] zones = HeartRateEntityMapper.countZones(hrList, (float) info.getValidTime() / hrList.size());
            entity.setLightMinutes(zones[0]);
            entity.setWeightMinutes(zones[1]);
            entity.setAerobicMinutes(zones[2]);
            entity.setAnaerobicMinutes(zones[3]);
            entity.setMaxMinutes(zones[4]);
        }

        // Updating the reused entity keeps its stored id, so a repeated report does not add a
        // second row.
        if (stored != null) {
            repository.update(entity);
        } else {
            repository.insert(entity);
        }
    }
}
