package app.health.convert;

import com.crrepa.ble.conn.bean.CRPActionDetailsInfo;
import com.dravelio.ring.common.db.entity.SleepActionEntity;

import app.util.JsonUtils;

/**
 * Turns the ring's movement-during-sleep list into an entity (dated by the store).
 */
public class ActionMapper {

    public static SleepActionEntity toEntity(CRPActionDetailsInfo info) {
        SleepActionEntity entity = new SleepActionEntity();
        entity.setAction(JsonUtils.toJson(info.getActionList()));
        return entity;
    }
}
