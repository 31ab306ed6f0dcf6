package app.health.convert;

import com.dravelio.ring.common.db.entity.BloodPressureEntity;

import java.util.Date;

/**
 * Turns a blood-pressure reading into an entity dated now; a missing value is no reading.
 */
public class BloodPressureMapper {

    public static BloodPressureEntity toEntity(int dbp, int sbp) {
        if (dbp <= 0 || sbp <= 0) {
            return null;
        }
        BloodPressureEntity entity = new BloodPressureEntity();
        entity.setDate(new Date());
        entity.setSbp(sbp);
        entity.setDbp(dbp);
        return entity;
    }
}
