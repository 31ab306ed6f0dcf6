package app.health.convert;

import com.crrepa.ble.conn.bean.CRPTimingBloodOxygenInfo;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.common.db.entity.TimingBloodOxygenEntity;

import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.util.JsonUtils;

/**
 * Turns blood-oxygen answers from the ring into entities; no value means no reading.
 */
public class BloodOxygenMapper {

    /** A single reading dated now; outside 1..100 % is no reading. */
    public static BloodOxygenEntity toEntity(int bloodOxygen) {
        if (bloodOxygen <= 0 || bloodOxygen > 100) {
            return null;
        }
        BloodOxygenEntity entity = new BloodOxygenEntity();
        entity.setDate(new Date());
        entity.setBloodOxygen(bloodOxygen);
        return entity;
    }

    /** The day's timed readings as a JSON list, dated on that day; an empty day gives null. */
    public static TimingBloodOxygenEntity toTimingEntity(CRPTimingBloodOxygenInfo info) {
        List<Integer> values = info.getBloodOxygenList();
        if (values == null || values.isEmpty()) {
            return null;
        }
        TimingBloodOxygenEntity entity = new TimingBloodOxygenEntity();
        entity.setDate(DayRange.addDays(new Date(), -info.getHistoryDay().getValue()));
        entity.setBloodOxygenStr(JsonUtils.toJson(values));
        return entity;
    }
}
