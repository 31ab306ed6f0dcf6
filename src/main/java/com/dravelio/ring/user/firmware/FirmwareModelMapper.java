package com.dravelio.ring.user.firmware;

import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;

/**
 * Turns the ring's firmware-check answer into the model the firmware screens show.
 */
public class FirmwareModelMapper {

    public static FirmwareModel toFirmwareModel(CRPFirmwareVersionInfo info) {
        return new FirmwareModel(info.getType(), info.toString(), "");
    }
}
