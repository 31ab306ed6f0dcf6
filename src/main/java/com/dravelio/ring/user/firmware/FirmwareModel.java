package com.dravelio.ring.user.firmware;

import java.io.Serializable;

/**
 * A firmware release the ring's check found: its version, change note and type (the check's
 * channel/state as the ring reports it).
 */
public class FirmwareModel implements Serializable {

    private final int type;

    private final String version;

    private final String changeNote;

    public FirmwareModel(int type, String version, String changeNote) {
        this.type = type;
        this.version = version;
        this.changeNote = changeNote;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getChangeNote() {
        return changeNote;
    }
}
