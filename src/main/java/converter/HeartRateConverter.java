package converter;

import com.dravelio.ring.common.db.entity.HeartRateEntity;

import java.util.Date;

/**
 * Turns a heart rate from the ring into an entity dated now; a value outside 1..249 is no reading.
 */
public class HeartRateConverter {

    public static HeartRateEntity convert(int heartRate) {
        if (heartRate <= 0 || heartRate >= 250) {
            return null;
        }
        HeartRateEntity entity = new HeartRateEntity();
        entity.setDate(new Date());
        entity.setHeartRate(heartRate);
        return entity;
    }
}
